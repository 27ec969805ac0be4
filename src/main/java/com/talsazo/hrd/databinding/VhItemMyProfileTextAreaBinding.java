/*
 * Binds the vh_item_my_profile_text_area layout to typed fields. inflate creates the tree and
 * passes its root to bind, which resolves five child views by ID and also exposes the root itself
 * a second time as roooot. A missing child makes bind throw, so every field of a returned binding
 * is non-null.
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

public final class VhItemMyProfileTextAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextCustom edtAnswer;

  @NonNull
  public final TextViewCustom icOptional;

  /**
   * The same object as rootView and getRoot(), typed as ConstraintLayout; it is not a separate
   * child view.
   */
  @NonNull
  public final ConstraintLayout roooot;

  @NonNull
  public final TextViewCustom tvDetail;

  @NonNull
  public final TextViewCustom tvErrorField;

  @NonNull
  public final TextViewCustom tvTitle;

  private VhItemMyProfileTextAreaBinding(@NonNull ConstraintLayout rootView,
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
  public static VhItemMyProfileTextAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhItemMyProfileTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root; attaching, if asked for,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_item_my_profile_text_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhItemMyProfileTextAreaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each lookup that finds nothing breaks out of this block to the throw below, and only a full
    // pass reaches the return.
    missingId: {
      // The first missing view in this order is the one reported; for example, with icOptional and
      // tvTitle both absent, the message names icOptional.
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

      // The root is reused rather than looked up, so this step cannot fail and leaves id
      // unchanged; the cast throws ClassCastException if the root is not a ConstraintLayout.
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

      return new VhItemMyProfileTextAreaBinding((ConstraintLayout) rootView, edtAnswer, icOptional,
          roooot, tvDetail, tvErrorField, tvTitle);
    }
    // id is the ID whose lookup failed, turned here into a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
