/*
 * Binds the activity_instructor_detail layout, a CoordinatorLayout whose children include an
 * AppBarLayout, a CollapsingToolbarLayout, a TabLayout, a ViewPager and a nested no-result layout.
 * inflate builds the hierarchy detached, attaches it on request and passes it to bind. bind checks
 * fourteen child ids in a fixed order and constructs the binding only when all are found. The
 * view_no_result child is wrapped in its own ViewNoResultBinding, so its inner views are reached
 * through viewNoResult rather than through fields of this class.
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
import androidx.viewpager.widget.ViewPager;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityInstructorDetailBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to CoordinatorLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout btnSeeProfile;

  /**
   * Field names are camel-cased from the layout ids, so htab_appbar becomes htabAppbar and
   * view_no_result becomes viewNoResult; search the layout using the underscored form.
   */
  @NonNull
  public final AppBarLayout htabAppbar;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final ImageView iconSeeProfile;

  @NonNull
  public final ImageView imgInstructor;

  /**
   * A separate child from viewNoResult, with its own id; bind fails if either one is missing.
   */
  @NonNull
  public final LinearLayout layoutNoResults;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvPosition;

  @NonNull
  public final TextViewCustom tvSeeProfile;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Holds a binding object, built by passing the view found under R.id.view_no_result to
   * ViewNoResultBinding.bind.
   */
  @NonNull
  public final ViewNoResultBinding viewNoResult;

  @NonNull
  public final ViewPager vpInstructor;

  /**
   * Private, so a fully checked bind call is the only way to obtain an instance.
   */
  private ActivityInstructorDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout btnSeeProfile, @NonNull AppBarLayout htabAppbar,
      @NonNull CollapsingToolbarLayout htabCollapseToolbar, @NonNull ImageView iconSeeProfile,
      @NonNull ImageView imgInstructor, @NonNull LinearLayout layoutNoResults,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolBar, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvPosition, @NonNull TextViewCustom tvSeeProfile,
      @NonNull TextViewCustom tvTitle, @NonNull ViewNoResultBinding viewNoResult,
      @NonNull ViewPager vpInstructor) {
    this.rootView = rootView;
    this.btnSeeProfile = btnSeeProfile;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.iconSeeProfile = iconSeeProfile;
    this.imgInstructor = imgInstructor;
    this.layoutNoResults = layoutNoResults;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvSeeProfile = tvSeeProfile;
    this.tvTitle = tvTitle;
    this.viewNoResult = viewNoResult;
    this.vpInstructor = vpInstructor;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the CoordinatorLayout root itself, which bind
    // then casts.
    View root = inflater.inflate(R.layout.activity_instructor_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructorDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id always holds the most recently attempted lookup, so the message after the block names the
    // first child that was not found.
    missingId: {
      id = R.id.btnSeeProfile;
      LinearLayout btnSeeProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeProfile == null) {
        break missingId;
      }

      // The id uses underscores while the field is camel-cased; a rename in the layout has to be
      // matched here.
      id = R.id.htab_appbar;
      AppBarLayout htabAppbar = ViewBindings.findChildViewById(rootView, id);
      if (htabAppbar == null) {
        break missingId;
      }

      id = R.id.htab_collapse_toolbar;
      CollapsingToolbarLayout htabCollapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (htabCollapseToolbar == null) {
        break missingId;
      }

      id = R.id.iconSeeProfile;
      ImageView iconSeeProfile = ViewBindings.findChildViewById(rootView, id);
      if (iconSeeProfile == null) {
        break missingId;
      }

      id = R.id.imgInstructor;
      ImageView imgInstructor = ViewBindings.findChildViewById(rootView, id);
      if (imgInstructor == null) {
        break missingId;
      }

      id = R.id.layoutNoResults;
      LinearLayout layoutNoResults = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResults == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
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

      id = R.id.tvSeeProfile;
      TextViewCustom tvSeeProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeProfile == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_no_result;
      View viewNoResult = ViewBindings.findChildViewById(rootView, id);
      if (viewNoResult == null) {
        break missingId;
      }
      // The nested binding is created before vpInstructor is checked, so an exception raised by it
      // surfaces ahead of a missing vpInstructor.
      ViewNoResultBinding binding_viewNoResult = ViewNoResultBinding.bind(viewNoResult);

      id = R.id.vpInstructor;
      ViewPager vpInstructor = ViewBindings.findChildViewById(rootView, id);
      if (vpInstructor == null) {
        break missingId;
      }

      // Arguments must stay in constructor order; several parameters share a type (two
      // LinearLayout, two ImageView, four TextViewCustom), so a swap would still compile but would
      // put views in the wrong fields.
      return new ActivityInstructorDetailBinding((CoordinatorLayout) rootView, btnSeeProfile,
          htabAppbar, htabCollapseToolbar, iconSeeProfile, imgInstructor, layoutNoResults, tabLayout,
          toolBar, tvName, tvPosition, tvSeeProfile, tvTitle, binding_viewNoResult, vpInstructor);
    }
    // Example: if only tvTitle is missing, every earlier lookup succeeds, id is R.id.tvTitle and
    // the message ends with a name of the form package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
