/*
 * Binds the date layout, a ConstraintLayout root with a day text and a month text, to two typed
 * public fields. The inflate overloads load the layout and hand its root to bind. bind looks up
 * both texts and builds the holder only when both exist. The root is typed as ConstraintLayout, so
 * getRoot returns that type rather than a LinearLayout.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewLayoutDateBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, which matches the cast in bind and the narrowed return type of
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustom tvDateLayoutDate;

  @NonNull
  public final TextViewCustom tvMonthLayoutDate;

  private ViewLayoutDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustom tvDateLayoutDate, @NonNull TextViewCustom tvMonthLayoutDate) {
    this.rootView = rootView;
    this.tvDateLayoutDate = tvDateLayoutDate;
    this.tvMonthLayoutDate = tvMonthLayoutDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. attachToParent set to true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(ResourceIds.layout.view_layout_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutDateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = ResourceIds.id.tvDate_layoutDate;
      TextViewCustom tvDateLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLayoutDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMonth_layoutDate;
      TextViewCustom tvMonthLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthLayoutDate == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ViewLayoutDateBinding((ConstraintLayout) rootView, tvDateLayoutDate,
          tvMonthLayoutDate);
    }
    // For example, if tvMonth_layoutDate is absent, tvDate_layoutDate was found and id holds
    // tvMonth_layoutDate's id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
