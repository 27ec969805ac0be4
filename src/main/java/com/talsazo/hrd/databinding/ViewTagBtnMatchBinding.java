/*
 * Binds the view_tag_btn_match layout to typed fields for its FrameLayout root, the btnSeemore
 * LinearLayout and the tvSeemore text view. The inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by id and builds the binding only when both children are
 * present. A missing child ends in a NullPointerException naming its id, so a half-filled binding
 * is never returned.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewTagBtnMatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnSeemore;

  @NonNull
  public final TextViewCustom tvSeemore;

  /**
   * Private so that instances only come from bind, which has already checked every view for null.
   */
  private ViewTagBtnMatchBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnSeemore,
      @NonNull TextViewCustom tvSeemore) {
    this.rootView = rootView;
    this.btnSeemore = btnSeemore;
    this.tvSeemore = tvSeemore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagBtnMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagBtnMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params, while the inflated view, not
    // the parent, comes back as root.
    View root = inflater.inflate(ResourceIds.layout.view_tag_btn_match, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagBtnMatchBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child view for the error message.
    int id;
    missingId: {
      id = ResourceIds.id.btnSeemore;
      LinearLayout btnSeemore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeemore == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSeemore;
      TextViewCustom tvSeemore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeemore == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ViewTagBtnMatchBinding((FrameLayout) rootView, btnSeemore, tvSeemore);
    }
    // getResourceName turns the int id into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
