/*
 * Binds the vh_item_my_profile_text layout, whose fields match those of the text area binding in
 * name and type. bind finds five child views by ID, reuses the root as roooot, and throws if any
 * child is absent. inflate only builds the tree and delegates to bind, so a returned binding
 * always has every field set.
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

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhItemMyProfileTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextCustom edtAnswer;

  @NonNull
  public final TextViewCustom icOptional;

  /**
   * Refers to the root view itself, the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout roooot;

  @NonNull
  public final TextViewCustom tvDetail;

  @NonNull
  public final TextViewCustom tvErrorField;

  @NonNull
  public final TextViewCustom tvTitle;

  private VhItemMyProfileTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextCustom edtAnswer, @NonNull TextViewCustom icOptional,
      @NonNull ConstraintLayout roooot, @NonNull TextViewCustom tvDetail,
      @NonNull TextViewCustom tvErrorField, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.edtAnswer = edtAnswer;
    this.icOptional = icOptional;
    this.roooot = roooot;
    this.tvDetail = tvDetail;
    this.tvErrorField = tvErrorField;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhItemMyProfileTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, which leaves the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhItemMyProfileTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root, which is what bind expects;
    // parent only lends layout params.
    View root = inflater.inflate(ResourceIds.layout.vh_item_my_profile_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhItemMyProfileTextBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A break from any failed lookup jumps past the return to the throw below.
    missingId: {
      // Checks run from top to bottom and stop at the first null, so each call reports only one
      // missing view.
      id = ResourceIds.id.edtAnswer;
      EditTextCustom edtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswer == null) {
        break missingId;
      }

      id = ResourceIds.id.icOptional;
      TextViewCustom icOptional = ViewBindings.findChildViewById(rootView, id);
      if (icOptional == null) {
        break missingId;
      }

      // There is no lookup and no id update here: the root is cast and reused, and a root that is
      // not a ConstraintLayout fails with ClassCastException.
      ConstraintLayout roooot = (ConstraintLayout) rootView;

      id = ResourceIds.id.tvDetail;
      TextViewCustom tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = ResourceIds.id.tvErrorField;
      TextViewCustom tvErrorField = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorField == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VhItemMyProfileTextBinding((ConstraintLayout) rootView, edtAnswer, icOptional,
          roooot, tvDetail, tvErrorField, tvTitle);
    }
    // Resolves the failed ID to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
