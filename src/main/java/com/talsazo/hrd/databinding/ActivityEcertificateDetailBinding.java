/*
 * Provides view binding for the e-certificate detail layout, whose root view is itself a
 * FragmentContainerView. inflate creates the layout and passes it to bind. In every instance,
 * rootView and fragmentContainer refer to the same object.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.talsazo.hrd.ResourceIds;

public final class ActivityEcertificateDetailBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityEcertificateDetailBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcertificateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcertificateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand only when attachToParent is true;
    // in that case parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.activity_ecertificate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcertificateDetailBinding bind(@NonNull View rootView) {
    // A null root fails with the message "rootView"; a root that is not a FragmentContainerView
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new ActivityEcertificateDetailBinding((FragmentContainerView) rootView, fragmentContainer
    );
  }
}
