/*
 * Gives typed access to the views of the view_card_new_list_full card layout, including six
 * included sub-layouts that are each wrapped in their own binding class. Callers either inflate
 * the layout through the static inflate methods or pass an existing root to bind, and both paths
 * end in bind. bind searches for each view by id in a fixed order, binds each include as soon as
 * it is found, and builds the instance through the private constructor. The first lookup that
 * returns null stops the process with a NullPointerException naming that id, so a partially bound
 * object is never returned.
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

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewCardNewListFullBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view given to bind, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout BtnAddNewPlaylist;

  @NonNull
  public final ImageView icBtnAddNewPlaylist;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ImageView imgItemBackground;

  @NonNull
  public final LinearLayout layoutAddition;

  /**
   * This is the same object as rootView, because bind assigns it from the root cast rather than
   * from a child lookup.
   */
  @NonNull
  public final CardView layoutCard;

  /**
   * Holds the binding for the include with id layout_date, not a plain view, so the views inside
   * it are reached through this object.
   */
  @NonNull
  public final ViewLayoutDateBinding layoutDate;

  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutInfo1;

  /**
   * Typed as ViewLayoutReviewBinding because the view with id layoutInfo2 is bound with that
   * class. By contrast, layoutReview below is a plain LinearLayout.
   */
  @NonNull
  public final ViewLayoutReviewBinding layoutInfo2;

  @NonNull
  public final ConstraintLayout layoutNoPermission;

  @NonNull
  public final ConstraintLayout layoutPicture;

  @NonNull
  public final ViewLayoutPriceBinding layoutPrice;

  /**
   * Found directly by id layoutReview and kept as a LinearLayout. Unlike layoutInfo2, it is not
   * wrapped in a binding.
   */
  @NonNull
  public final LinearLayout layoutReview;

  @NonNull
  public final ViewLayoutTypeBinding layoutType;

  @NonNull
  public final TextViewCustom tvBtnAddNewPlaylist;

  @NonNull
  public final TextViewCustom tvDate;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvName2;

  @NonNull
  public final TextViewCustom tvNoPermission;

  @NonNull
  public final TextViewCustom tvProviderName;

  @NonNull
  public final TextViewCustom tvStatus;

  @NonNull
  public final ViewItemInfoTypeBinding viewItemInfoType;

  @NonNull
  public final ViewLayoutInfoBinding viewLayoutInfo;

  @NonNull
  public static ViewCardNewListFullBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container and is
    // left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardNewListFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added with
    // addView below, which needs parent to be non-null. Passing parent still lets the inflater
    // derive layout params from it.
    View root = inflater.inflate(ResourceIds.layout.view_card_new_list_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was added to parent.
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private ViewCardNewListFullBinding(@NonNull CardView rootView,
      @NonNull LinearLayout BtnAddNewPlaylist, @NonNull ImageView icBtnAddNewPlaylist,
      @NonNull ImageView imgItem, @NonNull ImageView imgItemBackground,
      @NonNull LinearLayout layoutAddition, @NonNull CardView layoutCard,
      @NonNull ViewLayoutDateBinding layoutDate, @NonNull ConstraintLayout layoutDetail,
      @NonNull LinearLayout layoutInfo1, @NonNull ViewLayoutReviewBinding layoutInfo2,
      @NonNull ConstraintLayout layoutNoPermission, @NonNull ConstraintLayout layoutPicture,
      @NonNull ViewLayoutPriceBinding layoutPrice, @NonNull LinearLayout layoutReview,
      @NonNull ViewLayoutTypeBinding layoutType, @NonNull TextViewCustom tvBtnAddNewPlaylist,
      @NonNull TextViewCustom tvDate, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvName2, @NonNull TextViewCustom tvNoPermission,
      @NonNull TextViewCustom tvProviderName, @NonNull TextViewCustom tvStatus,
      @NonNull ViewItemInfoTypeBinding viewItemInfoType,
      @NonNull ViewLayoutInfoBinding viewLayoutInfo) {
    this.rootView = rootView;
    this.BtnAddNewPlaylist = BtnAddNewPlaylist;
    this.icBtnAddNewPlaylist = icBtnAddNewPlaylist;
    this.imgItem = imgItem;
    this.imgItemBackground = imgItemBackground;
    this.layoutAddition = layoutAddition;
    this.layoutCard = layoutCard;
    this.layoutDate = layoutDate;
    this.layoutDetail = layoutDetail;
    this.layoutInfo1 = layoutInfo1;
    this.layoutInfo2 = layoutInfo2;
    this.layoutNoPermission = layoutNoPermission;
    this.layoutPicture = layoutPicture;
    this.layoutPrice = layoutPrice;
    this.layoutReview = layoutReview;
    this.layoutType = layoutType;
    this.tvBtnAddNewPlaylist = tvBtnAddNewPlaylist;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvNoPermission = tvNoPermission;
    this.tvProviderName = tvProviderName;
    this.tvStatus = tvStatus;
    this.viewItemInfoType = viewItemInfoType;
    this.viewLayoutInfo = viewLayoutInfo;
  }

  @NonNull
  public static ViewCardNewListFullBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each check below sets id first and breaks on null, so leaving this block means id names the
    // missing view. For example, if only tvName2 is absent, every earlier lookup succeeds and id
    // equals ResourceIds.id.tvName2 when the exception is built.
    missingId: {
      id = ResourceIds.id.BtnAddNewPlaylist;
      // findChildViewById searches the children of rootView and casts the match to the declared
      // type. A view with the right id but a different class throws ClassCastException here
      // instead of reaching the null check.
      LinearLayout BtnAddNewPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (BtnAddNewPlaylist == null) {
        break missingId;
      }

      id = ResourceIds.id.ic_BtnAddNewPlaylist;
      ImageView icBtnAddNewPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (icBtnAddNewPlaylist == null) {
        break missingId;
      }

      id = ResourceIds.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = ResourceIds.id.imgItemBackground;
      ImageView imgItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgItemBackground == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutAddition;
      LinearLayout layoutAddition = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddition == null) {
        break missingId;
      }

      // layoutCard is the root itself rather than a child, so it needs no null check. This step
      // can fail only if the root is not a CardView.
      CardView layoutCard = (CardView) rootView;

      id = ResourceIds.id.layout_date;
      View layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }
      // An include's binding is created right after its view is found. A view missing inside the
      // included layout therefore raises that binding's own exception before the remaining lookups
      // of this method run.
      ViewLayoutDateBinding binding_layoutDate = ViewLayoutDateBinding.bind(layoutDate);

      id = ResourceIds.id.layoutDetail;
      ConstraintLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutInfo1;
      LinearLayout layoutInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo1 == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutInfo2;
      View layoutInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo2 == null) {
        break missingId;
      }
      // The layoutInfo2 view is bound with the review layout's binding, so it must contain the
      // views that binding requires, or that bind throws.
      ViewLayoutReviewBinding binding_layoutInfo2 = ViewLayoutReviewBinding.bind(layoutInfo2);

      id = ResourceIds.id.layoutNoPermission;
      ConstraintLayout layoutNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoPermission == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPicture;
      ConstraintLayout layoutPicture = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicture == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPrice;
      View layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }
      ViewLayoutPriceBinding binding_layoutPrice = ViewLayoutPriceBinding.bind(layoutPrice);

      id = ResourceIds.id.layoutReview;
      LinearLayout layoutReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutReview == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_type;
      View layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }
      ViewLayoutTypeBinding binding_layoutType = ViewLayoutTypeBinding.bind(layoutType);

      id = ResourceIds.id.tv_BtnAddNewPlaylist;
      TextViewCustom tvBtnAddNewPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAddNewPlaylist == null) {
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

      id = ResourceIds.id.tvName2;
      TextViewCustom tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNoPermission;
      TextViewCustom tvNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPermission == null) {
        break missingId;
      }

      id = ResourceIds.id.tvProviderName;
      TextViewCustom tvProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStatus;
      TextViewCustom tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = ResourceIds.id.view_item_info_type;
      View viewItemInfoType = ViewBindings.findChildViewById(rootView, id);
      if (viewItemInfoType == null) {
        break missingId;
      }
      ViewItemInfoTypeBinding binding_viewItemInfoType = ViewItemInfoTypeBinding.bind(viewItemInfoType);

      id = ResourceIds.id.view_layout_info;
      View viewLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewLayoutInfo == null) {
        break missingId;
      }
      ViewLayoutInfoBinding binding_viewLayoutInfo = ViewLayoutInfoBinding.bind(viewLayoutInfo);

      // Reached only when every lookup and included bind has succeeded. rootView is cast again for
      // the root field, so rootView and layoutCard hold the same object.
      return new ViewCardNewListFullBinding((CardView) rootView, BtnAddNewPlaylist,
          icBtnAddNewPlaylist, imgItem, imgItemBackground, layoutAddition, layoutCard,
          binding_layoutDate, layoutDetail, layoutInfo1, binding_layoutInfo2, layoutNoPermission,
          layoutPicture, binding_layoutPrice, layoutReview, binding_layoutType,
          tvBtnAddNewPlaylist, tvDate, tvName, tvName2, tvNoPermission, tvProviderName, tvStatus,
          binding_viewItemInfoType, binding_viewLayoutInfo);
    }
    // Builds the message from the resource name of the failed id; getResourceName throws
    // Resources.NotFoundException if that id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the id name, so callers that catch
    // it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
