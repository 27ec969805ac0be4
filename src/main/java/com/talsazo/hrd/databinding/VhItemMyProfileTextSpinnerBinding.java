/*
 * Binds the views of vh_item_my_profile_text_spinner: a Spinner, the LinearLayout around it, and
 * four TextViewCustom labels. Both inflate overloads end in bind, which searches the inflated tree
 * for each required id in a fixed order. bind returns a binding only when every child is present.
 * Otherwise it throws, naming the first absent id, so a mismatch between this class and the layout
 * shows up at inflation time rather than as a later null dereference.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * As a ViewBinding, the row's root can be fetched by code that holds only the interface type.
 */
public final class VhItemMyProfileTextSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustom icOptional;

  @NonNull
  public final LinearLayout layoutDropdown;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextViewCustom tvDetail;

  @NonNull
  public final TextViewCustom tvErrorField;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Private and reached only from bind, so a binding never exists with a missing child.
   */
  private VhItemMyProfileTextSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustom icOptional, @NonNull LinearLayout layoutDropdown,
      @NonNull Spinner spinner, @NonNull TextViewCustom tvDetail,
      @NonNull TextViewCustom tvErrorField, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.icOptional = icOptional;
    this.layoutDropdown = layoutDropdown;
    this.spinner = spinner;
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
  public static VhItemMyProfileTextSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; adding the root to a container is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhItemMyProfileTextSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater create the root's layout params for that container, while
    // attachment is handled separately just below.
    View root = inflater.inflate(R.layout.vh_item_my_profile_text_spinner, parent, false);
    if (attachToParent) {
      // If parent is null here, addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhItemMyProfileTextSpinnerBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child so the error can name it.
    int id;
    missingId: {
      // Lookups go icOptional, layoutDropdown, spinner, tvDetail, tvErrorField, tvTitle. The first
      // null breaks out, leaving id as the id that failed.
      id = R.id.icOptional;
      TextViewCustom icOptional = ViewBindings.findChildViewById(rootView, id);
      if (icOptional == null) {
        break missingId;
      }

      id = R.id.layoutDropdown;
      LinearLayout layoutDropdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutDropdown == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextViewCustom tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvErrorField;
      TextViewCustom tvErrorField = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorField == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed; the ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new VhItemMyProfileTextSpinnerBinding((ConstraintLayout) rootView, icOptional,
          layoutDropdown, spinner, tvDetail, tvErrorField, tvTitle);
    }
    // Converts the failing id to its resource name, e.g. a missing spinner gives a message ending
    // in "id/spinner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
