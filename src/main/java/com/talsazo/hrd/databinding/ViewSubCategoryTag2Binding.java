/*
 * Gives typed access to the view_sub_category_tag_2 layout: a "see more" button and its text, an
 * expand icon, a FlexboxLayout for tag items and a tag container. Callers obtain an instance
 * through inflate, which forwards the inflated root to bind, or through bind on an existing view.
 * bind resolves five children in a fixed order and throws NullPointerException for the first one
 * missing. The sixth field, layoutParentTag, is the root view itself and is never looked up, so it
 * and getRoot always return the same object. All references are final and tied to the one view
 * tree bind was given.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.flexbox.FlexboxLayout;

public final class ViewSubCategoryTag2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnSeemore;

  @NonNull
  public final ImageView icExpandTag;

  @NonNull
  public final FlexboxLayout layoutItemTag;

  @NonNull
  public final ConstraintLayout layoutParentTag;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final TextViewCustom tvSeemore;

  /**
   * Private, so construction happens only in bind, after every lookup has succeeded.
   */
  private ViewSubCategoryTag2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnSeemore, @NonNull ImageView icExpandTag,
      @NonNull FlexboxLayout layoutItemTag, @NonNull ConstraintLayout layoutParentTag,
      @NonNull LinearLayout layoutTag, @NonNull TextViewCustom tvSeemore) {
    this.rootView = rootView;
    this.btnSeemore = btnSeemore;
    this.icExpandTag = icExpandTag;
    this.layoutItemTag = layoutItemTag;
    this.layoutParentTag = layoutParentTag;
    this.layoutTag = layoutTag;
    this.tvSeemore = tvSeemore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubCategoryTag2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubCategoryTag2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always given to the inflater; the parent only provides layout params, and addView
    // attaches the root if requested. A null parent with attachToParent set to true throws
    // NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.view_sub_category_tag_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewSubCategoryTag2Binding.bind(root);
  }

  @NonNull
  public static ViewSubCategoryTag2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookup order fixes which id the error names: with btnSeemore and tvSeemore both absent,
      // btnSeemore is reported.
      id = ResourceIds.id.btnSeemore;
      LinearLayout btnSeemore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeemore == null) {
        break missingId;
      }

      id = ResourceIds.id.ic_expand_tag;
      ImageView icExpandTag = ViewBindings.findChildViewById(rootView, id);
      if (icExpandTag == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutItemTag;
      FlexboxLayout layoutItemTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemTag == null) {
        break missingId;
      }

      // Uses the root itself instead of a child lookup, so no missing-id check applies here, but a
      // non-ConstraintLayout root throws ClassCastException at this cast.
      ConstraintLayout layoutParentTag = (ConstraintLayout) rootView;

      id = ResourceIds.id.layoutTag;
      LinearLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSeemore;
      TextViewCustom tvSeemore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeemore == null) {
        break missingId;
      }

      // The root appears twice: once as the binding's root and once as layoutParentTag.
      return new ViewSubCategoryTag2Binding((ConstraintLayout) rootView, btnSeemore, icExpandTag,
          layoutItemTag, layoutParentTag, layoutTag, tvSeemore);
    }
    // Only reached by a break, with id still set to the failed lookup, whose resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
