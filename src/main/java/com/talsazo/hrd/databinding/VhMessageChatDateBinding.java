/*
 * Binds the vh_message_chat_date layout, a RelativeLayout root holding one TextViewCustom. inflate
 * builds the tree and forwards the root to bind, which either returns the instance or throws
 * naming the missing id.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhMessageChatDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewCustom tvDate;

  private VhMessageChatDateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustom tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhMessageChatDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhMessageChatDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the root itself. When attachToParent is true,
    // the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(ResourceIds.layout.vh_message_chat_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhMessageChatDateBinding bind(@NonNull View rootView) {
    // With just one child there is no labeled block, and the miss is reported right where the
    // lookup fails.
    int id = ResourceIds.id.tvDate;
    TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
    if (tvDate == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout, or this cast throws ClassCastException.
    return new VhMessageChatDateBinding((RelativeLayout) rootView, tvDate);
  }
}
