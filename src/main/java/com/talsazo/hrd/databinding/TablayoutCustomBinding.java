/*
 * Holds typed references to the views of tablayout_custom, whose root LinearLayout is also exposed
 * as navTab. inflate builds the tree unattached, adds it to the parent if asked, then calls bind.
 * bind finds a background frame, an icon, a label and a count text by ID and throws a
 * NullPointerException naming the first absent one.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class TablayoutCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout navTab;

  @NonNull
  public final FrameLayout tabBg;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextViewCustom tabTv;

  @NonNull
  public final TextViewCustom tvCount;

  private TablayoutCustomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout navTab,
      @NonNull FrameLayout tabBg, @NonNull ImageView tabIcon, @NonNull TextViewCustom tabTv,
      @NonNull TextViewCustom tvCount) {
    this.rootView = rootView;
    this.navTab = navTab;
    this.tabBg = tabBg;
    this.tabIcon = tabIcon;
    this.tabTv = tabTv;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind receives this layout's root, even when the view is
    // added to the parent right after.
    View root = inflater.inflate(R.layout.tablayout_custom, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // navTab is the root view itself, not a lookup. It is cast first, so a non-LinearLayout root
      // throws ClassCastException.
      LinearLayout navTab = (LinearLayout) rootView;

      // IDs are looked up in the order tab_bg, tab_icon, tab_tv, tvCount, which decides which view
      // is reported when more than one is missing.
      id = R.id.tab_bg;
      FrameLayout tabBg = ViewBindings.findChildViewById(rootView, id);
      if (tabBg == null) {
        break missingId;
      }

      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_tv;
      TextViewCustom tabTv = ViewBindings.findChildViewById(rootView, id);
      if (tabTv == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextViewCustom tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new TablayoutCustomBinding((LinearLayout) rootView, navTab, tabBg, tabIcon, tabTv,
          tvCount);
    }
    // The message uses the full resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
