/*
 * Binds the select-tag screen's layout, whose root is a LinearLayout, to typed fields. The tag
 * items sit in a FlexboxLayout, and the included toolbar and no-result layouts are held as nested
 * bindings. Both inflate methods end in bind. bind looks up each required view in order, wraps
 * included views in their own bindings, and throws naming the first missing id. Otherwise it
 * passes everything to the private constructor, and the resulting instance has no null fields.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.flexbox.FlexboxLayout;
import com.santalu.emptyview.EmptyView;

public final class ActivitySelectTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextViewCustom btnDone;

  /**
   * A nested binding rather than a view; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ViewToolbarBinding includeToolBar;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final FlexboxLayout layoutItemTag;

  @NonNull
  public final LinearLayout layoutNoContent;

  @NonNull
  public final EmptyView loadingView;

  /**
   * Public alias holding the same LinearLayout as rootView_; bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvTotal;

  @NonNull
  public final ViewNoResultBinding viewNoResult;

  private ActivitySelectTagBinding(@NonNull LinearLayout rootView_, @NonNull TextViewCustom btnDone,
      @NonNull ViewToolbarBinding includeToolBar, @NonNull LinearLayout layoutBottom,
      @NonNull FlexboxLayout layoutItemTag, @NonNull LinearLayout layoutNoContent,
      @NonNull EmptyView loadingView, @NonNull LinearLayout rootView, @NonNull TextViewCustom tvTotal,
      @NonNull ViewNoResultBinding viewNoResult) {
    this.rootView_ = rootView_;
    this.btnDone = btnDone;
    this.includeToolBar = includeToolBar;
    this.layoutBottom = layoutBottom;
    this.layoutItemTag = layoutItemTag;
    this.layoutNoContent = layoutNoContent;
    this.loadingView = loadingView;
    this.rootView = rootView;
    this.tvTotal = tvTotal;
    this.viewNoResult = viewNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind gets the layout's root and not parent; when
    // attachToParent is true the next step needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.activity_select_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the failing view. For
    // example, if btnDone, the toolbar and layoutBottom are found but layoutItemTag is not, id
    // holds ResourceIds.id.layoutItemTag.
    missingId: {
      id = ResourceIds.id.btnDone;
      TextViewCustom btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = ResourceIds.id.includeToolBar;
      // Looked up as a plain View because it is the root of an included layout.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested bind never receives null. An
      // exception it throws leaves this method as is.
      ViewToolbarBinding binding_includeToolBar = ViewToolbarBinding.bind(includeToolBar);

      id = ResourceIds.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutItemTag;
      FlexboxLayout layoutItemTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemTag == null) {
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

      // A root that is not a LinearLayout fails here with ClassCastException, before tvTotal and
      // viewNoResult are looked up.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = ResourceIds.id.tvTotal;
      TextViewCustom tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = ResourceIds.id.viewNoResult;
      View viewNoResult = ViewBindings.findChildViewById(rootView, id);
      if (viewNoResult == null) {
        break missingId;
      }
      // The included no-result view is wrapped only after it has been found, just like the
      // toolbar.
      ViewNoResultBinding binding_viewNoResult = ViewNoResultBinding.bind(viewNoResult);

      return new ActivitySelectTagBinding(rootView_, btnDone, binding_includeToolBar, layoutBottom,
          layoutItemTag, layoutNoContent, loadingView, (LinearLayout) rootView, tvTotal,
          binding_viewNoResult);
    }
    // Reached only through a break. getResourceName turns id into its full resource name for the
    // message, and the NullPointerException that follows is how every missing-view failure
    // surfaces to callers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
