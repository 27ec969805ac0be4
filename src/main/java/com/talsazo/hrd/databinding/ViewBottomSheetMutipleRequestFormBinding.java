/*
 * Binds a layout whose ConstraintLayout root must contain a LinearLayout with id
 * layoutRequestFormList. It follows the same inflate-then-bind path as the other bindings, but
 * with a single lookup, so no labeled block is needed.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;

/** The binding class for the "view_bottom_sheet_mutiple_request_form.xml" layout. */
public final class ViewBottomSheetMutipleRequestFormBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * Never null once constructed, because bind throws before calling the constructor when this view
   * is absent.
   */
  public final LinearLayout layoutRequestFormList;

  private ViewBottomSheetMutipleRequestFormBinding(ConstraintLayout rootView,
      LinearLayout layoutRequestFormList) {
    this.rootView = rootView;
    this.layoutRequestFormList = layoutRequestFormList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewBottomSheetMutipleRequestFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it. Otherwise
   * parent only supplies layout params for the inflated root.
   */
  public static ViewBottomSheetMutipleRequestFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_bottom_sheet_mutiple_request_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewBottomSheetMutipleRequestFormBinding bind(View rootView) {
    // With one required child, failure is handled inline: a null result throws immediately, naming
    // this id through getResourceName.
    int id = ResourceIds.id.layoutRequestFormList;
    LinearLayout layoutRequestFormList = ViewBindings.findChildViewById(rootView, id);
    if (layoutRequestFormList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires rootView to be a ConstraintLayout, or it throws ClassCastException after
    // the lookup has succeeded.
    return new ViewBottomSheetMutipleRequestFormBinding((ConstraintLayout) rootView,
        layoutRequestFormList);
  }
}
