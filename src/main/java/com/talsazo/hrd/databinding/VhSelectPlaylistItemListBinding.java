/*
 * Holds the six id-bearing views of the vh_select_playlist_item_list layout, under a
 * ConstraintLayout root. inflate builds that tree and calls bind. bind finds each child by id and
 * fails on the first one missing; otherwise it fills the final fields through the private
 * constructor.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhSelectPlaylistItemListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so bind's cast fixes the root type the layout must
   * have.
   */
  private final ConstraintLayout rootView;

  public final CheckBox checkBoxPlaylist;

  public final ImageView icContent;

  public final ImageView imgItem;

  public final CardView layoutImage;

  public final TextViewCustom tvContent;

  public final TextViewCustom tvName;

  private VhSelectPlaylistItemListBinding(ConstraintLayout rootView,
      CheckBox checkBoxPlaylist, ImageView icContent,
      ImageView imgItem, CardView layoutImage,
      TextViewCustom tvContent, TextViewCustom tvName) {
    this.rootView = rootView;
    this.checkBoxPlaylist = checkBoxPlaylist;
    this.icContent = icContent;
    this.imgItem = imgItem;
    this.layoutImage = layoutImage;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VhSelectPlaylistItemListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhSelectPlaylistItemListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater, and adding the root to it is done below.
    // A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.vh_select_playlist_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if checkBoxPlaylist and icContent are found but imgItem is not, the third check
   * breaks out with id set to R.id.imgItem. The error then names imgItem, and tvContent and tvName
   * are never looked up.
   */
  public static VhSelectPlaylistItemListBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.checkBoxPlaylist;
      CheckBox checkBoxPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxPlaylist == null) {
        break missingId;
      }

      id = R.id.icContent;
      ImageView icContent = ViewBindings.findChildViewById(rootView, id);
      if (icContent == null) {
        break missingId;
      }

      id = R.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      // CardView is from AndroidX; a view of another class under this id makes the assignment
      // throw ClassCastException.
      CardView layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextViewCustom tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all six
      // children were found.
      return new VhSelectPlaylistItemListBinding((ConstraintLayout) rootView, checkBoxPlaylist,
          icContent, imgItem, layoutImage, tvContent, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
