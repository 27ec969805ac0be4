/*
 * Binds the banner layout, a LinearLayout root holding one ViewPager that bind finds by id.
 * inflate builds the tree and hands it to bind. The holder exposes the pager and the root.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.talsazo.hrd.ResourceIds;

public final class ViewNewBannerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ViewPager vpBanner;

  private ViewNewBannerBinding(LinearLayout rootView, ViewPager vpBanner) {
    this.rootView = rootView;
    this.vpBanner = vpBanner;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewNewBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for LayoutParams, and addView attaches when asked. That path needs a
   * non-null parent.
   */
  public static ViewNewBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_new_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewNewBannerBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = ResourceIds.id.vpBanner;
      ViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewNewBannerBinding((LinearLayout) rootView, vpBanner);
    }
    // id can only be vpBanner's here, since that is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
