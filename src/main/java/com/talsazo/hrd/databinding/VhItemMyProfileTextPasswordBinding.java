/*
 * Wraps one inflated row layout, vh_item_my_profile_text_password, as typed view references.
 * inflate builds the tree, and bind looks up five TextViewCustom children by id and stores them in
 * public final fields. It fails with the name of the first child it cannot find. Callers then work
 * with the widgets through those fields and with the whole row through getRoot, so each instance
 * stays tied to the one tree it was bound to.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * Implementing ViewBinding lets code written against that interface get the row's root without
 * knowing the concrete binding type.
 */
public final class VhItemMyProfileTextPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustom btnEditPassword;

  @NonNull
  public final TextViewCustom icOptional;

  @NonNull
  public final TextViewCustom tvLastUpdate;

  @NonNull
  public final TextViewCustom tvPassword;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after all five children have been
   * found non-null.
   */
  private VhItemMyProfileTextPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustom btnEditPassword, @NonNull TextViewCustom icOptional,
      @NonNull TextViewCustom tvLastUpdate, @NonNull TextViewCustom tvPassword,
      @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btnEditPassword = btnEditPassword;
    this.icOptional = icOptional;
    this.tvLastUpdate = tvLastUpdate;
    this.tvPassword = tvPassword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhItemMyProfileTextPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhItemMyProfileTextPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater lets the root's layout params be built for that parent type,
    // while false keeps the inflater from attaching. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.vh_item_my_profile_text_password, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhItemMyProfileTextPasswordBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child so the error can name it.
    int id;
    missingId: {
      // Children are checked in field order, btnEditPassword, icOptional, tvLastUpdate,
      // tvPassword, tvTitle. The first null exits the block with id still set to that child's id.
      id = R.id.btnEditPassword;
      TextViewCustom btnEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPassword == null) {
        break missingId;
      }

      id = R.id.icOptional;
      TextViewCustom icOptional = ViewBindings.findChildViewById(rootView, id);
      if (icOptional == null) {
        break missingId;
      }

      id = R.id.tvLastUpdate;
      TextViewCustom tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextViewCustom tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new VhItemMyProfileTextPasswordBinding((ConstraintLayout) rootView, btnEditPassword,
          icOptional, tvLastUpdate, tvPassword, tvTitle);
    }
    // getResourceName turns the int id back into its "package:id/entry" form, so a missing
    // tvPassword yields a message ending in "id/tvPassword".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
