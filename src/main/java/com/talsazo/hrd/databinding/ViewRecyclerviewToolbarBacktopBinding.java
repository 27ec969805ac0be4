/*
 * Binds view_recyclerview_toolbar_backtop: a LinearLayout root holding an included toolbar, a
 * back-to-top ImageView, a no-content layout, a loading EmptyView and a RecyclerView. bind
 * resolves the children by id in field order, wraps the include in its own ViewToolbarBinding, and
 * passes everything to the private constructor; inflate only creates the tree and calls bind. The
 * root is stored twice, as rootLayout for getRoot and as the public rootView field.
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
import com.santalu.emptyview.EmptyView;

public final class ViewRecyclerviewToolbarBacktopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView btnBacktop;

  /**
   * Holds the nested toolbar binding, not the include's root view; the toolbar's own children are
   * reached through it.
   */
  @NonNull
  public final ViewToolbarBinding includeToolBar;

  @NonNull
  public final LinearLayout layoutNoContent;

  @NonNull
  public final EmptyView loadingView;

  /**
   * Not a looked-up child: bind stores the root here, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public static ViewRecyclerviewToolbarBacktopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerviewToolbarBacktopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only; attaching, when asked for, is done by addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(ResourceIds.layout.view_recyclerview_toolbar_backtop, parent, false);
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

  private ViewRecyclerviewToolbarBacktopBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView btnBacktop, @NonNull ViewToolbarBinding includeToolBar,
      @NonNull LinearLayout layoutNoContent, @NonNull EmptyView loadingView,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvItem) {
    this.rootLayout = rootLayout;
    this.btnBacktop = btnBacktop;
    this.includeToolBar = includeToolBar;
    this.layoutNoContent = layoutNoContent;
    this.loadingView = loadingView;
    this.rootView = rootView;
    this.rvItem = rvItem;
  }

  @NonNull
  public static ViewRecyclerviewToolbarBacktopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = ResourceIds.id.btnBacktop;
      ImageView btnBacktop = ViewBindings.findChildViewById(rootView, id);
      if (btnBacktop == null) {
        break missingId;
      }

      id = ResourceIds.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Wrapped only after the include was found; exceptions from ViewToolbarBinding.bind pass
      // through uncaught and bypass the missing-id message.
      ViewToolbarBinding binding_includeToolBar = ViewToolbarBinding.bind(includeToolBar);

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

      // No id lookup here: this is the root itself, cast so the public rootView field can hold it;
      // a non-LinearLayout root fails here with ClassCastException before rvItem is checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      return new ViewRecyclerviewToolbarBacktopBinding((LinearLayout) rootView, btnBacktop,
          binding_includeToolBar, layoutNoContent, loadingView, rootView_, rvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
