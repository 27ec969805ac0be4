/*
 * Binds a warning list item: a LinearLayout holding one ImageView and one TextViewCustom.
 * Inflating builds the tree and bind resolves both children, returning a binding only when each
 * has been found.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewExamWarningItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final TextViewCustom tvTitleItem;

  private ViewExamWarningItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgWarning, @NonNull TextViewCustom tvTitleItem) {
    this.rootView = rootView;
    this.imgWarning = imgWarning;
    this.tvTitleItem = tvTitleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExamWarningItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no layout params from a container, for callers that attach
    // it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExamWarningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a true attachToParent adds the root afterwards and then
    // needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.view_exam_warning_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExamWarningItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = ResourceIds.id.imgWarning;
      ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitleItem;
      TextViewCustom tvTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when both children were found.
      return new ViewExamWarningItemBinding((LinearLayout) rootView, imgWarning, tvTitleItem);
    }
    // Builds the message from the resource name of the id that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
