/*
 * Inflates or wraps dialog_learning_history_detail and exposes an exit ImageView, a title
 * RelativeLayout and three TextViewCustom labels. The two inflate overloads both delegate to bind.
 * bind looks up the five ids in order and builds the binding only when all exist. Otherwise it
 * throws a NullPointerException with the resource name of the first id it could not find.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * The constructor is private and only bind calls it, so all fields come from one checked root.
 */
public final class DialogLearningHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextViewCustom tvId;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvTitle;

  private DialogLearningHistoryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnExit, @NonNull RelativeLayout layoutTitle, @NonNull TextViewCustom tvId,
      @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.layoutTitle = layoutTitle;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLearningHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLearningHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only provides layout params. bind then always receives
    // this layout's RelativeLayout root.
    View root = inflater.inflate(R.layout.dialog_learning_history_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLearningHistoryDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves the failing id in it. For example, if
    // btnExit and layoutTitle are found but tvId is not, id is R.id.tvId and the message names
    // tvId.
    missingId: {
      id = R.id.btnExit;
      ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextViewCustom tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout; another root type raises
      // ClassCastException after all five lookups succeed.
      return new DialogLearningHistoryDetailBinding((RelativeLayout) rootView, btnExit, layoutTitle,
          tvId, tvName, tvTitle);
    }
    // getResourceName converts the id left by the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
