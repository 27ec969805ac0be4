/*
 * Binds the enrollment variant of the session card, whose root is a LinearLayout, to typed fields
 * for its icons, its check-in, info and location containers, and its text views, including one for
 * enrollment. The inflate overloads create the layout and pass it to bind. bind resolves sixteen
 * children by ID in field order and throws NullPointerException naming the first one not found.
 * Each field except the root refers to a descendant, including the card.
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

public final class ViewCardSessionEnrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconCheck;

  @NonNull
  public final ImageView iconType;

  @NonNull
  public final ImageView iconUnlimited;

  @NonNull
  public final ImageView imgCheckin;

  /**
   * A descendant of the root located by ID, not the root itself.
   */
  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final LinearLayout layoutCheck;

  @NonNull
  public final LinearLayout layoutCheckin;

  @NonNull
  public final LinearLayout layoutInfo;

  /**
   * Typed as ConstraintLayout, while layoutItem in ViewCardSessionBinding is a LinearLayout; the
   * view under this ID must be of this class or the cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final TextViewCustom tvCheckIn;

  @NonNull
  public final TextViewCustom tvEnrolled;

  @NonNull
  public final TextViewCustom tvInstructor;

  @NonNull
  public final TextViewCustom tvLocation;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvTime;

  /**
   * Private; bind supplies only checked, non-null views, in the same order it looks them up.
   */
  private ViewCardSessionEnrollBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconCheck,
      @NonNull ImageView iconType, @NonNull ImageView iconUnlimited, @NonNull ImageView imgCheckin,
      @NonNull CardView layoutCard, @NonNull LinearLayout layoutCheck,
      @NonNull LinearLayout layoutCheckin, @NonNull LinearLayout layoutInfo,
      @NonNull ConstraintLayout layoutItem, @NonNull LinearLayout layoutLocation,
      @NonNull TextViewCustom tvCheckIn, @NonNull TextViewCustom tvEnrolled,
      @NonNull TextViewCustom tvInstructor, @NonNull TextViewCustom tvLocation,
      @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvTime) {
    this.rootView = rootView;
    this.iconCheck = iconCheck;
    this.iconType = iconType;
    this.iconUnlimited = iconUnlimited;
    this.imgCheckin = imgCheckin;
    this.layoutCard = layoutCard;
    this.layoutCheck = layoutCheck;
    this.layoutCheckin = layoutCheckin;
    this.layoutInfo = layoutInfo;
    this.layoutItem = layoutItem;
    this.layoutLocation = layoutLocation;
    this.tvCheckIn = tvCheckIn;
    this.tvEnrolled = tvEnrolled;
    this.tvInstructor = tvInstructor;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Returns the root typed as LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardSessionEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardSessionEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs the layout params only; attaching is left to the check below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.view_card_session_enroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardSessionEnrollBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and is reported below.
    int id;
    // Because id is reassigned just before each lookup, the code after the block can name the view
    // whose absence caused the break.
    missingId: {
      id = ResourceIds.id.iconCheck;
      // A view found under this ID but of another class fails the generic cast with
      // ClassCastException, not the missing-view error.
      ImageView iconCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck == null) {
        break missingId;
      }

      id = ResourceIds.id.iconType;
      ImageView iconType = ViewBindings.findChildViewById(rootView, id);
      if (iconType == null) {
        break missingId;
      }

      id = ResourceIds.id.iconUnlimited;
      ImageView iconUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (iconUnlimited == null) {
        break missingId;
      }

      id = ResourceIds.id.imgCheckin;
      ImageView imgCheckin = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckin == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCard;
      CardView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCheck;
      LinearLayout layoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCheckin;
      LinearLayout layoutCheckin = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckin == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutInfo;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutItem;
      // Resolved as ConstraintLayout to match the field type.
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutLocation;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCheckIn;
      TextViewCustom tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = ResourceIds.id.tvEnrolled;
      TextViewCustom tvEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrolled == null) {
        break missingId;
      }

      id = ResourceIds.id.tvInstructor;
      TextViewCustom tvInstructor = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructor == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLocation;
      TextViewCustom tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTime;
      TextViewCustom tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; casting the root to LinearLayout throws
      // ClassCastException if bind is given another view type.
      return new ViewCardSessionEnrollBinding((LinearLayout) rootView, iconCheck, iconType,
          iconUnlimited, imgCheckin, layoutCard, layoutCheck, layoutCheckin, layoutInfo, layoutItem,
          layoutLocation, tvCheckIn, tvEnrolled, tvInstructor, tvLocation, tvName, tvTime);
    }
    // For example, if tvEnrolled were absent, the message would end in id/tvEnrolled, the readable
    // name getResourceName returns for that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
