/*
 * Binds view_recyclerview_toolbar_backtop_flash_card, a LinearLayout screen with an included
 * toolbar, a RecyclerView, loading and no-content views, a tvTotal text, and a layoutBottomToolbar
 * container with four actions (add card, delete, duplicate, select), each with its own image, text
 * and LinearLayout. inflate creates the tree and passes the root to bind. bind finds the children
 * by id in field order, wraps the toolbar include in a ViewToolbarBinding, and calls the private
 * constructor with twenty references. The root appears twice, as rootLayout behind getRoot and as
 * the public rootView field.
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

import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.santalu.emptyview.EmptyView;

public final class ViewRecyclerviewToolbarBacktopFlashCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView imgAddCard;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDuplicate;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Nested binding for the included toolbar; its children are reached through it, not through this
   * class.
   */
  @NonNull
  public final ViewToolbarBinding includeToolBar;

  @NonNull
  public final LinearLayout layoutAddCard;

  /**
   * Required like every other child, even though the four action layouts inside it are also stored
   * as separate fields.
   */
  @NonNull
  public final LinearLayout layoutBottomToolbar;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutDuplicate;

  @NonNull
  public final LinearLayout layoutNoContent;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final EmptyView loadingView;

  /**
   * The root itself, not a child found by id, so it is the same object as rootLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextViewCustom tvAddCard;

  @NonNull
  public final TextViewCustom tvDelete;

  @NonNull
  public final TextViewCustom tvDuplicate;

  @NonNull
  public final TextViewCustom tvSelect;

  @NonNull
  public final TextViewCustom tvTotal;

  @NonNull
  public static ViewRecyclerviewToolbarBacktopFlashCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's layout_* attributes yield no LayoutParams
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerviewToolbarBacktopFlashCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here: parent, if given, only shapes the root's LayoutParams and
    // addView below attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.view_recyclerview_toolbar_backtop_flash_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Parameters run in field declaration order and bind must pass them in that order; many share a
   * type (five TextViewCustom, six LinearLayout besides the two roots), so a swapped argument
   * would still compile.
   */
  private ViewRecyclerviewToolbarBacktopFlashCardBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView imgAddCard, @NonNull ImageView imgDelete, @NonNull ImageView imgDuplicate,
      @NonNull ImageView imgSelect, @NonNull ViewToolbarBinding includeToolBar,
      @NonNull LinearLayout layoutAddCard, @NonNull LinearLayout layoutBottomToolbar,
      @NonNull LinearLayout layoutDelete, @NonNull LinearLayout layoutDuplicate,
      @NonNull LinearLayout layoutNoContent, @NonNull LinearLayout layoutSelect,
      @NonNull EmptyView loadingView, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItem, @NonNull TextViewCustom tvAddCard,
      @NonNull TextViewCustom tvDelete, @NonNull TextViewCustom tvDuplicate,
      @NonNull TextViewCustom tvSelect, @NonNull TextViewCustom tvTotal) {
    this.rootLayout = rootLayout;
    this.imgAddCard = imgAddCard;
    this.imgDelete = imgDelete;
    this.imgDuplicate = imgDuplicate;
    this.imgSelect = imgSelect;
    this.includeToolBar = includeToolBar;
    this.layoutAddCard = layoutAddCard;
    this.layoutBottomToolbar = layoutBottomToolbar;
    this.layoutDelete = layoutDelete;
    this.layoutDuplicate = layoutDuplicate;
    this.layoutNoContent = layoutNoContent;
    this.layoutSelect = layoutSelect;
    this.loadingView = loadingView;
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.tvAddCard = tvAddCard;
    this.tvDelete = tvDelete;
    this.tvDuplicate = tvDuplicate;
    this.tvSelect = tvSelect;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ViewRecyclerviewToolbarBacktopFlashCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Eighteen children are found in field order, and a broken layout reports only the earliest
      // missing one; for example, with imgDelete and tvTotal both absent, the message names
      // imgDelete.
      id = ResourceIds.id.imgAddCard;
      ImageView imgAddCard = ViewBindings.findChildViewById(rootView, id);
      if (imgAddCard == null) {
        break missingId;
      }

      id = ResourceIds.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = ResourceIds.id.imgDuplicate;
      ImageView imgDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (imgDuplicate == null) {
        break missingId;
      }

      id = ResourceIds.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = ResourceIds.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Wrapping happens right after the include is found; exceptions from ViewToolbarBinding.bind
      // are not caught here, so they bypass the missing-id message.
      ViewToolbarBinding binding_includeToolBar = ViewToolbarBinding.bind(includeToolBar);

      id = ResourceIds.id.layoutAddCard;
      LinearLayout layoutAddCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCard == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutBottomToolbar;
      LinearLayout layoutBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomToolbar == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDelete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDuplicate;
      LinearLayout layoutDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuplicate == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutNoContent;
      LinearLayout layoutNoContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoContent == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutSelect;
      LinearLayout layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // This step sets no id: the root is cast for the public rootView field, and a
      // non-LinearLayout root throws ClassCastException here, before rvItem and the texts are
      // checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAddCard;
      TextViewCustom tvAddCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCard == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDelete;
      TextViewCustom tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDuplicate;
      TextViewCustom tvDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (tvDuplicate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSelect;
      TextViewCustom tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTotal;
      TextViewCustom tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // rootLayout and rootView_ are the same root, one cast inline here and one cast earlier.
      return new ViewRecyclerviewToolbarBacktopFlashCardBinding((LinearLayout) rootView, imgAddCard,
          imgDelete, imgDuplicate, imgSelect, binding_includeToolBar, layoutAddCard,
          layoutBottomToolbar, layoutDelete, layoutDuplicate, layoutNoContent, layoutSelect,
          loadingView, rootView_, rvItem, tvAddCard, tvDelete, tvDuplicate, tvSelect, tvTotal);
    }
    // id still holds the failed lookup's id; getResourceName renders it as package:id/name, for
    // example ending in id/tvTotal when only tvTotal is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
