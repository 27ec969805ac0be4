/*
 * Binds the view_card_learningpath_full layout, whose root is a CardView, to typed public fields
 * for its icons, picture, date and status containers, and text views. inflate builds the tree,
 * adds it to the given parent if asked, and then calls bind; bind can also be called on a tree
 * that already exists. bind looks up each required id in a fixed order and builds the object only
 * if every one is present. Otherwise it throws, naming the first id it could not find.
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
 * Every field is final and is set once by the private constructor, which only bind calls.
 * layoutCard and the private rootView hold the same CardView.
 */
public final class ViewCardLearningpathFullBinding implements ViewBinding {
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

  private ViewCardLearningpathFullBinding(CardView rootView, ImageView iconContentPeriod,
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

  public static ViewCardLearningpathFullBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  public static ViewCardLearningpathFullBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes the layout params. Attaching
    // happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_card_learningpath_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if an id is missing the exception is thrown with the
    // view already inside parent.
    return bind(root);
  }

  public static ViewCardLearningpathFullBinding bind(View rootView) {
    // id keeps the id being looked up, so a missing view can be named in the error.
    int id;
    // A null lookup breaks out of this block straight to the throw after it, which skips the
    // constructor. The order of the lookups decides which id is reported when several are absent.
    missingId: {
      id = R.id.iconContentPeriod;
      // The generic lookup casts its result to ImageView. A view with this id but another type
      // throws ClassCastException instead of being reported as missing.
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

      // The root is taken by cast rather than by search, because the search covers only its
      // descendants. A root that is not a CardView fails here with ClassCastException.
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

      // Reached only when all ten lookups have returned non-null views.
      return new ViewCardLearningpathFullBinding((CardView) rootView, iconContentPeriod, iconViews,
          imgItem, layoutCard, layoutDate, layoutStatus, tvContentPeriod, tvDateStart, tvName, tvType,
          tvViews);
    }
    // Only a break reaches this line, and id still holds the value that failed. For example, if
    // the first eight lookups succeed and tvType returns null, the message names tvType, and
    // tvViews is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
