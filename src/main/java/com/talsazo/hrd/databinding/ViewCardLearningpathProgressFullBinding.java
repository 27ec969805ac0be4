/*
 * Binds the view_card_learningpath_progress_full layout, a CardView root, to typed public fields
 * that include a ProgressBar and the text views around it. inflate builds the tree, attaches it to
 * a parent on request, and then calls bind; bind also works on a tree inflated elsewhere. bind
 * searches for eleven required ids in a fixed order and constructs the object only when all of
 * them are present. Otherwise it throws an exception naming the first id that was not found.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * Each field is final and is assigned once in the private constructor, which only bind calls.
 * layoutCard and the private rootView are the same CardView.
 */
public final class ViewCardLearningpathProgressFullBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView iconDate;

  public final ImageView imgItem;

  public final CardView layoutCard;

  public final LinearLayout layoutDate;

  /**
   * Here layoutProgress is a plain LinearLayout, not a nested binding.
   */
  public final LinearLayout layoutProgress;

  public final ProgressBar progressBar;

  public final TextViewCustom tvDate;

  public final TextViewCustom tvDateStart;

  public final TextViewCustom tvName;

  public final TextViewCustom tvPercent;

  public final TextViewCustom tvProgress;

  public final TextViewCustom tvType;

  private ViewCardLearningpathProgressFullBinding(CardView rootView, ImageView iconDate,
      ImageView imgItem, CardView layoutCard, LinearLayout layoutDate, LinearLayout layoutProgress,
      ProgressBar progressBar, TextViewCustom tvDate, TextViewCustom tvDateStart,
      TextViewCustom tvName, TextViewCustom tvPercent, TextViewCustom tvProgress,
      TextViewCustom tvType) {
    this.rootView = rootView;
    this.iconDate = iconDate;
    this.imgItem = imgItem;
    this.layoutCard = layoutCard;
    this.layoutDate = layoutDate;
    this.layoutProgress = layoutProgress;
    this.progressBar = progressBar;
    this.tvDate = tvDate;
    this.tvDateStart = tvDateStart;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvProgress = tvProgress;
    this.tvType = tvType;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ViewCardLearningpathProgressFullBinding inflate(LayoutInflater inflater) {
    // A null parent with no attach returns a detached root that carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static ViewCardLearningpathProgressFullBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, since attachToRoot is false. The attach below
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_card_learningpath_progress_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing id throws with the root already placed in parent.
    return bind(root);
  }

  public static ViewCardLearningpathProgressFullBinding bind(View rootView) {
    // id keeps the id being looked up, so a missing view can be named in the error.
    int id;
    // id is assigned before each search, and a null result jumps past the constructor call to the
    // throw. The first absent id in this order is the one that gets reported.
    missingId: {
      id = R.id.iconDate;
      // The generic lookup is cast to ImageView on assignment. A view with this id but another
      // class throws ClassCastException rather than the missing-view error.
      ImageView iconDate = ViewBindings.findChildViewById(rootView, id);
      if (iconDate == null) {
        break missingId;
      }

      id = R.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child search only covers
      // descendants. A root that is not a CardView fails here.
      CardView layoutCard = (CardView) rootView;

      id = R.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tvPercent;
      TextViewCustom tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextViewCustom tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextViewCustom tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found their views.
      return new ViewCardLearningpathProgressFullBinding((CardView) rootView, iconDate, imgItem,
          layoutCard, layoutDate, layoutProgress, progressBar, tvDate, tvDateStart, tvName, tvPercent,
          tvProgress, tvType);
    }
    // Only a break reaches this line. For example, if progressBar is absent, iconDate through
    // layoutProgress were found, id still holds R.id.progressBar, and tvDate onward are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
