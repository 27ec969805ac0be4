/*
 * Binds a layout whose entire content is a single ProgressBar, so the binding carries only that
 * root and getRoot returns it typed as ProgressBar. No child lookups happen, so bind cannot fail
 * on a missing id.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;

/**
 * Binding for {@code ResourceIds.layout.view_progressbar_circle}.
 */
public final class ViewProgressbarCircleBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private ViewProgressbarCircleBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressbarCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressbarCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_progressbar_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressbarCircleBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException that names rootView. A non-null root that
    // is not a ProgressBar fails instead at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewProgressbarCircleBinding((ProgressBar) rootView);
  }
}
