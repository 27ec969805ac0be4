/*
 * Binds the view_flash_card_quiz_detail layout, a LinearLayout root holding a header with an arrow
 * and name text and two RecyclerViews. inflate creates the views and passes them to bind. bind
 * finds all five children by id, in declaration order, before building the object. A missing child
 * stops the lookup and raises a NullPointerException naming it, so no instance with absent views
 * can exist.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewFlashCardQuizDetailBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; bind's cast makes a non-LinearLayout root fail with
   * ClassCastException.
   */
  private final LinearLayout rootView;

  public final ImageView icArrow;

  public final ConstraintLayout layoutHeaderBottomSheet;

  public final RecyclerView rvAnswer;

  public final RecyclerView rvUsers;

  public final TextViewCustom tvNameBottomSheet;

  private ViewFlashCardQuizDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icArrow, @NonNull ConstraintLayout layoutHeaderBottomSheet,
      @NonNull RecyclerView rvAnswer, @NonNull RecyclerView rvUsers,
      @NonNull TextViewCustom tvNameBottomSheet) {
    this.rootView = rootView;
    this.icArrow = icArrow;
    this.layoutHeaderBottomSheet = layoutHeaderBottomSheet;
    this.rvAnswer = rvAnswer;
    this.rvUsers = rvUsers;
    this.tvNameBottomSheet = tvNameBottomSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlashCardQuizDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlashCardQuizDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; attaching is left to the check below, and a
    // true flag requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.view_flash_card_quiz_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlashCardQuizDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    // id is overwritten before each lookup, so whatever value it holds when a break leaves this
    // block identifies the first absent child; for instance a missing rvAnswer stops the search
    // before rvUsers is tried.
    missingId: {
      id = ResourceIds.id.icArrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutHeaderBottomSheet;
      ConstraintLayout layoutHeaderBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderBottomSheet == null) {
        break missingId;
      }

      id = ResourceIds.id.rvAnswer;
      RecyclerView rvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = ResourceIds.id.rvUsers;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNameBottomSheet;
      TextViewCustom tvNameBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBottomSheet == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, which is why every field can be marked
      // NonNull.
      return new ViewFlashCardQuizDetailBinding((LinearLayout) rootView, icArrow,
          layoutHeaderBottomSheet, rvAnswer, rvUsers, tvNameBottomSheet);
    }
    // Resolves the failed id to its resource name for the message; a successful bind never reaches
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
