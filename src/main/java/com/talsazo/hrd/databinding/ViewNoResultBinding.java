/*
 * Gives typed access to view_no_result: a LinearLayout root with an ImageView, imgSearch, and two
 * TextViewCustom labels, tvNoContent and tvNoResults. inflate creates the tree from the layout and
 * calls bind. bind checks the three children in that order, returns a binding only when every one
 * is found, and otherwise throws a NullPointerException naming the first id that is absent. This
 * is the same structure as ViewNoResult2Binding, which inflates view_no_result2 instead.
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

public final class ViewNoResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final TextViewCustom tvNoContent;

  @NonNull
  public final TextViewCustom tvNoResults;

  @NonNull
  public static ViewNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument inflate passes a null parent and false; when a parent is given with
   * attachToParent true, addView makes the root a child of that parent.
   */
  @NonNull
  public static ViewNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_no_result, parent, false);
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

  private ViewNoResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSearch,
      @NonNull TextViewCustom tvNoContent, @NonNull TextViewCustom tvNoResults) {
    this.rootView = rootView;
    this.imgSearch = imgSearch;
    this.tvNoContent = tvNoContent;
    this.tvNoResults = tvNoResults;
  }

  @NonNull
  public static ViewNoResultBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so the code after the block can read whichever id
    // failed; each break skips the remaining lookups and the return.
    missingId: {
      id = ResourceIds.id.imgSearch;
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

      // The root is cast only here, after all lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException only when every child exists.
      return new ViewNoResultBinding((LinearLayout) rootView, imgSearch, tvNoContent, tvNoResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
