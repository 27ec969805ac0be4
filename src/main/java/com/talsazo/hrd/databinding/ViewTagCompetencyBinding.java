/*
 * Wraps the view_tag_competency layout, exposing its FrameLayout root and the two text views
 * tvSeeMore and tvTagName. Both inflate overloads end in bind, so every route to an instance runs
 * the same id lookups. Lookups go in field order, tvSeeMore then tvTagName. The first view not
 * found is named in the NullPointerException that bind throws.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewTagCompetencyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextViewCustom tvSeeMore;

  @NonNull
  public final TextViewCustom tvTagName;

  private ViewTagCompetencyBinding(@NonNull FrameLayout rootView,
      @NonNull TextViewCustom tvSeeMore, @NonNull TextViewCustom tvTagName) {
    this.rootView = rootView;
    this.tvSeeMore = tvSeeMore;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagCompetencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagCompetencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand below, so the returned root is always
    // the layout's own top view.
    View root = inflater.inflate(ResourceIds.layout.view_tag_competency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagCompetencyBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child view for the error message.
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the view that was
    // not found. For example, with tvSeeMore present and tvTagName absent, the message names
    // tvTagName.
    missingId: {
      id = ResourceIds.id.tvSeeMore;
      TextViewCustom tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTagName;
      TextViewCustom tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout.
      return new ViewTagCompetencyBinding((FrameLayout) rootView, tvSeeMore, tvTagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
