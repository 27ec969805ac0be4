/*
 * Binds the view_card_new_learning_program card layout. The inflate overloads create it from
 * resources and pass the root to bind, which looks up the two images and two text views by id and
 * stores them, with the root, in a new instance. bind throws a NullPointerException naming the
 * first id that is not found.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewCardNewLearningProgramBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgIconTitle;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final TextViewCustom tvTitleName;

  @NonNull
  public static ViewCardNewLearningProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardNewLearningProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and the optional addView below does the attaching. A given
    // parent only supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.view_card_new_learning_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private ViewCardNewLearningProgramBinding(@NonNull CardView rootView,
      @NonNull ImageView imgIconTitle, @NonNull ImageView imgItem, @NonNull CardView layoutCard,
      @NonNull TextViewCustom tvTitle, @NonNull TextViewCustom tvTitleName) {
    this.rootView = rootView;
    this.imgIconTitle = imgIconTitle;
    this.imgItem = imgItem;
    this.layoutCard = layoutCard;
    this.tvTitle = tvTitle;
    this.tvTitleName = tvTitleName;
  }

  @NonNull
  public static ViewCardNewLearningProgramBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any break leaves this block with id still set to the lookup that failed, so the exception
    // below reports that view. Lookups are checked in declaration order, and only the first
    // missing one is named.
    missingId: {
      id = ResourceIds.id.imgIconTitle;
      ImageView imgIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgIconTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      // The root card doubles as layoutCard, so getRoot() and layoutCard return the same object.
      // The cast fails with ClassCastException if the bound view is not a CardView.
      CardView layoutCard = (CardView) rootView;

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitleName;
      TextViewCustom tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new ViewCardNewLearningProgramBinding((CardView) rootView, imgIconTitle, imgItem,
          layoutCard, tvTitle, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
