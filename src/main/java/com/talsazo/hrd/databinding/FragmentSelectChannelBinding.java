/*
 * Binds the channel-selection layout. inflate builds ResourceIds.layout.fragment_select_channel,
 * and bind resolves its nine required children into final fields on a ConstraintLayout root. The
 * baseToolBar child is not stored as a plain view: bind wraps it in a nested BaseToolbarBinding,
 * so that class's bind resolves the toolbar's own children. Lookups run in field order and stop at
 * the first missing id, which is reported in a NullPointerException. As a result, a returned
 * binding never holds a null view.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class FragmentSelectChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included toolbar layout rather than the toolbar view itself; the toolbar's
   * inner views are reached through this object.
   */
  @NonNull
  public final BaseToolbarBinding baseToolBar;

  @NonNull
  public final ButtonCustom btnNext;

  @NonNull
  public final AppCompatImageView imgCredit;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final LinearLayoutCompat lvCredit;

  @NonNull
  public final RecyclerView rvChannels;

  @NonNull
  public final TextViewCustom tvCredit;

  @NonNull
  public final TextViewCustom tvVerification;

  @NonNull
  public final TextViewCustom tvVerificationDescription;

  private FragmentSelectChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseToolbarBinding baseToolBar, @NonNull ButtonCustom btnNext,
      @NonNull AppCompatImageView imgCredit, @NonNull AppCompatImageView ivLock,
      @NonNull LinearLayoutCompat lvCredit, @NonNull RecyclerView rvChannels,
      @NonNull TextViewCustom tvCredit, @NonNull TextViewCustom tvVerification,
      @NonNull TextViewCustom tvVerificationDescription) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.btnNext = btnNext;
    this.imgCredit = imgCredit;
    this.ivLock = ivLock;
    this.lvCredit = lvCredit;
    this.rvChannels = rvChannels;
    this.tvCredit = tvCredit;
    this.tvVerification = tvVerification;
    this.tvVerificationDescription = tvVerificationDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the returned root has no parent until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentSelectChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach false gives the root layout params from parent.
    // Attaching happens separately below and requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(ResourceIds.layout.fragment_select_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectChannelBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = ResourceIds.id.baseToolBar;
      View baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }
      // The included layout is bound as soon as its container is found, before btnNext and the
      // remaining children are looked up.
      BaseToolbarBinding baseToolBarBinding = BaseToolbarBinding.bind(baseToolBar);

      id = ResourceIds.id.btnNext;
      ButtonCustom btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ResourceIds.id.imgCredit;
      AppCompatImageView imgCredit = ViewBindings.findChildViewById(rootView, id);
      if (imgCredit == null) {
        break missingId;
      }

      id = ResourceIds.id.ivLock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = ResourceIds.id.lvCredit;
      LinearLayoutCompat lvCredit = ViewBindings.findChildViewById(rootView, id);
      if (lvCredit == null) {
        break missingId;
      }

      id = ResourceIds.id.rvChannels;
      RecyclerView rvChannels = ViewBindings.findChildViewById(rootView, id);
      if (rvChannels == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCredit;
      TextViewCustom tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = ResourceIds.id.tvVerification;
      TextViewCustom tvVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvVerification == null) {
        break missingId;
      }

      id = ResourceIds.id.tvVerificationDescription;
      TextViewCustom tvVerificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationDescription == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws a ClassCastException
      // instead of the missing-view error.
      return new FragmentSelectChannelBinding((ConstraintLayout) rootView, baseToolBarBinding,
          btnNext, imgCredit, ivLock, lvCredit, rvChannels, tvCredit, tvVerification,
          tvVerificationDescription);
    }
    // Reachable only via break missingId. id still holds the failed lookup, so a layout without
    // rvChannels reports the resource name of rvChannels.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
