/*
 * Binds the OTP channel row layout: a ConstraintLayout root with six required children, including
 * a radio button, an icon and two text views. Either inflate overload builds the tree and hands
 * the root to bind. bind resolves each child id in sequence and constructs the binding only when
 * every one is present. A layout that drops or renames one of these ids fails at bind time with a
 * NullPointerException naming the first missing id in this sequence. A child whose class changed
 * fails with ClassCastException at its own lookup.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhOtpChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivChannel;

  @NonNull
  public final LinearLayoutCompat layoutPersonal;

  @NonNull
  public final LinearLayoutCompat lvDetail;

  @NonNull
  public final AppCompatRadioButton radioBtn;

  @NonNull
  public final TextViewCustom tvEmail;

  @NonNull
  public final TextViewCustom tvTitle;

  private VhOtpChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivChannel, @NonNull LinearLayoutCompat layoutPersonal,
      @NonNull LinearLayoutCompat lvDetail, @NonNull AppCompatRadioButton radioBtn,
      @NonNull TextViewCustom tvEmail, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.ivChannel = ivChannel;
    this.layoutPersonal = layoutPersonal;
    this.lvDetail = lvDetail;
    this.radioBtn = radioBtn;
    this.tvEmail = tvEmail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhOtpChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the caller places getRoot
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhOtpChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. parent, when non-null,
    // only supplies layout params.
    View root = inflater.inflate(ResourceIds.layout.vh_otp_channel, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhOtpChannelBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup; its last value identifies the missing view if the block is
    // left early.
    int id;
    // Each null result breaks out of this block to the error path; success returns from inside it.
    missingId: {
      id = ResourceIds.id.ivChannel;
      // findChildViewById is generic, so if the view with this id is not an AppCompatImageView,
      // the assignment throws ClassCastException rather than yielding null.
      AppCompatImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPersonal;
      LinearLayoutCompat layoutPersonal = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonal == null) {
        break missingId;
      }

      id = ResourceIds.id.lvDetail;
      LinearLayoutCompat lvDetail = ViewBindings.findChildViewById(rootView, id);
      if (lvDetail == null) {
        break missingId;
      }

      id = ResourceIds.id.radioBtn;
      AppCompatRadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = ResourceIds.id.tvEmail;
      TextViewCustom tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The arguments follow field
      // order, which the private constructor relies on.
      return new VhOtpChannelBinding((ConstraintLayout) rootView, ivChannel, layoutPersonal,
          lvDetail, radioBtn, tvEmail, tvTitle);
    }
    // Builds the message from the resource name of the id left over from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
