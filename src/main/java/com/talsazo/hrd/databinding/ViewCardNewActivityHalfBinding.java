/*
 * Binds a half-width card layout, keeping references to the root CardView and nineteen views
 * beneath it. Callers either inflate the layout through one of the two inflate overloads or hand
 * an existing view to bind. Both paths end in bind, which resolves each required child in
 * declaration order and constructs the binding only after all of them are found. A missing child
 * stops the search at once and raises a NullPointerException carrying that child's resource name,
 * so every field of a returned binding is non-null.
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

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewCardNewActivityHalfBinding implements ViewBinding {
  /**
   * The root passed to bind; the same object is stored in layoutCard, and getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icV2TotalTime;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ImageView imgProfile;

  /**
   * Not found by id: bind fills it by casting the root, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final LinearLayout layoutContentProvider;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutReview;

  @NonNull
  public final TextViewCustom tvCategory;

  @NonNull
  public final TextViewCustom tvContentProviderName;

  @NonNull
  public final TextViewCustom tvDescription;

  @NonNull
  public final TextViewCustom tvDiscountPrice;

  /**
   * Declared as ImageView despite the prefix, so bind requires an ImageView or subclass at this
   * id, and callers get no text methods on it.
   */
  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvPrice;

  @NonNull
  public final TextViewCustom tvStatus;

  @NonNull
  public final TextViewCustom tvTime;

  @NonNull
  public final TextViewCustom tvType;

  /**
   * A plain View, so any widget class placed at this id satisfies bind's lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null; values are
   * stored as given.
   */
  private ViewCardNewActivityHalfBinding(@NonNull CardView rootView,
      @NonNull ImageView icV2TotalTime, @NonNull ImageView imgItem, @NonNull ImageView imgProfile,
      @NonNull CardView layoutCard, @NonNull LinearLayout layoutContentProvider,
      @NonNull LinearLayout layoutDescription, @NonNull LinearLayout layoutDetail,
      @NonNull LinearLayout layoutPrice, @NonNull LinearLayout layoutReview,
      @NonNull TextViewCustom tvCategory, @NonNull TextViewCustom tvContentProviderName,
      @NonNull TextViewCustom tvDescription, @NonNull TextViewCustom tvDiscountPrice,
      @NonNull ImageView tvIcon, @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvPrice,
      @NonNull TextViewCustom tvStatus, @NonNull TextViewCustom tvTime,
      @NonNull TextViewCustom tvType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.icV2TotalTime = icV2TotalTime;
    this.imgItem = imgItem;
    this.imgProfile = imgProfile;
    this.layoutCard = layoutCard;
    this.layoutContentProvider = layoutContentProvider;
    this.layoutDescription = layoutDescription;
    this.layoutDetail = layoutDetail;
    this.layoutPrice = layoutPrice;
    this.layoutReview = layoutReview;
    this.tvCategory = tvCategory;
    this.tvContentProviderName = tvContentProviderName;
    this.tvDescription = tvDescription;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the inflated root after inflate, or the caller's view after bind.
    return rootView;
  }

  @NonNull
  public static ViewCardNewActivityHalfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // view is left detached; the caller must attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardNewActivityHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params suit that container; attachToParent is forced
    // false here and attaching is done below instead.
    View root = inflater.inflate(ResourceIds.layout.view_card_new_activity_half, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Sends freshly inflated views through the same required-child checks as views bound from
    // outside.
    return bind(root);
  }

  /**
   * Accepts an already existing view; it must be a CardView containing every required id among its
   * descendants.
   */
  @NonNull
  public static ViewCardNewActivityHalfBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id still in "id" for the error message.
    int id;
    missingId: {
      // findChildViewById searches only descendants of rootView; the returned view is cast to the
      // variable's type at assignment, so a wrong widget class at this id raises
      // ClassCastException, not the missing-view error.
      id = ResourceIds.id.ic_v2_total_time;
      ImageView icV2TotalTime = ViewBindings.findChildViewById(rootView, id);
      if (icV2TotalTime == null) {
        break missingId;
      }

      // Order matters for reporting: if imgItem and tvPrice were both absent, the block is left
      // right after this check with id holding the imgItem id, so tvPrice is never searched or
      // named.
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

      // Taken from the root because the descendant search cannot return the root itself; a root
      // that is not a CardView throws ClassCastException here.
      CardView layoutCard = (CardView) rootView;

      id = ResourceIds.id.layoutContentProvider;
      LinearLayout layoutContentProvider = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentProvider == null) {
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

      id = ResourceIds.id.layoutPrice;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutReview;
      LinearLayout layoutReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutReview == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCategory;
      TextViewCustom tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentProviderName;
      TextViewCustom tvContentProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentProviderName == null) {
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

      // This lookup assigns to an ImageView, matching the field type despite the name.
      id = ResourceIds.id.tvIcon;
      ImageView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPrice;
      TextViewCustom tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      id = ResourceIds.id.tvType;
      TextViewCustom tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Any View class passes here; only absence stops binding.
      id = ResourceIds.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views; rootView is cast again for the root
      // field, giving the same object as layoutCard.
      return new ViewCardNewActivityHalfBinding((CardView) rootView, icV2TotalTime, imgItem,
          imgProfile, layoutCard, layoutContentProvider, layoutDescription, layoutDetail,
          layoutPrice, layoutReview, tvCategory, tvContentProviderName, tvDescription,
          tvDiscountPrice, tvIcon, tvName, tvPrice, tvStatus, tvTime, tvType, viewLine);
    }
    // Reached only by a break, so id is the first missing child's id; getResourceName turns it
    // into its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly bound object ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
