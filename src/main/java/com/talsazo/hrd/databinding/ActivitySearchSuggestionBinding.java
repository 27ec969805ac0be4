/*
 * Binds the search-suggestion screen's layout to typed fields, so callers reach each view without
 * doing their own lookups. Both inflate methods inflate the layout without attaching it, add the
 * root to a parent if asked, and then call bind; callers that already hold the inflated root can
 * call bind directly. bind looks up twenty views in a fixed order. It stops at the first absent
 * one and throws with that view's resource name; otherwise it hands every reference to the private
 * constructor. The object keeps only final references, so it reflects the view tree as it was when
 * bind ran.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.santalu.emptyview.EmptyView;

/**
 * Instances come only from bind, since the constructor is private, and bind calls it only after
 * every lookup has succeeded. That is why every field of a built instance is non-null.
 */
public final class ActivitySearchSuggestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditTextCustom edtSearch;

  /**
   * Looked up under the id ic_search, while the other fields use ids that match their own names.
   */
  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final ImageView imgIcSearch;

  @NonNull
  public final LinearLayout layoutAllSuggestion;

  @NonNull
  public final LinearLayout layoutIcSearch;

  @NonNull
  public final LinearLayout layoutProviderItem;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSuggestionItem;

  @NonNull
  public final ConstraintLayout layoutTabLayout;

  @NonNull
  public final EmptyView loadingView;

  /**
   * Public alias of the layout root; it holds the same RelativeLayout object as rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextViewCustom tvCancel;

  @NonNull
  public final TextViewCustom tvIcSearch;

  @NonNull
  public final TextViewCustom tvNoSuggestion;

  @NonNull
  public final TextViewCustom tvProviderHeader;

  @NonNull
  public final TextViewCustom tvSuggestionHeader;

  @NonNull
  public final ViewPager vpResult;

  private ActivitySearchSuggestionBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnClear,
      @NonNull EditTextCustom edtSearch, @NonNull ImageView icSearch, @NonNull ImageView imgIcSearch,
      @NonNull LinearLayout layoutAllSuggestion, @NonNull LinearLayout layoutIcSearch,
      @NonNull LinearLayout layoutProviderItem, @NonNull ConstraintLayout layoutSearch,
      @NonNull LinearLayout layoutSuggestionItem, @NonNull ConstraintLayout layoutTabLayout,
      @NonNull EmptyView loadingView, @NonNull RelativeLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolBar, @NonNull TextViewCustom tvCancel,
      @NonNull TextViewCustom tvIcSearch, @NonNull TextViewCustom tvNoSuggestion,
      @NonNull TextViewCustom tvProviderHeader, @NonNull TextViewCustom tvSuggestionHeader,
      @NonNull ViewPager vpResult) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.btnClear = btnClear;
    this.edtSearch = edtSearch;
    this.icSearch = icSearch;
    this.imgIcSearch = imgIcSearch;
    this.layoutAllSuggestion = layoutAllSuggestion;
    this.layoutIcSearch = layoutIcSearch;
    this.layoutProviderItem = layoutProviderItem;
    this.layoutSearch = layoutSearch;
    this.layoutSuggestionItem = layoutSuggestionItem;
    this.layoutTabLayout = layoutTabLayout;
    this.loadingView = loadingView;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.tvCancel = tvCancel;
    this.tvIcSearch = tvIcSearch;
    this.tvNoSuggestion = tvNoSuggestion;
    this.tvProviderHeader = tvProviderHeader;
    this.tvSuggestionHeader = tvSuggestionHeader;
    this.vpResult = vpResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and LayoutInflater has no parent from which to
    // build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, inflate would return the parent instead
    // of the layout's root, and bind would then search the wrong view. The parent only supplies
    // layout params here, and the attach happens below.
    View root = inflater.inflate(ResourceIds.layout.activity_search_suggestion, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so attaching
      // requires a non-null parent.
      parent.addView(root);
    }
    // When attachToParent is true the root is already in parent by now, so it stays attached even
    // if bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSuggestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed. For
    // example, if appBarLayout and btnClear are found but edtSearch is not, id still holds
    // ResourceIds.id.edtSearch at the throw below.
    missingId: {
      id = ResourceIds.id.appBarLayout;
      // findChildViewById returns null when no view with that id is found under rootView, and that
      // null is the only failure this method checks for.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = ResourceIds.id.edtSearch;
      EditTextCustom edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = ResourceIds.id.ic_search;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = ResourceIds.id.imgIcSearch;
      ImageView imgIcSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgIcSearch == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutAllSuggestion;
      LinearLayout layoutAllSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllSuggestion == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutIcSearch;
      LinearLayout layoutIcSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcSearch == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutProviderItem;
      LinearLayout layoutProviderItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutProviderItem == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutSearch;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutSuggestionItem;
      LinearLayout layoutSuggestionItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuggestionItem == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTabLayout;
      ConstraintLayout layoutTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast runs after the loadingView lookup and before the tabLayout one. A root that is
      // not a RelativeLayout therefore fails here with ClassCastException, before the remaining
      // views are checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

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

      id = ResourceIds.id.tvCancel;
      TextViewCustom tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.tvIcSearch;
      TextViewCustom tvIcSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvIcSearch == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNoSuggestion;
      TextViewCustom tvNoSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSuggestion == null) {
        break missingId;
      }

      id = ResourceIds.id.tvProviderHeader;
      TextViewCustom tvProviderHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderHeader == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSuggestionHeader;
      TextViewCustom tvSuggestionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionHeader == null) {
        break missingId;
      }

      id = ResourceIds.id.vpResult;
      ViewPager vpResult = ViewBindings.findChildViewById(rootView, id);
      if (vpResult == null) {
        break missingId;
      }

      // The root is passed twice, cast here for rootView_ and as the local rootView_ for the
      // public rootView field. The arguments follow the field declaration order.
      return new ActivitySearchSuggestionBinding((RelativeLayout) rootView, appBarLayout, btnClear,
          edtSearch, icSearch, imgIcSearch, layoutAllSuggestion, layoutIcSearch,
          layoutProviderItem, layoutSearch, layoutSuggestionItem, layoutTabLayout, loadingView,
          rootView_, tabLayout, toolBar, tvCancel, tvIcSearch, tvNoSuggestion, tvProviderHeader,
          tvSuggestionHeader, vpResult);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and it throws Resources.NotFoundException itself if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that wants to recover from a
    // layout lacking one of these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
