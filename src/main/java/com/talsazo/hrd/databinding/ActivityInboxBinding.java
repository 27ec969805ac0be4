/*
 * Binds the activity_inbox layout, including a nested toolbar binding, to final fields. inflate
 * parses the layout without attaching it, adds it to a parent if asked, then defers to bind. bind
 * resolves each required child by id in turn and throws on the first one not found. The root
 * LinearLayout is stored twice: rootView_ backs getRoot, and the public rootView field holds the
 * same object.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.santalu.emptyview.EmptyView;

public final class ActivityInboxBinding implements ViewBinding {
  /**
   * Backing field for getRoot; the trailing underscore keeps it apart from the public rootView
   * field, which refers to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView imgNotFound;

  /**
   * Holds a binding object rather than a View, built by passing the child found under
   * R.id.includeToolBar to ViewToolbarBinding.bind.
   */
  @NonNull
  public final ViewToolbarBinding includeToolBar;

  @NonNull
  public final LinearLayout layoutNotFound;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextViewCustom tvNoMessage;

  private ActivityInboxBinding(@NonNull LinearLayout rootView_, @NonNull ImageView imgNotFound,
      @NonNull ViewToolbarBinding includeToolBar, @NonNull LinearLayout layoutNotFound,
      @NonNull EmptyView loadingView, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItem, @NonNull TextViewCustom tvNoMessage) {
    this.rootView_ = rootView_;
    this.imgNotFound = imgNotFound;
    this.includeToolBar = includeToolBar;
    this.layoutNotFound = layoutNotFound;
    this.loadingView = loadingView;
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.tvNoMessage = tvNoMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, which bind expects,
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_inbox, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboxBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each id is assigned just before its lookup, so the id reported after a break is the one that
    // failed.
    missingId: {
      id = R.id.imgNotFound;
      ImageView imgNotFound = ViewBindings.findChildViewById(rootView, id);
      if (imgNotFound == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Runs as soon as the toolbar view is found, so any exception from the nested bind
      // propagates before the later children are checked.
      ViewToolbarBinding binding_includeToolBar = ViewToolbarBinding.bind(includeToolBar);

      id = R.id.layoutNotFound;
      LinearLayout layoutNotFound = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotFound == null) {
        break missingId;
      }

      id = R.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Not looked up: it is the root itself cast again, so it can never be the cause of a
      // missing-view error.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tvNoMessage;
      TextViewCustom tvNoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMessage == null) {
        break missingId;
      }

      // The first and sixth arguments are the same root object, one for getRoot and one for the
      // public rootView field.
      return new ActivityInboxBinding((LinearLayout) rootView, imgNotFound, binding_includeToolBar,
          layoutNotFound, loadingView, rootView1, rvItem, tvNoMessage);
    }
    // Example: if rvItem alone is missing, id equals R.id.rvItem here and the message ends with a
    // name of the form package:id/rvItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
