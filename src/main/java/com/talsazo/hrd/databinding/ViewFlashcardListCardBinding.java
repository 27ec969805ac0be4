/*
 * Wraps one inflated flashcard card layout and exposes its views as typed final fields, so callers
 * do not repeat id lookups. Both inflate overloads inflate the layout detached, add it to a parent
 * only on request, and pass the result to bind. bind is the only caller of the private
 * constructor. It looks up each required view under the root in a fixed order and stops at the
 * first one it cannot find, throwing with that view's resource name. When bind returns, no field
 * is null, and the root ConstraintLayout is held twice, as rootView and as layoutSuperCard.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * Each instance is immutable once built, and its fields stay valid only as long as the inflated
 * view tree they point into.
 */
public final class ViewFlashcardListCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCheck1;

  @NonNull
  public final ImageView btnCheck2;

  @NonNull
  public final ImageView btnCheck3;

  @NonNull
  public final ImageView btnCheck4;

  @NonNull
  public final FrameLayout frameLayoutt;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextViewCustom layoutAddCard;

  @NonNull
  public final RelativeLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutQuestion1;

  @NonNull
  public final ConstraintLayout layoutQuestion2;

  @NonNull
  public final ConstraintLayout layoutQuestion3;

  @NonNull
  public final ConstraintLayout layoutQuestion4;

  @NonNull
  public final LinearLayout layoutQuiz;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than looking it
   * up by id.
   */
  @NonNull
  public final ConstraintLayout layoutSuperCard;

  @NonNull
  public final TextViewCustom tvAddQuestion;

  @NonNull
  public final TextViewCustom tvDescription;

  @NonNull
  public final TextViewCustom tvQuestion1;

  @NonNull
  public final TextViewCustom tvQuestion2;

  @NonNull
  public final TextViewCustom tvQuestion3;

  @NonNull
  public final TextViewCustom tvQuestion4;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private ViewFlashcardListCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCheck1, @NonNull ImageView btnCheck2, @NonNull ImageView btnCheck3,
      @NonNull ImageView btnCheck4, @NonNull FrameLayout frameLayoutt, @NonNull ImageView imgClose,
      @NonNull TextViewCustom layoutAddCard, @NonNull RelativeLayout layoutCard,
      @NonNull ConstraintLayout layoutQuestion1, @NonNull ConstraintLayout layoutQuestion2,
      @NonNull ConstraintLayout layoutQuestion3, @NonNull ConstraintLayout layoutQuestion4,
      @NonNull LinearLayout layoutQuiz, @NonNull ConstraintLayout layoutSuperCard,
      @NonNull TextViewCustom tvAddQuestion, @NonNull TextViewCustom tvDescription,
      @NonNull TextViewCustom tvQuestion1, @NonNull TextViewCustom tvQuestion2,
      @NonNull TextViewCustom tvQuestion3, @NonNull TextViewCustom tvQuestion4,
      @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btnCheck1 = btnCheck1;
    this.btnCheck2 = btnCheck2;
    this.btnCheck3 = btnCheck3;
    this.btnCheck4 = btnCheck4;
    this.frameLayoutt = frameLayoutt;
    this.imgClose = imgClose;
    this.layoutAddCard = layoutAddCard;
    this.layoutCard = layoutCard;
    this.layoutQuestion1 = layoutQuestion1;
    this.layoutQuestion2 = layoutQuestion2;
    this.layoutQuestion3 = layoutQuestion3;
    this.layoutQuestion4 = layoutQuestion4;
    this.layoutQuiz = layoutQuiz;
    this.layoutSuperCard = layoutSuperCard;
    this.tvAddQuestion = tvAddQuestion;
    this.tvDescription = tvDescription;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
    this.tvQuestion3 = tvQuestion3;
    this.tvQuestion4 = tvQuestion4;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the layout's outermost view, which is what a caller adds to a screen or hands to an
   * adapter.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to build layout params from and ignores
   * the root element's layout attributes.
   */
  @NonNull
  public static ViewFlashcardListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlashcardListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root and
    // not the parent, which is what bind needs.
    View root = inflater.inflate(ResourceIds.layout.view_flashcard_list_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout from this layout; any other root type fails with a
   * ClassCastException at the cast before the constructor call.
   */
  @NonNull
  public static ViewFlashcardListCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break from this labeled block skips the return and lands on the exception code after it,
    // with id still holding the lookup that failed.
    missingId: {
      id = ResourceIds.id.btnCheck1;
      // findChildViewById is generic, so a view with this id but of another type fails with a
      // ClassCastException here rather than returning null.
      ImageView btnCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck1 == null) {
        break missingId;
      }

      id = ResourceIds.id.btnCheck2;
      ImageView btnCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck2 == null) {
        break missingId;
      }

      id = ResourceIds.id.btnCheck3;
      ImageView btnCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck3 == null) {
        break missingId;
      }

      id = ResourceIds.id.btnCheck4;
      ImageView btnCheck4 = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck4 == null) {
        break missingId;
      }

      id = ResourceIds.id.frameLayoutt;
      FrameLayout frameLayoutt = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutt == null) {
        break missingId;
      }

      id = ResourceIds.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutAddCard;
      // Typed as TextViewCustom, so the view with this id must be a text view despite the field's
      // name.
      TextViewCustom layoutAddCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCard == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCard;
      RelativeLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutQuestion1;
      ConstraintLayout layoutQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestion1 == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutQuestion2;
      ConstraintLayout layoutQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestion2 == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutQuestion3;
      ConstraintLayout layoutQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestion3 == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutQuestion4;
      ConstraintLayout layoutQuestion4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestion4 == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutQuiz;
      LinearLayout layoutQuiz = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuiz == null) {
        break missingId;
      }

      // No lookup happens here, so id is left unchanged, and a failure in any later lookup is
      // reported under that later id.
      ConstraintLayout layoutSuperCard = (ConstraintLayout) rootView;

      id = ResourceIds.id.tvAddQuestion;
      TextViewCustom tvAddQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvAddQuestion == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDescription;
      TextViewCustom tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.tvQuestion1;
      TextViewCustom tvQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion1 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvQuestion2;
      TextViewCustom tvQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion2 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvQuestion3;
      TextViewCustom tvQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion3 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvQuestion4;
      TextViewCustom tvQuestion4 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion4 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so the constructor never receives null.
      return new ViewFlashcardListCardBinding((ConstraintLayout) rootView, btnCheck1, btnCheck2,
          btnCheck3, btnCheck4, frameLayoutt, imgClose, layoutAddCard, layoutCard, layoutQuestion1,
          layoutQuestion2, layoutQuestion3, layoutQuestion4, layoutQuiz, layoutSuperCard,
          tvAddQuestion, tvDescription, tvQuestion1, tvQuestion2, tvQuestion3, tvQuestion4,
          tvTitle);
    }
    // id names the first view that was absent: if the lookup for tvDescription returned null, this
    // resolves ResourceIds.id.tvDescription to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
