/*
 * Binds the playlist collaborator row with plain view lookups instead of data binding: two
 * circular images and two text views for name and career under a ConstraintLayout root. Both
 * inflate overloads lead into bind, which finds each child by id and builds the binding only when
 * all four exist. A missing view stops the lookup at once with a NullPointerException that names
 * that view's resource.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPlaylistCollaboratorsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgBackground;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final TextViewCustom tvCareer;

  @NonNull
  public final TextViewCustom tvName;

  private ItemPlaylistCollaboratorsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgBackground, @NonNull CircleImageView imgUser,
      @NonNull TextViewCustom tvCareer, @NonNull TextViewCustom tvName) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgUser = imgUser;
    this.tvCareer = tvCareer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistCollaboratorsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistCollaboratorsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.item_playlist_collaborators_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistCollaboratorsDetailBinding bind(@NonNull View rootView) {
     int id;
    // Each lookup stores its id before searching, so breaking out of the block leaves id set to
    // the first view that was not found.
    missingId: {
      id = ResourceIds.id.imgBackground;
      CircleImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = ResourceIds.id.imgUser;
      CircleImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCareer;
      TextViewCustom tvCareer = ViewBindings.findChildViewById(rootView, id);
      if (tvCareer == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type fails this cast.
      return new ItemPlaylistCollaboratorsDetailBinding((ConstraintLayout) rootView, imgBackground,
          imgUser, tvCareer, tvName);
    }
    // For example, if tvCareer is absent, id still holds its id and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
