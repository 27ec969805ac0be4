/*
 * Wraps one row of the session list in typed fields: a LinearLayout root with a check box and a
 * name text view. bind checks only two children, since the third field is the root itself, and
 * throws naming the first missing one.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogCheckInSessionlistItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckBox checkBox;

  /**
   * This is the same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  public final LinearLayout rootview;

  public final TextViewCustom tvName;

  public static DialogCheckInSessionlistItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCheckInSessionlistItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the row itself; the addView below attaches it when asked
    // and needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.dialog_check_in_sessionlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private DialogCheckInSessionlistItemBinding(LinearLayout rootView,
      CheckBox checkBox, LinearLayout rootview, TextViewCustom tvName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.rootview = rootview;
    this.tvName = tvName;
  }

  public static DialogCheckInSessionlistItemBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ResourceIds.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // There is no id lookup here, so id still holds checkBox's id; the root must be a
      // LinearLayout or this cast throws.
      LinearLayout rootview = (LinearLayout) rootView;

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new DialogCheckInSessionlistItemBinding((LinearLayout) rootView, checkBox, rootview,
          tvName);
    }
    // If tvName is missing, the message names tvName, because id was reset just before that
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
