/*
 * Binds the message search bar. inflate builds the LinearLayout-rooted layout, and bind looks up
 * the clear button, the filter button and the EditTextCustom search field by id, in that order.
 * The found views are kept in final fields beside the root. The first child that cannot be found
 * stops the binding with an exception naming its resource.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.EditTextCustom;

public final class ViewMessageSearchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView btnClear;

  public final ImageView btnFilter;

  public final EditTextCustom edtSearch;

  private ViewMessageSearchBinding(LinearLayout rootView, ImageView btnClear,
      ImageView btnFilter, EditTextCustom edtSearch) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnFilter = btnFilter;
    this.edtSearch = edtSearch;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewMessageSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for LayoutParams. When attachToParent is true,
   * addView needs a non-null parent.
   */
  public static ViewMessageSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_message_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMessageSearchBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The order of the lookups decides what the error reports. If both btnClear and edtSearch
      // were absent, only btnClear's name would appear.
      id = ResourceIds.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = ResourceIds.id.btnFilter;
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = ResourceIds.id.edtSearch;
      EditTextCustom edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ViewMessageSearchBinding((LinearLayout) rootView, btnClear, btnFilter, edtSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
