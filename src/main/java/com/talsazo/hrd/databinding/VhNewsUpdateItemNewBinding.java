/*
 * Binds a card layout like the first news item, but it also exposes layoutCard, which is the root
 * card itself rather than a child. inflate builds the view and passes it to bind, which checks
 * five children by ID in a fixed order. bind throws on the first one missing, and otherwise stores
 * all references through the private constructor. getRoot and layoutCard therefore return the same
 * view.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhNewsUpdateItemNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextViewCustom iconNotRead;

  @NonNull
  public final ImageView imgItem;

  /**
   * This is the same object as rootView: bind fills it with the cast root instead of a child
   * lookup.
   */
  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final TextViewCustom tvDate;

  @NonNull
  public final TextViewCustom tvDesc;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public static VhNewsUpdateItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhNewsUpdateItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_news_update_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private VhNewsUpdateItemNewBinding(@NonNull CardView rootView,
      @NonNull TextViewCustom iconNotRead, @NonNull ImageView imgItem,
      @NonNull CardView layoutCard, @NonNull TextViewCustom tvDate, @NonNull TextViewCustom tvDesc,
      @NonNull TextViewCustom tvName) {
    this.rootView = rootView;
    this.iconNotRead = iconNotRead;
    this.imgItem = imgItem;
    this.layoutCard = layoutCard;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static VhNewsUpdateItemNewBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's ID, which the exception
    // message then turns into a name.
    missingId: {
      id = ResourceIds.id.iconNotRead;
      TextViewCustom iconNotRead = ViewBindings.findChildViewById(rootView, id);
      if (iconNotRead == null) {
        break missingId;
      }

      id = ResourceIds.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a CardView throws ClassCastException
      // here, before tvDate, tvDesc and tvName are checked.
      CardView layoutCard = (CardView) rootView;

      id = ResourceIds.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDesc;
      TextViewCustom tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new VhNewsUpdateItemNewBinding((CardView) rootView, iconNotRead, imgItem, layoutCard,
          tvDate, tvDesc, tvName);
    }
    // getResourceName gives a "package:id/name" string; for example, it ends in id/tvDesc when
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
