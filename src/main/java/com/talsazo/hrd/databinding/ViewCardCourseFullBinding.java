/*
 * Binds the view_card_course_full layout, a CardView card with icons, a rating bar, review and
 * status sections, and several text views. inflate creates the tree and delegates to bind. bind
 * looks up fourteen children in a fixed order, each expected to have a specific widget type, and
 * treats the root itself as layoutCard. If any child is absent, bind throws NullPointerException
 * naming the first missing id. Otherwise it builds the instance through the private constructor,
 * so every public field is non-null.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewCardCourseFullBinding implements ViewBinding {
  /**
   * Root of the card. bind casts it to CardView, and layoutCard refers to this same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconContentPeriod;

  @NonNull
  public final ImageView iconViews;

  @NonNull
  public final ImageView imgItem;

  /**
   * Set to the root itself in bind, with no separate lookup.
   */
  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final LinearLayout layoutDate;

  /**
   * Must be a RelativeLayout in this layout, or the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutReview;

  /**
   * Typed as a LinearLayout, unlike layoutReview, so each needs its matching widget in the layout.
   */
  @NonNull
  public final LinearLayout layoutReviewDisable;

  @NonNull
  public final RelativeLayout layoutStatus;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextViewCustom tvContentPeriod;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvReview;

  @NonNull
  public final TextViewCustom tvReviewDisable;

  @NonNull
  public final TextViewCustom tvType;

  @NonNull
  public final TextViewCustom tvViews;

  /**
   * Private; bind is its only caller and passes only values that passed the null checks.
   */
  private ViewCardCourseFullBinding(@NonNull CardView rootView,
      @NonNull ImageView iconContentPeriod, @NonNull ImageView iconViews,
      @NonNull ImageView imgItem, @NonNull CardView layoutCard,
      @NonNull LinearLayout layoutDate, @NonNull RelativeLayout layoutReview,
      @NonNull LinearLayout layoutReviewDisable, @NonNull RelativeLayout layoutStatus,
      @NonNull RatingBar ratingBar, @NonNull TextViewCustom tvContentPeriod,
      @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvReview,
      @NonNull TextViewCustom tvReviewDisable, @NonNull TextViewCustom tvType,
      @NonNull TextViewCustom tvViews) {
    this.rootView = rootView;
    this.iconContentPeriod = iconContentPeriod;
    this.iconViews = iconViews;
    this.imgItem = imgItem;
    this.layoutCard = layoutCard;
    this.layoutDate = layoutDate;
    this.layoutReview = layoutReview;
    this.layoutReviewDisable = layoutReviewDisable;
    this.layoutStatus = layoutStatus;
    this.ratingBar = ratingBar;
    this.tvContentPeriod = tvContentPeriod;
    this.tvName = tvName;
    this.tvReview = tvReview;
    this.tvReviewDisable = tvReviewDisable;
    this.tvType = tvType;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardCourseFullBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardCourseFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, with attachment done manually below. A non-null parent still
    // gives the inflater a container to base layout params on. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(ResourceIds.layout.view_card_course_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardCourseFullBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still holding the failed id. The code after the block names
    // that view, so the lookup order decides which missing view is reported.
    missingId: {
      id = ResourceIds.id.iconContentPeriod;
      // findChildViewById is generic, so the assignment casts the match. A view with this id but a
      // different type throws ClassCastException instead of breaking out.
      ImageView iconContentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (iconContentPeriod == null) {
        break missingId;
      }

      id = ResourceIds.id.iconViews;
      ImageView iconViews = ViewBindings.findChildViewById(rootView, id);
      if (iconViews == null) {
        break missingId;
      }

      id = ResourceIds.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      // Reached only after the three image lookups succeed. Any of them missing is reported before
      // the root type is tested, and a non-CardView root throws ClassCastException here.
      CardView layoutCard = (CardView) rootView;

      id = ResourceIds.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutReview;
      // Expects a RelativeLayout here; the same id typed as something else in the layout would
      // fail the cast.
      RelativeLayout layoutReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutReview == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutReviewDisable;
      LinearLayout layoutReviewDisable = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewDisable == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutStatus;
      RelativeLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = ResourceIds.id.ratingBar;
      // A RatingBar is required; the card is not bound if the layout leaves it out.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentPeriod;
      TextViewCustom tvContentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPeriod == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvReview;
      TextViewCustom tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = ResourceIds.id.tvReviewDisable;
      TextViewCustom tvReviewDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewDisable == null) {
        break missingId;
      }

      id = ResourceIds.id.tvType;
      TextViewCustom tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = ResourceIds.id.tvViews;
      TextViewCustom tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so every constructor argument is
      // non-null. rootView is passed both as the root and, via layoutCard, as a field.
      return new ViewCardCourseFullBinding((CardView) rootView, iconContentPeriod, iconViews,
          imgItem, layoutCard, layoutDate, layoutReview, layoutReviewDisable, layoutStatus,
          ratingBar, tvContentPeriod, tvName, tvReview, tvReviewDisable, tvType, tvViews);
    }
    // getResourceName maps the int id to its package:type/entry name. For example, if layoutReview
    // and tvViews are both absent, the lookups stop at layoutReview, so only layoutReview is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
