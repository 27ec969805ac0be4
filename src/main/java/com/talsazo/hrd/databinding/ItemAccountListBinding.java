/*
 * Declares the data-bound account list row: a name text, a remove button and one bindable String
 * variable, name. getName reads mName directly, while setName is abstract, so only a subclass
 * pushes a new name into the view. The static inflate and bind overloads all resolve to
 * ViewDataBinding's inflateInternal or bind using ResourceIds.layout.item_account_list. The
 * component is null unless a deprecated overload passes one.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public abstract class ItemAccountListBinding extends ViewDataBinding {
  @NonNull
  public final TextViewCustom nameTextView;

  /**
   * No variable in this class updates this view; callers wire it up directly.
   */
  @NonNull
  public final ImageView removeAccountButton;

  /**
   * Backing value for getName, written by the subclass's setName.
   */
  @Bindable
  protected String mName;

  protected ItemAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewCustom nameTextView, ImageView removeAccountButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTextView = nameTextView;
    this.removeAccountButton = removeAccountButton;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with component null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountListBinding>inflateInternal(inflater, ResourceIds.layout.item_account_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAccountListBinding>inflateInternal(inflater, ResourceIds.layout.item_account_list, null, false, component);
  }

  /**
   * The view must come from item_account_list, since the overload below casts the bound result to
   * this type.
   */
  public static ItemAccountListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemAccountListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAccountListBinding)bind(component, view, ResourceIds.layout.item_account_list);
  }
}
