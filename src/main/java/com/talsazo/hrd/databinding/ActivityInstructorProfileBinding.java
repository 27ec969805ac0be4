/*
 * Binds the activity_instructor_profile layout to final fields: an image, a nested toolbar
 * binding, a loading EmptyView and five text views. inflate parses the layout unattached,
 * optionally adds it to a parent and hands the root to bind. bind checks each child id in a fixed
 * order, nests the toolbar binding, and throws on the first absent view. An instance exists only
 * if every lookup succeeded, so callers may use all fields without null checks.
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

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.santalu.emptyview.EmptyView;

public final class ActivityInstructorProfileBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns this reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInstructor;

  /**
   * A binding rather than a View, built from the child found under R.id.includeToolBar.
   */
  @NonNull
  public final ViewToolbarBinding includeToolBar;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final TextViewCustom tvContact;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvPosition;

  @NonNull
  public final TextViewCustom tvProfile;

  @NonNull
  public final TextViewCustom tvTitleProfile;

  private ActivityInstructorProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInstructor, @NonNull ViewToolbarBinding includeToolBar,
      @NonNull EmptyView loadingView, @NonNull TextViewCustom tvContact,
      @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvPosition,
      @NonNull TextViewCustom tvProfile, @NonNull TextViewCustom tvTitleProfile) {
    this.rootView = rootView;
    this.imgInstructor = imgInstructor;
    this.includeToolBar = includeToolBar;
    this.loadingView = loadingView;
    this.tvContact = tvContact;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvProfile = tvProfile;
    this.tvTitleProfile = tvTitleProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the result is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the LinearLayout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_instructor_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructorProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Assigning id before every lookup lets the code after the block report exactly which view was
    // missing.
    missingId: {
      id = R.id.imgInstructor;
      ImageView imgInstructor = ViewBindings.findChildViewById(rootView, id);
      if (imgInstructor == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates straight out, before loadingView and
      // the text views are checked.
      ViewToolbarBinding binding_includeToolBar = ViewToolbarBinding.bind(includeToolBar);

      id = R.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextViewCustom tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextViewCustom tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextViewCustom tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvTitleProfile;
      TextViewCustom tvTitleProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProfile == null) {
        break missingId;
      }

      // The five TextViewCustom parameters share a type, so the argument order must match the
      // constructor exactly or text views would end up in the wrong fields without a compile
      // error.
      return new ActivityInstructorProfileBinding((LinearLayout) rootView, imgInstructor,
          binding_includeToolBar, loadingView, tvContact, tvName, tvPosition, tvProfile,
          tvTitleProfile);
    }
    // Example: with tvContact missing, id is R.id.tvContact and the exception message ends with a
    // name of the form package:id/tvContact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
