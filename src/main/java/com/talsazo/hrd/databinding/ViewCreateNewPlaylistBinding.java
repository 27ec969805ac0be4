/*
 * Binds the view_create_new_playlist layout, rooted in a LinearLayout, to three typed child views.
 * The inflate methods create the tree and pass its root to bind. bind looks the children up by id
 * and, if any is missing, throws naming the first id that is absent.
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

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewCreateNewPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a child by id, so it is a separate view inside the root, not the root itself.
   */
  @NonNull
  public final LinearLayout btnCreateNewPlaylist;

  /**
   * Field names drop the underscore of their ids. This field comes from
   * R.id.ic_BtnCreateNewPlaylist and tvBtnCreateNewPlaylist from R.id.tv_BtnCreateNewPlaylist, so
   * searching the code for the id alone will not find the field.
   */
  @NonNull
  public final ImageView icBtnCreateNewPlaylist;

  @NonNull
  public final TextViewCustom tvBtnCreateNewPlaylist;

  private ViewCreateNewPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCreateNewPlaylist, @NonNull ImageView icBtnCreateNewPlaylist,
      @NonNull TextViewCustom tvBtnCreateNewPlaylist) {
    this.rootView = rootView;
    this.btnCreateNewPlaylist = btnCreateNewPlaylist;
    this.icBtnCreateNewPlaylist = icBtnCreateNewPlaylist;
    this.tvBtnCreateNewPlaylist = tvBtnCreateNewPlaylist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateNewPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateNewPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root, which bind requires.
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.view_create_new_playlist, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateNewPlaylistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCreateNewPlaylist;
      LinearLayout btnCreateNewPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNewPlaylist == null) {
        break missingId;
      }

      id = R.id.ic_BtnCreateNewPlaylist;
      ImageView icBtnCreateNewPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (icBtnCreateNewPlaylist == null) {
        break missingId;
      }

      id = R.id.tv_BtnCreateNewPlaylist;
      TextViewCustom tvBtnCreateNewPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCreateNewPlaylist == null) {
        break missingId;
      }

      // All three lookups succeeded. A root that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new ViewCreateNewPlaylistBinding((LinearLayout) rootView, btnCreateNewPlaylist,
          icBtnCreateNewPlaylist, tvBtnCreateNewPlaylist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
