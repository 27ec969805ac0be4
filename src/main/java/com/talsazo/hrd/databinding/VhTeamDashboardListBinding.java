/*
 * Binds the views of the vh_team_dashboard_list layout, whose root is a ConstraintLayout, to
 * thirteen typed fields. inflate creates the tree and hands it to bind. bind resolves each child
 * by id in a fixed order and, only when all are present, builds the binding through the private
 * constructor. The first id that cannot be found ends binding with a NullPointerException naming
 * it, so a partial binding is never returned. A caller holding an already inflated tree may call
 * bind without inflate.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VhTeamDashboardListBinding implements ViewBinding {
  /**
   * The root, exposed through getRoot. Its type matches the cast in bind, so getRoot returns a
   * ConstraintLayout without a further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icDoc;

  @NonNull
  public final ImageView icNotification;

  /**
   * CircleImageView comes from the de.hdodenhof library. bind requires the view with this id to be
   * of that class.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextViewCustom tvDepartment;

  @NonNull
  public final TextViewCustom tvDone;

  @NonNull
  public final TextViewCustom tvInProgress;

  @NonNull
  public final TextViewCustom tvLearningHour;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvPosition;

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup and the assignment.
   */
  @NonNull
  public final View viewLine1;

  /**
   * Takes the root and the thirteen children in the order bind finds them. It is private, so the
   * non-null guarantee rests on bind's checks.
   */
  private VhTeamDashboardListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icDoc,
      @NonNull ImageView icNotification, @NonNull CircleImageView imgProfile,
      @NonNull LinearLayout layoutDesc, @NonNull LinearLayout layoutName,
      @NonNull LinearLayout layoutTop, @NonNull TextViewCustom tvDepartment,
      @NonNull TextViewCustom tvDone, @NonNull TextViewCustom tvInProgress,
      @NonNull TextViewCustom tvLearningHour, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvPosition, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.icDoc = icDoc;
    this.icNotification = icNotification;
    this.imgProfile = imgProfile;
    this.layoutDesc = layoutDesc;
    this.layoutName = layoutName;
    this.layoutTop = layoutTop;
    this.tvDepartment = tvDepartment;
    this.tvDone = tvDone;
    this.tvInProgress = tvInProgress;
    this.tvLearningHour = tvLearningHour;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhTeamDashboardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent. Adding getRoot() to a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhTeamDashboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here so that the inflater returns this item's root, which bind
    // needs. The parent still supplies layout params.
    View root = inflater.inflate(ResourceIds.layout.vh_team_dashboard_list, parent, false);
    // When true, parent must be non-null, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhTeamDashboardListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Order matters for the error. If imgProfile and tvDone are both missing, id still holds
    // imgProfile when the break fires, so imgProfile is reported.
    missingId: {
      id = ResourceIds.id.icDoc;
      ImageView icDoc = ViewBindings.findChildViewById(rootView, id);
      if (icDoc == null) {
        break missingId;
      }

      id = ResourceIds.id.icNotification;
      ImageView icNotification = ViewBindings.findChildViewById(rootView, id);
      if (icNotification == null) {
        break missingId;
      }

      id = ResourceIds.id.imgProfile;
      // The declared type fixes the expected class. Another view type under this id throws
      // ClassCastException at this line rather than taking the missing-view path.
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDesc;
      LinearLayout layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutName;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDepartment;
      TextViewCustom tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDone;
      TextViewCustom tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = ResourceIds.id.tvInProgress;
      TextViewCustom tvInProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvInProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLearningHour;
      TextViewCustom tvLearningHour = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningHour == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPosition;
      TextViewCustom tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = ResourceIds.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new VhTeamDashboardListBinding((ConstraintLayout) rootView, icDoc, icNotification,
          imgProfile, layoutDesc, layoutName, layoutTop, tvDepartment, tvDone, tvInProgress,
          tvLearningHour, tvName, tvPosition, viewLine1);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
