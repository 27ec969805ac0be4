/*
 * Gives typed access to the view_sub_category_tag layout. Its children are a "see more" button
 * with a plain TextView label, an expand icon, a FlexboxLayout for tag items, a tag container and
 * two count texts. The inflate overloads inflate the layout and pass the root to bind; bind can
 * also be used on a view that is already inflated. bind looks up seven children in a fixed order
 * and throws NullPointerException naming the first one missing. layoutSubCategory is not looked
 * up: it is the root view itself, so it is the same object that getRoot returns. The references
 * are final and stay tied to the view tree given to bind.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.flexbox.FlexboxLayout;

public final class ViewSubCategoryTagBinding implements ViewBinding {
  /**
   * Root given to bind, cast to LinearLayout; the same object is also stored as layoutSubCategory.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnSeemore;

  @NonNull
  public final ImageView icExpandTag;

  @NonNull
  public final FlexboxLayout layoutItemTag;

  @NonNull
  public final LinearLayout layoutSubCategory;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final TextViewCustom tvContentCount;

  /**
   * Typed as a plain TextView, unlike the other text fields, which are TextViewCustom; code using
   * this field gets only the TextView API.
   */
  @NonNull
  public final TextView tvSeemore;

  @NonNull
  public final TextViewCustom tvSubCatCount;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ViewSubCategoryTagBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnSeemore,
      @NonNull ImageView icExpandTag, @NonNull FlexboxLayout layoutItemTag,
      @NonNull LinearLayout layoutSubCategory, @NonNull LinearLayout layoutTag,
      @NonNull TextViewCustom tvContentCount, @NonNull TextView tvSeemore,
      @NonNull TextViewCustom tvSubCatCount) {
    this.rootView = rootView;
    this.btnSeemore = btnSeemore;
    this.icExpandTag = icExpandTag;
    this.layoutItemTag = layoutItemTag;
    this.layoutSubCategory = layoutSubCategory;
    this.layoutTag = layoutTag;
    this.tvContentCount = tvContentCount;
    this.tvSeemore = tvSeemore;
    this.tvSubCatCount = tvSubCatCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubCategoryTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubCategoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only sets layout params, and addView attaches the
    // root when attachToParent is true. That flag with a null parent throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.view_sub_category_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewSubCategoryTagBinding.bind(root);
  }

  @NonNull
  public static ViewSubCategoryTagBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Order matters for the error: if btnSeemore and tvSubCatCount are both absent, only
      // btnSeemore is named.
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

      // Taken from the root directly, with no lookup or null check; a root that is not a
      // LinearLayout throws ClassCastException here before any later child is searched.
      LinearLayout layoutSubCategory = (LinearLayout) rootView;

      id = ResourceIds.id.layoutTag;
      LinearLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentCount;
      TextViewCustom tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSeemore;
      TextView tvSeemore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeemore == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSubCatCount;
      TextViewCustom tvSubCatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCatCount == null) {
        break missingId;
      }

      // The root is passed both as the binding's root and as layoutSubCategory.
      return new ViewSubCategoryTagBinding((LinearLayout) rootView, btnSeemore, icExpandTag,
          layoutItemTag, layoutSubCategory, layoutTag, tvContentCount, tvSeemore, tvSubCatCount);
    }
    // Reached only by a break; id holds the lookup that failed, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
