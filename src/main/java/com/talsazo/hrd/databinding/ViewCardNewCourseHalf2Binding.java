/*
 * Holds typed references to every child of a course card layout whose root is a CardView, so code
 * that fills the card needs no repeated view lookups. The inflate methods build the view tree,
 * optionally add it to a parent, and pass it to bind; bind can also be called directly on a tree
 * inflated elsewhere. bind resolves the children in a fixed order, stops at the first absent one
 * and throws with that id's resource name. The private constructor runs only after every lookup
 * succeeds, so each field of a returned binding is non-null and, being final, never changes.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewCardNewCourseHalf2Binding implements ViewBinding {
  /**
   * The inflated card; getRoot returns it, and it is the same object as layoutCard.
   */
  private final CardView rootView;

  /**
   * Filled from the id ic_v2_rating; like the other fields, its name is the camel-case form of its
   * layout id.
   */
  public final ImageView icV2Rating;

  public final ImageView icV2TotalTime;

  public final ImageView imgItem;

  public final ImageView imgProfile;

  /**
   * Not found by id but taken from the root by cast in bind, so it always equals rootView.
   */
  public final CardView layoutCard;

  public final LinearLayout layoutContentProvider;

  public final LinearLayout layoutDescription;

  public final LinearLayout layoutDetail;

  public final LinearLayout layoutPrice;

  public final LinearLayout layoutReview;

  public final TextViewCustom tvCategory;

  public final TextViewCustom tvContentProviderName;

  public final TextViewCustom tvDescription;

  public final TextViewCustom tvDiscountPrice;

  public final TextViewCustom tvDot;

  public final ImageView tvIcon;

  public final TextViewCustom tvName;

  public final TextViewCustom tvPrice;

  public final TextViewCustom tvRating;

  public final TextViewCustom tvReview;

  public final TextViewCustom tvStatus;

  public final TextViewCustom tvTime;

  public final TextViewCustom tvType;

  public final View viewLine;

  public final View viewLine2;

  public static ViewCardNewCourseHalf2Binding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout attributes from the XML are not turned into params; whoever adds the view later
    // decides them.
    return inflate(inflater, null, false);
  }

  public static ViewCardNewCourseHalf2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent, when given, is used only to generate layout params
    // for the root, and the attach step follows separately.
    View root = inflater.inflate(ResourceIds.layout.view_card_new_course_half2, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    // addView has already run, so if bind throws the root stays attached to parent.
    return bind(root);
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Private, so bind is the only way a binding is created; it stores the references as given
   * without checking them.
   */
  private ViewCardNewCourseHalf2Binding(CardView rootView, ImageView icV2Rating,
      ImageView icV2TotalTime, ImageView imgItem,
      ImageView imgProfile, CardView layoutCard,
      LinearLayout layoutContentProvider, LinearLayout layoutDescription,
      LinearLayout layoutDetail, LinearLayout layoutPrice,
      LinearLayout layoutReview, TextViewCustom tvCategory,
      TextViewCustom tvContentProviderName, TextViewCustom tvDescription,
      TextViewCustom tvDiscountPrice, TextViewCustom tvDot,
      ImageView tvIcon, TextViewCustom tvName, TextViewCustom tvPrice,
      TextViewCustom tvRating, TextViewCustom tvReview,
      TextViewCustom tvStatus, TextViewCustom tvTime,
      TextViewCustom tvType, View viewLine, View viewLine2) {
    this.rootView = rootView;
    this.icV2Rating = icV2Rating;
    this.icV2TotalTime = icV2TotalTime;
    this.imgItem = imgItem;
    this.imgProfile = imgProfile;
    this.layoutCard = layoutCard;
    this.layoutContentProvider = layoutContentProvider;
    this.layoutDescription = layoutDescription;
    this.layoutDetail = layoutDetail;
    this.layoutPrice = layoutPrice;
    this.layoutReview = layoutReview;
    this.tvCategory = tvCategory;
    this.tvContentProviderName = tvContentProviderName;
    this.tvDescription = tvDescription;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDot = tvDot;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRating = tvRating;
    this.tvReview = tvReview;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  public static ViewCardNewCourseHalf2Binding bind(View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first gap, so with several views absent only the
      // earliest is named, e.g. with both imgItem and tvName missing the message names imgItem.
      id = ResourceIds.id.ic_v2_rating;
      // findChildViewById searches through the root's children rather than matching the root
      // itself, which is why the card is taken by cast below instead of by id.
      ImageView icV2Rating = ViewBindings.findChildViewById(rootView, id);
      if (icV2Rating == null) {
        break missingId;
      }

      id = ResourceIds.id.ic_v2_total_time;
      ImageView icV2TotalTime = ViewBindings.findChildViewById(rootView, id);
      if (icV2TotalTime == null) {
        break missingId;
      }

      id = ResourceIds.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = ResourceIds.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a CardView throws
      // ClassCastException even when later children are also missing.
      CardView layoutCard = (CardView) rootView;

      id = ResourceIds.id.layoutContentProvider;
      // Only the children are checked for null; their types are not checked first, so a view with
      // this id but another class throws ClassCastException, not the missing-view error.
      LinearLayout layoutContentProvider = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentProvider == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDescription;
      LinearLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDetail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPrice;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutReview;
      LinearLayout layoutReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutReview == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCategory;
      TextViewCustom tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // Content-provider name field; its id is separate from tvName below, so both must exist.
      id = ResourceIds.id.tvContentProviderName;
      TextViewCustom tvContentProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentProviderName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDescription;
      TextViewCustom tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDiscountPrice;
      TextViewCustom tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDot;
      TextViewCustom tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = ResourceIds.id.tvIcon;
      // tvIcon is typed as ImageView despite its prefix; the layout must declare an image view
      // under this id or the assignment fails.
      ImageView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPrice;
      TextViewCustom tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRating;
      TextViewCustom tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = ResourceIds.id.tvReview;
      TextViewCustom tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStatus;
      TextViewCustom tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // tvTime exists in this card; the layout must provide it alongside tvRating and tvReview.
      id = ResourceIds.id.tvTime;
      TextViewCustom tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ResourceIds.id.tvType;
      TextViewCustom tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = ResourceIds.id.viewLine;
      // Declared as View, so any view class under viewLine or viewLine2 is accepted without a cast
      // failure.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = ResourceIds.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so all 24 looked-up views are non-null; the second
      // cast of the root cannot fail because the earlier one already succeeded.
      return new ViewCardNewCourseHalf2Binding((CardView) rootView, icV2Rating, icV2TotalTime,
          imgItem, imgProfile, layoutCard, layoutContentProvider, layoutDescription, layoutDetail,
          layoutPrice, layoutReview, tvCategory, tvContentProviderName, tvDescription,
          tvDiscountPrice, tvDot, tvIcon, tvName, tvPrice, tvRating, tvReview, tvStatus, tvTime,
          tvType, viewLine, viewLine2);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, and throws Resources.NotFoundException instead if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported by exception, so callers never receive a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
