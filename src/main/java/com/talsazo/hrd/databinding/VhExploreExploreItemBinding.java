/*
 * Binds the explore item layout, whose root is a CardView that is also exposed as layoutCard. The
 * inflate overloads create the tree and pass the root to bind, which finds the background image
 * and two text views by ID and otherwise throws, naming the missing one.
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

public final class VhExploreExploreItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final TextViewCustom tvBrowseby;

  @NonNull
  public final TextViewCustom tvExploreName;

  private VhExploreExploreItemBinding(@NonNull CardView rootView, @NonNull ImageView imgBackground,
      @NonNull CardView layoutCard, @NonNull TextViewCustom tvBrowseby,
      @NonNull TextViewCustom tvExploreName) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.layoutCard = layoutCard;
    this.tvBrowseby = tvBrowseby;
    this.tvExploreName = tvExploreName;
  }

  /**
   * Returns CardView rather than View, narrowing the ViewBinding signature so callers get card
   * methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VhExploreExploreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhExploreExploreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent, if given, only shapes the root's layout params, and
    // attaching happens in the next step.
    View root = inflater.inflate(ResourceIds.layout.vh_explore_explore_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhExploreExploreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      // layoutCard is the root cast to CardView, not a looked-up child, so it can never be
      // missing. The cast throws ClassCastException if bind receives a root of another type.
      CardView layoutCard = (CardView) rootView;

      id = ResourceIds.id.tvBrowseby;
      TextViewCustom tvBrowseby = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseby == null) {
        break missingId;
      }

      id = ResourceIds.id.tvExploreName;
      TextViewCustom tvExploreName = ViewBindings.findChildViewById(rootView, id);
      if (tvExploreName == null) {
        break missingId;
      }

      return new VhExploreExploreItemBinding((CardView) rootView, imgBackground, layoutCard,
          tvBrowseby, tvExploreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
