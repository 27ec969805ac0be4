/*
 * Binds the view_discussion_bottom layout, a LinearLayout root holding two text views, to typed
 * fields. The inflate methods pass the new root to bind, which checks tvDelete and then tvEdit by
 * id and throws naming the first one missing.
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

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewDiscussionBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root itself to this field.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextViewCustom tvDelete;

  @NonNull
  public final TextViewCustom tvEdit;

  private ViewDiscussionBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull TextViewCustom tvDelete,
      @NonNull TextViewCustom tvEdit) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiscussionBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscussionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the inflater returns this layout's root, not parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_discussion_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscussionBottomBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException at
    // once, before the id checks run.
    LinearLayout layoutBottom = (LinearLayout) rootView;

    int id;
    missingId: {
      // If both text views were absent, only tvDelete would be reported, since it is checked
      // first.
      id = R.id.tvDelete;
      TextViewCustom tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextViewCustom tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      return new ViewDiscussionBottomBinding((LinearLayout) rootView, layoutBottom, tvDelete,
          tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
