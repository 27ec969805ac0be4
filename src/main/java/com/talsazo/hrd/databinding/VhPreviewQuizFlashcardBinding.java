/*
 * Binds the quiz flashcard preview layout, whose ConstraintLayout root also serves as the
 * layoutQuiz field, to one image and two text views. The inflate methods build the tree and pass
 * its root to bind. bind looks up the children in order and stops at the first missing id. A
 * binding is constructed only when all three lookups succeed, and its fields never change
 * afterwards.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhPreviewQuizFlashcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCheck;

  @NonNull
  public final ConstraintLayout layoutQuiz;

  @NonNull
  public final TextViewCustom tvAddQuestion;

  @NonNull
  public final TextViewCustom tvQuestion;

  private VhPreviewQuizFlashcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCheck, @NonNull ConstraintLayout layoutQuiz,
      @NonNull TextViewCustom tvAddQuestion, @NonNull TextViewCustom tvQuestion) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.layoutQuiz = layoutQuiz;
    this.tvAddQuestion = tvAddQuestion;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhPreviewQuizFlashcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhPreviewQuizFlashcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root; any attaching happens below.
    View root = inflater.inflate(ResourceIds.layout.vh_preview_quiz_flashcard, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhPreviewQuizFlashcardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.btnCheck;
      ImageView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      // layoutQuiz is the root itself, not a looked-up child, because findChildViewById searches
      // only below rootView. getRoot and layoutQuiz therefore return the same object, and a
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout layoutQuiz = (ConstraintLayout) rootView;

      id = ResourceIds.id.tvAddQuestion;
      TextViewCustom tvAddQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvAddQuestion == null) {
        break missingId;
      }

      id = ResourceIds.id.tvQuestion;
      TextViewCustom tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Both the root argument and layoutQuiz come from the same rootView cast.
      return new VhPreviewQuizFlashcardBinding((ConstraintLayout) rootView, btnCheck, layoutQuiz,
          tvAddQuestion, tvQuestion);
    }
    // id holds the last id tried, which is the one whose lookup returned null, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
