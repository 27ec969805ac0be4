/*
 * Wraps the views of the activity_content_program_detail layout: a LinearLayout root holding an
 * ImageView, an EmptyView, a TabLayout, a ViewPager, two TextViewCustom labels and an included
 * toolbar. inflate turns the layout resource into views and delegates to bind. bind resolves seven
 * children in a fixed order, wraps the toolbar include in a nested ViewToolbarBinding and passes
 * everything to the private constructor. Callers then read the public final fields, and getRoot
 * gives the LinearLayout to place on screen.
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
import androidx.viewpager.widget.ViewPager;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.material.tabs.TabLayout;
import com.santalu.emptyview.EmptyView;

public final class ActivityContentProgramDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextViewCustom tvContentProgram;

  @NonNull
  public final TextViewCustom tvId;

  @NonNull
  public final ViewToolbarBinding viewToolbar;

  @NonNull
  public final ViewPager vpItem;

  private ActivityContentProgramDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgProfile, @NonNull EmptyView loadingView, @NonNull TabLayout tabLayout,
      @NonNull TextViewCustom tvContentProgram, @NonNull TextViewCustom tvId,
      @NonNull ViewToolbarBinding viewToolbar, @NonNull ViewPager vpItem) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.loadingView = loadingView;
    this.tabLayout = tabLayout;
    this.tvContentProgram = tvContentProgram;
    this.tvId = tvId;
    this.viewToolbar = viewToolbar;
    this.vpItem = vpItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentProgramDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; that is done explicitly below. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(ResourceIds.layout.activity_content_program_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentProgramDetailBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so only the first absent child is
      // reported even when several are missing.
      id = ResourceIds.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentProgram;
      TextViewCustom tvContentProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvContentProgram == null) {
        break missingId;
      }

      id = ResourceIds.id.tvId;
      TextViewCustom tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = ResourceIds.id.view_toolbar;
      // Fetched as a plain View because it is an included layout. It is then handed to
      // ViewToolbarBinding.bind, whose result becomes the viewToolbar field.
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_viewToolbar = ViewToolbarBinding.bind(viewToolbar);

      id = ResourceIds.id.vpItem;
      ViewPager vpItem = ViewBindings.findChildViewById(rootView, id);
      if (vpItem == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityContentProgramDetailBinding((LinearLayout) rootView, imgProfile,
          loadingView, tabLayout, tvContentProgram, tvId, binding_viewToolbar, vpItem);
    }
    // If every view through tvId is found but view_toolbar is not, id holds view_toolbar's value
    // here and the message ends with its resource name. getResourceName throws
    // Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
