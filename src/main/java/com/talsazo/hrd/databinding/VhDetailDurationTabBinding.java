/*
 * Binds a ConstraintLayout layout holding a learning-period group and a nested image-and-text
 * include. bind takes the root itself as layoutDuration, then looks up the period container, its
 * icon, its text and the layout_time include. The include is wrapped in its own
 * ViewLayoutImgTextviewBinding. The first absent id stops binding with a NullPointerException that
 * names it.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhDetailDurationTabBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object that getRoot returns, since bind assigns rootView to both.
   */
  public final ConstraintLayout layoutDuration;

  public final LinearLayout layoutLearningPeriod;

  public final ImageView layoutLearningPeriodIc;

  public final TextViewCustom layoutLearningPeriodTv;

  /**
   * A nested binding rather than a raw view, so reach the include's content through this binding.
   */
  public final ViewLayoutImgTextviewBinding layoutTime;

  private VhDetailDurationTabBinding(ConstraintLayout rootView,
      ConstraintLayout layoutDuration, LinearLayout layoutLearningPeriod,
      ImageView layoutLearningPeriodIc,
      TextViewCustom layoutLearningPeriodTv,
      ViewLayoutImgTextviewBinding layoutTime) {
    this.rootView = rootView;
    this.layoutDuration = layoutDuration;
    this.layoutLearningPeriod = layoutLearningPeriod;
    this.layoutLearningPeriodIc = layoutLearningPeriodIc;
    this.layoutLearningPeriodTv = layoutLearningPeriodTv;
    this.layoutTime = layoutTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VhDetailDurationTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhDetailDurationTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.vh_detail_duration_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhDetailDurationTabBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById never matches the root, so the root is taken by cast rather than by
      // lookup. The cast runs before any check, so a root of another class throws
      // ClassCastException before any missing-view error.
      ConstraintLayout layoutDuration = (ConstraintLayout) rootView;

      id = ResourceIds.id.layoutLearningPeriod;
      LinearLayout layoutLearningPeriod = ViewBindings.findChildViewById(rootView, id);
      if (layoutLearningPeriod == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutLearningPeriod_ic;
      ImageView layoutLearningPeriodIc = ViewBindings.findChildViewById(rootView, id);
      if (layoutLearningPeriodIc == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutLearningPeriod_tv;
      TextViewCustom layoutLearningPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutLearningPeriodTv == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_time;
      // Looked up as a plain View because it is handed to the nested bind rather than stored.
      View layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing include reports layout_time here. Anything
      // wrong inside the include is left to the nested bind.
      ViewLayoutImgTextviewBinding binding_layoutTime = ViewLayoutImgTextviewBinding.bind(layoutTime);

      return new VhDetailDurationTabBinding((ConstraintLayout) rootView, layoutDuration,
          layoutLearningPeriod, layoutLearningPeriodIc, layoutLearningPeriodTv,
          binding_layoutTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
