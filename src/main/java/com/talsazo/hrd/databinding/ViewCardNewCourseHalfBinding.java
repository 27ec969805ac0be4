/*
 * Wraps one inflated course card layout whose root is a CardView and exposes its 33 named children
 * as typed public fields. Callers obtain an instance through inflate or bind; inflate creates the
 * view tree and then hands it to bind. bind looks up every child by resource id, fails fast on the
 * first one that is absent, and passes all of them to the private constructor. After construction
 * the fields are final, so the binding is a fixed snapshot of the children present at bind time.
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

public final class ViewCardNewCourseHalfBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which fixes the root's type as CardView for
   * callers.
   */
  private final CardView rootView;

  public final ImageView icV2Rating;

  public final ImageView icV2TotalTime;

  public final ImageView imgFavorite;

  public final ImageView imgHeaderTitle;

  public final ImageView imgIconTitle;

  public final ImageView imgItem;

  public final ImageView imgProfile;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * searching the children.
   */
  public final CardView layoutCard;

  public final LinearLayout layoutDate;

  public final LinearLayout layoutDescription;

  public final LinearLayout layoutDetail;

  public final LinearLayout layoutReview;

  public final LinearLayout layoutStartEndDate;

  public final TextViewCustom tvContentProvider;

  public final TextViewCustom tvContentProviderName;

  public final TextViewCustom tvDate;

  public final TextViewCustom tvDateStart;

  public final TextViewCustom tvDescription;

  public final TextViewCustom tvDiscountPrice;

  public final TextViewCustom tvDot;

  public final TextViewCustom tvHeaderTitle;

  public final ImageView tvIcon;

  public final TextViewCustom tvMonth;

  public final TextViewCustom tvName;

  public final TextViewCustom tvOriginalPrice;

  public final TextViewCustom tvRating;

  public final TextViewCustom tvReview;

  public final TextViewCustom tvStatus;

  public final TextViewCustom tvTime;

  public final TextViewCustom tvTitle;

  public final TextViewCustom tvTitleName;

  public final TextViewCustom tvType;

  public final View viewLine;

  public final View viewLine2;

  /**
   * Private so that bind is the only path to an instance; bind reaches this call only after every
   * argument has passed its null check.
   */
  private ViewCardNewCourseHalfBinding(CardView rootView, ImageView icV2Rating,
      ImageView icV2TotalTime, ImageView imgFavorite, ImageView imgHeaderTitle,
      ImageView imgIconTitle, ImageView imgItem, ImageView imgProfile, CardView layoutCard,
      LinearLayout layoutDate, LinearLayout layoutDescription, LinearLayout layoutDetail,
      LinearLayout layoutReview, LinearLayout layoutStartEndDate,
      TextViewCustom tvContentProvider, TextViewCustom tvContentProviderName,
      TextViewCustom tvDate, TextViewCustom tvDateStart, TextViewCustom tvDescription,
      TextViewCustom tvDiscountPrice, TextViewCustom tvDot, TextViewCustom tvHeaderTitle,
      ImageView tvIcon, TextViewCustom tvMonth, TextViewCustom tvName,
      TextViewCustom tvOriginalPrice, TextViewCustom tvRating, TextViewCustom tvReview,
      TextViewCustom tvStatus, TextViewCustom tvTime, TextViewCustom tvTitle,
      TextViewCustom tvTitleName, TextViewCustom tvType, View viewLine, View viewLine2) {
    this.rootView = rootView;
    this.icV2Rating = icV2Rating;
    this.icV2TotalTime = icV2TotalTime;
    this.imgFavorite = imgFavorite;
    this.imgHeaderTitle = imgHeaderTitle;
    this.imgIconTitle = imgIconTitle;
    this.imgItem = imgItem;
    this.imgProfile = imgProfile;
    this.layoutCard = layoutCard;
    this.layoutDate = layoutDate;
    this.layoutDescription = layoutDescription;
    this.layoutDetail = layoutDetail;
    this.layoutReview = layoutReview;
    this.layoutStartEndDate = layoutStartEndDate;
    this.tvContentProvider = tvContentProvider;
    this.tvContentProviderName = tvContentProviderName;
    this.tvDate = tvDate;
    this.tvDateStart = tvDateStart;
    this.tvDescription = tvDescription;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDot = tvDot;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvIcon = tvIcon;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvRating = tvRating;
    this.tvReview = tvReview;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleName = tvTitleName;
    this.tvType = tvType;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers need no cast to use card-specific
   * methods.
   */
  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until someone
   * adds it to one.
   */
  public static ViewCardNewCourseHalfBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails with a NullPointerException at addView, so
   * callers that attach must supply a parent.
   */
  public static ViewCardNewCourseHalfBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the root, but attachment is always
    // false here; attaching manually below lets inflate still return the root view itself rather
    // than the parent.
    View root = inflater.inflate(ResourceIds.layout.view_card_new_course_half, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are kept separate, so a missing child in the layout is reported by
    // bind's exception just as for a view inflated elsewhere.
    return bind(root);
  }

  /**
   * Accepts a view inflated from this layout; the root must be a CardView or the casts inside fail
   * with ClassCastException.
   */
  public static ViewCardNewCourseHalfBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so control falls
    // through to the error report with id still holding the id that was just tried.
    missingId: {
      // id is assigned before each lookup instead of inline, so that after a break it names
      // exactly the view that was not found.
      id = ResourceIds.id.ic_v2_rating;
      ImageView icV2Rating = ViewBindings.findChildViewById(rootView, id);
      if (icV2Rating == null) {
        break missingId;
      }

      id = ResourceIds.id.ic_v2_total_time;
      ImageView icV2TotalTime = ViewBindings.findChildViewById(rootView, id);
      if (icV2TotalTime == null) {
        break missingId;
      }

      id = ResourceIds.id.imgFavorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = ResourceIds.id.imgHeaderTitle;
      ImageView imgHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgHeaderTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.imgIconTitle;
      ImageView imgIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgIconTitle == null) {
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

      // The root is not searched for; it is cast directly, so this step cannot break out of the
      // block and leaves id unchanged.
      CardView layoutCard = (CardView) rootView;

      id = ResourceIds.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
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

      id = ResourceIds.id.layoutReview;
      LinearLayout layoutReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutReview == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutStartEndDate;
      LinearLayout layoutStartEndDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartEndDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentProvider;
      TextViewCustom tvContentProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvContentProvider == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentProviderName;
      TextViewCustom tvContentProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentProviderName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDateStart;
      TextViewCustom tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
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

      id = ResourceIds.id.tvHeaderTitle;
      TextViewCustom tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvIcon;
      // Declared as ImageView despite its tv prefix; the layout entry must really be an ImageView
      // for the assignment to succeed.
      ImageView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMonth;
      TextViewCustom tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvOriginalPrice;
      TextViewCustom tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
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

      id = ResourceIds.id.tvTime;
      TextViewCustom tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitleName;
      TextViewCustom tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvType;
      TextViewCustom tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = ResourceIds.id.viewLine;
      // Declared as plain View, so any widget type with this id satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = ResourceIds.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when all 32 child lookups returned non-null, so every field of the new
      // binding is non-null.
      return new ViewCardNewCourseHalfBinding((CardView) rootView, icV2Rating, icV2TotalTime,
          imgFavorite, imgHeaderTitle, imgIconTitle, imgItem, imgProfile, layoutCard, layoutDate,
          layoutDescription, layoutDetail, layoutReview, layoutStartEndDate, tvContentProvider,
          tvContentProviderName, tvDate, tvDateStart, tvDescription, tvDiscountPrice, tvDot,
          tvHeaderTitle, tvIcon, tvMonth, tvName, tvOriginalPrice, tvRating, tvReview, tvStatus,
          tvTime, tvTitle, tvTitleName, tvType, viewLine, viewLine2);
    }
    // Turns the numeric id back into its full resource name for the message; for example, if only
    // imgFavorite is absent, lookups stop after the third one and the message names the
    // imgFavorite id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching other exception types will not intercept
    // a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
