/*
 * Binds the vh_item_my_profile_text_id_card layout to typed fields: five EditTextCustom fields,
 * edtID1 to edtID5, plus five other required child views. inflate creates the tree and delegates
 * to bind, which either finds all ten views by ID and builds the binding or throws, naming the
 * first one that is missing. The fields are final, so a binding stays tied to the same views for
 * its whole life.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * Exposes views only; it keeps no state about the text in edtID1 to edtID5 and moves no focus
 * between them.
 */
public final class VhItemMyProfileTextIdCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextCustom edtID1;

  @NonNull
  public final EditTextCustom edtID2;

  @NonNull
  public final EditTextCustom edtID3;

  @NonNull
  public final EditTextCustom edtID4;

  @NonNull
  public final EditTextCustom edtID5;

  @NonNull
  public final TextViewCustom icOptional;

  @NonNull
  public final LinearLayout layoutIdCard;

  @NonNull
  public final TextViewCustom tvDetail;

  @NonNull
  public final TextViewCustom tvErrorField;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Receives the views in the order bind found them and stores each one unchanged.
   */
  private VhItemMyProfileTextIdCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextCustom edtID1, @NonNull EditTextCustom edtID2,
      @NonNull EditTextCustom edtID3, @NonNull EditTextCustom edtID4,
      @NonNull EditTextCustom edtID5, @NonNull TextViewCustom icOptional,
      @NonNull LinearLayout layoutIdCard, @NonNull TextViewCustom tvDetail,
      @NonNull TextViewCustom tvErrorField, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.edtID1 = edtID1;
    this.edtID2 = edtID2;
    this.edtID3 = edtID3;
    this.edtID4 = edtID4;
    this.edtID5 = edtID5;
    this.icOptional = icOptional;
    this.layoutIdCard = layoutIdCard;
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
  public static VhItemMyProfileTextIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhItemMyProfileTextIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root, not the parent; attaching
    // happens next, through addView.
    View root = inflater.inflate(ResourceIds.layout.vh_item_my_profile_text_id_card, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and that case therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhItemMyProfileTextIdCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this block; reaching its end without a break is impossible
    // because the block ends in a return.
    missingId: {
      // The five edtID lookups come first, so a missing edtID3 is reported even when tvTitle is
      // also absent.
      id = ResourceIds.id.edtID1;
      EditTextCustom edtID1 = ViewBindings.findChildViewById(rootView, id);
      if (edtID1 == null) {
        break missingId;
      }

      id = ResourceIds.id.edtID2;
      EditTextCustom edtID2 = ViewBindings.findChildViewById(rootView, id);
      if (edtID2 == null) {
        break missingId;
      }

      id = ResourceIds.id.edtID3;
      EditTextCustom edtID3 = ViewBindings.findChildViewById(rootView, id);
      if (edtID3 == null) {
        break missingId;
      }

      id = ResourceIds.id.edtID4;
      EditTextCustom edtID4 = ViewBindings.findChildViewById(rootView, id);
      if (edtID4 == null) {
        break missingId;
      }

      id = ResourceIds.id.edtID5;
      EditTextCustom edtID5 = ViewBindings.findChildViewById(rootView, id);
      if (edtID5 == null) {
        break missingId;
      }

      id = ResourceIds.id.icOptional;
      TextViewCustom icOptional = ViewBindings.findChildViewById(rootView, id);
      if (icOptional == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutIdCard;
      LinearLayout layoutIdCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdCard == null) {
        break missingId;
      }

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

      // Every lookup has passed at this point; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new VhItemMyProfileTextIdCardBinding((ConstraintLayout) rootView, edtID1, edtID2,
          edtID3, edtID4, edtID5, icOptional, layoutIdCard, tvDetail, tvErrorField, tvTitle);
    }
    // Converts the ID from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException rather than returning null, so a layout without one of these
    // views fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
