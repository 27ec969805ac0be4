/*
 * Binds the learning-material list card layout to typed references for its image, tag, time,
 * status, playlist-button and no-permission child views. Inflation through either inflate overload
 * ends in bind, which is also usable on a view inflated elsewhere. bind resolves each child by id
 * in a fixed order and throws at the first one that is missing, naming it by resource name. Unlike
 * the other children, layoutCard is not looked up: it is the root CardView itself, so layoutCard
 * and getRoot() return the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewCardLearningMaterialListBinding implements ViewBinding {
  /**
   * The root CardView returned by getRoot; layoutCard holds the same reference.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout BtnAddNewPlaylist;

  @NonNull
  public final ImageView icBtnAddNewPlaylist;

  @NonNull
  public final ImageView icTimeLayoutTime;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ImageView imgItemBackground;

  @NonNull
  public final ImageView imgLayoutCircle;

  /**
   * Set from the root itself in bind rather than found by id, so changes made through it apply to
   * the whole card.
   */
  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final LinearLayout layoutCircle;

  /**
   * layoutDetail and layoutNoPermission are the two ConstraintLayout children; bind requires both
   * to exist even though a caller may show only one of them.
   */
  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutItemTag;

  @NonNull
  public final LinearLayout layoutItemTagSeeMore;

  @NonNull
  public final ConstraintLayout layoutNoPermission;

  @NonNull
  public final CardView layoutPicture;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextViewCustom tvBtnAddNewPlaylist;

  @NonNull
  public final TextViewCustom tvDuration;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvNoPermission;

  @NonNull
  public final TextViewCustom tvProviderName;

  @NonNull
  public final TextViewCustom tvStatus;

  @NonNull
  public final TextViewCustom tvTimeLayoutTime;

  /**
   * Only bind calls this, after every lookup has returned a view, so each field is non-null once
   * an instance exists.
   */
  private ViewCardLearningMaterialListBinding(@NonNull CardView rootView,
      @NonNull LinearLayout BtnAddNewPlaylist, @NonNull ImageView icBtnAddNewPlaylist,
      @NonNull ImageView icTimeLayoutTime, @NonNull ImageView imgItem,
      @NonNull ImageView imgItemBackground, @NonNull ImageView imgLayoutCircle,
      @NonNull CardView layoutCard, @NonNull LinearLayout layoutCircle,
      @NonNull ConstraintLayout layoutDetail, @NonNull LinearLayout layoutItem,
      @NonNull LinearLayout layoutItemTag, @NonNull LinearLayout layoutItemTagSeeMore,
      @NonNull ConstraintLayout layoutNoPermission, @NonNull CardView layoutPicture,
      @NonNull LinearLayout layoutTag, @NonNull LinearLayout layoutTime,
      @NonNull TextViewCustom tvBtnAddNewPlaylist, @NonNull TextViewCustom tvDuration,
      @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvNoPermission,
      @NonNull TextViewCustom tvProviderName, @NonNull TextViewCustom tvStatus,
      @NonNull TextViewCustom tvTimeLayoutTime) {
    this.rootView = rootView;
    this.BtnAddNewPlaylist = BtnAddNewPlaylist;
    this.icBtnAddNewPlaylist = icBtnAddNewPlaylist;
    this.icTimeLayoutTime = icTimeLayoutTime;
    this.imgItem = imgItem;
    this.imgItemBackground = imgItemBackground;
    this.imgLayoutCircle = imgLayoutCircle;
    this.layoutCard = layoutCard;
    this.layoutCircle = layoutCircle;
    this.layoutDetail = layoutDetail;
    this.layoutItem = layoutItem;
    this.layoutItemTag = layoutItemTag;
    this.layoutItemTagSeeMore = layoutItemTagSeeMore;
    this.layoutNoPermission = layoutNoPermission;
    this.layoutPicture = layoutPicture;
    this.layoutTag = layoutTag;
    this.layoutTime = layoutTime;
    this.tvBtnAddNewPlaylist = tvBtnAddNewPlaylist;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvNoPermission = tvNoPermission;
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
   * Leaves the root detached and without parent-derived layout params; the caller has to place it
   * in a hierarchy.
   */
  @NonNull
  public static ViewCardLearningMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardLearningMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and adds the view by hand, so the inflated root, not the parent, is what
    // bind receives and what getRoot later returns.
    View root = inflater.inflate(R.layout.view_card_learning_material_list, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise this addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must carry every id looked up below and must itself be a CardView.
   */
  @NonNull
  public static ViewCardLearningMaterialListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first child view that is missing; id then names it.
    int id;
    missingId: {
      // Order matters only for reporting: the first id in this sequence that has no view is the
      // one named in the exception.
      id = R.id.BtnAddNewPlaylist;
      LinearLayout BtnAddNewPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (BtnAddNewPlaylist == null) {
        break missingId;
      }

      id = R.id.ic_BtnAddNewPlaylist;
      ImageView icBtnAddNewPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (icBtnAddNewPlaylist == null) {
        break missingId;
      }

      id = R.id.icTime_layoutTime;
      ImageView icTimeLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (icTimeLayoutTime == null) {
        break missingId;
      }

      id = R.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.imgItemBackground;
      ImageView imgItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgItemBackground == null) {
        break missingId;
      }

      id = R.id.img_layoutCircle;
      ImageView imgLayoutCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgLayoutCircle == null) {
        break missingId;
      }

      // The root's own id is not searched for; it is cast directly. A root that is not a CardView
      // throws ClassCastException here, before the remaining lookups, even if later children are
      // missing too.
      CardView layoutCard = (CardView) rootView;

      id = R.id.layoutCircle;
      LinearLayout layoutCircle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCircle == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      ConstraintLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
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

      id = R.id.layoutNoPermission;
      ConstraintLayout layoutNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoPermission == null) {
        break missingId;
      }

      id = R.id.layoutPicture;
      CardView layoutPicture = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicture == null) {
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

      id = R.id.tv_BtnAddNewPlaylist;
      TextViewCustom tvBtnAddNewPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAddNewPlaylist == null) {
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

      id = R.id.tvNoPermission;
      TextViewCustom tvNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPermission == null) {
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

      // Casts the same root a second time; the first argument and layoutCard end up as the same
      // object.
      return new ViewCardLearningMaterialListBinding((CardView) rootView, BtnAddNewPlaylist,
          icBtnAddNewPlaylist, icTimeLayoutTime, imgItem, imgItemBackground, imgLayoutCircle,
          layoutCard, layoutCircle, layoutDetail, layoutItem, layoutItemTag, layoutItemTagSeeMore,
          layoutNoPermission, layoutPicture, layoutTag, layoutTime, tvBtnAddNewPlaylist, tvDuration,
          tvName, tvNoPermission, tvProviderName, tvStatus, tvTimeLayoutTime);
    }
    // id still holds the value set just before the break, so the name matches the failed lookup,
    // for example "...:id/tvNoPermission".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as NullPointerException carrying that resource name, not as a
    // null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
