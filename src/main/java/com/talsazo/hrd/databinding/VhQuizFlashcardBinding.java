/*
 * Binds the vh_quiz_flashcard layout, exposing its check image, an add-question text view, the
 * editable question field and a layoutQuiz reference. Inflation routes through bind, which looks
 * up three children and fails with a NullPointerException naming the first one that is absent.
 * layoutQuiz is not looked up: it is the root itself, so it and getRoot return the same object.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhQuizFlashcardBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView btnCheck;

  public final ConstraintLayout layoutQuiz;

  public final TextViewCustom tvAddQuestion;

  public final EditTextCustom tvQuestion;

  private VhQuizFlashcardBinding(ConstraintLayout rootView, ImageView btnCheck,
      ConstraintLayout layoutQuiz, TextViewCustom tvAddQuestion,
      EditTextCustom tvQuestion) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.layoutQuiz = layoutQuiz;
    this.tvAddQuestion = tvAddQuestion;
    this.tvQuestion = tvQuestion;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VhQuizFlashcardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhQuizFlashcardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, so the parent supplies layout parameters without the
    // inflater adding the view.
    View root = inflater.inflate(ResourceIds.layout.vh_quiz_flashcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhQuizFlashcardBinding bind(View rootView) {
    // Looks up each required child; the first missing id is reported by resource name.
    int id;
    missingId: {
      id = ResourceIds.id.btnCheck;
      ImageView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      // No lookup or null check here; the root is reused. The cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout layoutQuiz = (ConstraintLayout) rootView;

      id = ResourceIds.id.tvAddQuestion;
      TextViewCustom tvAddQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvAddQuestion == null) {
        break missingId;
      }

      // Checked last, so its id is reported only when both earlier children were found.
      id = ResourceIds.id.tvQuestion;
      EditTextCustom tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new VhQuizFlashcardBinding((ConstraintLayout) rootView, btnCheck, layoutQuiz,
          tvAddQuestion, tvQuestion);
    }
    // id still holds whichever lookup broke out of the block. For example, it is tvAddQuestion
    // when that is the first child absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
