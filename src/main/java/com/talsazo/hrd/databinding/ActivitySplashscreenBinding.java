/*
 * Binds the splash-screen layout: inflate builds the view tree from
 * ResourceIds.layout.activity_splashscreen, and bind looks up the splash image and the progress
 * bar by id. It returns a holder whose fields are fixed at construction, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;

public final class ActivitySplashscreenBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgSplashScreen;

  public final ProgressBar progressBar;

  private ActivitySplashscreenBinding(RelativeLayout rootView,
      ImageView imgSplashScreen, ProgressBar progressBar) {
    this.rootView = rootView;
    this.imgSplashScreen = imgSplashScreen;
    this.progressBar = progressBar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivitySplashscreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySplashscreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; it is attached by hand only
    // when requested.
    View root = inflater.inflate(ResourceIds.layout.activity_splashscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * imgSplashScreen is checked before progressBar, so when both are absent only imgSplashScreen's
   * name is reported.
   */
  public static ActivitySplashscreenBinding bind(View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = ResourceIds.id.imgSplashScreen;
      ImageView imgSplashScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgSplashScreen == null) {
        break missingId;
      }

      id = ResourceIds.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups pass; a root of another type
      // throws ClassCastException here.
      return new ActivitySplashscreenBinding((RelativeLayout) rootView, imgSplashScreen,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
