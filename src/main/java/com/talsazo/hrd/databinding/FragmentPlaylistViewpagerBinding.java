/*
 * Binds the fragment_playlist_viewpager layout, a LinearLayout holding a TabLayout and a
 * ViewPager, to typed fields. inflate builds the view tree and calls bind, which looks up the tab
 * layout first and then the pager. If either is absent, bind throws a NullPointerException with
 * the resource name of the first one missing.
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
import com.google.android.material.tabs.TabLayout;

public final class FragmentPlaylistViewpagerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TabLayout tabLayoutLearningPlaylist;

  public final ViewPager vpItemLearningPlaylist;

  private FragmentPlaylistViewpagerBinding(LinearLayout rootView,
      TabLayout tabLayoutLearningPlaylist, ViewPager vpItemLearningPlaylist) {
    this.rootView = rootView;
    this.tabLayoutLearningPlaylist = tabLayoutLearningPlaylist;
    this.vpItemLearningPlaylist = vpItemLearningPlaylist;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentPlaylistViewpagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPlaylistViewpagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. When attachToParent is true the root is added to parent by hand,
    // so parent must not be null then.
    View root = inflater.inflate(ResourceIds.layout.fragment_playlist_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPlaylistViewpagerBinding bind(View rootView) {
    // id holds the view currently looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = ResourceIds.id.tabLayoutLearningPlaylist;
      TabLayout tabLayoutLearningPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutLearningPlaylist == null) {
        break missingId;
      }

      id = ResourceIds.id.vpItemLearningPlaylist;
      ViewPager vpItemLearningPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (vpItemLearningPlaylist == null) {
        break missingId;
      }

      // Both views were found. The root is cast to LinearLayout, which fails with
      // ClassCastException for any other root type.
      return new FragmentPlaylistViewpagerBinding((LinearLayout) rootView, tabLayoutLearningPlaylist,
          vpItemLearningPlaylist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
