/*
 * Declares the data-bound account filter row: a circular avatar image, a name text, and two
 * bindable String variables, image and name. The getters read the protected fields mImage and
 * mName. The setters are abstract, so a subclass decides how a new value reaches the views. Every
 * static factory ends in ViewDataBinding's inflateInternal or bind with
 * ResourceIds.layout.item_account_filter_list and casts the result to this type.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemAccountFilterListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final TextViewCustom nameTextView;

  /**
   * Backing value for getImage, written by the subclass's setImage.
   */
  @Bindable
  protected String mImage;

  /**
   * Backing value for getName, written by the subclass's setName.
   */
  @Bindable
  protected String mName;

  protected ItemAccountFilterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImageView, TextViewCustom nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.nameTextView = nameTextView;
  }

  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemAccountFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with component null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemAccountFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountFilterListBinding>inflateInternal(inflater, ResourceIds.layout.item_account_filter_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemAccountFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAccountFilterListBinding>inflateInternal(inflater, ResourceIds.layout.item_account_filter_list, null, false, component);
  }

  /**
   * Expects a view already inflated from item_account_filter_list, because the overload below
   * casts the bound result to this type.
   */
  public static ItemAccountFilterListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemAccountFilterListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAccountFilterListBinding)bind(component, view, ResourceIds.layout.item_account_filter_list);
  }
}
