/*
 * Binds the view_dailog_bottom_sheet_item_list layout, whose root is a ConstraintLayout, and
 * exposes its one LinearLayout child, layoutItemList. bind throws with the resource name if that
 * child is absent.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.R;

public final class ViewDailogBottomSheetItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child exposed. This class holds the reference and does not add or remove views in it.
   */
  @NonNull
  public final LinearLayout layoutItemList;

  private ViewDailogBottomSheetItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutItemList) {
    this.rootView = rootView;
    this.layoutItemList = layoutItemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDailogBottomSheetItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDailogBottomSheetItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent while returning the
    // root itself for bind. Attachment, if asked for, happens on the next line and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_dailog_bottom_sheet_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDailogBottomSheetItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutItemList;
      LinearLayout layoutItemList = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemList == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewDailogBottomSheetItemListBinding((ConstraintLayout) rootView, layoutItemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
