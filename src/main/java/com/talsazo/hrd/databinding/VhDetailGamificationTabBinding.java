/*
 * Binds a ConstraintLayout layout whose only required child is the layout_point include, exposed
 * as a nested ViewLayoutImgTextviewBinding. bind casts the root, looks up the include and throws
 * NullPointerException naming layout_point if it is absent.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;

public final class VhDetailGamificationTabBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * bind assigns rootView here as well, so this field and getRoot return the same object.
   */
  public final ConstraintLayout layoutGamification;

  public final ViewLayoutImgTextviewBinding layoutPoint;

  private VhDetailGamificationTabBinding(ConstraintLayout rootView,
      ConstraintLayout layoutGamification,
      ViewLayoutImgTextviewBinding layoutPoint) {
    this.rootView = rootView;
    this.layoutGamification = layoutGamification;
    this.layoutPoint = layoutPoint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VhDetailGamificationTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhDetailGamificationTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.vh_detail_gamification_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhDetailGamificationTabBinding bind(View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of another class throws ClassCastException
      // even when layout_point exists.
      ConstraintLayout layoutGamification = (ConstraintLayout) rootView;

      id = ResourceIds.id.layout_point;
      View layoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }
      // The raw include view is not kept as a field; only the nested binding built from it is.
      ViewLayoutImgTextviewBinding binding_layoutPoint = ViewLayoutImgTextviewBinding.bind(layoutPoint);

      return new VhDetailGamificationTabBinding((ConstraintLayout) rootView, layoutGamification,
          binding_layoutPoint);
    }
    // layout_point is the only id checked, so reaching here always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
