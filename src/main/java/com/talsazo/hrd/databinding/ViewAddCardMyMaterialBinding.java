/*
 * Wraps the view_add_card_my_material layout so that its six named child views can be reached as
 * typed fields instead of through repeated lookups. Callers either inflate the layout through one
 * of the two inflate methods, both of which end in bind, or call bind on a view they already have.
 * bind looks up every id below the root and builds the object only when all of them are found.
 * Otherwise it throws, naming the first absent id. Once built, the fields are final and point at
 * the same view objects that sit in the view tree.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewAddCardMyMaterialBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the given view to LinearLayout, so binding
   * a view of another type fails with ClassCastException, and only after all six lookups have
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCreate;

  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final ConstraintLayout layoutCardBorder;

  @NonNull
  public final LinearLayout layoutCardBox;

  @NonNull
  public final TextViewCustom tvCreate;

  @NonNull
  public final TextViewCustom tvTotalContent;

  private ViewAddCardMyMaterialBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCreate,
      @NonNull CardView layoutCard, @NonNull ConstraintLayout layoutCardBorder,
      @NonNull LinearLayout layoutCardBox, @NonNull TextViewCustom tvCreate,
      @NonNull TextViewCustom tvTotalContent) {
    this.rootView = rootView;
    this.imgCreate = imgCreate;
    this.layoutCard = layoutCard;
    this.layoutCardBorder = layoutCardBorder;
    this.layoutCardBox = layoutCardBox;
    this.tvCreate = tvCreate;
    this.tvTotalContent = tvTotalContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached and its layout params from the XML are not
   * applied. The caller must add getRoot to a container itself.
   */
  @NonNull
  public static ViewAddCardMyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off and then adds the root by hand only when asked. Passing parent
   * still lets the root's layout params be built for that parent. If attachToParent is true,
   * parent must be non-null, or addView fails.
   */
  @NonNull
  public static ViewAddCardMyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_add_card_my_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if imgCreate is found but layoutCard is not, id still holds the layoutCard value when
   * the break jumps out. The message then ends in id/layoutCard, and the later ids are never
   * looked up.
   */
  @NonNull
  public static ViewAddCardMyMaterialBinding bind(@NonNull View rootView) {
    // Ids are checked in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = ResourceIds.id.imgCreate;
      ImageView imgCreate = ViewBindings.findChildViewById(rootView, id);
      if (imgCreate == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCard;
      CardView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCardBorder;
      ConstraintLayout layoutCardBorder = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardBorder == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCardBox;
      LinearLayout layoutCardBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardBox == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCreate;
      TextViewCustom tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTotalContent;
      TextViewCustom tvTotalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalContent == null) {
        break missingId;
      }

      return new ViewAddCardMyMaterialBinding((LinearLayout) rootView, imgCreate, layoutCard,
          layoutCardBorder, layoutCardBox, tvCreate, tvTotalContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
