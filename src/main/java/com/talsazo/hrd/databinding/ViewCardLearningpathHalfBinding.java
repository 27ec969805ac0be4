/*
 * Binds the view_card_learningpath_half layout, with a CardView root, to typed public fields. It
 * uses the same ids, view types and lookup order as ViewCardLearningpathFullBinding; only the
 * layout resource that gets inflated is different. inflate creates the tree, may attach it to a
 * parent, and then passes it to bind. bind either returns a fully populated object or throws for
 * the first required id that is absent.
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

import androidx.cardview.widget.CardView;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * All fields are final and are assigned only in the private constructor, which is reached only
 * through bind. layoutCard refers to the same CardView that getRoot returns.
 */
public final class ViewCardLearningpathHalfBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView iconContentPeriod;

  public final ImageView iconViews;

  public final ImageView imgItem;

  public final CardView layoutCard;

  public final LinearLayout layoutDate;

  public final RelativeLayout layoutStatus;

  public final TextViewCustom tvContentPeriod;

  public final TextViewCustom tvDateStart;

  public final TextViewCustom tvName;

  public final TextViewCustom tvType;

  public final TextViewCustom tvViews;

  private ViewCardLearningpathHalfBinding(CardView rootView, ImageView iconContentPeriod,
      ImageView iconViews, ImageView imgItem, CardView layoutCard, LinearLayout layoutDate,
      RelativeLayout layoutStatus, TextViewCustom tvContentPeriod, TextViewCustom tvDateStart,
      TextViewCustom tvName, TextViewCustom tvType, TextViewCustom tvViews) {
    this.rootView = rootView;
    this.iconContentPeriod = iconContentPeriod;
    this.iconViews = iconViews;
    this.imgItem = imgItem;
    this.layoutCard = layoutCard;
    this.layoutDate = layoutDate;
    this.layoutStatus = layoutStatus;
    this.tvContentPeriod = tvContentPeriod;
    this.tvDateStart = tvDateStart;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvViews = tvViews;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ViewCardLearningpathHalfBinding inflate(LayoutInflater inflater) {
    // Inflates with no container, so the returned root is unattached and has no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  public static ViewCardLearningpathHalfBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot set to false gives layout params that match parent
    // without adding the view. The addView below needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_card_learningpath_half, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the attach happens first, a missing id throws after the view has already been added
    // to parent.
    return bind(root);
  }

  public static ViewCardLearningpathHalfBinding bind(View rootView) {
    // id keeps the id being looked up, so a missing view can be named in the error.
    int id;
    // Each failed lookup leaves id set to the value it searched for and jumps past the constructor
    // call to the throw. Lookups stop at the first null, so ids after it are never searched.
    missingId: {
      id = R.id.iconContentPeriod;
      // The result is cast to ImageView at this assignment. A view with this id but a different
      // class raises ClassCastException, not the missing-view error.
      ImageView iconContentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (iconContentPeriod == null) {
        break missingId;
      }

      id = R.id.iconViews;
      ImageView iconViews = ViewBindings.findChildViewById(rootView, id);
      if (iconViews == null) {
        break missingId;
      }

      id = R.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      // The root is not among the views the child search can return, so it is cast directly. A
      // root of any type other than CardView throws ClassCastException at this point.
      CardView layoutCard = (CardView) rootView;

      id = R.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutStatus;
      RelativeLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.tvContentPeriod;
      TextViewCustom tvContentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPeriod == null) {
        break missingId;
      }

      id = R.id.tvDateStart;
      TextViewCustom tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextViewCustom tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvViews;
      TextViewCustom tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      // Reached only when all ten lookups have found their views.
      return new ViewCardLearningpathHalfBinding((CardView) rootView, iconContentPeriod, iconViews,
          imgItem, layoutCard, layoutDate, layoutStatus, tvContentPeriod, tvDateStart, tvName, tvType,
          tvViews);
    }
    // Only a break from the block reaches this line. For example, if layoutStatus is absent, the
    // message names layoutStatus, and the six text and status lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
