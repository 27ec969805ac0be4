/*
 * Wraps the session list dialog layout in typed fields: a RelativeLayout root with a title, a
 * MaxHeightRecyclerView, a divider view, and cancel and submit buttons with labels. inflate ends
 * in bind, which walks the seven children in declaration order. It returns a binding only when all
 * of them exist; otherwise it throws with the first missing id.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.MaxHeightRecyclerView;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogCheckInSessionlistBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout btnCancel;

  public final RelativeLayout btnSubmit;

  public final MaxHeightRecyclerView rvItem;

  public final TextViewCustom tvCancel;

  public final TextViewCustom tvSubmit;

  public final TextViewCustom tvTitle;

  /**
   * This field is typed as plain View, so whatever view carries this id is accepted without a type
   * check.
   */
  public final View viewLine;

  public static DialogCheckInSessionlistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCheckInSessionlistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so root is always the layout itself; attaching happens
    // below because inflate with true would return the parent instead.
    View root = inflater.inflate(ResourceIds.layout.dialog_check_in_sessionlist, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DialogCheckInSessionlistBinding(RelativeLayout rootView,
      RelativeLayout btnCancel, RelativeLayout btnSubmit,
      MaxHeightRecyclerView rvItem, TextViewCustom tvCancel,
      TextViewCustom tvSubmit, TextViewCustom tvTitle,
      View viewLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.rvItem = rvItem;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public static DialogCheckInSessionlistBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ResourceIds.id.btnCancel;
      RelativeLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSubmit;
      RelativeLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItem;
      // The cast to MaxHeightRecyclerView happens at this assignment, so a plain RecyclerView
      // under this id throws ClassCastException instead of reaching the missing-id message.
      MaxHeightRecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCancel;
      TextViewCustom tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSubmit;
      TextViewCustom tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a RelativeLayout, even though all seven
      // children were found.
      return new DialogCheckInSessionlistBinding((RelativeLayout) rootView, btnCancel, btnSubmit,
          rvItem, tvCancel, tvSubmit, tvTitle, viewLine);
    }
    // If viewLine is missing, for instance, id was last set to ResourceIds.id.viewLine, and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
