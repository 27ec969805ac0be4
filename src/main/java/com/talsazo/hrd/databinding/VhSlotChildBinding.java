/*
 * Binds the views of the vh_slot_child layout to typed fields so callers can reach each child view
 * without repeated lookups. Either inflate method builds the view tree from the layout resource
 * and hands its root to bind. bind finds each of twenty-one required children by ID and passes
 * them, with the root, to the private constructor. The constructor is private and bind is the only
 * caller shown, so every public field is set once and refers to a view inside the tree returned by
 * getRoot. If any required child is absent, bind throws rather than returning a partly filled
 * binding.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhSlotChildBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts it to
   * RelativeLayout, so the layout's top element must be of that type.
   */
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor; it holds the child that
   * bind found under the root by the matching resource ID.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout bgView;

  @androidx.annotation.NonNull
  public final ImageView iconLock;

  @androidx.annotation.NonNull
  public final ImageView iconStatus;

  @androidx.annotation.NonNull
  public final ImageView imgIconLock;

  @androidx.annotation.NonNull
  public final ImageView imgIdenSlotchild;

  @androidx.annotation.NonNull
  public final ImageView imgSlotType;

  @androidx.annotation.NonNull
  public final LinearLayout layoutLocked;

  @androidx.annotation.NonNull
  public final FrameLayout layoutProgress;

  @androidx.annotation.NonNull
  public final LinearLayout layoutRight;

  @androidx.annotation.NonNull
  public final LinearLayout layoutRightIcon;

  @androidx.annotation.NonNull
  public final LinearLayout layoutSlotLocked;

  @androidx.annotation.NonNull
  public final ImageView progressPercent;

  @androidx.annotation.NonNull
  public final TextViewCustom tvDescProgress;

  @androidx.annotation.NonNull
  public final TextViewCustom tvNameChild;

  @androidx.annotation.NonNull
  public final TextViewCustom tvNewLayout;

  @androidx.annotation.NonNull
  public final TextViewCustom tvPercent;

  @androidx.annotation.NonNull
  public final TextViewCustom tvRequiredLayout;

  @androidx.annotation.NonNull
  public final TextViewCustom tvSlotLockedPercent;

  @androidx.annotation.NonNull
  public final TextViewCustom tvSlotType;

  @androidx.annotation.NonNull
  public final TextViewCustom tvSurveyType;

  @androidx.annotation.NonNull
  public final TextViewCustom tvTime;

  /**
   * bind calls this only after every lookup has returned a non-null view, so the arguments are
   * stored without further checks.
   */
  private VhSlotChildBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout bgView, @androidx.annotation.NonNull ImageView iconLock,
      @androidx.annotation.NonNull ImageView iconStatus, @androidx.annotation.NonNull ImageView imgIconLock,
      @androidx.annotation.NonNull ImageView imgIdenSlotchild,
      @androidx.annotation.NonNull ImageView imgSlotType, @androidx.annotation.NonNull LinearLayout layoutLocked,
      @androidx.annotation.NonNull FrameLayout layoutProgress,
      @androidx.annotation.NonNull LinearLayout layoutRight,
      @androidx.annotation.NonNull LinearLayout layoutRightIcon,
      @androidx.annotation.NonNull LinearLayout layoutSlotLocked,
      @androidx.annotation.NonNull ImageView progressPercent,
      @androidx.annotation.NonNull TextViewCustom tvDescProgress,
      @androidx.annotation.NonNull TextViewCustom tvNameChild,
      @androidx.annotation.NonNull TextViewCustom tvNewLayout,
      @androidx.annotation.NonNull TextViewCustom tvPercent,
      @androidx.annotation.NonNull TextViewCustom tvRequiredLayout,
      @androidx.annotation.NonNull TextViewCustom tvSlotLockedPercent,
      @androidx.annotation.NonNull TextViewCustom tvSlotType,
      @androidx.annotation.NonNull TextViewCustom tvSurveyType,
      @androidx.annotation.NonNull TextViewCustom tvTime) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.iconLock = iconLock;
    this.iconStatus = iconStatus;
    this.imgIconLock = imgIconLock;
    this.imgIdenSlotchild = imgIdenSlotchild;
    this.imgSlotType = imgSlotType;
    this.layoutLocked = layoutLocked;
    this.layoutProgress = layoutProgress;
    this.layoutRight = layoutRight;
    this.layoutRightIcon = layoutRightIcon;
    this.layoutSlotLocked = layoutSlotLocked;
    this.progressPercent = progressPercent;
    this.tvDescProgress = tvDescProgress;
    this.tvNameChild = tvNameChild;
    this.tvNewLayout = tvNewLayout;
    this.tvPercent = tvPercent;
    this.tvRequiredLayout = tvRequiredLayout;
    this.tvSlotLockedPercent = tvSlotLockedPercent;
    this.tvSlotType = tvSlotType;
    this.tvSurveyType = tvSurveyType;
    this.tvTime = tvTime;
  }

  /**
   * Returns the root passed to bind, narrowing ViewBinding's View return type to RelativeLayout.
   */
  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so LayoutInflater builds no layout params for
   * the root from a container; the caller is expected to add the returned root to a container
   * itself.
   */
  @androidx.annotation.NonNull
  public static VhSlotChildBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static VhSlotChildBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so inflate returns the layout's own
    // root rather than the parent; the parent, when given, only supplies layout params, and
    // addView below does the attaching.
    View root = inflater.inflate(ResourceIds.layout.vh_slot_child, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static VhSlotChildBinding bind(@androidx.annotation.NonNull View rootView) {
    // Assigned before each lookup so that, after a break out of the labelled block, it still holds
    // the ID of the view that was not found.
    int id;
    // Lookups run in a fixed order and the first null result leaves the block, so when several
    // views are missing only the first in this order is reported. For example, if bgView and
    // iconLock are found but iconStatus is not, id equals ResourceIds.id.iconStatus when the break
    // runs and the later views are never searched.
    missingId: {
      id = ResourceIds.id.bgView;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and yields null when none carries the ID.
      ConstraintLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = ResourceIds.id.iconLock;
      ImageView iconLock = ViewBindings.findChildViewById(rootView, id);
      if (iconLock == null) {
        break missingId;
      }

      id = ResourceIds.id.iconStatus;
      ImageView iconStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus == null) {
        break missingId;
      }

      id = ResourceIds.id.imgIconLock;
      ImageView imgIconLock = ViewBindings.findChildViewById(rootView, id);
      if (imgIconLock == null) {
        break missingId;
      }

      id = ResourceIds.id.imgIden_slotchild;
      ImageView imgIdenSlotchild = ViewBindings.findChildViewById(rootView, id);
      if (imgIdenSlotchild == null) {
        break missingId;
      }

      id = ResourceIds.id.imgSlotType;
      ImageView imgSlotType = ViewBindings.findChildViewById(rootView, id);
      if (imgSlotType == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutLocked;
      LinearLayout layoutLocked = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocked == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutProgress;
      FrameLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutRight;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutRightIcon;
      LinearLayout layoutRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutSlotLocked;
      LinearLayout layoutSlotLocked = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlotLocked == null) {
        break missingId;
      }

      id = ResourceIds.id.progressPercent;
      ImageView progressPercent = ViewBindings.findChildViewById(rootView, id);
      if (progressPercent == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDescProgress;
      TextViewCustom tvDescProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDescProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNameChild;
      TextViewCustom tvNameChild = ViewBindings.findChildViewById(rootView, id);
      if (tvNameChild == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNewLayout;
      TextViewCustom tvNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPercent;
      TextViewCustom tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRequiredLayout;
      TextViewCustom tvRequiredLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSlotLockedPercent;
      TextViewCustom tvSlotLockedPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotLockedPercent == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSlotType;
      TextViewCustom tvSlotType = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotType == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSurveyType;
      TextViewCustom tvSurveyType = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyType == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTime;
      TextViewCustom tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new VhSlotChildBinding((RelativeLayout) rootView, bgView, iconLock, iconStatus,
          imgIconLock, imgIdenSlotchild, imgSlotType, layoutLocked, layoutProgress, layoutRight,
          layoutRightIcon, layoutSlotLocked, progressPercent, tvDescProgress, tvNameChild,
          tvNewLayout, tvPercent, tvRequiredLayout, tvSlotLockedPercent, tvSlotType, tvSurveyType,
          tvTime);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so in the
    // example above the message would end in id/iconStatus.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with an unset field, which is what lets
    // every field be declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
