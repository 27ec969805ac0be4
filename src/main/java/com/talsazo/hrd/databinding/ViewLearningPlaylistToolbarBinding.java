/*
 * Declares the bound views and bindable state of the playlist toolbar layout, leaving the four
 * setters abstract for a subclass to implement. Values come in through setIsShowBackButton,
 * setIsShowShareButton, setIsShowMoreButton and setTitle, live in the protected fields, and are
 * read back by the plain getters. The static inflate and bind methods create an instance or attach
 * one to an existing view through ViewDataBinding, with or without a binding component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsazo.hrd.ResourceIds;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ViewLearningPlaylistToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatImageView toolbarBackButton;

  @NonNull
  public final AppCompatImageView toolbarMoreButton;

  @NonNull
  public final AppCompatImageView toolbarShareButton;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarView;

  /**
   * These four protected fields hold the last values assigned by the setters. The getters read
   * them directly, so they report false or null until a first assignment.
   */
  @Bindable
  protected boolean mIsShowBackButton;

  @Bindable
  protected boolean mIsShowShareButton;

  @Bindable
  protected boolean mIsShowMoreButton;

  @Bindable
  protected String mTitle;

  /**
   * Receives views the subclass has already located and only stores them. _localFieldCount is
   * passed through to ViewDataBinding unchanged.
   */
  protected ViewLearningPlaylistToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, AppCompatImageView toolbarBackButton,
      AppCompatImageView toolbarMoreButton, AppCompatImageView toolbarShareButton,
      AppCompatTextView toolbarTitle, Toolbar toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarMoreButton = toolbarMoreButton;
    this.toolbarShareButton = toolbarShareButton;
    this.toolbarTitle = toolbarTitle;
    this.toolbarView = toolbarView;
  }

  public abstract void setIsShowBackButton(boolean isShowBackButton);

  public boolean getIsShowBackButton() {
    return mIsShowBackButton;
  }

  public abstract void setIsShowShareButton(boolean isShowShareButton);

  public boolean getIsShowShareButton() {
    return mIsShowShareButton;
  }

  public abstract void setIsShowMoreButton(boolean isShowMoreButton);

  public boolean getIsShowMoreButton() {
    return mIsShowMoreButton;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewLearningPlaylistToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but its result is not used. A null component is passed on
    // to the overload that does the work, and the other two non-deprecated methods follow the same
    // pattern.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ViewLearningPlaylistToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ViewLearningPlaylistToolbarBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ViewLearningPlaylistToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the toolbar layout into a binding of this type, attaching the
    // result to root only when attachToRoot is true.
    return ViewDataBinding.<ViewLearningPlaylistToolbarBinding>inflateInternal(inflater, ResourceIds.layout.view_learning_playlist_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewLearningPlaylistToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLearningPlaylistToolbarBinding>inflateInternal(inflater, ResourceIds.layout.view_learning_playlist_toolbar, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewLearningPlaylistToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Ties the existing view to the toolbar layout id and casts the result to this type, so the
    // view passed in must come from that layout.
    return (ViewLearningPlaylistToolbarBinding)bind(component, view, ResourceIds.layout.view_learning_playlist_toolbar);
  }
}
