/*
 * Holds the root card of a list-item layout and fifteen views beneath it, so callers can reach
 * them directly instead of looking them up by id each time. Either inflate overload builds the
 * view tree from the layout resource and passes its root to bind. bind looks up each required
 * child in a fixed order and constructs the binding only after every lookup has returned a view.
 * The first child that cannot be found ends binding with a NullPointerException naming that
 * child's resource, so a returned binding never holds a null field.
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

public final class ViewCardMyMaterialListBinding implements ViewBinding {
  /**
   * The view the binding was built on; bind stores this same object in layoutCard as well, and
   * getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icTimeLayoutTime;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ImageView imgItemBackground;

  @NonNull
  public final ImageView imgLayoutCircle;

  @NonNull
  public final ImageView imgStatus;

  /**
   * Not looked up by id: it is the root itself cast to CardView, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final LinearLayout layoutCircle;

  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final CardView layoutPicture;

  @NonNull
  public final LinearLayout layoutPublish;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextViewCustom requestStatusTextView;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvProviderName;

  @NonNull
  public final TextViewCustom tvStatus;

  @NonNull
  public final TextViewCustom tvTimeLayoutTime;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter;
   * the arguments are stored without further checks.
   */
  private ViewCardMyMaterialListBinding(@NonNull CardView rootView, @NonNull ImageView icTimeLayoutTime,
      @NonNull ImageView imgItem, @NonNull ImageView imgItemBackground,
      @NonNull ImageView imgLayoutCircle, @NonNull ImageView imgStatus,
      @NonNull CardView layoutCard, @NonNull LinearLayout layoutCircle,
      @NonNull ConstraintLayout layoutDetail, @NonNull CardView layoutPicture,
      @NonNull LinearLayout layoutPublish, @NonNull LinearLayout layoutTime,
      @NonNull TextViewCustom requestStatusTextView, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvProviderName, @NonNull TextViewCustom tvStatus,
      @NonNull TextViewCustom tvTimeLayoutTime) {
    this.rootView = rootView;
    this.icTimeLayoutTime = icTimeLayoutTime;
    this.imgItem = imgItem;
    this.imgItemBackground = imgItemBackground;
    this.imgLayoutCircle = imgLayoutCircle;
    this.imgStatus = imgStatus;
    this.layoutCard = layoutCard;
    this.layoutCircle = layoutCircle;
    this.layoutDetail = layoutDetail;
    this.layoutPicture = layoutPicture;
    this.layoutPublish = layoutPublish;
    this.layoutTime = layoutTime;
    this.requestStatusTextView = requestStatusTextView;
    this.tvName = tvName;
    this.tvProviderName = tvProviderName;
    this.tvStatus = tvStatus;
    this.tvTimeLayoutTime = tvTimeLayoutTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // After inflate this is the inflated layout root; after bind it is the view that was passed
    // in.
    return rootView;
  }

  @NonNull
  public static ViewCardMyMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardMyMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built for that
    // container type; attaching is always false here and happens separately below.
    View root = inflater.inflate(ResourceIds.layout.view_card_my_material_list, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced directly on
    // the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same checks as a view passed in from outside, so inflate fails
    // with the same exception if the layout lacks a required child.
    return bind(root);
  }

  /**
   * Binds a view that already exists; rootView must be a CardView and must have every required id
   * somewhere below it.
   */
  @NonNull
  public static ViewCardMyMaterialListBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id still in "id" for the error message.
    int id;
    missingId: {
      // findChildViewById searches below rootView, not rootView itself; its result is cast to the
      // variable's type on assignment, so a view of the wrong class with this id throws
      // ClassCastException rather than counting as missing.
      id = ResourceIds.id.icTime_layoutTime;
      ImageView icTimeLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (icTimeLayoutTime == null) {
        break missingId;
      }

      // Lookups stop at the first failure: if both imgItem and tvName were absent, id would still
      // hold the imgItem id when the block is left, so only imgItem is reported and later views
      // are never searched.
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

      id = ResourceIds.id.img_layoutCircle;
      ImageView imgLayoutCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgLayoutCircle == null) {
        break missingId;
      }

      id = ResourceIds.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      // The root is used directly because the child search never matches the root view; this cast
      // throws ClassCastException when rootView is not a CardView.
      CardView layoutCard = (CardView) rootView;

      id = ResourceIds.id.layoutCircle;
      LinearLayout layoutCircle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCircle == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDetail;
      ConstraintLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPicture;
      CardView layoutPicture = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicture == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPublish;
      LinearLayout layoutPublish = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublish == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTime;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = ResourceIds.id.requestStatusTextView;
      TextViewCustom requestStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestStatusTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = ResourceIds.id.tvTime_layoutTime;
      TextViewCustom tvTimeLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLayoutTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views, which is what lets every field be
      // declared non-null.
      return new ViewCardMyMaterialListBinding((CardView) rootView, icTimeLayoutTime, imgItem,
          imgItemBackground, imgLayoutCircle, imgStatus, layoutCard, layoutCircle, layoutDetail,
          layoutPicture, layoutPublish, layoutTime, requestStatusTextView, tvName, tvProviderName,
          tvStatus, tvTimeLayoutTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
