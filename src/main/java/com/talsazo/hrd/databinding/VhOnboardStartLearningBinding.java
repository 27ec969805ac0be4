/*
 * Binds the start-learning layout, whose root is a LinearLayout, to three required child fields:
 * one image and two text views. The inflate methods produce the view tree and bind resolves each
 * child by id, in the order the fields are declared. The first missing id aborts with an exception
 * carrying its resource name. Fields are final and assigned only through the private constructor.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhOnboardStartLearningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStartLearning;

  @NonNull
  public final TextViewCustom tvStartLearning;

  @NonNull
  public final TextViewCustom tvStartLearningDesc;

  private VhOnboardStartLearningBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStartLearning, @NonNull TextViewCustom tvStartLearning,
      @NonNull TextViewCustom tvStartLearningDesc) {
    this.rootView = rootView;
    this.imgStartLearning = imgStartLearning;
    this.tvStartLearning = tvStartLearning;
    this.tvStartLearningDesc = tvStartLearningDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhOnboardStartLearningBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhOnboardStartLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the returned view is the layout root that
    // bind needs.
    View root = inflater.inflate(ResourceIds.layout.vh_onboard_start_learning, parent, false);
    if (attachToParent) {
      // Attaching is a separate step, and it throws NullPointerException if attachToParent is true
      // but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhOnboardStartLearningBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the error path below can report which view was
    // absent.
    int id;
    missingId: {
      id = ResourceIds.id.imgStartLearning;
      ImageView imgStartLearning = ViewBindings.findChildViewById(rootView, id);
      if (imgStartLearning == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStartLearning;
      TextViewCustom tvStartLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLearning == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStartLearningDesc;
      TextViewCustom tvStartLearningDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLearningDesc == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new VhOnboardStartLearningBinding((LinearLayout) rootView, imgStartLearning,
          tvStartLearning, tvStartLearningDesc);
    }
    // getResourceName gives a readable name instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
