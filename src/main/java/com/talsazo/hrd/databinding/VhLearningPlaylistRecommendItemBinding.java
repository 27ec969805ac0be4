/*
 * Binds a ConstraintLayout row to its nine child views. inflate loads the
 * vh_learning_playlist_recommend_item layout, bind finds each child by resource id, and the
 * private constructor stores the results so callers can reach every child through final fields. A
 * binding is built only when every lookup succeeds; otherwise bind throws a NullPointerException
 * naming the first id it could not find. Inflating and binding are separate steps, so a view that
 * is already inflated can be passed straight to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * Holds one inflated row. The root is private and reached only through getRoot, while each child
 * view is a public final field set once in the constructor.
 */
public final class VhLearningPlaylistRecommendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustom btnAccept;

  @NonNull
  public final TextViewCustom btnDecline;

  @NonNull
  public final ImageView icDoc;

  @NonNull
  public final ImageView icTypeLayoutType;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final CardView layoutImage;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final TextViewCustom tvNameContent;

  @NonNull
  public final TextViewCustom tvTypeLayoutType;

  /**
   * Private, so bind is the only path that creates an instance, and bind calls this only after all
   * nine lookups returned non-null views.
   */
  private VhLearningPlaylistRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustom btnAccept, @NonNull TextViewCustom btnDecline,
      @NonNull ImageView icDoc, @NonNull ImageView icTypeLayoutType, @NonNull ImageView imgItem,
      @NonNull CardView layoutImage, @NonNull LinearLayout layoutType,
      @NonNull TextViewCustom tvNameContent, @NonNull TextViewCustom tvTypeLayoutType) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.icDoc = icDoc;
    this.icTypeLayoutType = icTypeLayoutType;
    this.imgItem = imgItem;
    this.layoutImage = layoutImage;
    this.layoutType = layoutType;
    this.tvNameContent = tvNameContent;
    this.tvTypeLayoutType = tvTypeLayoutType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhLearningPlaylistRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhLearningPlaylistRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. The explicit addView below attaches it only when asked, and bind
    // always receives the inflated root itself.
    View root = inflater.inflate(ResourceIds.layout.vh_learning_playlist_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhLearningPlaylistRecommendItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. For example, if btnAccept and btnDecline are found but ic_doc is not, id equals
      // ResourceIds.id.ic_doc when control reaches the throw.
      id = ResourceIds.id.btnAccept;
      TextViewCustom btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = ResourceIds.id.btnDecline;
      TextViewCustom btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = ResourceIds.id.ic_doc;
      ImageView icDoc = ViewBindings.findChildViewById(rootView, id);
      if (icDoc == null) {
        break missingId;
      }

      id = ResourceIds.id.icType_layoutType;
      ImageView icTypeLayoutType = ViewBindings.findChildViewById(rootView, id);
      if (icTypeLayoutType == null) {
        break missingId;
      }

      id = ResourceIds.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutImage;
      CardView layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutType;
      LinearLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNameContent;
      TextViewCustom tvNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNameContent == null) {
        break missingId;
      }

      id = ResourceIds.id.tvType_layoutType;
      TextViewCustom tvTypeLayoutType = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLayoutType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type ends in a
      // ClassCastException here rather than a missing-view error.
      return new VhLearningPlaylistRecommendItemBinding((ConstraintLayout) rootView, btnAccept,
          btnDecline, icDoc, icTypeLayoutType, imgItem, layoutImage, layoutType, tvNameContent,
          tvTypeLayoutType);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
