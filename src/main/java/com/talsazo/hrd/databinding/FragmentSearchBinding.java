/*
 * Holds typed references to the views of the search fragment layout, so callers do not have to
 * look them up by id again. Either inflate overload builds ResourceIds.layout.fragment_search and
 * passes the new root to bind. bind looks up each required child by id in a fixed order and then
 * calls the private constructor. The first child it cannot find stops the lookups and becomes a
 * NullPointerException naming that id, so a binding exists only when every view is present. The
 * root RelativeLayout is stored twice, once behind getRoot and once as the public rootView field.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.santalu.emptyview.EmptyView;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills this field and the public rootView field with the same
   * view object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditTextCustom edtSearch;

  @NonNull
  public final LinearLayout layoutNoResults;

  @NonNull
  public final EmptyView loadingView;

  /**
   * Same object as rootView_, exposed publicly, because bind passes the cast root for both
   * constructor arguments.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ViewPager vpItem;

  private FragmentSearchBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull EditTextCustom edtSearch,
      @NonNull LinearLayout layoutNoResults, @NonNull EmptyView loadingView,
      @NonNull RelativeLayout rootView, @NonNull TabLayout tabLayout, @NonNull Toolbar toolBar,
      @NonNull ViewPager vpItem) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.edtSearch = edtSearch;
    this.layoutNoResults = layoutNoResults;
    this.loadingView = loadingView;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.vpItem = vpItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a view hierarchy
   * itself.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply only layout params. When attachToParent is
    // true, the root is added afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = ResourceIds.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.edtSearch;
      EditTextCustom edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutNoResults;
      LinearLayout layoutNoResults = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResults == null) {
        break missingId;
      }

      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root view itself must be a RelativeLayout; any other root type fails this cast with a
      // ClassCastException rather than the missing-view error.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = ResourceIds.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = ResourceIds.id.vpItem;
      ViewPager vpItem = ViewBindings.findChildViewById(rootView, id);
      if (vpItem == null) {
        break missingId;
      }

      return new FragmentSearchBinding((RelativeLayout) rootView, appBarLayout, edtSearch,
          layoutNoResults, loadingView, rootView1, tabLayout, toolBar, vpItem);
    }
    // Reached only through a break. getResourceName turns the id left in id into its resource name
    // for the message, so a missing vpItem yields a name ending in id/vpItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
