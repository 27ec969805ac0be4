/*
 * Binds the banner dialog layout: a RelativeLayout root holding a guideline, a close icon, a
 * page-dot indicator, a header text and a wrap-content-height view pager. inflate creates the
 * layout detached and hands the root to bind. bind resolves the children by ID and also exposes
 * the root itself as rootViewBanner. A missing child stops bind with a NullPointerException naming
 * its ID, so a returned binding has every field set.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.talsazo.hrd.custom.view.ViewPagerDotIndicatorCustom;
import com.talsazo.hrd.custom.view.WrapContentHeightViewPager;

public final class DialogBannerBinding implements ViewBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ViewPagerDotIndicatorCustom indicator;

  /**
   * Private root; when built by bind it is the same object as rootViewBanner.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootViewBanner;

  @NonNull
  public final TextViewCustom tvTitleHeader;

  @NonNull
  public final WrapContentHeightViewPager vpBanner;

  private DialogBannerBinding(@NonNull RelativeLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView iconClose, @NonNull ViewPagerDotIndicatorCustom indicator,
      @NonNull RelativeLayout rootViewBanner, @NonNull TextViewCustom tvTitleHeader,
      @NonNull WrapContentHeightViewPager vpBanner) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.iconClose = iconClose;
    this.indicator = indicator;
    this.rootViewBanner = rootViewBanner;
    this.tvTitleHeader = tvTitleHeader;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout's own root; the parent only supplies layout
    // params.
    View root = inflater.inflate(ResourceIds.layout.dialog_banner, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBannerBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run guideline, iconClose, indicator, tvTitleHeader, vpBanner; the first absent one
      // ends the block.
      id = ResourceIds.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = ResourceIds.id.iconClose;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = ResourceIds.id.indicator;
      ViewPagerDotIndicatorCustom indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // rootViewBanner is not searched by ID: it is the root cast to RelativeLayout, so it never
      // triggers the missing-view error and is always the same object that getRoot returns.
      RelativeLayout rootViewBanner = (RelativeLayout) rootView;

      id = ResourceIds.id.tvTitleHeader;
      TextViewCustom tvTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      id = ResourceIds.id.vpBanner;
      WrapContentHeightViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // The root is cast again for the private field, so both root references point to one view.
      return new DialogBannerBinding((RelativeLayout) rootView, guideline, iconClose, indicator,
          rootViewBanner, tvTitleHeader, vpBanner);
    }
    // id names the failed lookup; the rootViewBanner step never sets it, so the message always
    // names one of the five searched IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
