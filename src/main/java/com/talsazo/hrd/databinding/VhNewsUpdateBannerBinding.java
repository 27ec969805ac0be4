/*
 * Binds the news update banner layout into a holder of its root LinearLayout, two arrow
 * ImageViews, a RelativeLayout, a pager and a nested stack holder. inflate builds the view tree
 * and hands it to bind. bind fetches each child by ID in a fixed order and wraps the stack subtree
 * with the stack holder's own bind. Only then does it construct the holder, so every field is
 * non-null.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.WrapContentHeightViewPager;

public final class VhNewsUpdateBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final RelativeLayout layoutBanner;

  /**
   * Holder for the included stack layout, built by VhNewsUpdateBannerStackBinding.bind on the view
   * found under vhBannerStack, so the stack's own views are reached through this field.
   */
  @NonNull
  public final VhNewsUpdateBannerStackBinding vhBannerStack;

  @NonNull
  public final WrapContentHeightViewPager vpItem;

  @NonNull
  public static VhNewsUpdateBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhNewsUpdateBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // which bind needs to cast. With attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(ResourceIds.layout.vh_news_update_banner, parent, false);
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

  private VhNewsUpdateBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconBack,
      @NonNull ImageView iconNext, @NonNull RelativeLayout layoutBanner,
      @NonNull VhNewsUpdateBannerStackBinding vhBannerStack,
      @NonNull WrapContentHeightViewPager vpItem) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.iconNext = iconNext;
    this.layoutBanner = layoutBanner;
    this.vhBannerStack = vhBannerStack;
    this.vpItem = vpItem;
  }

  @NonNull
  public static VhNewsUpdateBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a failed check breaks out, the code below the
    // block reads the ID that failed. The first missing one in the order iconBack, iconNext,
    // layoutBanner, vhBannerStack, vpItem is the one reported.
    missingId: {
      id = ResourceIds.id.iconBack;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = ResourceIds.id.iconNext;
      ImageView iconNext = ViewBindings.findChildViewById(rootView, id);
      if (iconNext == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutBanner;
      RelativeLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = ResourceIds.id.vhBannerStack;
      View vhBannerStack = ViewBindings.findChildViewById(rootView, id);
      if (vhBannerStack == null) {
        break missingId;
      }
      // Any child missing inside the stack throws from this nested bind, naming that inner ID,
      // before vpItem is even looked up.
      VhNewsUpdateBannerStackBinding binding_vhBannerStack = VhNewsUpdateBannerStackBinding.bind(vhBannerStack);

      id = ResourceIds.id.vpItem;
      WrapContentHeightViewPager vpItem = ViewBindings.findChildViewById(rootView, id);
      if (vpItem == null) {
        break missingId;
      }

      return new VhNewsUpdateBannerBinding((LinearLayout) rootView, iconBack, iconNext, layoutBanner,
          binding_vhBannerStack, vpItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
