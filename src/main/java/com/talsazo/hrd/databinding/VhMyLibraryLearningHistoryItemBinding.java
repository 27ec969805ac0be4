/*
 * Binds the views of the vh_my_library_learning_history_item row: an icon and six text views, read
 * by their names as id, name, status, time, and start and end dates. inflate builds the view tree
 * and passes its root to bind. bind looks up all seven children in a fixed order and requires
 * every one of them. On success the private constructor stores each reference in a final field. A
 * missing child makes bind throw with the resource name of the first one not found.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhMyLibraryLearningHistoryItemBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView iconDesc;

  public final TextViewCustom tvDateEnd;

  public final TextViewCustom tvDateStart;

  public final TextViewCustom tvId;

  public final TextViewCustom tvName;

  public final TextViewCustom tvStatus;

  public final TextViewCustom tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private VhMyLibraryLearningHistoryItemBinding(LinearLayout rootView,
      ImageView iconDesc, TextViewCustom tvDateEnd,
      TextViewCustom tvDateStart, TextViewCustom tvId,
      TextViewCustom tvName, TextViewCustom tvStatus,
      TextViewCustom tvTime) {
    this.rootView = rootView;
    this.iconDesc = iconDesc;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VhMyLibraryLearningHistoryItemBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied until the caller
    // adds the view somewhere.
    return inflate(inflater, null, false);
  }

  public static VhMyLibraryLearningHistoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a non-null parent supplies only LayoutParams. Attaching is explicit
    // below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.vh_my_library_learning_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, since its lookups search only beneath root and do not depend on the
    // parent.
    return bind(root);
  }

  public static VhMyLibraryLearningHistoryItemBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Seven children are required and checked in this order. For example, if tvDateStart and
      // tvTime are both absent, the error names tvDateStart.
      id = ResourceIds.id.iconDesc;
      ImageView iconDesc = ViewBindings.findChildViewById(rootView, id);
      if (iconDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDateEnd;
      TextViewCustom tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDateStart;
      TextViewCustom tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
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

      // Lookups are by id alone, so if the layout repeats an id, findChildViewById returns
      // whichever view it reaches first.
      id = ResourceIds.id.tvStatus;
      TextViewCustom tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTime;
      TextViewCustom tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; each child's type must match its declared type
      // above, or a ClassCastException is raised rather than the missing-view error.
      return new VhMyLibraryLearningHistoryItemBinding((LinearLayout) rootView, iconDesc, tvDateEnd,
          tvDateStart, tvId, tvName, tvStatus, tvTime);
    }
    // id holds whatever was assigned before the failing lookup, for example tvTime's id when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
