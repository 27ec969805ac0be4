/*
 * Wraps the vh_session_date layout, a LinearLayout root with one view whose id is tvDate. inflate
 * builds the tree, and bind checks that tvDate exists before it builds the binding.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhSessionDateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextViewCustom tvDate;

  private VhSessionDateBinding(LinearLayout rootView, TextViewCustom tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VhSessionDateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhSessionDateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; addView below attaches the root only when asked,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.vh_session_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhSessionDateBinding bind(View rootView) {
    // id keeps the looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new VhSessionDateBinding((LinearLayout) rootView, tvDate);
    }
    // Only reached when tvDate is absent, so the message always names tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
