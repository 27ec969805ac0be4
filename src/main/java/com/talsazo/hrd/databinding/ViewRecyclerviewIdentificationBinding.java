/*
 * Binds an identification list layout rooted in a FrameLayout. It exposes an EmptyView loading
 * indicator, a RecyclerView and a lock area made of a LinearLayout and a TextViewCustom. Inflating
 * through either overload and binding an existing root both end in bind, which requires all four
 * children and throws for the first one absent. A returned binding therefore never holds a null
 * view.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.santalu.emptyview.EmptyView;

/**
 * Binding for {@code ResourceIds.layout.view_recyclerview_identification}.
 */
public final class ViewRecyclerviewIdentificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutLockIdentification;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextViewCustom tvLock;

  private ViewRecyclerviewIdentificationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutLockIdentification, @NonNull EmptyView loadingView,
      @NonNull RecyclerView rvItem, @NonNull TextViewCustom tvLock) {
    this.rootView = rootView;
    this.layoutLockIdentification = layoutLockIdentification;
    this.loadingView = loadingView;
    this.rvItem = rvItem;
    this.tvLock = tvLock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerviewIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerviewIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so bind always receives the FrameLayout
    // itself. A true flag with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.view_recyclerview_identification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerviewIdentificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order layoutLockIdentification, loadingView, rvItem, tvLock. id is
      // written before each one, so the message below names the first one missing.
      id = ResourceIds.id.layoutLockIdentification;
      LinearLayout layoutLockIdentification = ViewBindings.findChildViewById(rootView, id);
      if (layoutLockIdentification == null) {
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

      id = ResourceIds.id.tvLock;
      TextViewCustom tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast, after all four
      // children were found.
      return new ViewRecyclerviewIdentificationBinding((FrameLayout) rootView,
          layoutLockIdentification, loadingView, rvItem, tvLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
