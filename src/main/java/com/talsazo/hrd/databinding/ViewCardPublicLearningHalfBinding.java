/*
 * Binds the half-width public-learning card from view_card_public_learning_half. inflate creates
 * the tree, and bind looks up fifteen child views by id, uses the root CardView itself as
 * layoutCard, and passes all of them to the private constructor. Because bind throws on the first
 * absent id, any instance it returns has every field set. The fields keep the very views of the
 * tree, so edits made through them show on the card. Like the other bindings here, it holds no
 * state beyond these final references.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewCardPublicLearningHalfBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind stores the same object here and in layoutCard.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconContentPeriod;

  /**
   * Typed CircleImageView, so callers can use that class's own API on it without casting.
   */
  @NonNull
  public final CircleImageView imgContentProvider;

  @NonNull
  public final ImageView imgExam;

  @NonNull
  public final ImageView imgSurvey;

  @NonNull
  public final CardView layoutCard;

  /**
   * Found by its own id; bind fails when it is absent, even if imgContentProvider and
   * tvContentProvider exist.
   */
  @NonNull
  public final LinearLayout layoutContentProvider;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final RelativeLayout layoutIconTop;

  @NonNull
  public final RelativeLayout layoutStatus;

  @NonNull
  public final RelativeLayout layoutSurveyTop;

  @NonNull
  public final TextViewCustom tvCategoryName;

  @NonNull
  public final TextViewCustom tvContentPeriod;

  @NonNull
  public final TextViewCustom tvContentProvider;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvSurveyType;

  @NonNull
  public final TextViewCustom tvType;

  @NonNull
  public static ViewCardPublicLearningHalfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes cannot be resolved against a container, and the
    // card is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardPublicLearningHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the card root rather than the parent; only
    // layout params come from the parent.
    View root = inflater.inflate(ResourceIds.layout.view_card_public_learning_half, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private ViewCardPublicLearningHalfBinding(@NonNull CardView rootView,
      @NonNull ImageView iconContentPeriod, @NonNull CircleImageView imgContentProvider,
      @NonNull ImageView imgExam, @NonNull ImageView imgSurvey, @NonNull CardView layoutCard,
      @NonNull LinearLayout layoutContentProvider, @NonNull LinearLayout layoutDate,
      @NonNull RelativeLayout layoutIconTop, @NonNull RelativeLayout layoutStatus,
      @NonNull RelativeLayout layoutSurveyTop, @NonNull TextViewCustom tvCategoryName,
      @NonNull TextViewCustom tvContentPeriod, @NonNull TextViewCustom tvContentProvider,
      @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvSurveyType,
      @NonNull TextViewCustom tvType) {
    this.rootView = rootView;
    this.iconContentPeriod = iconContentPeriod;
    this.imgContentProvider = imgContentProvider;
    this.imgExam = imgExam;
    this.imgSurvey = imgSurvey;
    this.layoutCard = layoutCard;
    this.layoutContentProvider = layoutContentProvider;
    this.layoutDate = layoutDate;
    this.layoutIconTop = layoutIconTop;
    this.layoutStatus = layoutStatus;
    this.layoutSurveyTop = layoutSurveyTop;
    this.tvCategoryName = tvCategoryName;
    this.tvContentPeriod = tvContentPeriod;
    this.tvContentProvider = tvContentProvider;
    this.tvName = tvName;
    this.tvSurveyType = tvSurveyType;
    this.tvType = tvType;
  }

  @NonNull
  public static ViewCardPublicLearningHalfBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported below.
    int id;
    missingId: {
      // First lookup. A root that is not a ViewGroup has no children to search, so
      // findChildViewById returns null and bind reports iconContentPeriod as missing instead of
      // failing the cast.
      id = ResourceIds.id.iconContentPeriod;
      ImageView iconContentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (iconContentPeriod == null) {
        break missingId;
      }

      id = ResourceIds.id.imgContentProvider;
      // This lookup requires a CircleImageView under this id. Any other view type throws
      // ClassCastException.
      CircleImageView imgContentProvider = ViewBindings.findChildViewById(rootView, id);
      if (imgContentProvider == null) {
        break missingId;
      }

      id = ResourceIds.id.imgExam;
      ImageView imgExam = ViewBindings.findChildViewById(rootView, id);
      if (imgExam == null) {
        break missingId;
      }

      id = ResourceIds.id.imgSurvey;
      ImageView imgSurvey = ViewBindings.findChildViewById(rootView, id);
      if (imgSurvey == null) {
        break missingId;
      }

      // A root that is a ViewGroup but not a CardView fails this cast, and only after the four
      // lookups above have succeeded.
      CardView layoutCard = (CardView) rootView;

      id = ResourceIds.id.layoutContentProvider;
      LinearLayout layoutContentProvider = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentProvider == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutIconTop;
      RelativeLayout layoutIconTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconTop == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutStatus;
      RelativeLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutSurveyTop;
      RelativeLayout layoutSurveyTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurveyTop == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCategoryName;
      TextViewCustom tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentPeriod;
      TextViewCustom tvContentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPeriod == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentProvider;
      TextViewCustom tvContentProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvContentProvider == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Lookups keep field order, so an absent tvSurveyType is reported only when every earlier
      // view was found.
      id = ResourceIds.id.tvSurveyType;
      TextViewCustom tvSurveyType = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyType == null) {
        break missingId;
      }

      id = ResourceIds.id.tvType;
      TextViewCustom tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast again for rootView; it already passed the same cast at layoutCard, so
      // both arguments are one object.
      return new ViewCardPublicLearningHalfBinding((CardView) rootView, iconContentPeriod,
          imgContentProvider, imgExam, imgSurvey, layoutCard, layoutContentProvider, layoutDate,
          layoutIconTop, layoutStatus, layoutSurveyTop, tvCategoryName, tvContentPeriod,
          tvContentProvider, tvName, tvSurveyType, tvType);
    }
    // For an absent imgSurvey, the message ends with id/imgSurvey, the entry part of the
    // package:id/entry name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
