/*
 * Declares the data-binding face of the view_flash_card_card_toolbar layout: six view fields plus
 * four bindable values (back, edit and preview button flags and a title). Setters are abstract,
 * and the generated implementation class fills them in so that each call records the value and
 * schedules a rebind of the views. Getters only read the protected fields the setters write.
 * Instances come from the static inflate and bind methods, which resolve the layout through the
 * data-binding library rather than by hand.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsazo.hrd.ResourceIds;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ViewFlashCardCardToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatImageView toolbarBackButton;

  @NonNull
  public final AppCompatImageView toolbarEditButton;

  @NonNull
  public final AppCompatImageView toolbarPreviewButton;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarView;

  /**
   * These four fields are written only by the subclass setters and read by the getters below and
   * by the subclass when it applies bindings; they start as false and null.
   */
  protected boolean mIsShowBackButton;

  protected boolean mIsShowEditButton;

  protected boolean mIsShowPreviewButton;

  protected String mTitle;

  /**
   * The binding component, root and local field count go straight to ViewDataBinding; the view
   * arguments are stored as-is, so the subclass decides which found view fills each field.
   */
  protected ViewFlashCardCardToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, AppCompatImageView toolbarBackButton,
      AppCompatImageView toolbarEditButton, AppCompatImageView toolbarPreviewButton,
      AppCompatTextView toolbarTitle, Toolbar toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarEditButton = toolbarEditButton;
    this.toolbarPreviewButton = toolbarPreviewButton;
    this.toolbarTitle = toolbarTitle;
    this.toolbarView = toolbarView;
  }

  /**
   * Implementations store the flag and request a rebind, so the matching button's visibility
   * updates on the next binding pass rather than at once.
   */
  public abstract void setIsShowBackButton(boolean isShowBackButton);

  public boolean getIsShowBackButton() {
    return mIsShowBackButton;
  }

  public abstract void setIsShowEditButton(boolean isShowEditButton);

  public boolean getIsShowEditButton() {
    return mIsShowEditButton;
  }

  public abstract void setIsShowPreviewButton(boolean isShowPreviewButton);

  public boolean getIsShowPreviewButton() {
    return mIsShowPreviewButton;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewFlashCardCardToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is ignored; the call is followed by the deprecated overload with a null component
    // in both non-deprecated inflate methods.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ViewFlashCardCardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ViewFlashCardCardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the concrete binding; the attach flag is
    // passed through, unlike the hand-written view bindings.
    return ViewDataBinding.<ViewFlashCardCardToolbarBinding>inflateInternal(inflater, ResourceIds.layout.view_flash_card_card_toolbar, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewFlashCardCardToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFlashCardCardToolbarBinding>inflateInternal(inflater, ResourceIds.layout.view_flash_card_card_toolbar, null, false, component);
  }

  /**
   * Unlike inflate, this has no NonNull return annotation.
   */
  public static ViewFlashCardCardToolbarBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewFlashCardCardToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to a subclass of this type; the component may be
    // null.
    return (ViewFlashCardCardToolbarBinding)bind(component, view, ResourceIds.layout.view_flash_card_card_toolbar);
  }
}
