/*
 * Binds the view_tag_new layout, holding its LinearLayout root and the tvTagName text view. The
 * no-parent inflate delegates to the three-argument one, which inflates, optionally attaches and
 * calls bind. bind is the only step that fetches tvTagName, and it fails with a
 * NullPointerException naming the id when the view is absent.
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

public final class ViewTagNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvTagName;

  private ViewTagNewBinding(@NonNull LinearLayout rootView, @NonNull TextViewCustom tvTagName) {
    this.rootView = rootView;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the new view is left unattached and has no parent for its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_tag_new, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true would fail before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagNewBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child view for the error message.
    int id;
    missingId: {
      id = ResourceIds.id.tvTagName;
      TextViewCustom tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      // Reached only after tvTagName was found, so both constructor arguments are non-null.
      return new ViewTagNewBinding((LinearLayout) rootView, tvTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
