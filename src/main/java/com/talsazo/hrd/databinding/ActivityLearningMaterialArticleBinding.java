/*
 * Binds the activity_learning_material_article layout and exposes only its ConstraintLayout root,
 * with no child fields. inflate works as in the other bindings, but bind resolves no children.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.R;

public final class ActivityLearningMaterialArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityLearningMaterialArticleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningMaterialArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningMaterialArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_learning_material_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningMaterialArticleBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only validation. A null view fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException at this cast.
    return new ActivityLearningMaterialArticleBinding((ConstraintLayout) rootView);
  }
}
