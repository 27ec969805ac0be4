/*
 * Binds a card layout with a title area, a RecyclerView of items, a drag icon and a view-all row,
 * and exposes those views as public fields. The root CardView appears twice, privately behind
 * getRoot and publicly as rootview, and both are the same object. Both inflate overloads hand the
 * inflated root to bind. bind checks nine child ids in a fixed order and throws for the first one
 * absent, so a returned binding holds every view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * Binding for {@code ResourceIds.layout.view_recyclerview_drag}.
 */
public final class ViewRecyclerviewDragBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconDrag;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutViewAll;

  /**
   * Differs from the private rootView only by letter case; both reference the root CardView.
   */
  @NonNull
  public final CardView rootview;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final TextViewCustom tvTitleSub;

  @NonNull
  public final TextViewCustom tvTotal;

  @NonNull
  public final TextViewCustom tvViewAllLayoutViewAll;

  private ViewRecyclerviewDragBinding(@NonNull CardView rootView, @NonNull ImageView iconDrag,
      @NonNull LinearLayout layoutItem, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout layoutViewAll, @NonNull CardView rootview, @NonNull RecyclerView rvItem,
      @NonNull TextViewCustom tvTitle, @NonNull TextViewCustom tvTitleSub,
      @NonNull TextViewCustom tvTotal, @NonNull TextViewCustom tvViewAllLayoutViewAll) {
    this.rootView = rootView;
    this.iconDrag = iconDrag;
    this.layoutItem = layoutItem;
    this.layoutTitle = layoutTitle;
    this.layoutViewAll = layoutViewAll;
    this.rootview = rootview;
    this.rvItem = rvItem;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
    this.tvTotal = tvTotal;
    this.tvViewAllLayoutViewAll = tvViewAllLayoutViewAll;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerviewDragBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is inflated without container layout params and not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerviewDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching, when asked for, happens afterwards through
    // addView so that bind still gets the CardView and not the parent. A true flag with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.view_recyclerview_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerviewDragBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching, so on break the message below reports exactly the
    // view that was missing. For example, a layout lacking tvTotal but having the eight other
    // children yields a message naming tvTotal.
    missingId: {
      id = ResourceIds.id.iconDrag;
      ImageView iconDrag = ViewBindings.findChildViewById(rootView, id);
      if (iconDrag == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutItem;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutViewAll;
      LinearLayout layoutViewAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewAll == null) {
        break missingId;
      }

      // The cast is placed after layoutViewAll. A root that is not a CardView therefore throws
      // ClassCastException once the first four lookups succeed, before rvItem is looked up.
      CardView rootview = (CardView) rootView;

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

      id = ResourceIds.id.tvTitleSub;
      TextViewCustom tvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTotal;
      TextViewCustom tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = ResourceIds.id.tvViewAll_layoutViewAll;
      TextViewCustom tvViewAllLayoutViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllLayoutViewAll == null) {
        break missingId;
      }

      return new ViewRecyclerviewDragBinding((CardView) rootView, iconDrag, layoutItem, layoutTitle,
          layoutViewAll, rootview, rvItem, tvTitle, tvTitleSub, tvTotal, tvViewAllLayoutViewAll);
    }
    // Reached only through break. getResourceName resolves id to its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
