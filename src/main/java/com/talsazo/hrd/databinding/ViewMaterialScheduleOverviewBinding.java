/*
 * Binds the schedule-overview layout. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind looks up eleven child views by id and wraps them, together with
 * the root, in one holder whose fields are all final. Callers reach the children through the
 * public fields and the root through getRoot. bind needs a FrameLayout root that has every listed
 * child; otherwise it throws, naming the first id that was not found.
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

import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewMaterialScheduleOverviewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView bgView;

  public final ImageView imgOverview;

  public final ImageView imgPath;

  public final LinearLayout layoutOverview;

  public final LinearLayout layoutPath;

  public final LinearLayout layoutSeemore;

  /**
   * Holds the same FrameLayout object as rootView. bind sets it by casting the root, not by an id
   * lookup, so it gives public access to the root.
   */
  public final FrameLayout rootViews;

  public final RecyclerView rvItem;

  public final TextViewCustom tvOverview;

  public final TextViewCustom tvPath;

  public final TextViewCustom tvSeemore;

  public final TextViewCustom tvTitle;

  /**
   * Private, so instances come only from bind, which passes in children it has already checked for
   * null.
   */
  private ViewMaterialScheduleOverviewBinding(FrameLayout rootView, ImageView bgView,
      ImageView imgOverview, ImageView imgPath,
      LinearLayout layoutOverview, LinearLayout layoutPath,
      LinearLayout layoutSeemore, FrameLayout rootViews,
      RecyclerView rvItem, TextViewCustom tvOverview,
      TextViewCustom tvPath, TextViewCustom tvSeemore,
      TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.imgOverview = imgOverview;
    this.imgPath = imgPath;
    this.layoutOverview = layoutOverview;
    this.layoutPath = layoutPath;
    this.layoutSeemore = layoutSeemore;
    this.rootViews = rootViews;
    this.rvItem = rvItem;
    this.tvOverview = tvOverview;
    this.tvPath = tvPath;
    this.tvSeemore = tvSeemore;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is left
   * unattached for the caller to place.
   */
  public static ViewMaterialScheduleOverviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewMaterialScheduleOverviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // left to the explicit addView below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.view_material_schedule_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMaterialScheduleOverviewBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Each lookup sets id just before its check, so on a break id holds the first child that was
    // not found. The checks run in field order, starting with bgView.
    missingId: {
      id = ResourceIds.id.bgView;
      ImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = ResourceIds.id.imgOverview;
      ImageView imgOverview = ViewBindings.findChildViewById(rootView, id);
      if (imgOverview == null) {
        break missingId;
      }

      id = ResourceIds.id.imgPath;
      ImageView imgPath = ViewBindings.findChildViewById(rootView, id);
      if (imgPath == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutOverview;
      LinearLayout layoutOverview = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverview == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPath;
      LinearLayout layoutPath = ViewBindings.findChildViewById(rootView, id);
      if (layoutPath == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutSeemore;
      LinearLayout layoutSeemore = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeemore == null) {
        break missingId;
      }

      // The root itself fills rootViews. The cast throws ClassCastException if the layout root is
      // not a FrameLayout.
      FrameLayout rootViews = (FrameLayout) rootView;

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvOverview;
      TextViewCustom tvOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvOverview == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPath;
      TextViewCustom tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSeemore;
      TextViewCustom tvSeemore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeemore == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new ViewMaterialScheduleOverviewBinding((FrameLayout) rootView, bgView, imgOverview,
          imgPath, layoutOverview, layoutPath, layoutSeemore, rootViews, rvItem, tvOverview,
          tvPath, tvSeemore, tvTitle);
    }
    // getResourceName turns the int id back into its package:type/entry name. For example, if only
    // tvTitle was absent, the message ends with the tvTitle entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
