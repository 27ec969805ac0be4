/*
 * Binds an information card layout whose root LinearLayout also serves as layoutRootView,
 * alongside a custom button, a nested LinearLayout and two custom text views. inflate builds and
 * optionally attaches the tree, then calls bind. bind looks up four children by id in the order
 * btnSeeMore, layoutMaterial, tvInfo, tvTitle and throws at the first one that is missing.
 * layoutRootView is not looked up at all; it is taken straight from the root.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhInformationAttachBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustom btnSeeMore;

  @NonNull
  public final LinearLayout layoutMaterial;

  @NonNull
  public final LinearLayout layoutRootView;

  @NonNull
  public final TextViewCustom tvInfo;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public static VhInformationAttachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhInformationAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card root that bind expects, not parent.
    View root = inflater.inflate(ResourceIds.layout.vh_information_attach, parent, false);
    // A true flag with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Callers pass the same object for rootView and layoutRootView. Changes made through either
   * field affect the same view, and getRoot returns that object.
   */
  private VhInformationAttachBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustom btnSeeMore, @NonNull LinearLayout layoutMaterial,
      @NonNull LinearLayout layoutRootView, @NonNull TextViewCustom tvInfo,
      @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.layoutMaterial = layoutMaterial;
    this.layoutRootView = layoutRootView;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VhInformationAttachBinding bind(@NonNull View rootView) {
    // When no view under the root has this id, the message names the resource, ending in
    // id/btnSeeMore. The lookups after it do not run.
    @SuppressLint("ResourceType")
    ButtonCustom btnSeeMore = ViewBindings.findChildViewById(rootView, ResourceIds.id.btnSeeMore);
    if (btnSeeMore == null) {
      String missingId = rootView.getResources().getResourceName(ResourceIds.id.btnSeeMore);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @SuppressLint("ResourceType")
    LinearLayout layoutMaterial = ViewBindings.findChildViewById(rootView, ResourceIds.id.layoutMaterial);
    if (layoutMaterial == null) {
      String missingId = rootView.getResources().getResourceName(ResourceIds.id.layoutMaterial);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @SuppressLint("ResourceType")
    TextViewCustom tvInfo = ViewBindings.findChildViewById(rootView, ResourceIds.id.tvInfo);
    if (tvInfo == null) {
      String missingId = rootView.getResources().getResourceName(ResourceIds.id.tvInfo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // There is no lookup for layoutRootView because findChildViewById searches below the root and
    // would not match the root's own id.
    @SuppressLint("ResourceType")
    TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, ResourceIds.id.tvTitle);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(ResourceIds.id.tvTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root view itself is layoutRootView.
    return new VhInformationAttachBinding((LinearLayout) rootView, btnSeeMore, layoutMaterial,
        (LinearLayout) rootView, tvInfo, tvTitle);
  }
}
