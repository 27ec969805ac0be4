/*
 * Declares the data-binding type for the view_toolbar_layout layout, holding its backButton image
 * view and title text view. Each short inflate and bind overload hands off to a matching overload
 * that takes a binding component, passing null. Those overloads call ViewDataBinding's
 * inflateInternal or bind with the layout id. The library then creates the concrete binding for
 * that layout, which fills in the two fields through this constructor.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public abstract class ViewToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextViewCustom title;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which tracks that many observed fields.
   */
  protected ViewToolbarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backButton, TextViewCustom title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.title = title;
  }

  public static ViewToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ViewToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ViewToolbarLayoutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; root and attachToRoot behave as they do in LayoutInflater.
    return ViewDataBinding.<ViewToolbarLayoutBinding>inflateInternal(inflater, ResourceIds.layout.view_toolbar_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewToolbarLayoutBinding>inflateInternal(inflater, ResourceIds.layout.view_toolbar_layout, null, false, component);
  }

  @Deprecated
  public static ViewToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for view using this layout id; the cast narrows the general
    // ViewDataBinding result.
    return (ViewToolbarLayoutBinding)bind(component, view, ResourceIds.layout.view_toolbar_layout);
  }
}
