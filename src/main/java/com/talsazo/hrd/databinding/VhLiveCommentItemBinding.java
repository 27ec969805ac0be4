/*
 * Binds the vh_live_comment_item layout so that callers reach its delete button, circular profile
 * image and three custom text views through typed fields instead of repeated id lookups. Both
 * inflate overloads inflate the layout, add it to the parent when asked, and pass the root to
 * bind. bind resolves every child and either builds the binding through the private constructor or
 * throws, so no instance is ever created with a null field.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VhLiveCommentItemBinding implements ViewBinding {

  /**
   * Same object as the view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  private final LinearLayout rootView;

  public final ImageView btnDelete;

  public final CircleImageView imgProfile;

  public final TextViewCustom tvCommentTime;

  public final TextViewCustom tvMessage;

  public final TextViewCustom tvName;

  public static VhLiveCommentItemBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  public static VhLiveCommentItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false still lets the inflater take layout params from parent
    // when one is given; the view is only added to it in the step below.
    View root = inflater.inflate(ResourceIds.layout.vh_live_comment_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private VhLiveCommentItemBinding(LinearLayout rootView, ImageView btnDelete,
      CircleImageView imgProfile, TextViewCustom tvCommentTime,
      TextViewCustom tvMessage, TextViewCustom tvName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imgProfile = imgProfile;
    this.tvCommentTime = tvCommentTime;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  /**
   * Checks the five children in field order and leaves at the first one not found, so only that id
   * is reported even if later ones are missing too.
   */
  public static VhLiveCommentItemBinding bind(View rootView) {
    // The first child view that is not found leaves its id in "id" for the error message.
    int id;
    missingId: {
      id = ResourceIds.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = ResourceIds.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCommentTime;
      TextViewCustom tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMessage;
      TextViewCustom tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a LinearLayout fails here
      // with a ClassCastException, not the NullPointerException below.
      return new VhLiveCommentItemBinding((LinearLayout) rootView, btnDelete, imgProfile,
          tvCommentTime, tvMessage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
