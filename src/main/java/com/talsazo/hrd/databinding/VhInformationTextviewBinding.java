/*
 * Holds direct references to the views of the information-row layout: a root LinearLayout, a
 * see-more button and two custom text views. Both inflate overloads end in bind, which resolves
 * each child once and throws if one is absent. The final fields tie a binding to one view tree for
 * its whole life.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhInformationTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustom btnSeeMore;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child.
   */
  @NonNull
  public final LinearLayout layoutRootView;

  @NonNull
  public final TextViewCustom tvInfo;

  @NonNull
  public final TextViewCustom tvTitle;

  private VhInformationTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustom btnSeeMore, @NonNull LinearLayout layoutRootView,
      @NonNull TextViewCustom tvInfo, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.layoutRootView = layoutRootView;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhInformationTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhInformationTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can take layout params from it
    // without adding the view. Adding happens below only when asked for.
    View root = inflater.inflate(ResourceIds.layout.vh_information_textview, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhInformationTextviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the exception below.
    int id;
    missingId: {
      id = ResourceIds.id.btnSeeMore;
      // findChildViewById searches only beneath the root, so an id that sits on the root view
      // itself would not be found here.
      ButtonCustom btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so a root of another type throws ClassCastException instead
      // of the missing-view error.
      LinearLayout layoutRootView = (LinearLayout) rootView;

      id = ResourceIds.id.tvInfo;
      TextViewCustom tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VhInformationTextviewBinding((LinearLayout) rootView, btnSeeMore, layoutRootView,
          tvInfo, tvTitle);
    }
    // id still holds the last id that was tried, so the message names the first child that failed.
    // For example, a layout with btnSeeMore but without tvInfo reports tvInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
