/*
 * Binds the new-message layout, whose LinearLayout root is itself the btnNewMessage view. inflate
 * creates the tree, and bind adds the single tvNewMessage child, found by id.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewMessageNewBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so a listener set here is set on the whole layout root.
   */
  public final LinearLayout btnNewMessage;

  public final TextViewCustom tvNewMessage;

  private ViewMessageNewBinding(LinearLayout rootView,
      LinearLayout btnNewMessage, TextViewCustom tvNewMessage) {
    this.rootView = rootView;
    this.btnNewMessage = btnNewMessage;
    this.tvNewMessage = tvNewMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static ViewMessageNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewMessageNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_message_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMessageNewBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Taken from the root by cast, not by id, so tvNewMessage is the only view that can be
      // reported missing below.
      LinearLayout btnNewMessage = (LinearLayout) rootView;

      id = ResourceIds.id.tvNewMessage;
      TextViewCustom tvNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessage == null) {
        break missingId;
      }

      return new ViewMessageNewBinding((LinearLayout) rootView, btnNewMessage, tvNewMessage);
    }
    // Reached only with id set to tvNewMessage, the one lookup in this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
