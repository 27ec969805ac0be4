/*
 * Binds view_playlist_collaborator_title: a LinearLayout root containing a nested LinearLayout,
 * layoutRole, and a TextViewCustom, tvRoleHeader. inflate builds the tree and passes it to bind.
 * bind finds layoutRole first and tvRoleHeader second, and returns a binding only when both exist.
 * If either is absent it throws a NullPointerException whose message carries the resource name of
 * the first id not found.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewPlaylistCollaboratorTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRole;

  @NonNull
  public final TextViewCustom tvRoleHeader;

  @NonNull
  public static ViewPlaylistCollaboratorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation; the root is attached only through addView,
   * and only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ViewPlaylistCollaboratorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_playlist_collaborator_title, parent, false);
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
   * The constructor is private and its only caller is bind, so every field is set once from views
   * that were already found.
   */
  private ViewPlaylistCollaboratorTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRole, @NonNull TextViewCustom tvRoleHeader) {
    this.rootView = rootView;
    this.layoutRole = layoutRole;
    this.tvRoleHeader = tvRoleHeader;
  }

  @NonNull
  public static ViewPlaylistCollaboratorTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.layoutRole;
      // findChildViewById searches only below the root, so layoutRole is a separate LinearLayout
      // from rootView even though both have the same type.
      LinearLayout layoutRole = ViewBindings.findChildViewById(rootView, id);
      if (layoutRole == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRoleHeader;
      TextViewCustom tvRoleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleHeader == null) {
        break missingId;
      }

      return new ViewPlaylistCollaboratorTitleBinding((LinearLayout) rootView, layoutRole,
          tvRoleHeader);
    }
    // For example, if layoutRole is found but tvRoleHeader is not, id holds tvRoleHeader's value
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
