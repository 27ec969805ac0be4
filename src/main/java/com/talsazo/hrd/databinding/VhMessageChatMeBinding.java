/*
 * Binds the views of the vh_message_chat_me chat row layout for use from Java code. inflate builds
 * the view tree and passes its root to bind. bind looks up each required child by id in a fixed
 * order. It returns a binding holding all of them, or throws with the resource name of the first
 * id it could not find. The embedded date section is wrapped by VhMessageChatDateBinding, so its
 * own views are reached through vhMessageChatDate rather than through fields here.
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

public final class VhMessageChatMeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the interface's View return type to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final LinearLayout layoutDateHeader;

  public final TextViewCustom tvMessage;

  public final TextViewCustom tvTime;

  /**
   * Child binding for the embedded date section, built from the same view tree as this binding.
   */
  public final VhMessageChatDateBinding vhMessageChatDate;

  private VhMessageChatMeBinding(LinearLayout rootView,
      LinearLayout layoutDateHeader, TextViewCustom tvMessage,
      TextViewCustom tvTime, VhMessageChatDateBinding vhMessageChatDate) {
    this.rootView = rootView;
    this.layoutDateHeader = layoutDateHeader;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.vhMessageChatDate = vhMessageChatDate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VhMessageChatMeBinding inflate(LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  public static VhMessageChatMeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply LayoutParams without adding
    // the view. Attaching is done explicitly below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.vh_message_chat_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhMessageChatMeBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = ResourceIds.id.layoutDateHeader;
      LinearLayout layoutDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateHeader == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMessage;
      TextViewCustom tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTime;
      TextViewCustom tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ResourceIds.id.vh_message_chat_date;
      // Found as a plain View because it becomes the root of the nested binding built on the next
      // line.
      View vhMessageChatDate = ViewBindings.findChildViewById(rootView, id);
      if (vhMessageChatDate == null) {
        break missingId;
      }
      VhMessageChatDateBinding binding__vh_message_chat_date = VhMessageChatDateBinding.bind(vhMessageChatDate);

      return new VhMessageChatMeBinding((LinearLayout) rootView, layoutDateHeader, tvMessage,
          tvTime, binding__vh_message_chat_date);
    }
    // id still holds the value set just before the failed lookup. For example, if tvTime is
    // absent, the message ends with tvTime's entry in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
