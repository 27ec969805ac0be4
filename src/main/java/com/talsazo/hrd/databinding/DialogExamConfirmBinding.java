/*
 * Binds the dialog_exam_confirm layout to nine public final fields under a RelativeLayout root.
 * These are two RelativeLayout buttons, an alert image, a MaxHeightRecyclerView, four
 * TextViewCustom labels and a plain View. The inflate overloads build the tree and pass it to
 * bind. bind resolves the nine ids in declaration order and constructs the binding only when every
 * one is found; otherwise it throws with the first missing id's resource name.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.MaxHeightRecyclerView;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogExamConfirmBinding implements ViewBinding {
  public final RelativeLayout btnCancel;

  public final RelativeLayout btnSubmit;

  public final ImageView imgAlert;

  /**
   * Holds the list content of the dialog; its adapter and layout manager are set by the caller,
   * not here.
   */
  public final MaxHeightRecyclerView rvItem;

  public final TextViewCustom tvCancel;

  public final TextViewCustom tvMessage;

  public final TextViewCustom tvSubmit;

  public final TextViewCustom tvTitle;

  /**
   * Typed as a plain View, so only the View API is available on it without a cast.
   */
  public final View viewLine;

  private final RelativeLayout rootView;

  /**
   * Private, so instances come only from bind, where each argument has already been checked for
   * null.
   */
  private DialogExamConfirmBinding(RelativeLayout rootView, RelativeLayout btnCancel,
      RelativeLayout btnSubmit, ImageView imgAlert, MaxHeightRecyclerView rvItem,
      TextViewCustom tvCancel, TextViewCustom tvMessage, TextViewCustom tvSubmit,
      TextViewCustom tvTitle, View viewLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.imgAlert = imgAlert;
    this.rvItem = rvItem;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogExamConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogExamConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; a non-null parent only supplies
    // LayoutParams until addView runs.
    View root = inflater.inflate(ResourceIds.layout.dialog_exam_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogExamConfirmBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Any null result breaks to the throw, leaving id at the failing id. For example, if rvItem is
    // missing after btnCancel, btnSubmit and imgAlert were found, rvItem's name is reported.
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

      id = ResourceIds.id.imgAlert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItem;
      MaxHeightRecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCancel;
      TextViewCustom tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMessage;
      TextViewCustom tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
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

      // findChildViewById is generic in its return type, so the same call returns a plain View
      // here and typed widgets above.
      id = ResourceIds.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new DialogExamConfirmBinding((RelativeLayout) rootView, btnCancel, btnSubmit, imgAlert,
          rvItem, tvCancel, tvMessage, tvSubmit, tvTitle, viewLine);
    }
    // getResourceName converts the id into its package:type/entry form for the message, and throws
    // Resources.NotFoundException if the id is not defined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
