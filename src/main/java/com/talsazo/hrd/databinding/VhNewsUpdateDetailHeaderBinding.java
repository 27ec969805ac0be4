/*
 * Binds the detail header layout, a LinearLayout with a date and a name text view, to a typed
 * holder. inflate creates the tree and defers to bind. bind looks up tvDate and then tvName and
 * builds the holder only after both are found.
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

public final class VhNewsUpdateDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvDate;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public static VhNewsUpdateDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhNewsUpdateDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the header's own root, which bind needs to
    // cast. Attaching, when asked, is a separate addView on a parent that must then be non-null.
    View root = inflater.inflate(ResourceIds.layout.vh_news_update_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private VhNewsUpdateDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom tvDate, @NonNull TextViewCustom tvName) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @NonNull
  public static VhNewsUpdateDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both text views are absent, the tvDate check runs first and the exception names tvDate,
      // so tvName is not looked up.
      id = ResourceIds.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root of another class that still holds both IDs passes both lookups and then throws
      // ClassCastException at this cast.
      return new VhNewsUpdateDetailHeaderBinding((LinearLayout) rootView, tvDate, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
