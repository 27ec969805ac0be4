/*
 * Holds typed references to a row layout's LinearLayout root and its seven required children, so
 * callers skip repeated id lookups. Both inflate overloads inflate the layout without attaching
 * it, add it to parent only when asked, and pass the root to bind. bind is the only path to the
 * private constructor. It checks the children in declaration order and throws on the first one
 * absent, so any instance it returns has every field non-null.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhDependencyClassesItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to LinearLayout, so a layout whose root is
   * another class fails at that cast.
   */
  private final LinearLayout rootView;

  public final ImageView iconArrowRight;

  public final ImageView iconLock;

  public final LinearLayout layoutLocked;

  public final TextViewCustom tvId;

  public final TextViewCustom tvName;

  public final TextViewCustom tvProgress;

  public final View underLine;

  /**
   * Arguments are positional and three of them share the TextViewCustom type. Swapping tvId,
   * tvName or tvProgress in bind's call still compiles but binds the wrong views.
   */
  private VhDependencyClassesItemBinding(LinearLayout rootView,
      ImageView iconArrowRight, ImageView iconLock,
      LinearLayout layoutLocked, TextViewCustom tvId,
      TextViewCustom tvName, TextViewCustom tvProgress,
      View underLine) {
    this.rootView = rootView;
    this.iconArrowRight = iconArrowRight;
    this.iconLock = iconLock;
    this.layoutLocked = layoutLocked;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.underLine = underLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VhDependencyClassesItemBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container, so use the three-argument
    // overload when the view will sit in a known parent.
    return inflate(inflater, null, false);
  }

  public static VhDependencyClassesItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root rather than
    // parent, while parent is still used to build its LayoutParams. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_dependency_classes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view and throws NullPointerException naming the first one absent; a
   * child of the wrong class fails on its assignment instead.
   */
  public static VhDependencyClassesItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.id.iconArrowRight;
      ImageView iconArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowRight == null) {
        break missingId;
      }

      id = ResourceIds.id.iconLock;
      ImageView iconLock = ViewBindings.findChildViewById(rootView, id);
      if (iconLock == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutLocked;
      LinearLayout layoutLocked = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocked == null) {
        break missingId;
      }

      id = ResourceIds.id.tvId;
      TextViewCustom tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvProgress;
      TextViewCustom tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.underLine;
      View underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      return new VhDependencyClassesItemBinding((LinearLayout) rootView, iconArrowRight, iconLock,
          layoutLocked, tvId, tvName, tvProgress, underLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
