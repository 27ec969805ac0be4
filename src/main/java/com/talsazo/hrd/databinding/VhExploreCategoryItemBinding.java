/*
 * Binds the category item layout: its root LinearLayout plus five required children, among them a
 * CardView and two image views. inflate builds the tree and delegates to bind, which looks each
 * child up by ID, stops at the first one missing and otherwise returns a binding whose fields
 * never change.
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
import androidx.cardview.widget.CardView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhExploreCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final TextViewCustom tvCategoryName;

  @NonNull
  public final TextViewCustom tvCount;

  private VhExploreCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBackground, @NonNull ImageView imgCategory,
      @NonNull CardView layoutCard, @NonNull TextViewCustom tvCategoryName,
      @NonNull TextViewCustom tvCount) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgCategory = imgCategory;
    this.layoutCard = layoutCard;
    this.tvCategoryName = tvCategoryName;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhExploreCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached from any
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhExploreCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below has the same effect as letting the inflater
    // attach, but it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.vh_explore_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhExploreCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // The block ends in a return, so the code after it is reached only through a break, and id
    // then names the view that was not found.
    missingId: {
      id = ResourceIds.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = ResourceIds.id.imgCategory;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCard;
      CardView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCategoryName;
      TextViewCustom tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCount;
      TextViewCustom tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new VhExploreCategoryItemBinding((LinearLayout) rootView, imgBackground, imgCategory,
          layoutCard, tvCategoryName, tvCount);
    }
    // The resource name, not the raw integer, goes into the NullPointerException so the message
    // shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
