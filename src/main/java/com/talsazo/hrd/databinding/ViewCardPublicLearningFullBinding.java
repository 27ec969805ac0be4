/*
 * Binds the full-width public-learning card. inflate creates the tree from
 * view_card_public_learning_full, and bind resolves fourteen child views by id and takes the root
 * CardView itself as layoutCard. The views are stored unchanged in final public fields, so callers
 * set text, images and visibility through this object. Lookup order matters only for errors: the
 * first absent id stops bind with a NullPointerException naming it. imgContentProvider is the one
 * child typed as CircleImageView; the others are ImageView, LinearLayout, RelativeLayout or the
 * app's TextViewCustom.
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

public final class ViewCardPublicLearningFullBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind stores the same object here and in layoutCard.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconContentPeriod;

  @NonNull
  public final ImageView iconTest;

  /**
   * Typed CircleImageView, so callers can use that class's own API on it without casting.
   */
  @NonNull
  public final CircleImageView imgContentProvider;

  @NonNull
  public final ImageView imgExam;

  @NonNull
  public final CardView layoutCard;

  /**
   * A LinearLayout found directly by id, not the nested binding of an include.
   */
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
  public final TextViewCustom tvTestType;

  @NonNull
  public final TextViewCustom tvType;

  @NonNull
  public static ViewCardPublicLearningFullBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to resolve against, and
    // the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardPublicLearningFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the card root itself rather than the
    // parent, which is what bind expects; the parent only supplies layout params.
    View root = inflater.inflate(ResourceIds.layout.view_card_public_learning_full, parent, false);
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

  private ViewCardPublicLearningFullBinding(@NonNull CardView rootView,
      @NonNull ImageView iconContentPeriod, @NonNull ImageView iconTest,
      @NonNull CircleImageView imgContentProvider, @NonNull ImageView imgExam,
      @NonNull CardView layoutCard, @NonNull LinearLayout layoutDate,
      @NonNull RelativeLayout layoutIconTop, @NonNull RelativeLayout layoutImageTop,
      @NonNull RelativeLayout layoutStatus, @NonNull TextViewCustom tvCategoryName,
      @NonNull TextViewCustom tvContentPeriod, @NonNull TextViewCustom tvContentProvider,
      @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvTestType,
      @NonNull TextViewCustom tvType) {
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
    this.tvTestType = tvTestType;
    this.tvType = tvType;
  }

  @NonNull
  public static ViewCardPublicLearningFullBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported below.
    int id;
    // Checks run top to bottom and the first null breaks out. A view of the wrong type under a
    // listed id throws ClassCastException at its assignment instead of reaching the message
    // below.
    missingId: {
      id = ResourceIds.id.iconContentPeriod;
      // findChildViewById searches the root's children in order and returns the first match, so
      // with a repeated id the view under the earlier child is the one bound.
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
      // The view under this id must be a CircleImageView from the circleimageview library. A plain
      // ImageView there fails this assignment.
      CircleImageView imgContentProvider = ViewBindings.findChildViewById(rootView, id);
      if (imgContentProvider == null) {
        break missingId;
      }

      id = ResourceIds.id.imgExam;
      ImageView imgExam = ViewBindings.findChildViewById(rootView, id);
      if (imgExam == null) {
        break missingId;
      }

      // layoutCard is the root itself rather than a lookup, since the search covers only the
      // root's descendants. With four lookups before it, an absent iconContentPeriod is reported
      // ahead of a wrong root type.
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

      // rootView and layoutCard both receive the one root object.
      return new ViewCardPublicLearningFullBinding((CardView) rootView, iconContentPeriod, iconTest,
          imgContentProvider, imgExam, layoutCard, layoutDate, layoutIconTop, layoutImageTop,
          layoutStatus, tvCategoryName, tvContentPeriod, tvContentProvider, tvName, tvTestType,
          tvType);
    }
    // getResourceName yields package:id/entry, so an absent tvType, for example, shows as a name
    // ending in id/tvType, not as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
