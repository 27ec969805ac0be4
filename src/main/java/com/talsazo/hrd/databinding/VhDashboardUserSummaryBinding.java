/*
 * Maps the vh_dashboard_user_summary layout, a LinearLayout root holding an MPAndroidChart
 * PieChart, a RecyclerView and two TextViewCustom fields, to final fields of one object. Both
 * inflate overloads create the views and route the root through bind, which finds each child by id
 * in a fixed order. Only when all are found does bind call the private constructor; the first
 * missing one ends bind with an exception carrying its resource name.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.github.mikephil.charting.charts.PieChart;

public final class VhDashboardUserSummaryBinding implements ViewBinding {
  /**
   * getRoot hands this out; rootview below is the same LinearLayout object.
   */
  private final LinearLayout rootView;

  /**
   * Must be a PieChart or subclass in the layout, since bind assigns the lookup result to this
   * type.
   */
  public final @NonNull PieChart chart;

  public final @NonNull ConstraintLayout layoutConstraint;

  public final @NonNull LinearLayout linearLayout;

  public final @NonNull LinearLayout rootview;

  /**
   * Only the view is bound here; its adapter and layout manager are not set in this class.
   */
  public final @NonNull RecyclerView rvItem;

  public final @NonNull TextViewCustom tvCompleted;

  public final @NonNull TextViewCustom tvShowPercent;

  @NonNull
  public static VhDashboardUserSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhDashboardUserSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new LinearLayout, which bind
    // needs, instead of parent.
    View root = inflater.inflate(ResourceIds.layout.vh_dashboard_user_summary, parent, false);
    // parent must be non-null when attachToParent is true, else addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private VhDashboardUserSummaryBinding(@NonNull LinearLayout rootView, @NonNull PieChart chart,
      @NonNull ConstraintLayout layoutConstraint, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout rootview, @NonNull RecyclerView rvItem,
      @NonNull TextViewCustom tvCompleted, @NonNull TextViewCustom tvShowPercent) {
    this.rootView = rootView;
    this.chart = chart;
    this.layoutConstraint = layoutConstraint;
    this.linearLayout = linearLayout;
    this.rootview = rootview;
    this.rvItem = rvItem;
    this.tvCompleted = tvCompleted;
    this.tvShowPercent = tvShowPercent;
  }

  @NonNull
  public static VhDashboardUserSummaryBinding bind(@NonNull View rootView) {
    // Records the id under lookup so the message after the labeled block can name a missing view.
    int id;
    // A break from this block means some lookup returned null; normal completion returns before
    // reaching the throw.
    missingId: {
      id = ResourceIds.id.chart;
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutConstraint;
      ConstraintLayout layoutConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutConstraint == null) {
        break missingId;
      }

      id = ResourceIds.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another class throws ClassCastException here.
      LinearLayout rootview = (LinearLayout) rootView;

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCompleted;
      TextViewCustom tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = ResourceIds.id.tvShowPercent;
      TextViewCustom tvShowPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPercent == null) {
        break missingId;
      }

      // The root object fills both rootView and rootview.
      return new VhDashboardUserSummaryBinding((LinearLayout) rootView, chart, layoutConstraint,
          linearLayout, rootview, rvItem, tvCompleted, tvShowPercent);
    }
    // For a missing rvItem, getResourceName yields "<package>:id/rvItem", giving "Missing required
    // view with ID: <package>:id/rvItem".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
