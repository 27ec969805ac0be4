/*
 * Binds the multiple-request-form item layout, a LinearLayout root with one custom text view for
 * the form name. inflate creates the view and calls bind, which requires that one child and wraps
 * it together with the root.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhItemMultipleRequestFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvRequestFormName;

  private VhItemMultipleRequestFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom tvRequestFormName) {
    this.rootView = rootView;
    this.tvRequestFormName = tvRequestFormName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhItemMultipleRequestFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhItemMultipleRequestFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens separately below.
    View root = inflater.inflate(ResourceIds.layout.vh_item_multiple_request_form, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhItemMultipleRequestFormBinding bind(@NonNull View rootView) {
    // A missing required child jumps to the exception below.
    int id;
    missingId: {
      id = ResourceIds.id.tvRequestFormName;
      // tvRequestFormName is searched for beneath the root only. It must be a TextViewCustom, or
      // the assignment throws ClassCastException.
      TextViewCustom tvRequestFormName = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestFormName == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout.
      return new VhItemMultipleRequestFormBinding((LinearLayout) rootView, tvRequestFormName);
    }
    // Since this is the only lookup, the resource name in the message is always that of
    // tvRequestFormName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
