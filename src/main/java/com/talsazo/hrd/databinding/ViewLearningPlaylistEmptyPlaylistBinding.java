/*
 * Gives typed access to the four children of the view_learning_playlist_empty_playlist layout,
 * whose root is a LinearLayout. It can be inflated on its own through the inflate overloads, and
 * ViewLearningPlaylistCurriculumBinding.bind also calls its bind on the included emptyView, so a
 * child absent here makes that outer bind fail too. bind throws a NullPointerException naming the
 * first absent child.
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
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewLearningPlaylistEmptyPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name starts with a capital B because it mirrors the resource id BtnAddNewPlaylist as
   * written.
   */
  @NonNull
  public final LinearLayout BtnAddNewPlaylist;

  @NonNull
  public final ImageView icBtnAddNewPlaylist;

  @NonNull
  public final TextViewCustom tvBtnAddNewPlaylist;

  @NonNull
  public final TextViewCustom tvDescriptionAddPlaylist;

  @NonNull
  public static ViewLearningPlaylistEmptyPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLearningPlaylistEmptyPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root, not the parent, reaches bind; addView below
    // does the attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.view_learning_playlist_empty_playlist, parent, false);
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

  private ViewLearningPlaylistEmptyPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout BtnAddNewPlaylist, @NonNull ImageView icBtnAddNewPlaylist,
      @NonNull TextViewCustom tvBtnAddNewPlaylist,
      @NonNull TextViewCustom tvDescriptionAddPlaylist) {
    this.rootView = rootView;
    this.BtnAddNewPlaylist = BtnAddNewPlaylist;
    this.icBtnAddNewPlaylist = icBtnAddNewPlaylist;
    this.tvBtnAddNewPlaylist = tvBtnAddNewPlaylist;
    this.tvDescriptionAddPlaylist = tvDescriptionAddPlaylist;
  }

  @NonNull
  public static ViewLearningPlaylistEmptyPlaylistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ResourceIds.id.BtnAddNewPlaylist;
      LinearLayout BtnAddNewPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (BtnAddNewPlaylist == null) {
        break missingId;
      }

      // The ids ic_BtnAddNewPlaylist and tv_BtnAddNewPlaylist carry underscores that the field
      // names drop.
      id = ResourceIds.id.ic_BtnAddNewPlaylist;
      ImageView icBtnAddNewPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (icBtnAddNewPlaylist == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_BtnAddNewPlaylist;
      TextViewCustom tvBtnAddNewPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAddNewPlaylist == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDescriptionAddPlaylist;
      TextViewCustom tvDescriptionAddPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionAddPlaylist == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, including when the root is the emptyView include
      // found by the curriculum binding.
      return new ViewLearningPlaylistEmptyPlaylistBinding((LinearLayout) rootView,
          BtnAddNewPlaylist, icBtnAddNewPlaylist, tvBtnAddNewPlaylist, tvDescriptionAddPlaylist);
    }
    // For example, if tvDescriptionAddPlaylist alone is absent, the first three lookups succeeded
    // and id still holds its id when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
