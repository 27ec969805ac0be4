/*
 * Binds the select-category screen's layout, whose root is a LinearLayout, to typed fields; two of
 * those fields are nested bindings for included layouts. Both inflate methods end in bind. bind
 * looks up each required view in order and throws with the name of the first absent one. It wraps
 * the included toolbar and no-result views in their own bindings before passing everything to the
 * private constructor.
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
import com.santalu.emptyview.EmptyView;

public final class ActivitySelectCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextViewCustom btnDone;

  /**
   * Holds a nested binding rather than a view, so the toolbar's views are reached through this
   * object, and its root through includeToolBar.getRoot().
   */
  @NonNull
  public final ViewToolbarBinding includeToolBar;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutItemList;

  @NonNull
  public final LinearLayout layoutNoContent;

  @NonNull
  public final EmptyView loadingView;

  /**
   * Same object as rootView_, exposed publicly; bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewNoResultBinding viewNoResult;

  private ActivitySelectCategoryBinding(@NonNull LinearLayout rootView_,
      @NonNull TextViewCustom btnDone, @NonNull ViewToolbarBinding includeToolBar,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutItemList,
      @NonNull LinearLayout layoutNoContent, @NonNull EmptyView loadingView,
      @NonNull LinearLayout rootView, @NonNull ViewNoResultBinding viewNoResult) {
    this.rootView_ = rootView_;
    this.btnDone = btnDone;
    this.includeToolBar = includeToolBar;
    this.layoutBottom = layoutBottom;
    this.layoutItemList = layoutItemList;
    this.layoutNoContent = layoutNoContent;
    this.loadingView = loadingView;
    this.rootView = rootView;
    this.viewNoResult = viewNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout's own root rather than the
    // parent. When attachToParent is true the root is added afterwards, and that step needs a
    // non-null parent.
    View root = inflater.inflate(ResourceIds.layout.activity_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ResourceIds.id.btnDone;
      TextViewCustom btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = ResourceIds.id.includeToolBar;
      // Found as a plain View because it is the root of an included layout; the next step wraps it
      // in its own binding.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null. Any exception
      // it throws passes straight out of this method without this method's missing-view message.
      ViewToolbarBinding binding_includeToolBar = ViewToolbarBinding.bind(includeToolBar);

      id = ResourceIds.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutItemList;
      LinearLayout layoutItemList = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemList == null) {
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

      // A root that is not a LinearLayout fails here with ClassCastException, before viewNoResult
      // is looked up.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = ResourceIds.id.viewNoResult;
      View viewNoResult = ViewBindings.findChildViewById(rootView, id);
      if (viewNoResult == null) {
        break missingId;
      }
      // Same pattern as the toolbar: the included view must exist before its own binding is built
      // from it.
      ViewNoResultBinding binding_viewNoResult = ViewNoResultBinding.bind(viewNoResult);

      return new ActivitySelectCategoryBinding(rootView_, btnDone, binding_includeToolBar,
          layoutBottom, layoutItemList, layoutNoContent, loadingView, (LinearLayout) rootView,
          binding_viewNoResult);
    }
    // id holds the last value set before the break. For example, if btnDone and the toolbar were
    // found but layoutBottom was not, it holds ResourceIds.id.layoutBottom, and getResourceName
    // makes that readable for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
