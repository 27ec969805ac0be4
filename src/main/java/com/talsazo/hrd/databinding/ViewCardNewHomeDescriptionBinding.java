/*
 * Binds the home description card layout, with a CardView root, to typed fields for its nine
 * children. inflate builds the view tree and delegates to bind, which resolves each child by id,
 * stops at the first one missing, and builds the instance through the private constructor. One
 * child is an included layout: its view is wrapped in a ViewLayoutTypeBinding, and that nested
 * binding, not the raw view, is what the field holds.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewCardNewHomeDescriptionBinding implements ViewBinding {
  private final CardView rootView;

  public final CardView cardViewImgProvider;

  public final ImageView imgItem;

  public final ImageView imgProvider;

  public final CardView layoutCard;

  public final LinearLayout layoutType;

  public final LinearLayout linearLayout2;

  public final TextViewCustom tvDescription;

  public final TextViewCustom tvName;

  public final TextViewCustom tvProviderName;

  /**
   * Holds a nested binding for the included layout, so its inner views are reached through this
   * object rather than directly from this class.
   */
  public final ViewLayoutTypeBinding viewLayoutType;

  private ViewCardNewHomeDescriptionBinding(CardView rootView, CardView cardViewImgProvider,
      ImageView imgItem, ImageView imgProvider, CardView layoutCard, LinearLayout layoutType,
      LinearLayout linearLayout2, TextViewCustom tvDescription, TextViewCustom tvName,
      TextViewCustom tvProviderName, ViewLayoutTypeBinding viewLayoutType) {
    this.rootView = rootView;
    this.cardViewImgProvider = cardViewImgProvider;
    this.imgItem = imgItem;
    this.imgProvider = imgProvider;
    this.layoutCard = layoutCard;
    this.layoutType = layoutType;
    this.linearLayout2 = linearLayout2;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvProviderName = tvProviderName;
    this.viewLayoutType = viewLayoutType;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ViewCardNewHomeDescriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching with a null parent throws at addView; inflation itself never attaches, so the
   * returned root is always the card view.
   */
  public static ViewCardNewHomeDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_card_new_home_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCardNewHomeDescriptionBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out of this block skips the constructor call and jumps to the error report, where
    // id holds the id of the last lookup tried.
    missingId: {
      id = ResourceIds.id.cardView_imgProvider;
      CardView cardViewImgProvider = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImgProvider == null) {
        break missingId;
      }

      id = ResourceIds.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = ResourceIds.id.imgProvider;
      ImageView imgProvider = ViewBindings.findChildViewById(rootView, id);
      if (imgProvider == null) {
        break missingId;
      }

      // Cast instead of looked up, so layoutCard and rootView are the same object and no id is
      // recorded for this step.
      CardView layoutCard = (CardView) rootView;

      id = ResourceIds.id.layout_type;
      LinearLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = ResourceIds.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDescription;
      TextViewCustom tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvProviderName;
      TextViewCustom tvProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

      id = ResourceIds.id.view_layout_type;
      // Typed as View because only the included layout's root is needed here; its specific
      // children are resolved by the nested bind below.
      View viewLayoutType = ViewBindings.findChildViewById(rootView, id);
      if (viewLayoutType == null) {
        break missingId;
      }
      // Runs only after the view was found, so the nested bind always receives a non-null root;
      // any failure inside it is raised from that call, not from the report below.
      ViewLayoutTypeBinding binding_viewLayoutType = ViewLayoutTypeBinding.bind(viewLayoutType);

      return new ViewCardNewHomeDescriptionBinding((CardView) rootView, cardViewImgProvider,
          imgItem, imgProvider, layoutCard, layoutType, linearLayout2, tvDescription, tvName,
          tvProviderName, binding_viewLayoutType);
    }
    // Converts the failing id to its resource name; for example, a layout without tvName stops at
    // that lookup and the message names the tvName id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
