/*
 * Binds the vh_quiz_user_list layout, holding a circular image and two text views. The inflate
 * overloads create the tree and pass it to bind, which resolves the three children in order and
 * returns a holder whose public fields are final and non-null. The first child not found aborts
 * binding with a NullPointerException carrying its resource name.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VhQuizUserListBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final CircleImageView imgImage;

  public final TextViewCustom tvUserAnswer;

  public final TextViewCustom tvUserName;

  private VhQuizUserListBinding(ConstraintLayout rootView,
      CircleImageView imgImage, TextViewCustom tvUserAnswer,
      TextViewCustom tvUserName) {
    this.rootView = rootView;
    this.imgImage = imgImage;
    this.tvUserAnswer = tvUserAnswer;
    this.tvUserName = tvUserName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VhQuizUserListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhQuizUserListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. When attachToParent is true the root is added to parent
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(ResourceIds.layout.vh_quiz_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhQuizUserListBinding bind(View rootView) {
    // Looks up each required child; the first missing id is reported by resource name.
    int id;
    missingId: {
      // Lookups search the views under rootView, and the order here decides which missing id is
      // reported.
      id = ResourceIds.id.imgImage;
      CircleImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = ResourceIds.id.tvUserAnswer;
      TextViewCustom tvUserAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAnswer == null) {
        break missingId;
      }

      id = ResourceIds.id.tvUserName;
      TextViewCustom tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind was given a view that is not a
      // ConstraintLayout.
      return new VhQuizUserListBinding((ConstraintLayout) rootView, imgImage, tvUserAnswer,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
