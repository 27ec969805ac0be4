/*
 * Binds the vh_review_comment layout, which is rooted in a LinearLayout. It keeps references to a
 * pen icon and its RelativeLayout wrapper, a profile image, a rating bar, and message and user
 * name labels. Both inflate overloads end in bind, which looks up the six children in declaration
 * order. The holder is created only when every lookup succeeds; otherwise a NullPointerException
 * names the first missing resource.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhReviewCommentBinding implements ViewBinding {

  /**
   * The root is a LinearLayout here, and getRoot returns that type.
   */
  private final LinearLayout rootView;

  public final ImageView iconPen;

  public final ImageView imgProfile;

  public final RelativeLayout layoutIconPen;

  public final RatingBar ratingBar;

  public final TextViewCustom txMessage;

  public final TextViewCustom txUserName;

  private VhReviewCommentBinding(LinearLayout rootView, ImageView iconPen,
      ImageView imgProfile, RelativeLayout layoutIconPen,
      RatingBar ratingBar, TextViewCustom txMessage,
      TextViewCustom txUserName) {
    this.rootView = rootView;
    this.iconPen = iconPen;
    this.imgProfile = imgProfile;
    this.layoutIconPen = layoutIconPen;
    this.ratingBar = ratingBar;
    this.txMessage = txMessage;
    this.txUserName = txUserName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VhReviewCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhReviewCommentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false applies the parent's layout parameters without
    // adding the view. The explicit addView below is the only attachment.
    View root = inflater.inflate(ResourceIds.layout.vh_review_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhReviewCommentBinding bind(View rootView) {
    // Looks up each required child; the first missing id is reported by resource name.
    int id;
    missingId: {
      id = ResourceIds.id.iconPen;
      ImageView iconPen = ViewBindings.findChildViewById(rootView, id);
      if (iconPen == null) {
        break missingId;
      }

      id = ResourceIds.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutIconPen;
      // Generic lookup: the assignment casts the found view to RelativeLayout and throws
      // ClassCastException if it is of a different class.
      RelativeLayout layoutIconPen = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconPen == null) {
        break missingId;
      }

      id = ResourceIds.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = ResourceIds.id.txMessage;
      TextViewCustom txMessage = ViewBindings.findChildViewById(rootView, id);
      if (txMessage == null) {
        break missingId;
      }

      id = ResourceIds.id.txUserName;
      TextViewCustom txUserName = ViewBindings.findChildViewById(rootView, id);
      if (txUserName == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind rejects a root of any other class with
      // ClassCastException.
      return new VhReviewCommentBinding((LinearLayout) rootView, iconPen, imgProfile,
          layoutIconPen, ratingBar, txMessage, txUserName);
    }
    // Example: a layout missing both ratingBar and txUserName is reported as ratingBar, since that
    // check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
