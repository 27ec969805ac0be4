/*
 * Binds the vh_item_my_profile_icon layout to typed fields. The inflate overloads build the view
 * tree and pass its root to bind, which looks up all six child views by ID and either returns a
 * complete binding or throws. Every field of a returned instance is therefore non-null, and
 * callers read those fields instead of searching the tree again.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhItemMyProfileIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextCustom edtAnswer;

  @NonNull
  public final ImageView iconDesc;

  @NonNull
  public final TextViewCustom iconOptional;

  @NonNull
  public final LinearLayout layoutAnswer;

  @NonNull
  public final TextViewCustom tvDesc;

  @NonNull
  public final TextViewCustom tvErrorField;

  /**
   * Private, so bind is the only way to get an instance, and every reference passed here has
   * already passed its null check.
   */
  private VhItemMyProfileIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextCustom edtAnswer, @NonNull ImageView iconDesc,
      @NonNull TextViewCustom iconOptional, @NonNull LinearLayout layoutAnswer,
      @NonNull TextViewCustom tvDesc, @NonNull TextViewCustom tvErrorField) {
    this.rootView = rootView;
    this.edtAnswer = edtAnswer;
    this.iconDesc = iconDesc;
    this.iconOptional = iconOptional;
    this.layoutAnswer = layoutAnswer;
    this.tvDesc = tvDesc;
    this.tvErrorField = tvErrorField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhItemMyProfileIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhItemMyProfileIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent
    // instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(ResourceIds.layout.vh_item_my_profile_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhItemMyProfileIconBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this block and skips the return, so the code after the
    // block runs only when a required view is missing.
    missingId: {
      // Lookups run in this order and stop at the first miss; if iconDesc and tvDesc were both
      // absent, the error would name only iconDesc.
      id = ResourceIds.id.edtAnswer;
      EditTextCustom edtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswer == null) {
        break missingId;
      }

      id = ResourceIds.id.iconDesc;
      ImageView iconDesc = ViewBindings.findChildViewById(rootView, id);
      if (iconDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.iconOptional;
      TextViewCustom iconOptional = ViewBindings.findChildViewById(rootView, id);
      if (iconOptional == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutAnswer;
      LinearLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDesc;
      TextViewCustom tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.tvErrorField;
      TextViewCustom tvErrorField = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorField == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type fails here with a
      // ClassCastException even though every child was found.
      return new VhItemMyProfileIconBinding((ConstraintLayout) rootView, edtAnswer, iconDesc,
          iconOptional, layoutAnswer, tvDesc, tvErrorField);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
