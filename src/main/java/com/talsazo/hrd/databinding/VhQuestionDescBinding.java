/*
 * Holds the views of one question-description row: a LinearLayout root with a single
 * TextViewCustom child. Both inflate overloads end in bind, which finds that child by ID and
 * either builds the holder or throws.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhQuestionDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvDesc;

  @NonNull
  public static VhQuestionDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhQuestionDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while attaching is done by hand
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.vh_question_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private VhQuestionDescBinding(@NonNull LinearLayout rootView, @NonNull TextViewCustom tvDesc) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static VhQuestionDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id keeps the ID being looked up, so breaking out of this block lets the throw below name
      // the missing view.
      id = ResourceIds.id.tvDesc;
      TextViewCustom tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new VhQuestionDescBinding((LinearLayout) rootView, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
