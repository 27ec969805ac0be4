/*
 * Holds typed references to the eight child views of the playlist recommendation layout, whose
 * root is a RelativeLayout. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated tree to bind. Both routes end in bind, which looks up each
 * child by id in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. Only a fully resolved set of views reaches the private constructor, so every public field
 * is non-null afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.santalu.emptyview.EmptyView;

public final class ViewLearningPlaylistRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewCustom btnAcceptAll;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutNoContent;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final RecyclerView rvItemRecommendItem;

  @NonNull
  public final TextViewCustom tvNameRecommend;

  @NonNull
  public final TextViewCustom tvNoContent;

  @NonNull
  public static ViewLearningPlaylistRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the returned root is detached and its layout attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLearningPlaylistRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here because attaching goes through addView below. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.view_learning_playlist_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLearningPlaylistRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is updated before each one, so a break jumps to the throw
    // with id naming the first absent view, and later views are never looked up. If btnAcceptAll
    // and tvNoContent were both missing, the message would name only btnAcceptAll.
    missingId: {
      id = ResourceIds.id.btnAcceptAll;
      TextViewCustom btnAcceptAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptAll == null) {
        break missingId;
      }

      id = ResourceIds.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutNoContent;
      LinearLayout layoutNoContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoContent == null) {
        break missingId;
      }

      id = ResourceIds.id.loadingView;
      // The lookup searches only beneath this rootView, so sharing the loadingView id name with
      // the curriculum layout causes no clash.
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItemRecommendItem;
      RecyclerView rvItemRecommendItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItemRecommendItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNameRecommend;
      TextViewCustom tvNameRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRecommend == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNoContent;
      TextViewCustom tvNoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoContent == null) {
        break missingId;
      }

      // The constructor's parameters match these arguments one to one. Reordering one side without
      // the other would silently swap views of the same type, such as the three TextViewCustom
      // fields.
      return new ViewLearningPlaylistRecommendBinding((RelativeLayout) rootView, btnAcceptAll,
          imgSearch, layoutBottom, layoutNoContent, loadingView, rvItemRecommendItem, tvNameRecommend,
          tvNoContent);
    }
    // getResourceName produces the readable resource name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ViewLearningPlaylistRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustom btnAcceptAll, @NonNull ImageView imgSearch,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutNoContent,
      @NonNull EmptyView loadingView, @NonNull RecyclerView rvItemRecommendItem,
      @NonNull TextViewCustom tvNameRecommend, @NonNull TextViewCustom tvNoContent) {
    this.rootView = rootView;
    this.btnAcceptAll = btnAcceptAll;
    this.imgSearch = imgSearch;
    this.layoutBottom = layoutBottom;
    this.layoutNoContent = layoutNoContent;
    this.loadingView = loadingView;
    this.rvItemRecommendItem = rvItemRecommendItem;
    this.tvNameRecommend = tvNameRecommend;
    this.tvNoContent = tvNoContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
