/*
 * Binds the view_banner_session layout under a FrameLayout root, holding typed references to its
 * image views, row containers, custom text views and a nested binding for an included layout. The
 * inflate methods build the tree and pass the root to bind. bind looks up twenty ids in a fixed
 * order and takes layoutCard from the root itself. It then hands the included view to
 * ViewImageSessionMaterialBinding.bind. If any id is absent, it throws, naming the first one
 * missing. Every field is final, so a new tree needs a new binding.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewBannerSessionBinding implements ViewBinding {
  /**
   * Root view of the layout. It is stored again as layoutCard, so both fields refer to the same
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconLocation;

  @NonNull
  public final ImageView imgCheckin;

  @NonNull
  public final ImageView imgCheckout;

  @NonNull
  public final ImageView imgLiveLogo;

  @NonNull
  public final ImageView imgQRcode;

  @NonNull
  public final ImageView imgType;

  /**
   * Same object as rootView: bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final FrameLayout layoutCard;

  @NonNull
  public final LinearLayout layoutCheckin;

  @NonNull
  public final LinearLayout layoutCheckout;

  @NonNull
  public final LinearLayout layoutEtc;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutQrcode;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final TextViewCustom tvCheckIn;

  @NonNull
  public final TextViewCustom tvCheckout;

  @NonNull
  public final TextViewCustom tvInstructor;

  @NonNull
  public final TextViewCustom tvLocation;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvTime;

  @NonNull
  public final TextViewCustom tvType;

  /**
   * Holds the binding that ViewImageSessionMaterialBinding.bind built from the included view, not
   * the raw view itself.
   */
  @NonNull
  public final ViewImageSessionMaterialBinding viewImageSessionMaterial;

  /**
   * Private, so instances come only from bind, which supplies each argument after checking it is
   * non-null.
   */
  private ViewBannerSessionBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconLocation,
      @NonNull ImageView imgCheckin, @NonNull ImageView imgCheckout, @NonNull ImageView imgLiveLogo,
      @NonNull ImageView imgQRcode, @NonNull ImageView imgType, @NonNull FrameLayout layoutCard,
      @NonNull LinearLayout layoutCheckin, @NonNull LinearLayout layoutCheckout,
      @NonNull LinearLayout layoutEtc, @NonNull LinearLayout layoutItem,
      @NonNull LinearLayout layoutLocation, @NonNull LinearLayout layoutQrcode,
      @NonNull LinearLayout layoutType, @NonNull TextViewCustom tvCheckIn,
      @NonNull TextViewCustom tvCheckout, @NonNull TextViewCustom tvInstructor,
      @NonNull TextViewCustom tvLocation, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvTime, @NonNull TextViewCustom tvType,
      @NonNull ViewImageSessionMaterialBinding viewImageSessionMaterial) {
    this.rootView = rootView;
    this.iconLocation = iconLocation;
    this.imgCheckin = imgCheckin;
    this.imgCheckout = imgCheckout;
    this.imgLiveLogo = imgLiveLogo;
    this.imgQRcode = imgQRcode;
    this.imgType = imgType;
    this.layoutCard = layoutCard;
    this.layoutCheckin = layoutCheckin;
    this.layoutCheckout = layoutCheckout;
    this.layoutEtc = layoutEtc;
    this.layoutItem = layoutItem;
    this.layoutLocation = layoutLocation;
    this.layoutQrcode = layoutQrcode;
    this.layoutType = layoutType;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckout = tvCheckout;
    this.tvInstructor = tvInstructor;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.viewImageSessionMaterial = viewImageSessionMaterial;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout params from a parent.
   * The caller must add getRoot to a container itself.
   */
  @NonNull
  public static ViewBannerSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off and then calls addView only when attachToParent is true, so a
   * true flag with a null parent fails there. The parent is still passed so that the root's layout
   * params are built for it.
   */
  @NonNull
  public static ViewBannerSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_banner_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides the message. The ids run from iconLocation through tvType and then
   * viewImageSessionMaterial, so if both imgType and tvName are absent, only imgType is reported.
   */
  @NonNull
  public static ViewBannerSessionBinding bind(@NonNull View rootView) {
    // Ids are checked in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = ResourceIds.id.iconLocation;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      id = ResourceIds.id.imgCheckin;
      ImageView imgCheckin = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckin == null) {
        break missingId;
      }

      id = ResourceIds.id.imgCheckout;
      ImageView imgCheckout = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckout == null) {
        break missingId;
      }

      id = ResourceIds.id.imgLiveLogo;
      ImageView imgLiveLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveLogo == null) {
        break missingId;
      }

      id = ResourceIds.id.imgQRcode;
      ImageView imgQRcode = ViewBindings.findChildViewById(rootView, id);
      if (imgQRcode == null) {
        break missingId;
      }

      id = ResourceIds.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      // No lookup is made for layoutCard because it is the root itself. It can therefore never be
      // the reported missing id, and id keeps the imgType value until the next assignment.
      FrameLayout layoutCard = (FrameLayout) rootView;

      id = ResourceIds.id.layoutCheckin;
      LinearLayout layoutCheckin = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckin == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCheckout;
      LinearLayout layoutCheckout = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckout == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutEtc;
      LinearLayout layoutEtc = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtc == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutItem;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutLocation;
      LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutQrcode;
      LinearLayout layoutQrcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrcode == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutType;
      LinearLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCheckIn;
      TextViewCustom tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCheckout;
      TextViewCustom tvCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckout == null) {
        break missingId;
      }

      id = ResourceIds.id.tvInstructor;
      TextViewCustom tvInstructor = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructor == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLocation;
      TextViewCustom tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTime;
      TextViewCustom tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ResourceIds.id.tvType;
      TextViewCustom tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The included layout is found as a plain View, because its inner views are looked up by its
      // own binding class.
      id = ResourceIds.id.viewImageSessionMaterial;
      View viewImageSessionMaterial = ViewBindings.findChildViewById(rootView, id);
      if (viewImageSessionMaterial == null) {
        break missingId;
      }
      // Called only once every other id here has been found, so the nested layout is bound last.
      ViewImageSessionMaterialBinding binding_viewImageSessionMaterial = ViewImageSessionMaterialBinding.bind(viewImageSessionMaterial);

      // The root is cast here and once above for layoutCard; both casts yield the same object.
      return new ViewBannerSessionBinding((FrameLayout) rootView, iconLocation, imgCheckin,
          imgCheckout, imgLiveLogo, imgQRcode, imgType, layoutCard, layoutCheckin, layoutCheckout,
          layoutEtc, layoutItem, layoutLocation, layoutQrcode, layoutType, tvCheckIn, tvCheckout,
          tvInstructor, tvLocation, tvName, tvTime, tvType, binding_viewImageSessionMaterial);
    }
    // Reached only through a break, with id holding the last value assigned. getResourceName turns
    // that number into a package:type/name string, ending in id/tvTime when tvTime is the first
    // absent view, for example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
