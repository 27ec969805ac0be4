/*
 * Wraps the banner item layout in typed fields: a CardView root holding an image and two custom
 * text views. Both inflate overloads end in bind, which looks up each required child by id. It
 * either returns a filled binding or throws, naming the first missing view.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogBannerItemBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView imgBanner;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  public final CardView layoutCard;

  public final TextViewCustom tvDate;

  public final TextViewCustom tvTitle;

  public static DialogBannerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogBannerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the new view itself; with true it would
    // return the parent, and bind would inspect the wrong view.
    View root = inflater.inflate(ResourceIds.layout.dialog_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  private DialogBannerItemBinding(CardView rootView, ImageView imgBanner,
      CardView layoutCard, TextViewCustom tvDate,
      TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.layoutCard = layoutCard;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  public static DialogBannerItemBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ResourceIds.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      // If the layout root is not a CardView, this throws ClassCastException before tvDate is
      // checked.
      CardView layoutCard = (CardView) rootView;

      id = ResourceIds.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBannerItemBinding((CardView) rootView, imgBanner, layoutCard, tvDate, tvTitle
      );
    }
    // If tvDate is absent, id still holds ResourceIds.id.tvDate, and the message ends with its
    // name in the package:id/tvDate form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
