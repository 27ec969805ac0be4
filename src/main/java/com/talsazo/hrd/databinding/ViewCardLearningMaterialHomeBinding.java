/*
 * Binds the view card layout for a learning-material item on the home screen to typed references,
 * so callers read child views from fields instead of looking them up by id. A caller either
 * inflates the layout with one of the inflate overloads or hands an already inflated view to bind,
 * and both paths end in bind. bind looks up each required child under the root, stops at the first
 * one it cannot find and throws with that view's resource name. Only bind calls the private
 * constructor, so a returned binding never holds a null field.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewCardLearningMaterialHomeBinding implements ViewBinding {
  /**
   * The inflated top-level CardView, kept only so getRoot can return it; none of the public fields
   * below points to it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Nested CardView found by id under the root, like layoutImage; it is a separate view from the
   * root CardView.
   */
  @NonNull
  public final CardView cardViewImgProvider;

  @NonNull
  public final ImageView icTimeLayoutTime;

  @NonNull
  public final ImageView imgCreator;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ImageView imgLayoutCircle;

  @NonNull
  public final ImageView imgProvider;

  @NonNull
  public final LinearLayout layoutCircle;

  @NonNull
  public final LinearLayout layoutCreator;

  @NonNull
  public final CardView layoutImage;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutItemTag;

  @NonNull
  public final LinearLayout layoutItemTagSeeMore;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextViewCustom tvCreatorName;

  @NonNull
  public final TextViewCustom tvDuration;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvProviderName;

  @NonNull
  public final TextViewCustom tvStatus;

  @NonNull
  public final TextViewCustom tvTimeLayoutTime;

  /**
   * Private so that bind, after every lookup has succeeded, is the only place instances come from.
   */
  private ViewCardLearningMaterialHomeBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewImgProvider, @NonNull ImageView icTimeLayoutTime,
      @NonNull ImageView imgCreator, @NonNull ImageView imgItem, @NonNull ImageView imgLayoutCircle,
      @NonNull ImageView imgProvider, @NonNull LinearLayout layoutCircle,
      @NonNull LinearLayout layoutCreator, @NonNull CardView layoutImage,
      @NonNull LinearLayout layoutItem, @NonNull LinearLayout layoutItemTag,
      @NonNull LinearLayout layoutItemTagSeeMore, @NonNull LinearLayout layoutTag,
      @NonNull LinearLayout layoutTime, @NonNull TextViewCustom tvCreatorName,
      @NonNull TextViewCustom tvDuration, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvProviderName, @NonNull TextViewCustom tvStatus,
      @NonNull TextViewCustom tvTimeLayoutTime) {
    this.rootView = rootView;
    this.cardViewImgProvider = cardViewImgProvider;
    this.icTimeLayoutTime = icTimeLayoutTime;
    this.imgCreator = imgCreator;
    this.imgItem = imgItem;
    this.imgLayoutCircle = imgLayoutCircle;
    this.imgProvider = imgProvider;
    this.layoutCircle = layoutCircle;
    this.layoutCreator = layoutCreator;
    this.layoutImage = layoutImage;
    this.layoutItem = layoutItem;
    this.layoutItemTag = layoutItemTag;
    this.layoutItemTagSeeMore = layoutItemTagSeeMore;
    this.layoutTag = layoutTag;
    this.layoutTime = layoutTime;
    this.tvCreatorName = tvCreatorName;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvProviderName = tvProviderName;
    this.tvStatus = tvStatus;
    this.tvTimeLayoutTime = tvTimeLayoutTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_* attributes, and the caller must add
   * the view to a hierarchy itself.
   */
  @NonNull
  public static ViewCardLearningMaterialHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardLearningMaterialHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because in attach mode the inflater returns the parent
    // rather than the new root; the parent is still passed so the root gets layout params suited
    // to it.
    View root = inflater.inflate(R.layout.view_card_learning_material_home, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose tree holds every id below works, whether it came from inflate or from elsewhere
   * (for example a recycled item view).
   */
  @NonNull
  public static ViewCardLearningMaterialHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first child view that is missing; id then names it.
    int id;
    missingId: {
      // Lookups run in the order of the fields, so the first missing one is reported: if both
      // tvName and tvStatus are absent, the exception names tvName.
      id = R.id.cardView_imgProvider;
      CardView cardViewImgProvider = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImgProvider == null) {
        break missingId;
      }

      id = R.id.icTime_layoutTime;
      ImageView icTimeLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (icTimeLayoutTime == null) {
        break missingId;
      }

      id = R.id.imgCreator;
      ImageView imgCreator = ViewBindings.findChildViewById(rootView, id);
      if (imgCreator == null) {
        break missingId;
      }

      id = R.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.img_layoutCircle;
      ImageView imgLayoutCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgLayoutCircle == null) {
        break missingId;
      }

      id = R.id.imgProvider;
      ImageView imgProvider = ViewBindings.findChildViewById(rootView, id);
      if (imgProvider == null) {
        break missingId;
      }

      id = R.id.layoutCircle;
      LinearLayout layoutCircle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCircle == null) {
        break missingId;
      }

      id = R.id.layoutCreator;
      LinearLayout layoutCreator = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreator == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      CardView layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layoutItemTag;
      LinearLayout layoutItemTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemTag == null) {
        break missingId;
      }

      id = R.id.layoutItemTagSeeMore;
      LinearLayout layoutItemTagSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemTagSeeMore == null) {
        break missingId;
      }

      id = R.id.layoutTag;
      LinearLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.layoutTime;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tvCreatorName;
      TextViewCustom tvCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorName == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextViewCustom tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProviderName;
      TextViewCustom tvProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextViewCustom tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime_layoutTime;
      TextViewCustom tvTimeLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLayoutTime == null) {
        break missingId;
      }

      // The root must itself be a CardView or this cast throws ClassCastException; it is reached
      // only after all twenty lookups have succeeded.
      return new ViewCardLearningMaterialHomeBinding((CardView) rootView, cardViewImgProvider,
          icTimeLayoutTime, imgCreator, imgItem, imgLayoutCircle, imgProvider, layoutCircle,
          layoutCreator, layoutImage, layoutItem, layoutItemTag, layoutItemTagSeeMore, layoutTag,
          layoutTime, tvCreatorName, tvDuration, tvName, tvProviderName, tvStatus, tvTimeLayoutTime
          );
    }
    // getResourceName yields the package:type/entry form, so a missing tvStatus reads as
    // "...:id/tvStatus" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required child is reported as NullPointerException even though nothing here
    // dereferences null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
