/*
 * Binds one row layout, view_playlist_learner_result_item_list: a ConstraintLayout root with a
 * CircleImageView, a plain View named line, a ProgressBar and three TextViewCustom labels. inflate
 * creates a fresh tree on each call and passes it to bind. bind checks the six children in the
 * order imgProfile, line, progressBar, tvCountProgress, tvName, tvOverAllProgress. It returns a
 * binding only when all six exist, and otherwise throws a NullPointerException naming the first id
 * that is absent.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewPlaylistLearnerResultItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgProfile;

  /**
   * Typed as View, so a child of any widget class with this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextViewCustom tvCountProgress;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvOverAllProgress;

  @NonNull
  public static ViewPlaylistLearnerResultItemListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent for layout parameters but not attached by the inflater; with
   * attachToParent true, addView attaches it and parent must be non-null.
   */
  @NonNull
  public static ViewPlaylistLearnerResultItemListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_playlist_learner_result_item_list, parent, false);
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

  private ViewPlaylistLearnerResultItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgProfile, @NonNull View line, @NonNull ProgressBar progressBar,
      @NonNull TextViewCustom tvCountProgress, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvOverAllProgress) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.line = line;
    this.progressBar = progressBar;
    this.tvCountProgress = tvCountProgress;
    this.tvName = tvName;
    this.tvOverAllProgress = tvOverAllProgress;
  }

  @NonNull
  public static ViewPlaylistLearnerResultItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.imgProfile;
      // The result of findChildViewById is cast to the declared type, so a child with this id that
      // is not a CircleImageView throws ClassCastException here instead of the missing-id message.
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = ResourceIds.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ResourceIds.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCountProgress;
      TextViewCustom tvCountProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCountProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvOverAllProgress;
      TextViewCustom tvOverAllProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvOverAllProgress == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup succeeds.
      return new ViewPlaylistLearnerResultItemListBinding((ConstraintLayout) rootView, imgProfile,
          line, progressBar, tvCountProgress, tvName, tvOverAllProgress);
    }
    // Example: if imgProfile and line exist but progressBar does not, id holds progressBar's
    // value, the three text lookups never run, and the message names progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
