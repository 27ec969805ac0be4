/*
 * Holds typed references to the views of the view_card_exam_full layout, whose root is a CardView:
 * its images, date, icon, image and status containers, and its text views. Callers reach it
 * through inflate, which inflates the layout and hands the root to bind, or call bind directly on
 * an existing root. bind finds every required child by resource id in a fixed order and throws a
 * NullPointerException naming the first missing one, so a built instance has no null fields.
 * rootView and layoutCard both hold the root card.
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

public final class ViewCardExamFullBinding implements ViewBinding {
  /**
   * Same object as layoutCard; returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconContentPeriod;

  @NonNull
  public final ImageView iconTest;

  /**
   * Found through the same generic lookup as the other views, so the view with this id must be a
   * CircleImageView or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgContentProvider;

  @NonNull
  public final ImageView imgExam;

  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final RelativeLayout layoutIconTop;

  @NonNull
  public final RelativeLayout layoutImageTop;

  @NonNull
  public final RelativeLayout layoutStatus;

  @NonNull
  public final TextViewCustom tvCategoryName;

  @NonNull
  public final TextViewCustom tvContentPeriod;

  @NonNull
  public final TextViewCustom tvContentProvider;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvProgress;

  @NonNull
  public final TextViewCustom tvTestType;

  @NonNull
  public final TextViewCustom tvType;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ViewCardExamFullBinding(@NonNull CardView rootView,
      @NonNull ImageView iconContentPeriod, @NonNull ImageView iconTest,
      @NonNull CircleImageView imgContentProvider, @NonNull ImageView imgExam,
      @NonNull CardView layoutCard, @NonNull LinearLayout layoutDate,
      @NonNull RelativeLayout layoutIconTop, @NonNull RelativeLayout layoutImageTop,
      @NonNull RelativeLayout layoutStatus, @NonNull TextViewCustom tvCategoryName,
      @NonNull TextViewCustom tvContentPeriod, @NonNull TextViewCustom tvContentProvider,
      @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvProgress,
      @NonNull TextViewCustom tvTestType, @NonNull TextViewCustom tvType) {
    this.rootView = rootView;
    this.iconContentPeriod = iconContentPeriod;
    this.iconTest = iconTest;
    this.imgContentProvider = imgContentProvider;
    this.imgExam = imgExam;
    this.layoutCard = layoutCard;
    this.layoutDate = layoutDate;
    this.layoutIconTop = layoutIconTop;
    this.layoutImageTop = layoutImageTop;
    this.layoutStatus = layoutStatus;
    this.tvCategoryName = tvCategoryName;
    this.tvContentPeriod = tvContentPeriod;
    this.tvContentProvider = tvContentProvider;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvTestType = tvTestType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardExamFullBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container LayoutParams, so the caller must provide them when
    // adding it to a layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardExamFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams; attaching happens through addView below, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.view_card_exam_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardExamFullBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path after the block can report which id was
    // missing.
    int id;
    missingId: {
      id = ResourceIds.id.iconContentPeriod;
      // The fifteen lookups run in field order and stop at the first null; for example, if
      // layoutStatus is missing, tvCategoryName and the views after it are never looked up.
      ImageView iconContentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (iconContentPeriod == null) {
        break missingId;
      }

      id = ResourceIds.id.iconTest;
      ImageView iconTest = ViewBindings.findChildViewById(rootView, id);
      if (iconTest == null) {
        break missingId;
      }

      id = ResourceIds.id.imgContentProvider;
      CircleImageView imgContentProvider = ViewBindings.findChildViewById(rootView, id);
      if (imgContentProvider == null) {
        break missingId;
      }

      id = ResourceIds.id.imgExam;
      ImageView imgExam = ViewBindings.findChildViewById(rootView, id);
      if (imgExam == null) {
        break missingId;
      }

      // The root is the card itself, not a child; this cast does not change id, and a non-CardView
      // root throws ClassCastException instead of the missing-view error.
      CardView layoutCard = (CardView) rootView;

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

      id = ResourceIds.id.layoutImageTop;
      RelativeLayout layoutImageTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageTop == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutStatus;
      RelativeLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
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

      id = ResourceIds.id.tvProgress;
      TextViewCustom tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTestType;
      TextViewCustom tvTestType = ViewBindings.findChildViewById(rootView, id);
      if (tvTestType == null) {
        break missingId;
      }

      id = ResourceIds.id.tvType;
      TextViewCustom tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the three RelativeLayouts and
      // seven TextViewCustoms share types, so a swapped pair would still compile but bind views to
      // the wrong fields.
      return new ViewCardExamFullBinding(layoutCard, iconContentPeriod, iconTest,
          imgContentProvider, imgExam, layoutCard, layoutDate, layoutIconTop,
          layoutImageTop, layoutStatus, tvCategoryName, tvContentPeriod, tvContentProvider, tvName,
          tvProgress, tvTestType, tvType);
    }
    // Only reached by a break; getResourceName turns the id into package:id/entry form, e.g.
    // ending in :id/tvTestType when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
