/*
 * Wraps the vh_schedule_item layout, whose RelativeLayout root holds a RecyclerView, a
 * TextViewCustom and a plain View, and exposes each as a final field. Either inflate overload
 * creates the tree and ends in bind. bind resolves the children by id before building the
 * instance. bind also accepts roots inflated elsewhere.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhScheduleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextViewCustom tvDate;

  @NonNull
  public final View viewLine;

  private VhScheduleItemBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvItem,
      @NonNull TextViewCustom tvDate, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.tvDate = tvDate;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root. Attaching happens
    // separately below and then needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhScheduleItemBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup jumps past the return to the error path, with id still
    // naming the missing view. For example, a layout without viewLine yields the message for
    // ResourceIds.id.viewLine, after rvItem and tvDate were found.
    missingId: {
      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a root of another type throws ClassCastException.
      return new VhScheduleItemBinding((RelativeLayout) rootView, rvItem, tvDate, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
