/*
 * Wraps the dialog_message_filter layout, a ConstraintLayout root with four required children, in
 * an immutable holder. Both inflate overloads inflate the root without attaching it, optionally
 * add it to a parent, and then pass it to bind. bind resolves btnClose, layoutHeader, rvItemFilter
 * and tvFilterBy in that order, and throws a NullPointerException if any one is absent. The
 * private constructor is reached only after every lookup succeeds.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogMessageFilterBinding implements ViewBinding {
  /**
   * This is the view returned by getRoot; the four public fields are its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RecyclerView rvItemFilter;

  @NonNull
  public final TextViewCustom tvFilterBy;

  @NonNull
  public static DialogMessageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens just below, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.layout.dialog_message_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private DialogMessageFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull RelativeLayout layoutHeader,
      @NonNull RecyclerView rvItemFilter, @NonNull TextViewCustom tvFilterBy) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutHeader = layoutHeader;
    this.rvItemFilter = rvItemFilter;
    this.tvFilterBy = tvFilterBy;
  }

  @NonNull
  public static DialogMessageFilterBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = ResourceIds.id.btnClose;
      // findChildViewById is generic, so a view that has this id but a different class throws
      // ClassCastException on this assignment instead of taking the break.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItemFilter;
      RecyclerView rvItemFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvItemFilter == null) {
        break missingId;
      }

      id = ResourceIds.id.tvFilterBy;
      TextViewCustom tvFilterBy = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterBy == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or a ClassCastException follows.
      return new DialogMessageFilterBinding((ConstraintLayout) rootView, btnClose, layoutHeader,
          rvItemFilter, tvFilterBy);
    }
    // Suppose btnClose and layoutHeader are found but rvItemFilter is not. Then id was last set to
    // ResourceIds.id.rvItemFilter and that name is reported; tvFilterBy is never looked up.
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
