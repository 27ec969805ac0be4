/*
 * Binds the news update list item layout, a root LinearLayout with an unread marker, five images,
 * a RelativeLayout and three text views for amount, date and name. inflate builds the tree and
 * passes it to bind. bind fetches the ten children by ID in a fixed order and constructs the
 * holder only when all are found, so every public field is non-null. The first absent ID stops the
 * lookups and is reported in a NullPointerException.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhNewsUpdateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class under this ID binds without a ClassCastException.
   */
  @NonNull
  public final View iconNotRead;

  @NonNull
  public final ImageView imgNewsUpdate1;

  @NonNull
  public final ImageView imgNewsUpdate2;

  @NonNull
  public final ImageView imgNewsUpdate3;

  @NonNull
  public final ImageView imgNewsUpdate4;

  @NonNull
  public final ImageView imgNewsUpdate5;

  /**
   * Found by its own ID, separately from imgNewsUpdate5; bind does not check whether one contains
   * the other.
   */
  @NonNull
  public final RelativeLayout layouImgNewsUpdate5;

  @NonNull
  public final TextViewCustom tvAmount;

  @NonNull
  public final TextViewCustom tvDate;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public static VhNewsUpdateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhNewsUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root. Attaching happens
    // only through addView below, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_news_update_item, parent, false);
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

  /**
   * Private, so holders only come from bind. The arguments follow the field order, iconNotRead
   * first and tvName last, matching the lookup order in bind.
   */
  private VhNewsUpdateItemBinding(@NonNull LinearLayout rootView, @NonNull View iconNotRead,
      @NonNull ImageView imgNewsUpdate1, @NonNull ImageView imgNewsUpdate2,
      @NonNull ImageView imgNewsUpdate3, @NonNull ImageView imgNewsUpdate4,
      @NonNull ImageView imgNewsUpdate5, @NonNull RelativeLayout layouImgNewsUpdate5,
      @NonNull TextViewCustom tvAmount, @NonNull TextViewCustom tvDate,
      @NonNull TextViewCustom tvName) {
    this.rootView = rootView;
    this.iconNotRead = iconNotRead;
    this.imgNewsUpdate1 = imgNewsUpdate1;
    this.imgNewsUpdate2 = imgNewsUpdate2;
    this.imgNewsUpdate3 = imgNewsUpdate3;
    this.imgNewsUpdate4 = imgNewsUpdate4;
    this.imgNewsUpdate5 = imgNewsUpdate5;
    this.layouImgNewsUpdate5 = layouImgNewsUpdate5;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @NonNull
  public static VhNewsUpdateItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so when a null check breaks out of this block the
    // code below names exactly that view. Example: a layout lacking tvAmount passes the first
    // seven checks and breaks at tvAmount. The message then names tvAmount, and tvDate and tvName
    // are never looked up.
    missingId: {
      id = ResourceIds.id.iconNotRead;
      // A plain View here, unlike the other lookups, so only absence of the ID can fail.
      View iconNotRead = ViewBindings.findChildViewById(rootView, id);
      if (iconNotRead == null) {
        break missingId;
      }

      id = ResourceIds.id.imgNewsUpdate1;
      // Typed as ImageView, this and the following typed lookups throw ClassCastException, rather
      // than the missing-view exception, when the ID belongs to a view of another class.
      ImageView imgNewsUpdate1 = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsUpdate1 == null) {
        break missingId;
      }

      id = ResourceIds.id.imgNewsUpdate2;
      ImageView imgNewsUpdate2 = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsUpdate2 == null) {
        break missingId;
      }

      id = ResourceIds.id.imgNewsUpdate3;
      ImageView imgNewsUpdate3 = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsUpdate3 == null) {
        break missingId;
      }

      id = ResourceIds.id.imgNewsUpdate4;
      ImageView imgNewsUpdate4 = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsUpdate4 == null) {
        break missingId;
      }

      id = ResourceIds.id.imgNewsUpdate5;
      ImageView imgNewsUpdate5 = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsUpdate5 == null) {
        break missingId;
      }

      id = ResourceIds.id.layouImgNewsUpdate5;
      RelativeLayout layouImgNewsUpdate5 = ViewBindings.findChildViewById(rootView, id);
      if (layouImgNewsUpdate5 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAmount;
      TextViewCustom tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, after all ten lookups have succeeded.
      return new VhNewsUpdateItemBinding((LinearLayout) rootView, iconNotRead, imgNewsUpdate1,
          imgNewsUpdate2, imgNewsUpdate3, imgNewsUpdate4, imgNewsUpdate5, layouImgNewsUpdate5,
          tvAmount, tvDate, tvName);
    }
    // getResourceName turns the numeric ID into its package-qualified name for the message, so the
    // failure is readable without the ID table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
