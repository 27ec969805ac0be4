/*
 * Binds a status row inflated from vh_item_my_profile_text_status to four TextViewCustom fields.
 * inflate builds the tree and delegates to bind. bind looks up icOptional, tvActive, tvLastUpdate
 * and tvTitle in turn and builds the binding only if all four exist. Otherwise it throws with the
 * first missing id's resource name.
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
 * ViewBinding implementation, letting generic code get the row's root through getRoot.
 */
public final class VhItemMyProfileTextStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustom icOptional;

  @NonNull
  public final TextViewCustom tvActive;

  @NonNull
  public final TextViewCustom tvLastUpdate;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Only bind constructs this, and only with four non-null children.
   */
  private VhItemMyProfileTextStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustom icOptional, @NonNull TextViewCustom tvActive,
      @NonNull TextViewCustom tvLastUpdate, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.icOptional = icOptional;
    this.tvActive = tvActive;
    this.tvLastUpdate = tvLastUpdate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhItemMyProfileTextStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhItemMyProfileTextStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes the root's layout params, but the false flag leaves attaching to the addView
    // below.
    View root = inflater.inflate(R.layout.vh_item_my_profile_text_status, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhItemMyProfileTextStatusBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child so the error can name it.
    int id;
    missingId: {
      // Checks run icOptional, tvActive, tvLastUpdate, tvTitle; a missing tvActive, for instance,
      // exits with id = R.id.tvActive and skips the last two lookups.
      id = R.id.icOptional;
      TextViewCustom icOptional = ViewBindings.findChildViewById(rootView, id);
      if (icOptional == null) {
        break missingId;
      }

      id = R.id.tvActive;
      TextViewCustom tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvLastUpdate;
      TextViewCustom tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new VhItemMyProfileTextStatusBinding((ConstraintLayout) rootView, icOptional, tvActive,
          tvLastUpdate, tvTitle);
    }
    // The message names the id as "package:id/entry", so the failing child can be found in the
    // layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
