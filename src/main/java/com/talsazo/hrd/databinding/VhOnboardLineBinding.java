/*
 * Binds the onboarding line layout and exposes its three required children as final fields, filled
 * once by bind. bind looks up each child in a fixed order and throws with the resource name of the
 * first one absent. Because of that, a returned binding always has every field set.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhOnboardLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View layoutLine;

  @NonNull
  public final LinearLayout layoutOnboard;

  @NonNull
  public final TextViewCustom tvEnd;

  private VhOnboardLineBinding(@NonNull LinearLayout rootView, @NonNull View layoutLine,
      @NonNull LinearLayout layoutOnboard, @NonNull TextViewCustom tvEnd) {
    this.rootView = rootView;
    this.layoutLine = layoutLine;
    this.layoutOnboard = layoutOnboard;
    this.tvEnd = tvEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhOnboardLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhOnboardLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout root; parent only shapes the
    // layout params.
    View root = inflater.inflate(ResourceIds.layout.vh_onboard_line, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhOnboardLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.layoutLine;
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutOnboard;
      LinearLayout layoutOnboard = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnboard == null) {
        break missingId;
      }

      id = ResourceIds.id.tvEnd;
      TextViewCustom tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after all three lookups succeeded.
      return new VhOnboardLineBinding((LinearLayout) rootView, layoutLine, layoutOnboard, tvEnd);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
