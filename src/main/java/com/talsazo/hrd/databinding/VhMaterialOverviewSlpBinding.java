/*
 * Binds the vh_material_overview_slp layout, exposing a button, icons, nested containers, a
 * RecyclerView and several custom text views as typed fields. The inflate overloads inflate the
 * layout, optionally attach it, and call bind, which resolves twelve children in field order.
 * Either every one is found and the private constructor is called, or a NullPointerException names
 * the first one that is absent. The root is a RelativeLayout and is stored twice: rootLayout,
 * returned by getRoot, and the public rootView point to the same view.
 */
package com.talsazo.hrd.databinding;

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
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhMaterialOverviewSlpBinding implements ViewBinding {

  /**
   * Private copy of the root, returned by getRoot; it is the same view as the public rootView.
   */
  private final RelativeLayout rootLayout;

  public final ButtonCustom btnSeeMore;

  public final ImageView iconPen;

  public final ImageView iconQrcode;

  /**
   * A RelativeLayout, unlike the other layout fields, so the layout must declare layoutIconPen
   * with that class or bind throws ClassCastException.
   */
  public final RelativeLayout layoutIconPen;

  public final LinearLayout layoutOnboardWelcome;

  public final LinearLayout layoutParent;

  public final LinearLayout layoutQrcode;

  /**
   * Public alias of the root, filled by the same cast in bind as rootLayout.
   */
  public final RelativeLayout rootView;

  /**
   * Only the view is bound here; an adapter and layout manager must be set on it elsewhere before
   * it shows items.
   */
  public final RecyclerView rvItem;

  public final TextViewCustom tvChangeSession;

  public final TextViewCustom tvQrcode;

  public final TextViewCustom tvTitle;

  public final TextViewCustom tvTotalContent;

  public static VhMaterialOverviewSlpBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  public static VhMaterialOverviewSlpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attach set to false the inflater only uses parent for layout params; the view is added
    // by the step below when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.vh_material_overview_slp, parent, false);
    // addView is called on parent, so requesting an attach with a null parent fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  private VhMaterialOverviewSlpBinding(RelativeLayout rootLayout,
      ButtonCustom btnSeeMore, ImageView iconPen, ImageView iconQrcode,
      RelativeLayout layoutIconPen, LinearLayout layoutOnboardWelcome,
      LinearLayout layoutParent, LinearLayout layoutQrcode,
      RelativeLayout rootView, RecyclerView rvItem,
      TextViewCustom tvChangeSession, TextViewCustom tvQrcode,
      TextViewCustom tvTitle, TextViewCustom tvTotalContent) {
    this.rootLayout = rootLayout;
    this.btnSeeMore = btnSeeMore;
    this.iconPen = iconPen;
    this.iconQrcode = iconQrcode;
    this.layoutIconPen = layoutIconPen;
    this.layoutOnboardWelcome = layoutOnboardWelcome;
    this.layoutParent = layoutParent;
    this.layoutQrcode = layoutQrcode;
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.tvChangeSession = tvChangeSession;
    this.tvQrcode = tvQrcode;
    this.tvTitle = tvTitle;
    this.tvTotalContent = tvTotalContent;
  }

  /**
   * Checks twelve children from btnSeeMore to tvTotalContent and breaks out at the first missing
   * one, so the reported id is always the earliest absent view in that order.
   */
  public static VhMaterialOverviewSlpBinding bind(View rootView) {
    // The first child view that is not found leaves its id in "id" for the error message.
    int id;
    missingId: {
      id = ResourceIds.id.btnSeeMore;
      // The lookup result is cast to ButtonCustom on assignment; a view of another class under
      // btnSeeMore throws ClassCastException instead of being reported as missing.
      ButtonCustom btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = ResourceIds.id.iconPen;
      ImageView iconPen = ViewBindings.findChildViewById(rootView, id);
      if (iconPen == null) {
        break missingId;
      }

      id = ResourceIds.id.iconQrcode;
      ImageView iconQrcode = ViewBindings.findChildViewById(rootView, id);
      if (iconQrcode == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutIconPen;
      RelativeLayout layoutIconPen = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconPen == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutOnboardWelcome;
      LinearLayout layoutOnboardWelcome = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnboardWelcome == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutParent;
      LinearLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutQrcode;
      LinearLayout layoutQrcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrcode == null) {
        break missingId;
      }

      // The root is cast after layoutQrcode and before rvItem. A root that is not a RelativeLayout
      // throws ClassCastException here, before the remaining five views are checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvChangeSession;
      TextViewCustom tvChangeSession = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSession == null) {
        break missingId;
      }

      id = ResourceIds.id.tvQrcode;
      TextViewCustom tvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcode == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTotalContent;
      TextViewCustom tvTotalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalContent == null) {
        break missingId;
      }

      // Casting the root again gives rootLayout the same object that rootView_ already holds.
      return new VhMaterialOverviewSlpBinding((RelativeLayout) rootView, btnSeeMore, iconPen,
          iconQrcode, layoutIconPen, layoutOnboardWelcome, layoutParent, layoutQrcode, rootView_,
          rvItem, tvChangeSession, tvQrcode, tvTitle, tvTotalContent);
    }
    // Example: with btnSeeMore through layoutQrcode found but rvItem absent, id holds
    // ResourceIds.id.rvItem and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
