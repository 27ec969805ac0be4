/*
 * Binds a matching question group whose NestedScrollView root wraps one RecyclerView. inflate
 * creates the tree from its layout and passes it to bind, which resolves the list by id or throws.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.R;

public final class VhExamTestingMatchingQuestionGroupBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public static VhExamTestingMatchingQuestionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhExamTestingMatchingQuestionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout parameters here; addView does the attaching and
    // requires a non-null parent when attachToParent is true.
    View view = inflater.inflate(R.layout.vh_exam_testing_matching_question_group, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  private VhExamTestingMatchingQuestionGroupBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvItem) {
    this.rootView = rootView;
    this.rvItem = rvItem;
  }

  @NonNull
  public static VhExamTestingMatchingQuestionGroupBinding bind(@NonNull View rootView) {
    int viewId;
    missingId: {
      viewId = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, viewId);
      if (rvItem == null) break missingId;

      // The root is cast only after rvItem is found, so a missing list is reported before a wrong
      // root type could raise ClassCastException.
      return new VhExamTestingMatchingQuestionGroupBinding((NestedScrollView) rootView, rvItem);
    }
    // Reached only when rvItem is absent; getResourceName turns R.id.rvItem into its full package,
    // type and entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
