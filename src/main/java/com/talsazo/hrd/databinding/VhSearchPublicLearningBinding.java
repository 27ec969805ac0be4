/*
 * Holds typed references to the views of the vh_search_public_learning layout, so callers can
 * reach them without doing their own lookups. Either inflate overload builds the view tree from
 * that layout and hands its root to bind. bind looks up fourteen child views by id, casts the root
 * to RelativeLayout and passes them all to the private constructor. Each reference is final and
 * set once, so a binding stays tied to the one tree it was built from; for another tree, call bind
 * again on that tree's root.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VhSearchPublicLearningBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is RelativeLayout, so callers
   * get the root without a cast.
   */
  private final RelativeLayout rootView;

  public final ImageView iconContentPeriod;

  public final ImageView iconPublicLearning;

  /**
   * CircleImageView comes from the hdodenhof library and draws its image cropped to a circle; bind
   * requires the view under this id to be of that class.
   */
  public final CircleImageView imgContentProvider;

  public final ImageView imgPublicLearning;

  public final LinearLayout layoutContentProvider;

  public final LinearLayout layoutDate;

  public final LinearLayout layoutItem;

  public final FrameLayout layoutPublicLearningIcon;

  public final RelativeLayout layoutPublicLearningImage;

  public final TextViewCustom tvContentPeriod;

  public final TextViewCustom tvContentProvider;

  public final TextViewCustom tvName;

  public final TextViewCustom tvlabelItem1;

  public final TextViewCustom tvlabelItem2;

  /**
   * Only bind calls this constructor, after every lookup has returned a view, so none of the
   * public fields is null.
   */
  private VhSearchPublicLearningBinding(RelativeLayout rootView,
      ImageView iconContentPeriod, ImageView iconPublicLearning,
      CircleImageView imgContentProvider, ImageView imgPublicLearning,
      LinearLayout layoutContentProvider, LinearLayout layoutDate,
      LinearLayout layoutItem, FrameLayout layoutPublicLearningIcon,
      RelativeLayout layoutPublicLearningImage, TextViewCustom tvContentPeriod,
      TextViewCustom tvContentProvider, TextViewCustom tvName,
      TextViewCustom tvlabelItem1, TextViewCustom tvlabelItem2) {
    this.rootView = rootView;
    this.iconContentPeriod = iconContentPeriod;
    this.iconPublicLearning = iconPublicLearning;
    this.imgContentProvider = imgContentProvider;
    this.imgPublicLearning = imgPublicLearning;
    this.layoutContentProvider = layoutContentProvider;
    this.layoutDate = layoutDate;
    this.layoutItem = layoutItem;
    this.layoutPublicLearningIcon = layoutPublicLearningIcon;
    this.layoutPublicLearningImage = layoutPublicLearningImage;
    this.tvContentPeriod = tvContentPeriod;
    this.tvContentProvider = tvContentProvider;
    this.tvName = tvName;
    this.tvlabelItem1 = tvlabelItem1;
    this.tvlabelItem2 = tvlabelItem2;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() itself.
   */
  public static VhSearchPublicLearningBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhSearchPublicLearningBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the inflater use parent to build the
    // root's layout params, while attaching depends on attachToParent alone. parent may be null
    // only when attachToParent is false, since addView would otherwise run on null.
    View root = inflater.inflate(R.layout.vh_search_public_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required child, so a layout that lacks one fails here rather than at first
    // use.
    return bind(root);
  }

  /**
   * Looks up each required child in the fixed order below. The first lookup that returns null
   * breaks out of the labelled block, skips the constructor call and reaches the throw. Example:
   * if iconContentPeriod through layoutItem are found but layoutPublicLearningIcon is absent, id
   * holds R.id.layoutPublicLearningIcon when the break runs, and the message names that entry.
   */
  public static VhSearchPublicLearningBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iconContentPeriod;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. It is generic, so a view of another class under this id makes the assignment throw
      // ClassCastException.
      ImageView iconContentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (iconContentPeriod == null) {
        break missingId;
      }

      id = R.id.iconPublicLearning;
      ImageView iconPublicLearning = ViewBindings.findChildViewById(rootView, id);
      if (iconPublicLearning == null) {
        break missingId;
      }

      id = R.id.imgContentProvider;
      CircleImageView imgContentProvider = ViewBindings.findChildViewById(rootView, id);
      if (imgContentProvider == null) {
        break missingId;
      }

      id = R.id.imgPublicLearning;
      ImageView imgPublicLearning = ViewBindings.findChildViewById(rootView, id);
      if (imgPublicLearning == null) {
        break missingId;
      }

      id = R.id.layoutContentProvider;
      LinearLayout layoutContentProvider = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentProvider == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layoutPublicLearningIcon;
      FrameLayout layoutPublicLearningIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublicLearningIcon == null) {
        break missingId;
      }

      id = R.id.layoutPublicLearningImage;
      RelativeLayout layoutPublicLearningImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublicLearningImage == null) {
        break missingId;
      }

      id = R.id.tvContentPeriod;
      TextViewCustom tvContentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPeriod == null) {
        break missingId;
      }

      id = R.id.tvContentProvider;
      TextViewCustom tvContentProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvContentProvider == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvlabelItem1;
      TextViewCustom tvlabelItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvlabelItem1 == null) {
        break missingId;
      }

      id = R.id.tvlabelItem2;
      TextViewCustom tvlabelItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvlabelItem2 == null) {
        break missingId;
      }

      // The cast succeeds only if the inflated root is a RelativeLayout; a root of another class
      // throws ClassCastException here, even after every child was found.
      return new VhSearchPublicLearningBinding((RelativeLayout) rootView, iconContentPeriod,
          iconPublicLearning, imgContentProvider, imgPublicLearning, layoutContentProvider,
          layoutDate, layoutItem, layoutPublicLearningIcon, layoutPublicLearningImage,
          tvContentPeriod, tvContentProvider, tvName, tvlabelItem1, tvlabelItem2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so bind either returns a fully populated binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
