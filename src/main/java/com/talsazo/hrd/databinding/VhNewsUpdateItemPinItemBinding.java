/*
 * Binds a pinned-item card with an image, a date text and a name text, and also exposes the root
 * card as layoutCard. inflate creates the view and passes it to bind, which resolves imgItemPin,
 * tvDate and tvName in that order. bind throws on the first missing one, so a returned binding
 * always holds all four references.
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

public final class VhNewsUpdateItemPinItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgItemPin;

  /**
   * This refers to the root card itself, so layoutCard and getRoot return the same view.
   */
  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final TextViewCustom tvDate;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public static VhNewsUpdateItemPinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhNewsUpdateItemPinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching is done afterwards by addView, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.vh_news_update_item_pin_item, parent, false);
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

  private VhNewsUpdateItemPinItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imgItemPin, @NonNull CardView layoutCard, @NonNull TextViewCustom tvDate,
      @NonNull TextViewCustom tvName) {
    this.rootView = rootView;
    this.imgItemPin = imgItemPin;
    this.layoutCard = layoutCard;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @NonNull
  public static VhNewsUpdateItemPinItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.imgItemPin;
      ImageView imgItemPin = ViewBindings.findChildViewById(rootView, id);
      if (imgItemPin == null) {
        break missingId;
      }

      // Casting here, after imgItemPin is found, means a non-CardView root throws
      // ClassCastException before tvDate and tvName are looked up.
      CardView layoutCard = (CardView) rootView;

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

      return new VhNewsUpdateItemPinItemBinding((CardView) rootView, imgItemPin, layoutCard, tvDate,
          tvName);
    }
    // This is reached only through a break, and id then holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
