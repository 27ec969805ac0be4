/*
 * Binds the view_card_class_progress_full layout: a CardView root with a progress bar, several
 * text views and a nested image-stack section. inflate builds the tree and hands it to bind, which
 * looks up each required child in a fixed order. For the image-stack child it also builds a
 * ViewImageStackBinding from that subtree. Only when every lookup succeeds does bind call the
 * private constructor; otherwise it throws NullPointerException naming the first id it could not
 * find. Callers reach the cards' widgets through the public final fields and the root through
 * getRoot().
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewCardClassProgressFullBinding implements ViewBinding {
  /**
   * Root of the inflated card. bind casts it to CardView, so getRoot() and layoutCard return the
   * same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgItem;

  /**
   * Assigned from the root in bind, not found by a child lookup.
   */
  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final LinearLayout layoutClass;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextViewCustom tvClass;

  @NonNull
  public final TextViewCustom tvDateStart;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvPercent;

  @NonNull
  public final TextViewCustom tvProgress;

  @NonNull
  public final TextViewCustom tvType;

  /**
   * A nested binding rather than a single view. It is built by ViewImageStackBinding.bind from the
   * subtree whose id is view_image_stack.
   */
  @NonNull
  public final ViewImageStackBinding viewImageStack;

  /**
   * Private; bind is the only caller and passes only values it has already null-checked.
   */
  private ViewCardClassProgressFullBinding(@NonNull CardView rootView,
      @NonNull ImageView imgItem, @NonNull CardView layoutCard,
      @NonNull LinearLayout layoutClass, @NonNull LinearLayout layoutProgress,
      @NonNull ProgressBar progressBar, @NonNull TextViewCustom tvClass,
      @NonNull TextViewCustom tvDateStart, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvPercent, @NonNull TextViewCustom tvProgress,
      @NonNull TextViewCustom tvType, @NonNull ViewImageStackBinding viewImageStack) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.layoutCard = layoutCard;
    this.layoutClass = layoutClass;
    this.layoutProgress = layoutProgress;
    this.progressBar = progressBar;
    this.tvClass = tvClass;
    this.tvDateStart = tvDateStart;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvProgress = tvProgress;
    this.tvType = tvType;
    this.viewImageStack = viewImageStack;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardClassProgressFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardClassProgressFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attachment is done by addView below. A non-null parent
    // still lets the inflater create matching layout params. attachToParent true with a null
    // parent fails at parent.addView.
    View root = inflater.inflate(ResourceIds.layout.view_card_class_progress_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardClassProgressFullBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out with id still set to the failed lookup. The statements after the
    // block therefore report exactly that view, and only the complete case returns from inside.
    missingId: {
      id = ResourceIds.id.imgItem;
      // The generic lookup casts on assignment, so a view of the wrong type under this id throws
      // ClassCastException rather than being reported as missing.
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      // Runs after imgItem is confirmed, so a missing imgItem is reported before the root's type
      // is checked. A root that is not a CardView throws ClassCastException here.
      CardView layoutCard = (CardView) rootView;

      id = ResourceIds.id.layoutClass;
      LinearLayout layoutClass = ViewBindings.findChildViewById(rootView, id);
      if (layoutClass == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutProgress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.tvClass;
      TextViewCustom tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDateStart;
      TextViewCustom tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPercent;
      TextViewCustom tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = ResourceIds.id.tvProgress;
      TextViewCustom tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.tvType;
      TextViewCustom tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = ResourceIds.id.view_image_stack;
      // Looked up as a plain View, because its typed wrapper comes from ViewImageStackBinding.bind
      // below rather than from a cast.
      View view_image_stack = ViewBindings.findChildViewById(rootView, id);
      if (view_image_stack == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind always receives a found view.
      ViewImageStackBinding viewImageStack = ViewImageStackBinding.bind(view_image_stack);

      return new ViewCardClassProgressFullBinding((CardView) rootView, imgItem, layoutCard,
          layoutClass, layoutProgress, progressBar, tvClass, tvDateStart, tvName, tvPercent,
          tvProgress, tvType, viewImageStack);
    }
    // getResourceName maps the int id to its package:type/entry name. For example, if progressBar
    // is the first absent view in the lookup order, the message names progressBar even when later
    // views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
