/*
 * Binds the view_banner layout, holding a page view and a dot indicator as typed fields under a
 * LinearLayout root. inflate builds the view tree and hands its root to bind. bind finds indicator
 * first and vpBanner second below the root, and throws with the resource name of the first one
 * that is absent. Nothing here connects the pager to the indicator; the binding only holds
 * references to them.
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

import androidx.viewpager.widget.ViewPager;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.ViewPagerDotIndicatorCustom;

public final class ViewBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPagerDotIndicatorCustom indicator;

  @NonNull
  public final ViewPager vpBanner;

  private ViewBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPagerDotIndicatorCustom indicator, @NonNull ViewPager vpBanner) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off and adds the root to parent only when attachToParent is true,
   * which needs a non-null parent. Passing parent still gives the root layout params suited to it.
   */
  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerBinding bind(@NonNull View rootView) {
    // Ids are checked in order; the first missing one is reported by name.
    int id;
    // Example: a layout that has vpBanner but no indicator reports id/indicator. indicator is
    // checked first, and the break leaves id at that value.
    missingId: {
      id = ResourceIds.id.indicator;
      ViewPagerDotIndicatorCustom indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = ResourceIds.id.vpBanner;
      ViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      return new ViewBannerBinding((LinearLayout) rootView, indicator, vpBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
