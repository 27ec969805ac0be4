/*
 * Binds the views of the view_card_survey_half layout, whose root is a CardView, to typed final
 * fields. Both inflate methods build the view tree and pass its root to bind. bind looks up every
 * required child by id in a fixed order, then either constructs the binding or throws, naming the
 * first id it did not find. Nothing changes after construction, so callers read the public fields
 * directly instead of calling findViewById again, and getRoot returns the card to place on screen.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewCardSurveyHalfBinding implements ViewBinding {
  /**
   * The inflated root. It is the same object as layoutCard, because bind casts the one root view
   * for both fields.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconContentPeriod;

  @NonNull
  public final CircleImageView imgContentProvider;

  @NonNull
  public final ImageView imgExam;

  @NonNull
  public final ImageView imgSurvey;

  @NonNull
  public final CardView layoutCard;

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

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private ViewCardSurveyHalfBinding(@NonNull CardView rootView, @NonNull ImageView iconContentPeriod,
      @NonNull CircleImageView imgContentProvider, @NonNull ImageView imgExam,
      @NonNull ImageView imgSurvey, @NonNull CardView layoutCard,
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

  /**
   * Overrides ViewBinding.getRoot with the narrower CardView return type, so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the card root are not turned into layout
   * params until the caller adds it to a container.
   */
  @NonNull
  public static ViewCardSurveyHalfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardSurveyHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent. The
    // inflater still returns the inflated card, not parent, and bind needs the card as its root.
    View root = inflater.inflate(R.layout.view_card_survey_half, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a CardView that contains every id below. A missing id ends in
   * NullPointerException and a wrong root type in ClassCastException.
   */
  @NonNull
  public static ViewCardSurveyHalfBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break it still identifies the view that was
    // not found.
    int id;
    // Any null lookup breaks out of this labelled block. The checks run in field order, so if both
    // imgExam and tvType were absent, only imgExam is reported.
    missingId: {
      id = R.id.iconContentPeriod;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type on assignment. A view of another class under this id therefore throws
      // ClassCastException instead of yielding null.
      ImageView iconContentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (iconContentPeriod == null) {
        break missingId;
      }

      id = R.id.imgContentProvider;
      CircleImageView imgContentProvider = ViewBindings.findChildViewById(rootView, id);
      if (imgContentProvider == null) {
        break missingId;
      }

      id = R.id.imgExam;
      ImageView imgExam = ViewBindings.findChildViewById(rootView, id);
      if (imgExam == null) {
        break missingId;
      }

      id = R.id.imgSurvey;
      ImageView imgSurvey = ViewBindings.findChildViewById(rootView, id);
      if (imgSurvey == null) {
        break missingId;
      }

      // layoutCard is the root itself, taken by cast rather than by lookup, so it needs no id
      // check and no break.
      CardView layoutCard = (CardView) rootView;

      id = R.id.layoutContentProvider;
      LinearLayout layoutContentProvider = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentProvider == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutIconTop;
      RelativeLayout layoutIconTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconTop == null) {
        break missingId;
      }

      id = R.id.layoutStatus;
      RelativeLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layoutSurveyTop;
      RelativeLayout layoutSurveyTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurveyTop == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextViewCustom tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvContentPeriod;
      TextViewCustom tvContentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPeriod == null) {
        break missingId;
      }

      id = R.id.tvContentProvider;
      TextViewCustom tvContentProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvContentProvider == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSurveyType;
      TextViewCustom tvSurveyType = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyType == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextViewCustom tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new ViewCardSurveyHalfBinding((CardView) rootView, iconContentPeriod,
          imgContentProvider, imgExam, imgSurvey, layoutCard, layoutContentProvider, layoutDate,
          layoutIconTop, layoutStatus, layoutSurveyTop, tvCategoryName, tvContentPeriod,
          tvContentProvider, tvName, tvSurveyType, tvType);
    }
    // Reached only through a break; the resource name in the message, for example
    // "com.talsazo.hrd:id/imgExam", tells which layout entry was renamed or removed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
