/*
 * Binds a half-width card layout, holding references to the root CardView and twenty views beneath
 * it. The inflate overloads build the view tree from the layout resource and pass its root to
 * bind. An existing view can also be passed to bind directly. bind resolves each required child in
 * declaration order and creates the binding only once all of them are present. The first absent
 * child ends binding with a NullPointerException that names its resource, so a binding that is
 * returned never has a null field.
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

public final class ViewCardNewClassProgramHalfBinding implements ViewBinding {
  /**
   * The root view given to bind; the same object is also kept in layoutCard and returned by
   * getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgContentEvent;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ImageView imgProfile;

  /**
   * Filled by casting the root rather than by an id lookup, so it always refers to the same object
   * as rootView.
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
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TextViewCustom tvCategory;

  @NonNull
  public final TextViewCustom tvContentEvent;

  @NonNull
  public final TextViewCustom tvContentProviderName;

  @NonNull
  public final TextViewCustom tvDescription;

  @NonNull
  public final TextViewCustom tvDiscountPrice;

  /**
   * Typed ImageView despite the prefix; bind requires an ImageView or subclass at this id, and
   * callers cannot set text on it.
   */
  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final TextViewCustom tvInfoType;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvPrice;

  @NonNull
  public final TextViewCustom tvStatus;

  @NonNull
  public final TextViewCustom tvType;

  /**
   * Declared as plain View, so the layout may put any widget class at this id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Called only from bind with views that were all found, so every argument is non-null; they are
   * stored without checks.
   */
  private ViewCardNewClassProgramHalfBinding(@NonNull CardView rootView,
      @NonNull ImageView imgContentEvent, @NonNull ImageView imgItem, @NonNull ImageView imgProfile,
      @NonNull CardView layoutCard, @NonNull LinearLayout layoutContentProvider,
      @NonNull LinearLayout layoutDescription, @NonNull LinearLayout layoutDetail,
      @NonNull LinearLayout layoutLocation, @NonNull LinearLayout layoutPrice,
      @NonNull TextViewCustom tvCategory, @NonNull TextViewCustom tvContentEvent,
      @NonNull TextViewCustom tvContentProviderName, @NonNull TextViewCustom tvDescription,
      @NonNull TextViewCustom tvDiscountPrice, @NonNull ImageView tvIcon,
      @NonNull TextViewCustom tvInfoType, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvPrice, @NonNull TextViewCustom tvStatus,
      @NonNull TextViewCustom tvType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgContentEvent = imgContentEvent;
    this.imgItem = imgItem;
    this.imgProfile = imgProfile;
    this.layoutCard = layoutCard;
    this.layoutContentProvider = layoutContentProvider;
    this.layoutDescription = layoutDescription;
    this.layoutDetail = layoutDetail;
    this.layoutLocation = layoutLocation;
    this.layoutPrice = layoutPrice;
    this.tvCategory = tvCategory;
    this.tvContentEvent = tvContentEvent;
    this.tvContentProviderName = tvContentProviderName;
    this.tvDescription = tvDescription;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvIcon = tvIcon;
    this.tvInfoType = tvInfoType;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // This is the inflated root after inflate, or the caller's own view after bind.
    return rootView;
  }

  @NonNull
  public static ViewCardNewClassProgramHalfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved for any container
    // and it stays detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardNewClassProgramHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params for that container; the inflater
    // never attaches, and attaching happens below if requested.
    View root = inflater.inflate(ResourceIds.layout.view_card_new_class_program_half, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views pass through the same required-child checks as a view bound directly, so a
    // layout lacking a child fails the same way.
    return bind(root);
  }

  /**
   * The view passed in must be a CardView and must contain every required id among its
   * descendants.
   */
  @NonNull
  public static ViewCardNewClassProgramHalfBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id still in "id" for the error message.
    int id;
    missingId: {
      // findChildViewById searches below rootView, never rootView itself; the result is cast to
      // the variable's type on assignment, so a wrong widget class at this id throws
      // ClassCastException instead of counting as missing.
      id = ResourceIds.id.imgContentEvent;
      ImageView imgContentEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgContentEvent == null) {
        break missingId;
      }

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

      // The root cast comes after three lookups, so a root that is not a CardView and also lacks
      // imgContentEvent reports the missing view first; otherwise this cast throws
      // ClassCastException.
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

      // Worked order: if only layoutLocation were absent, imgContentEvent, imgItem, imgProfile,
      // layoutContentProvider, layoutDescription and layoutDetail would be found first, then this
      // check leaves the block with id holding the layoutLocation id; layoutPrice and the later
      // views are never searched.
      id = ResourceIds.id.layoutLocation;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPrice;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCategory;
      TextViewCustom tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentEvent;
      TextViewCustom tvContentEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvContentEvent == null) {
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

      // Assigned to an ImageView, matching the tvIcon field type.
      id = ResourceIds.id.tvIcon;
      ImageView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.tvInfoType;
      TextViewCustom tvInfoType = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoType == null) {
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

      id = ResourceIds.id.tvType;
      TextViewCustom tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Any View class satisfies this lookup; only absence stops binding.
      id = ResourceIds.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; rootView is cast again for the root field,
      // the same object already held in layoutCard.
      return new ViewCardNewClassProgramHalfBinding((CardView) rootView, imgContentEvent, imgItem,
          imgProfile, layoutCard, layoutContentProvider, layoutDescription, layoutDetail,
          layoutLocation, layoutPrice, tvCategory, tvContentEvent, tvContentProviderName,
          tvDescription, tvDiscountPrice, tvIcon, tvInfoType, tvName, tvPrice, tvStatus, tvType,
          viewLine);
    }
    // Reached only through a break, so id is the first missing child's id; getResourceName turns
    // it into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly bound object ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
