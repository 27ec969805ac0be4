/*
 * Binds the account-locked screen layout by inflating it or taking an existing root, then
 * resolving a toolbar, a button, two images, a credit row and three text views into final fields.
 * All lookups happen in bind in a fixed order. The first missing id stops the search and is
 * reported, so a binding that is constructed has every field set. The toolbar subtree is exposed
 * through its own BaseToolbarBinding rather than as a bare view.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class FragmentAccountLockedBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the same view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The toolbar is an included layout, so its child views are reached through this nested binding.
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
  public final TextViewCustom tvContactDescription;

  @NonNull
  public final TextViewCustom tvContactTitle;

  @NonNull
  public final TextViewCustom tvCredit;

  @NonNull
  public static FragmentAccountLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root itself; it is then added by hand
    // only when attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.fragment_account_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentAccountLockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseToolbarBinding baseToolBar, @NonNull ButtonCustom btnNext,
      @NonNull AppCompatImageView imgCredit, @NonNull AppCompatImageView ivLock,
      @NonNull LinearLayoutCompat lvCredit, @NonNull TextViewCustom tvContactDescription,
      @NonNull TextViewCustom tvContactTitle, @NonNull TextViewCustom tvCredit) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.btnNext = btnNext;
    this.imgCredit = imgCredit;
    this.ivLock = ivLock;
    this.lvCredit = lvCredit;
    this.tvContactDescription = tvContactDescription;
    this.tvContactTitle = tvContactTitle;
    this.tvCredit = tvCredit;
  }

  @NonNull
  public static FragmentAccountLockedBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the failed view; if both
    // btnNext and tvCredit are absent, btnNext is checked first and is the one reported.
    missingId: {
      id = ResourceIds.id.baseToolBar;
      View baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }
      // The toolbar's nested binding is built as soon as its view is found, before any later view
      // is checked.
      BaseToolbarBinding binding_baseToolBar = BaseToolbarBinding.bind(baseToolBar);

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

      id = ResourceIds.id.tvContactDescription;
      TextViewCustom tvContactDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvContactDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContactTitle;
      TextViewCustom tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCredit;
      TextViewCustom tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentAccountLockedBinding((ConstraintLayout) rootView, binding_baseToolBar,
          btnNext, imgCredit, ivLock, lvCredit, tvContactDescription, tvContactTitle, tvCredit);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
