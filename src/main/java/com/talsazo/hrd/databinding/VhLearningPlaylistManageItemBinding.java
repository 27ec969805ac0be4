/*
 * Wraps the vh_learning_playlist_manage_item layout, whose ConstraintLayout root holds three image
 * views and four custom text views, in an object with one typed field per child. The inflate
 * methods inflate the layout and pass its root to bind. bind checks the seven children by id in a
 * fixed order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first one absent.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhLearningPlaylistManageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgContentType;

  @NonNull
  public final ImageView imgDrag;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextViewCustom tvContentType;

  @NonNull
  public final TextViewCustom tvDateTimeExpire;

  @NonNull
  public final TextViewCustom tvInfoLayout;

  @NonNull
  public final TextViewCustom tvNameChild;

  /**
   * Only bind calls this, passing views it has already found, so none of the seven fields is null.
   */
  private VhLearningPlaylistManageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgContentType, @NonNull ImageView imgDrag, @NonNull ImageView imgMore,
      @NonNull TextViewCustom tvContentType, @NonNull TextViewCustom tvDateTimeExpire,
      @NonNull TextViewCustom tvInfoLayout, @NonNull TextViewCustom tvNameChild) {
    this.rootView = rootView;
    this.imgContentType = imgContentType;
    this.imgDrag = imgDrag;
    this.imgMore = imgMore;
    this.tvContentType = tvContentType;
    this.tvDateTimeExpire = tvDateTimeExpire;
    this.tvInfoLayout = tvInfoLayout;
    this.tvNameChild = tvNameChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhLearningPlaylistManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhLearningPlaylistManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the inflated layout. A true attachToParent adds it
    // to parent afterwards and needs parent to be non-null.
    View root = inflater.inflate(ResourceIds.layout.vh_learning_playlist_manage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhLearningPlaylistManageItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. A break leaves it at the first child that came back
    // null, and later children are not searched.
    missingId: {
      id = ResourceIds.id.imgContentType;
      ImageView imgContentType = ViewBindings.findChildViewById(rootView, id);
      if (imgContentType == null) {
        break missingId;
      }

      id = ResourceIds.id.imgDrag;
      ImageView imgDrag = ViewBindings.findChildViewById(rootView, id);
      if (imgDrag == null) {
        break missingId;
      }

      id = ResourceIds.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentType;
      TextViewCustom tvContentType = ViewBindings.findChildViewById(rootView, id);
      if (tvContentType == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDateTimeExpire;
      TextViewCustom tvDateTimeExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeExpire == null) {
        break missingId;
      }

      id = ResourceIds.id.tvInfoLayout;
      TextViewCustom tvInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNameChild;
      TextViewCustom tvNameChild = ViewBindings.findChildViewById(rootView, id);
      if (tvNameChild == null) {
        break missingId;
      }

      // The root view is cast rather than looked up, so the layout's top element must be a
      // ConstraintLayout or this throws ClassCastException.
      return new VhLearningPlaylistManageItemBinding((ConstraintLayout) rootView, imgContentType,
          imgDrag, imgMore, tvContentType, tvDateTimeExpire, tvInfoLayout, tvNameChild);
    }
    // The message reports the full resource name of that child, for instance the name of
    // tvNameChild when only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
