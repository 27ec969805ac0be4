/*
 * Holds typed references to the views of the category detail layout, whose root is a
 * CoordinatorLayout. Both inflate methods end in bind. bind looks up every required child by id
 * and calls the private constructor only once all of them are found. The fields are final and set
 * once, so a binding always points into the tree it was built from. If a required child is absent,
 * construction stops with a NullPointerException naming that child's resource.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.santalu.emptyview.EmptyView;

public final class ActivityCategoryDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout btnSubCategory;

  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgSubCategory;

  @NonNull
  public final LinearLayout layoutNoContent;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextViewCustom tvCategoryName;

  @NonNull
  public final TextViewCustom tvCount;

  @NonNull
  public final TextViewCustom tvSubCategory;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and attach is fixed to false, so inflate returns the
    // layout's own root rather than the parent; attaching happens separately below.
    View root = inflater.inflate(ResourceIds.layout.activity_category_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, which is what
   * backs the NonNull field annotations.
   */
  private ActivityCategoryDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout btnSubCategory, @NonNull AppBarLayout htabAppbar,
      @NonNull CollapsingToolbarLayout htabCollapseToolbar, @NonNull ImageView imgProfile,
      @NonNull ImageView imgSubCategory, @NonNull LinearLayout layoutNoContent,
      @NonNull EmptyView loadingView, @NonNull RecyclerView rvItem, @NonNull Toolbar toolBar,
      @NonNull TextViewCustom tvCategoryName, @NonNull TextViewCustom tvCount,
      @NonNull TextViewCustom tvSubCategory, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btnSubCategory = btnSubCategory;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.imgProfile = imgProfile;
    this.imgSubCategory = imgSubCategory;
    this.layoutNoContent = layoutNoContent;
    this.loadingView = loadingView;
    this.rvItem = rvItem;
    this.toolBar = toolBar;
    this.tvCategoryName = tvCategoryName;
    this.tvCount = tvCount;
    this.tvSubCategory = tvSubCategory;
    this.tvTitle = tvTitle;
  }

  /**
   * Accepts any view whose subtree holds the required ids; ViewBindings.findChildViewById searches
   * below rootView rather than matching rootView itself.
   */
  @NonNull
  public static ActivityCategoryDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if imgProfile and rvItem
    // are both absent, the break happens at imgProfile and only that id is reported.
    missingId: {
      id = ResourceIds.id.btnSubCategory;
      LinearLayout btnSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnSubCategory == null) {
        break missingId;
      }

      id = ResourceIds.id.htab_appbar;
      AppBarLayout htabAppbar = ViewBindings.findChildViewById(rootView, id);
      if (htabAppbar == null) {
        break missingId;
      }

      id = ResourceIds.id.htab_collapse_toolbar;
      CollapsingToolbarLayout htabCollapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (htabCollapseToolbar == null) {
        break missingId;
      }

      id = ResourceIds.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = ResourceIds.id.imgSubCategory;
      ImageView imgSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgSubCategory == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutNoContent;
      LinearLayout layoutNoContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoContent == null) {
        break missingId;
      }

      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCategoryName;
      TextViewCustom tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCount;
      TextViewCustom tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSubCategory;
      TextViewCustom tvSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCategory == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed, so a root that is not a
      // CoordinatorLayout fails with ClassCastException instead of the missing-view message.
      return new ActivityCategoryDetailBinding((CoordinatorLayout) rootView, btnSubCategory,
          htabAppbar, htabCollapseToolbar, imgProfile, imgSubCategory, layoutNoContent, loadingView,
          rvItem, toolBar, tvCategoryName, tvCount, tvSubCategory, tvTitle);
    }
    // Reached only through a break, so id still holds the lookup that returned null;
    // getResourceName turns it into a package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
