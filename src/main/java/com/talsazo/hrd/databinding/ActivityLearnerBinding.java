/*
 * Wraps the views of the activity_learner layout in one object whose public fields give typed
 * access to its search field, delete and submit buttons, list, title and two included sub-layouts.
 * Callers either inflate the layout through one of the two inflate methods or hand an existing
 * view to bind. Both routes end in bind, which looks up every required child by ID and builds an
 * instance only if all of them are present. The fields are final and set once in the private
 * constructor, so an instance keeps pointing at the view tree it was bound to.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ActivityLearnerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout, so a root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ButtonCustom btnSubmit;

  @NonNull
  public final EditTextCustom edtSearch;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutNoResults;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * Holds a nested binding rather than a view. It is built from the included layout's root, as is
   * viewNoResult below.
   */
  @NonNull
  public final ViewToolbarBinding layoutToolBar;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextViewCustom tvNameTitle;

  @NonNull
  public final ViewNoResultBinding viewNoResult;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private ActivityLearnerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ButtonCustom btnSubmit, @NonNull EditTextCustom edtSearch,
      @NonNull LinearLayout layoutButton, @NonNull LinearLayout layoutNoResults,
      @NonNull LinearLayout layoutSearch, @NonNull ViewToolbarBinding layoutToolBar,
      @NonNull RecyclerView rvItem, @NonNull TextViewCustom tvNameTitle,
      @NonNull ViewNoResultBinding viewNoResult) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSubmit = btnSubmit;
    this.edtSearch = edtSearch;
    this.layoutButton = layoutButton;
    this.layoutNoResults = layoutNoResults;
    this.layoutSearch = layoutSearch;
    this.layoutToolBar = layoutToolBar;
    this.rvItem = rvItem;
    this.tvNameTitle = tvNameTitle;
    this.viewNoResult = viewNoResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below, so a non-null parent still supplies
    // the root's layout params. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_learner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the return and falls through to the error lines, with
    // id still holding the ID that failed. For example, if rvItem is absent, id is R.id.rvItem and
    // its resource name goes into the message.
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      ButtonCustom btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditTextCustom edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutNoResults;
      LinearLayout layoutNoResults = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResults == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // Only the included layout's root is found here; ViewToolbarBinding.bind handles that
      // layout's own children.
      ViewToolbarBinding binding_layoutToolBar = ViewToolbarBinding.bind(layoutToolBar);

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextViewCustom tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.view_no_result;
      View viewNoResult = ViewBindings.findChildViewById(rootView, id);
      if (viewNoResult == null) {
        break missingId;
      }
      ViewNoResultBinding binding_viewNoResult = ViewNoResultBinding.bind(viewNoResult);

      // Reached only when none of the lookups broke out of the block.
      return new ActivityLearnerBinding((RelativeLayout) rootView, btnDelete, btnSubmit, edtSearch,
          layoutButton, layoutNoResults, layoutSearch, binding_layoutToolBar, rvItem, tvNameTitle,
          binding_viewNoResult);
    }
    // Turns the numeric ID into its resource name, so the exception names the view that is missing
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
