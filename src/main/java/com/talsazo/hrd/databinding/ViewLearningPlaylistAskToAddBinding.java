/*
 * Binds the ask-to-add playlist layout: a search icon, a RecyclerView for items, an EmptyView held
 * as loadingView, a no-content group with its text, and text views for a name and a total count.
 * The constructor only stores references. inflate creates the RelativeLayout tree, and bind
 * resolves all seven children, so a binding exists only when every one of them was found.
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
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.santalu.emptyview.EmptyView;

public final class ViewLearningPlaylistAskToAddBinding implements ViewBinding {
  /**
   * Root is a RelativeLayout; bind casts the incoming view only after all seven lookups succeed,
   * so a root of another type throws ClassCastException at that point.
   */
  private final RelativeLayout rootView;

  public final ImageView imgSearch;

  public final LinearLayout layoutNoContent;

  public final EmptyView loadingView;

  public final RecyclerView rvItemAskToAddItem;

  public final TextViewCustom tvNameAsktoAdd;

  public final TextViewCustom tvNoContent;

  public final TextViewCustom tvTotalContents;

  private ViewLearningPlaylistAskToAddBinding(RelativeLayout rootView,
      ImageView imgSearch, LinearLayout layoutNoContent,
      EmptyView loadingView, RecyclerView rvItemAskToAddItem,
      TextViewCustom tvNameAsktoAdd, TextViewCustom tvNoContent,
      TextViewCustom tvTotalContents) {
    this.rootView = rootView;
    this.imgSearch = imgSearch;
    this.layoutNoContent = layoutNoContent;
    this.loadingView = loadingView;
    this.rvItemAskToAddItem = rvItemAskToAddItem;
    this.tvNameAsktoAdd = tvNameAsktoAdd;
    this.tvNoContent = tvNoContent;
    this.tvTotalContents = tvTotalContents;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewLearningPlaylistAskToAddBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewLearningPlaylistAskToAddBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters for the RelativeLayout root; addView
    // below runs only if attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(ResourceIds.layout.view_learning_playlist_ask_to_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewLearningPlaylistAskToAddBinding bind(View rootView) {
    int id;
    missingId: {
      // The seven lookups run in declaration order and stop at the first miss. For example, a
      // layout lacking rvItemAskToAddItem fails after imgSearch, layoutNoContent and loadingView
      // are found, and tvNameAsktoAdd onward are never searched.
      id = ResourceIds.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutNoContent;
      LinearLayout layoutNoContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoContent == null) {
        break missingId;
      }

      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItemAskToAddItem;
      RecyclerView rvItemAskToAddItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItemAskToAddItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNameAsktoAdd;
      TextViewCustom tvNameAsktoAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAsktoAdd == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNoContent;
      TextViewCustom tvNoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoContent == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTotalContents;
      TextViewCustom tvTotalContents = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalContents == null) {
        break missingId;
      }

      // Every reference passed here was checked non-null above, so all public fields of the result
      // are set.
      return new ViewLearningPlaylistAskToAddBinding((RelativeLayout) rootView, imgSearch,
          layoutNoContent, loadingView, rvItemAskToAddItem, tvNameAsktoAdd, tvNoContent,
          tvTotalContents);
    }
    // The message uses the id from the last assignment before the break, which is the first view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
