/*
 * Holds direct references to a review layout's icon and two review text views after checking that
 * the layout contains all three. The static inflate methods create the layout, optionally attach
 * it, and delegate to bind, which is also the entry point for a view inflated elsewhere.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewLayoutReviewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is the same object getRoot returns.
   */
  private final LinearLayout rootView;

  public final ImageView icReviewLayoutReview;

  public final TextViewCustom tvReview2LayoutReview;

  public final TextViewCustom tvReviewLayoutReview;

  private ViewLayoutReviewBinding(LinearLayout rootView,
      ImageView icReviewLayoutReview, TextViewCustom tvReview2LayoutReview,
      TextViewCustom tvReviewLayoutReview) {
    this.rootView = rootView;
    this.icReviewLayoutReview = icReviewLayoutReview;
    this.tvReview2LayoutReview = tvReview2LayoutReview;
    this.tvReviewLayoutReview = tvReviewLayoutReview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewLayoutReviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewLayoutReviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still applies the parent's layout parameters to
    // the root, so the size attributes in the layout are kept.
    View root = inflater.inflate(ResourceIds.layout.view_layout_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewLayoutReviewBinding bind(View rootView) {
    int id;
    missingId: {
      // The labelled block gives every failed lookup one shared exit; id is reassigned before each
      // lookup so the exit knows which one failed.
      id = ResourceIds.id.icReview_layoutReview;
      ImageView icReviewLayoutReview = ViewBindings.findChildViewById(rootView, id);
      if (icReviewLayoutReview == null) {
        break missingId;
      }

      id = ResourceIds.id.tvReview2_layoutReview;
      TextViewCustom tvReview2LayoutReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview2LayoutReview == null) {
        break missingId;
      }

      id = ResourceIds.id.tvReview_layoutReview;
      TextViewCustom tvReviewLayoutReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewLayoutReview == null) {
        break missingId;
      }

      return new ViewLayoutReviewBinding((LinearLayout) rootView, icReviewLayoutReview,
          tvReview2LayoutReview, tvReviewLayoutReview);
    }
    // getResourceName gives the package-qualified name of the id, which reads better in the
    // message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
