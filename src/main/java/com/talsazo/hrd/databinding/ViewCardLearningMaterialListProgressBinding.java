/*
 * Binds the view tree of the view_card_learning_material_list_progress layout, whose root is a
 * CardView, to typed public fields, so callers can reach its images, text views and containers
 * without looking each one up again. Callers either use inflate, which builds the tree and then
 * passes it to bind, or call bind directly on a tree they already have. bind searches for every
 * required id in a fixed order and builds the object only when all of them are found. The first
 * absent id stops the search and causes an exception that names it. The progress section is held
 * as its own nested binding rather than as a plain view.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * Holds view references only. Every field is final and is set once by the private constructor,
 * which only bind calls, so the references never change after binding.
 */
public final class ViewCardLearningMaterialListProgressBinding implements ViewBinding {
  /**
   * This is the same object as layoutCard, and getRoot returns it.
   */
  private final CardView rootView;

  public final ImageView icTimeLayoutTime;

  public final ImageView imgItem;

  public final ImageView imgItemBackground;

  public final ImageView imgLayoutCircle;

  public final CardView layoutCard;

  public final LinearLayout layoutCircle;

  public final ConstraintLayout layoutDetail;

  public final ConstraintLayout layoutNoPermission;

  public final CardView layoutPicture;

  /**
   * Wraps the view with id layout_progress in a ViewLayoutProgressBinding, so its children are
   * reached through that object rather than through a bare View.
   */
  public final ViewLayoutProgressBinding layoutProgress;

  public final LinearLayout layoutTime;

  public final TextViewCustom tvDuration;

  public final TextViewCustom tvName;

  public final TextViewCustom tvNoPermission;

  public final TextViewCustom tvProviderName;

  public final TextViewCustom tvTimeLayoutTime;

  private ViewCardLearningMaterialListProgressBinding(CardView rootView, ImageView icTimeLayoutTime,
      ImageView imgItem, ImageView imgItemBackground, ImageView imgLayoutCircle,
      CardView layoutCard, LinearLayout layoutCircle, ConstraintLayout layoutDetail,
      ConstraintLayout layoutNoPermission, CardView layoutPicture,
      ViewLayoutProgressBinding layoutProgress, LinearLayout layoutTime, TextViewCustom tvDuration,
      TextViewCustom tvName, TextViewCustom tvNoPermission, TextViewCustom tvProviderName,
      TextViewCustom tvTimeLayoutTime) {
    this.rootView = rootView;
    this.icTimeLayoutTime = icTimeLayoutTime;
    this.imgItem = imgItem;
    this.imgItemBackground = imgItemBackground;
    this.imgLayoutCircle = imgLayoutCircle;
    this.layoutCard = layoutCard;
    this.layoutCircle = layoutCircle;
    this.layoutDetail = layoutDetail;
    this.layoutNoPermission = layoutNoPermission;
    this.layoutPicture = layoutPicture;
    this.layoutProgress = layoutProgress;
    this.layoutTime = layoutTime;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvNoPermission = tvNoPermission;
    this.tvProviderName = tvProviderName;
    this.tvTimeLayoutTime = tvTimeLayoutTime;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ViewCardLearningMaterialListProgressBinding inflate(LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and gets no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  public static ViewCardLearningMaterialListProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params that suit
    // parent, but leaves the attaching to the step below. When attachToParent is true, parent must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.view_card_learning_material_list_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if an id is missing the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  public static ViewCardLearningMaterialListProgressBinding bind(View rootView) {
    // id keeps the id being looked up, so a missing view can be named in the error.
    int id;
    // Each step sets id before it searches, and a null result breaks out of this block to the
    // throw below. Because the checks run in this fixed order, only the first absent view in that
    // order is reported when several are absent.
    missingId: {
      id = R.id.icTime_layoutTime;
      // findChildViewById is generic, so its result is cast to the declared type here. A view that
      // has this id but a different class fails with ClassCastException rather than being reported
      // as missing.
      ImageView icTimeLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (icTimeLayoutTime == null) {
        break missingId;
      }

      id = R.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.imgItemBackground;
      ImageView imgItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgItemBackground == null) {
        break missingId;
      }

      id = R.id.img_layoutCircle;
      ImageView imgLayoutCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgLayoutCircle == null) {
        break missingId;
      }

      // The card is the root itself, so it is cast from rootView instead of being searched for,
      // because the child search covers only descendants. A root that is not a CardView throws
      // ClassCastException here, before any later id is checked.
      CardView layoutCard = (CardView) rootView;

      id = R.id.layoutCircle;
      LinearLayout layoutCircle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCircle == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      ConstraintLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layoutNoPermission;
      ConstraintLayout layoutNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoPermission == null) {
        break missingId;
      }

      id = R.id.layoutPicture;
      CardView layoutPicture = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicture == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      // This view is fetched as a plain View and then wrapped. The constructor receives the nested
      // binding, not the View.
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      ViewLayoutProgressBinding binding_layoutProgress = ViewLayoutProgressBinding.bind(layoutProgress);

      id = R.id.layoutTime;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextViewCustom tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoPermission;
      TextViewCustom tvNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPermission == null) {
        break missingId;
      }

      id = R.id.tvProviderName;
      TextViewCustom tvProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

      id = R.id.tvTime_layoutTime;
      TextViewCustom tvTimeLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLayoutTime == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and layoutCard end up as the same
      // object.
      return new ViewCardLearningMaterialListProgressBinding((CardView) rootView, icTimeLayoutTime,
          imgItem, imgItemBackground, imgLayoutCircle, layoutCard, layoutCircle, layoutDetail,
          layoutNoPermission, layoutPicture, binding_layoutProgress, layoutTime, tvDuration, tvName,
          tvNoPermission, tvProviderName, tvTimeLayoutTime);
    }
    // Turns the id that failed into its resource name for the message. Only a break reaches this
    // line, because a full match returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
