/*
 * Binds a linear layout that pairs a title text with a nested RecyclerView, giving callers typed
 * access to both. inflate creates the view and passes it to bind. bind finds rvItem, then tvTitle,
 * and builds the binding only when both exist, so neither field is ever null.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhNewsUpdateItemPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public static VhNewsUpdateItemPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhNewsUpdateItemPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    View root = inflater.inflate(ResourceIds.layout.vh_news_update_item_pin, parent, false);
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

  private VhNewsUpdateItemPinBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvItem,
      @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VhNewsUpdateItemPinBinding bind(@NonNull View rootView) {
    // If rvItem is missing, id still holds its ID and the throw names it. tvTitle is looked up
    // only after rvItem is found.
    int id;
    missingId: {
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

      return new VhNewsUpdateItemPinBinding((LinearLayout) rootView, rvItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
