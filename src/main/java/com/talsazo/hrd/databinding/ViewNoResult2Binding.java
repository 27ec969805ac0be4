/*
 * Gives typed access to view_no_result2: a LinearLayout root with an ImageView and two
 * TextViewCustom labels. inflate creates the tree and passes it to bind. bind looks the three
 * children up in the order imgSearch, tvNoContent, tvNoResults and builds the binding only when
 * all are present; otherwise it throws a NullPointerException naming the first missing id. Fields
 * and lookup order match ViewNoResultBinding; only the inflated layout differs.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewNoResult2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final TextViewCustom tvNoContent;

  @NonNull
  public final TextViewCustom tvNoResults;

  @NonNull
  public static ViewNoResult2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoResult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater leaves the addView below as the only attachment; with
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(ResourceIds.layout.view_no_result2, parent, false);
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

  private ViewNoResult2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgSearch,
      @NonNull TextViewCustom tvNoContent, @NonNull TextViewCustom tvNoResults) {
    this.rootView = rootView;
    this.imgSearch = imgSearch;
    this.tvNoContent = tvNoContent;
    this.tvNoResults = tvNoResults;
  }

  @NonNull
  public static ViewNoResult2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.imgSearch;
      // findChildViewById searches the children of rootView, not rootView itself, and its result
      // is cast to the declared type, so a child with this id but another widget class throws
      // ClassCastException here rather than the missing-id message.
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNoContent;
      TextViewCustom tvNoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoContent == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNoResults;
      TextViewCustom tvNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResults == null) {
        break missingId;
      }

      return new ViewNoResult2Binding((LinearLayout) rootView, imgSearch, tvNoContent, tvNoResults);
    }
    // getResourceName turns the int id into its full resource name for the message; for an id that
    // is not a known resource it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
