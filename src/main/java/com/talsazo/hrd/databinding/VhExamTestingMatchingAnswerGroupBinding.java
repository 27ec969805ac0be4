/*
 * Binds the vh_exam_testing_matching_answer_group layout, a LinearLayout root with one required
 * RecyclerView. inflate delegates to bind, which looks up rvItem and throws a NullPointerException
 * naming it if it is absent.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.R;

public final class VhExamTestingMatchingAnswerGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItem;

  private VhExamTestingMatchingAnswerGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItem) {
    this.rootView = rootView;
    this.rvItem = rvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhExamTestingMatchingAnswerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhExamTestingMatchingAnswerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.vh_exam_testing_matching_answer_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhExamTestingMatchingAnswerGroupBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block; the missing-view error is thrown in place.
    int id = R.id.rvItem;
    RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
    if (rvItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the lookup; a root that is not a LinearLayout throws ClassCastException
    // here.
    return new VhExamTestingMatchingAnswerGroupBinding((LinearLayout) rootView, rvItem);
  }
}
