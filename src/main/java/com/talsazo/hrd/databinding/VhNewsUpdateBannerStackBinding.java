/*
 * Binds the banner stack layout, a root LinearLayout holding ten MaterialCardView slots and ten
 * ImageViews, exposed as numbered fields. inflate produces the tree and calls bind. bind looks up
 * all twenty children by ID, stopping at the first absent one, and builds the holder only when
 * every lookup succeeded. The root is exposed a second time as layoutStack. The banner holder
 * reaches this class through its own bind, passing the subtree found under its vhBannerStack ID,
 * so a failure here surfaces while the banner is being bound.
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

import com.talsazo.hrd.ResourceIds;
import com.google.android.material.card.MaterialCardView;

public final class VhNewsUpdateBannerStackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * img1 to img10 are stored in the same order as the lookups, with img10 placed right after img1.
   * The constructor's parameter list follows that order too, so positional arguments must match
   * it.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img10;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final ImageView img9;

  /**
   * The ten card fields layout1 to layout10 follow the same ordering as the images, with layout10
   * between layout1 and layout2.
   */
  @NonNull
  public final MaterialCardView layout1;

  @NonNull
  public final MaterialCardView layout10;

  @NonNull
  public final MaterialCardView layout2;

  @NonNull
  public final MaterialCardView layout3;

  @NonNull
  public final MaterialCardView layout4;

  @NonNull
  public final MaterialCardView layout5;

  @NonNull
  public final MaterialCardView layout6;

  @NonNull
  public final MaterialCardView layout7;

  @NonNull
  public final MaterialCardView layout8;

  @NonNull
  public final MaterialCardView layout9;

  /**
   * Refers to the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final LinearLayout layoutStack;

  @NonNull
  public static VhNewsUpdateBannerStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhNewsUpdateBannerStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other holders, the parent only informs layout params during inflation. Adding to
    // it happens below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_news_update_banner_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private VhNewsUpdateBannerStackBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img10, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img5, @NonNull ImageView img6,
      @NonNull ImageView img7, @NonNull ImageView img8, @NonNull ImageView img9,
      @NonNull MaterialCardView layout1, @NonNull MaterialCardView layout10,
      @NonNull MaterialCardView layout2, @NonNull MaterialCardView layout3,
      @NonNull MaterialCardView layout4, @NonNull MaterialCardView layout5,
      @NonNull MaterialCardView layout6, @NonNull MaterialCardView layout7,
      @NonNull MaterialCardView layout8, @NonNull MaterialCardView layout9,
      @NonNull LinearLayout layoutStack) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img10 = img10;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
    this.layout1 = layout1;
    this.layout10 = layout10;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.layout9 = layout9;
    this.layoutStack = layoutStack;
  }

  @NonNull
  public static VhNewsUpdateBannerStackBinding bind(@NonNull View rootView) {
    // id records the ID being looked up, so when a check breaks out of the labelled block the
    // message after it names that ID. Example: with img2 and layout5 both absent, the img2 check
    // runs first and is the one reported, and layout5 is never looked up.
    int id;
    missingId: {
      id = ResourceIds.id.img1;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // It returns null when the root is not a ViewGroup, in which case this first check already
      // fails.
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = ResourceIds.id.img10;
      ImageView img10 = ViewBindings.findChildViewById(rootView, id);
      if (img10 == null) {
        break missingId;
      }

      id = ResourceIds.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = ResourceIds.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = ResourceIds.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = ResourceIds.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = ResourceIds.id.img6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = ResourceIds.id.img7;
      ImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      id = ResourceIds.id.img8;
      ImageView img8 = ViewBindings.findChildViewById(rootView, id);
      if (img8 == null) {
        break missingId;
      }

      id = ResourceIds.id.img9;
      ImageView img9 = ViewBindings.findChildViewById(rootView, id);
      if (img9 == null) {
        break missingId;
      }

      // Cards are checked after all ten images, so a layout missing both an image and a card
      // reports the image.
      id = ResourceIds.id.layout1;
      MaterialCardView layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = ResourceIds.id.layout10;
      MaterialCardView layout10 = ViewBindings.findChildViewById(rootView, id);
      if (layout10 == null) {
        break missingId;
      }

      id = ResourceIds.id.layout2;
      MaterialCardView layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = ResourceIds.id.layout3;
      MaterialCardView layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = ResourceIds.id.layout4;
      MaterialCardView layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = ResourceIds.id.layout5;
      MaterialCardView layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = ResourceIds.id.layout6;
      MaterialCardView layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = ResourceIds.id.layout7;
      MaterialCardView layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }

      id = ResourceIds.id.layout8;
      MaterialCardView layout8 = ViewBindings.findChildViewById(rootView, id);
      if (layout8 == null) {
        break missingId;
      }

      id = ResourceIds.id.layout9;
      MaterialCardView layout9 = ViewBindings.findChildViewById(rootView, id);
      if (layout9 == null) {
        break missingId;
      }

      // The stack layout is the root view itself.
      LinearLayout layoutStack = (LinearLayout) rootView;

      // Both the root field and layoutStack come from casting rootView to LinearLayout. That cast
      // throws ClassCastException for another root type, but only after all twenty lookups have
      // passed.
      return new VhNewsUpdateBannerStackBinding((LinearLayout) rootView, img1, img10, img2, img3, img4,
          img5, img6, img7, img8, img9, layout1, layout10, layout2, layout3, layout4, layout5,
          layout6, layout7, layout8, layout9, layoutStack);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
