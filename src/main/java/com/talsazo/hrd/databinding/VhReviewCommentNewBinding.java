/*
 * Binds the vh_review_comment_new layout, which is rooted in a LinearLayout. It holds five
 * separate star images, a circular profile image, an item container, and comment, date and name
 * labels. Both inflate overloads delegate to bind, which checks the ten children one by one in
 * declaration order. Only when all ten are found is the holder built; otherwise a
 * NullPointerException names the first missing id. The stars are distinct fields, not an array, so
 * code that sets them by rating must address each one.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class VhReviewCommentNewBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * iconStar1 to iconStar5 each come from their own id and lookup. A missing star stops binding
   * like any other child.
   */
  public final ImageView iconStar1;

  public final ImageView iconStar2;

  public final ImageView iconStar3;

  public final ImageView iconStar4;

  public final ImageView iconStar5;

  public final CircleImageView imgProfile;

  public final LinearLayout layoutItem;

  public final TextViewCustom tvComment;

  public final TextViewCustom tvDate;

  public final TextViewCustom tvName;

  /**
   * Eleven views are passed in, the root plus ten children, and stored unchanged.
   */
  private VhReviewCommentNewBinding(LinearLayout rootView,
      ImageView iconStar1, ImageView iconStar2, ImageView iconStar3,
      ImageView iconStar4, ImageView iconStar5,
      CircleImageView imgProfile, LinearLayout layoutItem,
      TextViewCustom tvComment, TextViewCustom tvDate,
      TextViewCustom tvName) {
    this.rootView = rootView;
    this.iconStar1 = iconStar1;
    this.iconStar2 = iconStar2;
    this.iconStar3 = iconStar3;
    this.iconStar4 = iconStar4;
    this.iconStar5 = iconStar5;
    this.imgProfile = imgProfile;
    this.layoutItem = layoutItem;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VhReviewCommentNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhReviewCommentNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the explicit addView below does, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_review_comment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhReviewCommentNewBinding bind(View rootView) {
    // Looks up each required child; the first missing id is reported by resource name.
    int id;
    missingId: {
      // The star lookups run first, so a layout missing both iconStar2 and tvDate reports
      // iconStar2.
      id = ResourceIds.id.iconStar1;
      ImageView iconStar1 = ViewBindings.findChildViewById(rootView, id);
      if (iconStar1 == null) {
        break missingId;
      }

      id = ResourceIds.id.iconStar2;
      ImageView iconStar2 = ViewBindings.findChildViewById(rootView, id);
      if (iconStar2 == null) {
        break missingId;
      }

      id = ResourceIds.id.iconStar3;
      ImageView iconStar3 = ViewBindings.findChildViewById(rootView, id);
      if (iconStar3 == null) {
        break missingId;
      }

      id = ResourceIds.id.iconStar4;
      ImageView iconStar4 = ViewBindings.findChildViewById(rootView, id);
      if (iconStar4 == null) {
        break missingId;
      }

      id = ResourceIds.id.iconStar5;
      ImageView iconStar5 = ViewBindings.findChildViewById(rootView, id);
      if (iconStar5 == null) {
        break missingId;
      }

      id = ResourceIds.id.imgProfile;
      // The found view is cast to CircleImageView at this assignment, so a plain ImageView under
      // this id throws ClassCastException.
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutItem;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvComment;
      TextViewCustom tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a view of another class given to bind throws
      // ClassCastException.
      return new VhReviewCommentNewBinding((LinearLayout) rootView, iconStar1, iconStar2, iconStar3,
          iconStar4, iconStar5, imgProfile, layoutItem, tvComment, tvDate, tvName);
    }
    // Reached only through a break. For example, if iconStar1 to iconStar5, imgProfile and
    // layoutItem are found but tvComment is not, id is tvComment and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
