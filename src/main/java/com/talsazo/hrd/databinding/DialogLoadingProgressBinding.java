/*
 * Gives typed access to the dialog_loading_progress layout, whose root must be a ConstraintLayout
 * holding three required children. Both inflate overloads end in bind. bind finds each child by id
 * and throws a NullPointerException naming the first one it cannot find. Only when all three are
 * found does it build the holder, through the private constructor, so every public field is set
 * once and is non-null.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;

public final class DialogLoadingProgressBinding implements ViewBinding {
  /**
   * Holds the object bind received, which getRoot returns; every public field below was found
   * inside this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public static DialogLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root itself comes back rather than the parent;
    // a given parent only supplies layout params. If attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(ResourceIds.layout.dialog_loading_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private DialogLoadingProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutProgress, @NonNull ProgressBar progressBar,
      @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.layoutProgress = layoutProgress;
    this.progressBar = progressBar;
    this.tvPercent = tvPercent;
  }

  @NonNull
  public static DialogLoadingProgressBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = ResourceIds.id.layoutProgress;
      ConstraintLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type fails with
      // ClassCastException, even though all three children were found.
      return new DialogLoadingProgressBinding((ConstraintLayout) rootView, layoutProgress,
          progressBar, tvPercent);
    }
    // id still holds the last id tried. If only the progress bar is absent, it is
    // ResourceIds.id.progress_bar, so the message names that view alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
