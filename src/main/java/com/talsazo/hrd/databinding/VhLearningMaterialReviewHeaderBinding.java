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
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhLearningMaterialReviewHeaderBinding implements ViewBinding {
  /**
   * Holds the same view as the public rootView field, because bind passes the cast root for both;
   * getRoot and rootView are therefore interchangeable.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView iconPen;

  @NonNull
  public final RelativeLayout layoutIconPen;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextViewCustom tvTitle;

  private VhLearningMaterialReviewHeaderBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView iconPen, @NonNull RelativeLayout layoutIconPen,
      @NonNull LinearLayout layoutParent, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvItem, @NonNull TextViewCustom tvTitle) {
    this.rootView_ = rootView_;
    this.iconPen = iconPen;
    this.layoutIconPen = layoutIconPen;
    this.layoutParent = layoutParent;
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static VhLearningMaterialReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhLearningMaterialReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the inflated layout itself; attaching is done by
    // hand below and then requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_learning_material_review_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhLearningMaterialReviewHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.iconPen;
      ImageView iconPen = ViewBindings.findChildViewById(rootView, id);
      if (iconPen == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutIconPen;
      RelativeLayout layoutIconPen = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconPen == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutParent;
      LinearLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      // The root is not looked up. The passed view, cast to RelativeLayout, is reused as the
      // rootView field, so a root of another type throws ClassCastException here before rvItem is
      // searched.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VhLearningMaterialReviewHeaderBinding((RelativeLayout) rootView, iconPen,
          layoutIconPen, layoutParent, rootView_, rvItem, tvTitle);
    }
    // id still holds the resource id whose lookup returned null, so the message gives that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
