/*
 * Binds an onboarding item row rooted in a LinearLayout, giving typed access to thirteen child
 * views: five images, four containers of three layout types and four texts. inflate creates the
 * view and passes it to bind, which looks up every child by ID in a fixed order. bind stops with a
 * NullPointerException naming the first one it cannot find. Only after all thirteen are found does
 * bind cast the root and pass everything to the private constructor, which stores the references
 * and nothing else.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhOnboardChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconArrowRightOnboard;

  @NonNull
  public final ImageView iconLockOnbord;

  @NonNull
  public final ImageView iconStatusOnboard;

  @NonNull
  public final ImageView imgItemOnboard;

  @NonNull
  public final LinearLayout layoutLockedOnboard;

  /**
   * Unlike the LinearLayout and FrameLayout containers, this one is typed RelativeLayout, and the
   * assignment in bind enforces that type at runtime.
   */
  @NonNull
  public final RelativeLayout layoutOnboardCard;

  @NonNull
  public final FrameLayout layoutProgressOnboard;

  @NonNull
  public final LinearLayout layoutRightOnboard;

  @NonNull
  public final ImageView progressPercentOnboard;

  @NonNull
  public final TextViewCustom tvDescProgressOnboard;

  @NonNull
  public final TextViewCustom tvItemTypeOnboard;

  @NonNull
  public final TextViewCustom tvNameChildOnboard;

  @NonNull
  public final TextViewCustom tvPercentOnboard;

  @NonNull
  public static VhOnboardChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhOnboardChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, so attachToParent true needs a non-null parent. The view
    // is added before bind checks its children, so a bind that throws leaves the view already
    // attached.
    View root = inflater.inflate(ResourceIds.layout.vh_onboard_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This only stores references; bind has already checked every argument for null before calling
   * it.
   */
  private VhOnboardChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconArrowRightOnboard, @NonNull ImageView iconLockOnbord,
      @NonNull ImageView iconStatusOnboard, @NonNull ImageView imgItemOnboard,
      @NonNull LinearLayout layoutLockedOnboard, @NonNull RelativeLayout layoutOnboardCard,
      @NonNull FrameLayout layoutProgressOnboard, @NonNull LinearLayout layoutRightOnboard,
      @NonNull ImageView progressPercentOnboard,
      @NonNull TextViewCustom tvDescProgressOnboard, @NonNull TextViewCustom tvItemTypeOnboard,
      @NonNull TextViewCustom tvNameChildOnboard, @NonNull TextViewCustom tvPercentOnboard) {
    this.rootView = rootView;
    this.iconArrowRightOnboard = iconArrowRightOnboard;
    this.iconLockOnbord = iconLockOnbord;
    this.iconStatusOnboard = iconStatusOnboard;
    this.imgItemOnboard = imgItemOnboard;
    this.layoutLockedOnboard = layoutLockedOnboard;
    this.layoutOnboardCard = layoutOnboardCard;
    this.layoutProgressOnboard = layoutProgressOnboard;
    this.layoutRightOnboard = layoutRightOnboard;
    this.progressPercentOnboard = progressPercentOnboard;
    this.tvDescProgressOnboard = tvDescProgressOnboard;
    this.tvItemTypeOnboard = tvItemTypeOnboard;
    this.tvNameChildOnboard = tvNameChildOnboard;
    this.tvPercentOnboard = tvPercentOnboard;
  }

  @NonNull
  public static VhOnboardChildBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the thirteen lookups, so after a break it names the first
    // view in this order that was not found.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView but not rootView
      // itself, so none of these IDs can match the root's own ID.
      id = ResourceIds.id.iconArrowRightOnboard;
      ImageView iconArrowRightOnboard = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRightOnboard == null) {
        break missingId;
      }

      id = ResourceIds.id.iconLockOnbord;
      ImageView iconLockOnbord = ViewBindings.findChildViewById(rootView, id);
      if (iconLockOnbord == null) {
        break missingId;
      }

      id = ResourceIds.id.iconStatusOnboard;
      ImageView iconStatusOnboard = ViewBindings.findChildViewById(rootView, id);
      if (iconStatusOnboard == null) {
        break missingId;
      }

      id = ResourceIds.id.imgItemOnboard;
      ImageView imgItemOnboard = ViewBindings.findChildViewById(rootView, id);
      if (imgItemOnboard == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutLockedOnboard;
      LinearLayout layoutLockedOnboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutLockedOnboard == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutOnboardCard;
      RelativeLayout layoutOnboardCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnboardCard == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutProgressOnboard;
      FrameLayout layoutProgressOnboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressOnboard == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutRightOnboard;
      LinearLayout layoutRightOnboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightOnboard == null) {
        break missingId;
      }

      id = ResourceIds.id.progressPercentOnboard;
      // progressPercentOnboard is found as an ImageView; if the layout declares another type at
      // this ID the assignment throws.
      ImageView progressPercentOnboard = ViewBindings.findChildViewById(rootView, id);
      if (progressPercentOnboard == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDescProgressOnboard;
      TextViewCustom tvDescProgressOnboard = ViewBindings.findChildViewById(rootView, id);
      if (tvDescProgressOnboard == null) {
        break missingId;
      }

      id = ResourceIds.id.tvItemTypeOnboard;
      TextViewCustom tvItemTypeOnboard = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeOnboard == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNameChildOnboard;
      TextViewCustom tvNameChildOnboard = ViewBindings.findChildViewById(rootView, id);
      if (tvNameChildOnboard == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds the block returns and the throw below is
      // skipped.
      id = ResourceIds.id.tvPercentOnboard;
      TextViewCustom tvPercentOnboard = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentOnboard == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a root that is not a LinearLayout
      // throws ClassCastException even when every child was found.
      return new VhOnboardChildBinding((LinearLayout) rootView, iconArrowRightOnboard,
          iconLockOnbord, iconStatusOnboard, imgItemOnboard, layoutLockedOnboard,
          layoutOnboardCard, layoutProgressOnboard, layoutRightOnboard, progressPercentOnboard,
          tvDescProgressOnboard, tvItemTypeOnboard, tvNameChildOnboard, tvPercentOnboard);
    }
    // For example, if layoutProgressOnboard is missing, the six lookups before it succeeded, id
    // holds its ID and the message ends in id/layoutProgressOnboard. The six views after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
