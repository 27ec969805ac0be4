/*
 * Binds the vh_classes_session_time layout: a LinearLayout root holding a time container, two
 * plain View lines, a RecyclerView and start and end text views. inflate builds the tree and
 * defers to bind, which checks the six required ids in declaration order. It returns a binding
 * only if all of them exist, and otherwise throws with the first missing id's name.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhClassesSessionTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTime;

  /**
   * Typed as plain View, so any view class carrying this id in the layout satisfies the lookup;
   * the same holds for lineTime.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTime;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextViewCustom tvTimeEnd;

  @NonNull
  public final TextViewCustom tvTimeStart;

  private VhClassesSessionTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTime, @NonNull View lineBottom, @NonNull View lineTime,
      @NonNull RecyclerView rvItem, @NonNull TextViewCustom tvTimeEnd,
      @NonNull TextViewCustom tvTimeStart) {
    this.rootView = rootView;
    this.layoutTime = layoutTime;
    this.lineBottom = lineBottom;
    this.lineTime = lineTime;
    this.rvItem = rvItem;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhClassesSessionTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhClassesSessionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns this layout's root rather than parent; the attach
    // that follows needs a non-null parent and happens before bind checks the children.
    View root = inflater.inflate(ResourceIds.layout.vh_classes_session_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhClassesSessionTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    // Each id is assigned before its lookup, so if, say, tvTimeEnd is missing, the first four
    // lookups succeed, the break leaves id equal to ResourceIds.id.tvTimeEnd, and tvTimeStart is
    // never searched.
    missingId: {
      id = ResourceIds.id.layoutTime;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = ResourceIds.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.lineTime;
      View lineTime = ViewBindings.findChildViewById(rootView, id);
      if (lineTime == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTimeEnd;
      TextViewCustom tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTimeStart;
      TextViewCustom tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new VhClassesSessionTimeBinding((LinearLayout) rootView, layoutTime, lineBottom,
          lineTime, rvItem, tvTimeEnd, tvTimeStart);
    }
    // Turns the failing numeric id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
