/*
 * Gives typed access to a progress layout made of a ProgressBar and two text views under a
 * ConstraintLayout root. inflate builds the view tree and hands it to bind. bind resolves the
 * three children in a fixed order and either returns a complete binding or throws
 * NullPointerException naming the first resource id it could not find.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewLayoutProgressBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout rather than a LinearLayout, so the cast in bind requires
   * the passed view to be one.
   */
  private final ConstraintLayout rootView;

  public final ProgressBar progressBarLayoutProgress;

  public final TextViewCustom tvPercentLayoutProgress;

  public final TextViewCustom tvProgressLayoutProgress;

  private ViewLayoutProgressBinding(ConstraintLayout rootView,
      ProgressBar progressBarLayoutProgress,
      TextViewCustom tvPercentLayoutProgress,
      TextViewCustom tvProgressLayoutProgress) {
    this.rootView = rootView;
    this.progressBarLayoutProgress = progressBarLayoutProgress;
    this.tvPercentLayoutProgress = tvPercentLayoutProgress;
    this.tvProgressLayoutProgress = tvProgressLayoutProgress;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewLayoutProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added as the parent's last child; parent must then be
   * non-null.
   */
  public static ViewLayoutProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_layout_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewLayoutProgressBinding bind(View rootView) {
    int id;
    missingId: {
      // Example: if the layout has the bar but lacks the percent text, id holds
      // tvPercent_layoutProgress at the break, and the message ends with that id's resource name.
      id = ResourceIds.id.progressBar_layoutProgress;
      ProgressBar progressBarLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayoutProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPercent_layoutProgress;
      TextViewCustom tvPercentLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentLayoutProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.tvProgress_layoutProgress;
      TextViewCustom tvProgressLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressLayoutProgress == null) {
        break missingId;
      }

      return new ViewLayoutProgressBinding((ConstraintLayout) rootView, progressBarLayoutProgress,
          tvPercentLayoutProgress, tvProgressLayoutProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
