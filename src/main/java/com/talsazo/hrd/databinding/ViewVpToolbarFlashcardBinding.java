/*
 * Wraps the flashcard pager screen's layout so callers reach its child views through typed final
 * fields instead of repeated id lookups. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind resolves every child in a fixed order and binds the nested toolbar through
 * ViewToolbarBinding. It then either returns a complete instance or throws, naming the first id it
 * could not find, so no instance ever holds a null field.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.SegmentedBar.SegmentedProgressBar;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.santalu.emptyview.EmptyView;

public final class ViewVpToolbarFlashcardBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to ConstraintLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout dddddd;

  public final ImageView icInfo;

  /**
   * Holds the included toolbar's own binding rather than a raw View; its children are resolved by
   * ViewToolbarBinding.bind during this class's bind.
   */
  public final ViewToolbarBinding includeToolBar;

  public final ConstraintLayout layoutInformation;

  public final LinearLayout layoutPage;

  public final LinearLayout layoutPageBack;

  public final LinearLayout layoutPageNext;

  public final LinearLayout layoutViewPager;

  public final EmptyView loadingView;

  public final SegmentedProgressBar spb2;

  public final TextViewCustom tvContentname;

  public final TextViewCustom tvInfoInstructor;

  public final TextViewCustom tvpageIndicator;

  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, which passes a non-null value for every
   * argument.
   */
  private ViewVpToolbarFlashcardBinding(ConstraintLayout rootView,
      LinearLayout dddddd, ImageView icInfo,
      ViewToolbarBinding includeToolBar, ConstraintLayout layoutInformation,
      LinearLayout layoutPage, LinearLayout layoutPageBack,
      LinearLayout layoutPageNext, LinearLayout layoutViewPager,
      EmptyView loadingView, SegmentedProgressBar spb2,
      TextViewCustom tvContentname, TextViewCustom tvInfoInstructor,
      TextViewCustom tvpageIndicator, ViewPager viewPager) {
    this.rootView = rootView;
    this.dddddd = dddddd;
    this.icInfo = icInfo;
    this.includeToolBar = includeToolBar;
    this.layoutInformation = layoutInformation;
    this.layoutPage = layoutPage;
    this.layoutPageBack = layoutPageBack;
    this.layoutPageNext = layoutPageNext;
    this.layoutViewPager = layoutViewPager;
    this.loadingView = loadingView;
    this.spb2 = spb2;
    this.tvContentname = tvContentname;
    this.tvInfoInstructor = tvInfoInstructor;
    this.tvpageIndicator = tvpageIndicator;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  public static ViewVpToolbarFlashcardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws NullPointerException;
   * with false, parent may be null.
   */
  public static ViewVpToolbarFlashcardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses parent only to build layout params
    // and the addView below does the single attach; passing true here would make inflate return
    // the parent instead of the layout root that bind expects.
    View root = inflater.inflate(ResourceIds.layout.view_vp_toolbar_flashcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewVpToolbarFlashcardBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Every failed lookup breaks out of this labelled block and skips the return, so control
    // reaches the error path with id still holding the id that failed. For example, if layoutPage
    // is absent, the lookups from dddddd through layoutInformation succeed, id is left at
    // layoutPage's id, and the message names it.
    missingId: {
      id = ResourceIds.id.dddddd;
      LinearLayout dddddd = ViewBindings.findChildViewById(rootView, id);
      if (dddddd == null) {
        break missingId;
      }

      id = ResourceIds.id.ic_info;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.includeToolBar;
      // Looked up as a plain View because it is handed to ViewToolbarBinding.bind, which can
      // itself throw if the toolbar's own children are missing.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_includeToolBar = ViewToolbarBinding.bind(includeToolBar);

      id = ResourceIds.id.layoutInformation;
      ConstraintLayout layoutInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutInformation == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPage;
      LinearLayout layoutPage = ViewBindings.findChildViewById(rootView, id);
      if (layoutPage == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPageBack;
      LinearLayout layoutPageBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutPageBack == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPageNext;
      LinearLayout layoutPageNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutPageNext == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutViewPager;
      LinearLayout layoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewPager == null) {
        break missingId;
      }

      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.id.spb2;
      SegmentedProgressBar spb2 = ViewBindings.findChildViewById(rootView, id);
      if (spb2 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentname;
      TextViewCustom tvContentname = ViewBindings.findChildViewById(rootView, id);
      if (tvContentname == null) {
        break missingId;
      }

      id = ResourceIds.id.tvInfoInstructor;
      TextViewCustom tvInfoInstructor = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoInstructor == null) {
        break missingId;
      }

      id = ResourceIds.id.tvpageIndicator;
      TextViewCustom tvpageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvpageIndicator == null) {
        break missingId;
      }

      id = ResourceIds.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new ViewVpToolbarFlashcardBinding((ConstraintLayout) rootView, dddddd, icInfo,
          binding_includeToolBar, layoutInformation, layoutPage, layoutPageBack, layoutPageNext,
          layoutViewPager, loadingView, spb2, tvContentname, tvInfoInstructor, tvpageIndicator,
          viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
