/*
 * Wraps the views of the activity_content_provider_detail layout: a LinearLayout root with a
 * CircleImageView, an ImageView, an EmptyView, a TabLayout, a ViewPager, two TextViewCustom labels
 * and an included toolbar. inflate turns the layout resource into views and passes the root to
 * bind. bind looks up eight children in a fixed order, wraps the include in a ViewToolbarBinding
 * and builds the instance through the private constructor. After that, the public final fields
 * give direct access to each child, and getRoot returns the LinearLayout.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityContentProviderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgContentProvider;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextViewCustom tvContentProvider;

  @NonNull
  public final TextViewCustom tvContentProviderName;

  @NonNull
  public final ViewToolbarBinding viewToolbar;

  @NonNull
  public final ViewPager vpItem;

  private ActivityContentProviderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgContentProvider, @NonNull ImageView imgProfile,
      @NonNull EmptyView loadingView, @NonNull TabLayout tabLayout,
      @NonNull TextViewCustom tvContentProvider, @NonNull TextViewCustom tvContentProviderName,
      @NonNull ViewToolbarBinding viewToolbar, @NonNull ViewPager vpItem) {
    this.rootView = rootView;
    this.imgContentProvider = imgContentProvider;
    this.imgProfile = imgProfile;
    this.loadingView = loadingView;
    this.tabLayout = tabLayout;
    this.tvContentProvider = tvContentProvider;
    this.tvContentProviderName = tvContentProviderName;
    this.viewToolbar = viewToolbar;
    this.vpItem = vpItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentProviderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentProviderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, so the parent only supplies layout
    // params and the add is done explicitly. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.activity_content_provider_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentProviderDetailBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = ResourceIds.id.imgContentProvider;
      // findChildViewById is generic, so this assignment casts to CircleImageView. A view of
      // another type under this id throws ClassCastException rather than breaking out with a
      // missing-view error.
      CircleImageView imgContentProvider = ViewBindings.findChildViewById(rootView, id);
      if (imgContentProvider == null) {
        break missingId;
      }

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

      id = ResourceIds.id.tvContentProvider;
      TextViewCustom tvContentProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvContentProvider == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentProviderName;
      TextViewCustom tvContentProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentProviderName == null) {
        break missingId;
      }

      id = ResourceIds.id.view_toolbar;
      // The include is fetched as a plain View and converted by ViewToolbarBinding.bind before the
      // ViewPager lookup. A failure inside that call ends bind before vpItem is checked.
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

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityContentProviderDetailBinding((LinearLayout) rootView, imgContentProvider,
          imgProfile, loadingView, tabLayout, tvContentProvider, tvContentProviderName,
          binding_viewToolbar, vpItem);
    }
    // id names the first lookup that returned null. If imgContentProvider and imgProfile are found
    // but loadingView is not, the message names loadingView even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
