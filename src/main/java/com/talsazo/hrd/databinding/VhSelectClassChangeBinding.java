/*
 * Binds the eleven id-bearing views of the vh_select_class_change layout, whose root is a
 * LinearLayout, into final fields. The inflate overloads build the tree and pass the root to bind.
 * bind looks up each child by id in a fixed order and throws on the first one not found; otherwise
 * it builds the binding through the private constructor. Callers read the fields to fill or change
 * the views and use getRoot to place the tree in a parent.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhSelectClassChangeBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so callers of getRoot need no cast; bind does the one cast.
   */
  private final LinearLayout rootView;

  public final ImageView icArrow;

  public final ImageView iconEvent;

  public final ImageView iconUnlimited;

  public final LinearLayout itemClasses;

  public final LinearLayout layoutEventSchedule;

  public final LinearLayout layoutLearnerEnroll;

  public final TextViewCustom tvClassName;

  public final TextViewCustom tvEnrolled;

  public final TextViewCustom tvEventSchedule;

  public final TextViewCustom tvIdClassChild;

  public final TextViewCustom tvUnitEnroll;

  /**
   * Only bind calls this, after all eleven lookups have returned views, so no public field can be
   * null.
   */
  private VhSelectClassChangeBinding(LinearLayout rootView, ImageView icArrow,
      ImageView iconEvent, ImageView iconUnlimited,
      LinearLayout itemClasses, LinearLayout layoutEventSchedule,
      LinearLayout layoutLearnerEnroll, TextViewCustom tvClassName,
      TextViewCustom tvEnrolled, TextViewCustom tvEventSchedule,
      TextViewCustom tvIdClassChild, TextViewCustom tvUnitEnroll) {
    this.rootView = rootView;
    this.icArrow = icArrow;
    this.iconEvent = iconEvent;
    this.iconUnlimited = iconUnlimited;
    this.itemClasses = itemClasses;
    this.layoutEventSchedule = layoutEventSchedule;
    this.layoutLearnerEnroll = layoutLearnerEnroll;
    this.tvClassName = tvClassName;
    this.tvEnrolled = tvEnrolled;
    this.tvEventSchedule = tvEventSchedule;
    this.tvIdClassChild = tvIdClassChild;
    this.tvUnitEnroll = tvUnitEnroll;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, which leaves the root
   * detached and without parent layout params.
   */
  public static VhSelectClassChangeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhSelectClassChangeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through: the inflater uses parent only for layout params, and
    // the root is added below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.vh_select_class_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Worked case: if icArrow, iconEvent, iconUnlimited and itemClasses are present but
   * layoutEventSchedule is missing, the fifth check breaks out while id holds
   * R.id.layoutEventSchedule, and the thrown message names that resource.
   */
  public static VhSelectClassChangeBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.icArrow;
      // findChildViewById returns null for an id not found under rootView. If the id belongs to a
      // view that is not an ImageView, the assignment throws ClassCastException instead.
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.iconEvent;
      ImageView iconEvent = ViewBindings.findChildViewById(rootView, id);
      if (iconEvent == null) {
        break missingId;
      }

      id = R.id.iconUnlimited;
      ImageView iconUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (iconUnlimited == null) {
        break missingId;
      }

      id = R.id.itemClasses;
      LinearLayout itemClasses = ViewBindings.findChildViewById(rootView, id);
      if (itemClasses == null) {
        break missingId;
      }

      id = R.id.layoutEventSchedule;
      LinearLayout layoutEventSchedule = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventSchedule == null) {
        break missingId;
      }

      id = R.id.layoutLearnerEnroll;
      LinearLayout layoutLearnerEnroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutLearnerEnroll == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      TextViewCustom tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvEnrolled;
      TextViewCustom tvEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrolled == null) {
        break missingId;
      }

      id = R.id.tvEventSchedule;
      TextViewCustom tvEventSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvEventSchedule == null) {
        break missingId;
      }

      id = R.id.tvIdClassChild;
      TextViewCustom tvIdClassChild = ViewBindings.findChildViewById(rootView, id);
      if (tvIdClassChild == null) {
        break missingId;
      }

      id = R.id.tvUnitEnroll;
      TextViewCustom tvUnitEnroll = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitEnroll == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is handed a view whose class is not
      // LinearLayout, even if all children were found.
      return new VhSelectClassChangeBinding((LinearLayout) rootView, icArrow, iconEvent,
          iconUnlimited, itemClasses, layoutEventSchedule, layoutLearnerEnroll, tvClassName,
          tvEnrolled, tvEventSchedule, tvIdClassChild, tvUnitEnroll);
    }
    // This line follows the labelled block, so it is reached only by a break, with id naming the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
