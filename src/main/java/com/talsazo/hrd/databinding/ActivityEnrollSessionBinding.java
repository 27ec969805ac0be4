/*
 * Binds the enroll-session layout's views, including a RecyclerView and an included toolbar, to
 * typed fields. inflate creates the view tree and hands it to bind. bind looks up nine required
 * children in a fixed order and constructs the binding only once all of them exist. The first
 * missing child aborts with a NullPointerException carrying that child's resource name, so callers
 * either get a fully populated binding or an exception.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.santalu.emptyview.EmptyView;

public final class ActivityEnrollSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustom btnCancel;

  @NonNull
  public final ButtonCustom btnConfirm;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * A nested binding for the included toolbar, not a View; reach the toolbar's inner views through
   * its fields.
   */
  @NonNull
  public final ViewToolbarBinding layoutToolBar;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextViewCustom tvSessionNumber;

  @NonNull
  public final TextViewCustom tvTitleSession;

  private ActivityEnrollSessionBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustom btnCancel, @NonNull ButtonCustom btnConfirm,
      @NonNull LinearLayout layoutButton, @NonNull LinearLayout layoutTitle,
      @NonNull ViewToolbarBinding layoutToolBar, @NonNull EmptyView loadingView,
      @NonNull RecyclerView rvItem, @NonNull TextViewCustom tvSessionNumber,
      @NonNull TextViewCustom tvTitleSession) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.layoutButton = layoutButton;
    this.layoutTitle = layoutTitle;
    this.layoutToolBar = layoutToolBar;
    this.loadingView = loadingView;
    this.rvItem = rvItem;
    this.tvSessionNumber = tvSessionNumber;
    this.tvTitleSession = tvTitleSession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnrollSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnrollSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.activity_enroll_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnrollSessionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break always leaves the id of the view that
    // failed. Reordering these steps changes which id is reported when several views are absent.
    missingId: {
      id = ResourceIds.id.btnCancel;
      ButtonCustom btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.btnConfirm;
      ButtonCustom btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutToolBar;
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // The found include view is immediately wrapped in its own binding, and the nested binding
      // is what the constructor receives.
      ViewToolbarBinding binding_layoutToolBar = ViewToolbarBinding.bind(layoutToolBar);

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

      id = ResourceIds.id.tvSessionNumber;
      TextViewCustom tvSessionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionNumber == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitleSession;
      TextViewCustom tvTitleSession = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSession == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new ActivityEnrollSessionBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          layoutButton, layoutTitle, binding_layoutToolBar, loadingView, rvItem, tvSessionNumber,
          tvTitleSession);
    }
    // Example: if the first eight lookups succeed and tvTitleSession is absent, id holds
    // tvTitleSession's id. getResourceName then expands it to the full package:id/name string used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
