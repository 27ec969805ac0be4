/*
 * Wraps one inflated card layout and gives callers typed references to its child views, so each
 * child is reached through a final field instead of repeated lookups. Callers either inflate the
 * layout with one of the two inflate methods or pass an already inflated view to bind. Both routes
 * end in bind, which resolves every child once and hands them all to the private constructor. A
 * missing child stops binding with a NullPointerException naming its resource, so an instance
 * exists only when every field holds a real view.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * The constructor is private, so bind is the only way to obtain an instance.
 */
public final class ViewLiveMylibraryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it receives, so it is the same object
   * the caller passed in or the inflater produced.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icLayoutStatus;

  @NonNull
  public final ImageView icTime;

  @NonNull
  public final ImageView icTypeLayoutType;

  @NonNull
  public final ImageView imgItem;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by
   * looking up a child.
   */
  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final ConstraintLayout layoutDate;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final ConstraintLayout layoutStatus;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final ProgressBar progressBarLayoutProgress;

  @NonNull
  public final TextViewCustom tvCategoryLayoutType;

  @NonNull
  public final TextViewCustom tvDate;

  @NonNull
  public final TextViewCustom tvMonth;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvPercentLayoutProgress;

  @NonNull
  public final TextViewCustom tvProgressLayoutProgress;

  @NonNull
  public final TextViewCustom tvStatusLayoutStatus;

  @NonNull
  public final TextViewCustom tvTime;

  @NonNull
  public final TextViewCustom tvTypeLayoutType;

  @NonNull
  public final View viewLine;

  /**
   * Stores the views bind resolved and checks nothing itself, so the non-null guarantee rests on
   * bind.
   */
  private ViewLiveMylibraryBinding(@NonNull CardView rootView, @NonNull ImageView icLayoutStatus,
      @NonNull ImageView icTime, @NonNull ImageView icTypeLayoutType, @NonNull ImageView imgItem,
      @NonNull CardView layoutCard, @NonNull ConstraintLayout layoutDate,
      @NonNull ConstraintLayout layoutProgress, @NonNull ConstraintLayout layoutStatus,
      @NonNull LinearLayout layoutType, @NonNull ProgressBar progressBarLayoutProgress,
      @NonNull TextViewCustom tvCategoryLayoutType, @NonNull TextViewCustom tvDate,
      @NonNull TextViewCustom tvMonth, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvPercentLayoutProgress,
      @NonNull TextViewCustom tvProgressLayoutProgress, @NonNull TextViewCustom tvStatusLayoutStatus,
      @NonNull TextViewCustom tvTime, @NonNull TextViewCustom tvTypeLayoutType,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.icLayoutStatus = icLayoutStatus;
    this.icTime = icTime;
    this.icTypeLayoutType = icTypeLayoutType;
    this.imgItem = imgItem;
    this.layoutCard = layoutCard;
    this.layoutDate = layoutDate;
    this.layoutProgress = layoutProgress;
    this.layoutStatus = layoutStatus;
    this.layoutType = layoutType;
    this.progressBarLayoutProgress = progressBarLayoutProgress;
    this.tvCategoryLayoutType = tvCategoryLayoutType;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvPercentLayoutProgress = tvPercentLayoutProgress;
    this.tvProgressLayoutProgress = tvProgressLayoutProgress;
    this.tvStatusLayoutStatus = tvStatusLayoutStatus;
    this.tvTime = tvTime;
    this.tvTypeLayoutType = tvTypeLayoutType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveMylibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays detached until the caller adds getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveMylibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout parameters from
    // the parent without adding the view, and bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(ResourceIds.layout.view_live_mylibrary, parent, false);
    // When this is true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveMylibraryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call, with id
    // still set to the resource that was not found.
    missingId: {
      // Lookup order decides which id is reported: if both ic_time and tvName were absent, ic_time
      // is checked first and is the one named in the exception.
      id = ResourceIds.id.ic_layoutStatus;
      // The view's type is inferred from the variable it is assigned to, so a child with this id
      // but another view class throws ClassCastException instead of being reported missing.
      ImageView icLayoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (icLayoutStatus == null) {
        break missingId;
      }

      id = ResourceIds.id.ic_time;
      ImageView icTime = ViewBindings.findChildViewById(rootView, id);
      if (icTime == null) {
        break missingId;
      }

      id = ResourceIds.id.icType_layoutType;
      ImageView icTypeLayoutType = ViewBindings.findChildViewById(rootView, id);
      if (icTypeLayoutType == null) {
        break missingId;
      }

      id = ResourceIds.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      // The root is cast here rather than looked up by id, so it cannot take the missing-view
      // path, and a root that is not a CardView throws ClassCastException before the remaining
      // lookups run.
      CardView layoutCard = (CardView) rootView;

      id = ResourceIds.id.layoutDate;
      ConstraintLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutProgress;
      ConstraintLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutStatus;
      ConstraintLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_type;
      LinearLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = ResourceIds.id.progressBar_layoutProgress;
      ProgressBar progressBarLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayoutProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCategory_layoutType;
      TextViewCustom tvCategoryLayoutType = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryLayoutType == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMonth;
      TextViewCustom tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPercent_layoutProgress;
      TextViewCustom tvPercentLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentLayoutProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.tvProgress_layoutProgress;
      TextViewCustom tvProgressLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressLayoutProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStatus_layoutStatus;
      TextViewCustom tvStatusLayoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLayoutStatus == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_time;
      TextViewCustom tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ResourceIds.id.tvType_layoutType;
      TextViewCustom tvTypeLayoutType = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLayoutType == null) {
        break missingId;
      }

      id = ResourceIds.id.viewLine;
      // Typed as plain View, so any view class with this id is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast again here, so this argument and layoutCard are the same object.
      return new ViewLiveMylibraryBinding((CardView) rootView, icLayoutStatus, icTime,
          icTypeLayoutType, imgItem, layoutCard, layoutDate, layoutProgress, layoutStatus,
          layoutType, progressBarLayoutProgress, tvCategoryLayoutType, tvDate, tvMonth, tvName,
          tvPercentLayoutProgress, tvProgressLayoutProgress, tvStatusLayoutStatus, tvTime,
          tvTypeLayoutType, viewLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message, and this String can share the label's name because labels have their
    // own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
