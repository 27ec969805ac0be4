/*
 * Binds a list layout whose root is a ConstraintLayout containing a toolbar with a logo and title,
 * a list, loading and no-content views, and an included no-result layout. inflate builds the view
 * tree from resources and passes its root to bind. bind finds the seven required children in a
 * fixed order, wraps the include in its own binding, and throws on the first child that is absent.
 * Unlike the LinearLayout variants, the root is not also exposed as a public field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.santalu.emptyview.EmptyView;

public final class ViewRecyclerviewMatchToolbarContraintBinding implements ViewBinding {
  /**
   * Returned by getRoot with the ConstraintLayout type, so callers get the concrete root class
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutNoContent;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView toolBarLogo;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * A binding object for the included layout rather than its root View; the include's children are
   * reached through it.
   */
  @NonNull
  public final ViewNoResultBinding viewNoResult;

  private ViewRecyclerviewMatchToolbarContraintBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutNoContent, @NonNull EmptyView loadingView,
      @NonNull RecyclerView rvItem, @NonNull Toolbar toolBar, @NonNull ImageView toolBarLogo,
      @NonNull TextViewCustom tvTitle, @NonNull ViewNoResultBinding viewNoResult) {
    this.rootView = rootView;
    this.layoutNoContent = layoutNoContent;
    this.loadingView = loadingView;
    this.rvItem = rvItem;
    this.toolBar = toolBar;
    this.toolBarLogo = toolBarLogo;
    this.tvTitle = tvTitle;
    this.viewNoResult = viewNoResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerviewMatchToolbarContraintBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerviewMatchToolbarContraintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so that the root gets layout params from it; attaching is done manually
    // below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(ResourceIds.layout.view_recyclerview_match_toolbar_contraint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerviewMatchToolbarContraintBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching, so a break leaves the id of the first missing view.
    // The order checked is layoutNoContent, loadingView, rvItem, toolBar, toolBarLogo, tvTitle,
    // then the include.
    missingId: {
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

      id = ResourceIds.id.toolBarLogo;
      ImageView toolBarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLogo == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.viewNoResult;
      View viewNoResult = ViewBindings.findChildViewById(rootView, id);
      if (viewNoResult == null) {
        break missingId;
      }
      // Inner views of the include are resolved by ViewNoResultBinding.bind, not by this block.
      ViewNoResultBinding binding_viewNoResult = ViewNoResultBinding.bind(viewNoResult);

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException here
      // after all lookups succeed.
      return new ViewRecyclerviewMatchToolbarContraintBinding((ConstraintLayout) rootView,
          layoutNoContent, loadingView, rvItem, toolBar, toolBarLogo, tvTitle, binding_viewNoResult);
    }
    // Builds the exception text from the resource name of whichever id was stored last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
