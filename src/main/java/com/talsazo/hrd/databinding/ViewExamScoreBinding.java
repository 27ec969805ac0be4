/*
 * Binds the exam score panel, a LinearLayout holding eight TextViewCustom views arranged as title
 * and value pairs named for full score, pass score, re-test and test time. Inflating creates the
 * tree and passes its root to bind, which resolves each of the eight ids and fails on the first
 * one it cannot find. Callers fill the value views through the public fields after getting the
 * binding back.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * Every view field is final and non-null, and the constructor is private, so a binding exists only
 * when bind found the whole set.
 */
public final class ViewExamScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvFullScore;

  @NonNull
  public final TextViewCustom tvFullScoreTitle;

  @NonNull
  public final TextViewCustom tvPassScore;

  @NonNull
  public final TextViewCustom tvPassScoreTitle;

  @NonNull
  public final TextViewCustom tvReTest;

  @NonNull
  public final TextViewCustom tvReTestTitle;

  @NonNull
  public final TextViewCustom tvTestTime;

  @NonNull
  public final TextViewCustom tvTestTimeTitle;

  private ViewExamScoreBinding(@NonNull LinearLayout rootView, @NonNull TextViewCustom tvFullScore,
      @NonNull TextViewCustom tvFullScoreTitle, @NonNull TextViewCustom tvPassScore,
      @NonNull TextViewCustom tvPassScoreTitle, @NonNull TextViewCustom tvReTest,
      @NonNull TextViewCustom tvReTestTitle, @NonNull TextViewCustom tvTestTime,
      @NonNull TextViewCustom tvTestTimeTitle) {
    this.rootView = rootView;
    this.tvFullScore = tvFullScore;
    this.tvFullScoreTitle = tvFullScoreTitle;
    this.tvPassScore = tvPassScore;
    this.tvPassScoreTitle = tvPassScoreTitle;
    this.tvReTest = tvReTest;
    this.tvReTestTitle = tvReTestTitle;
    this.tvTestTime = tvTestTime;
    this.tvTestTimeTitle = tvTestTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExamScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller decides later
    // where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExamScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true the root is added
    // explicitly afterwards, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.view_exam_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExamScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = ResourceIds.id.tvFullScore;
      TextViewCustom tvFullScore = ViewBindings.findChildViewById(rootView, id);
      if (tvFullScore == null) {
        break missingId;
      }

      id = ResourceIds.id.tvFullScoreTitle;
      TextViewCustom tvFullScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFullScoreTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPassScore;
      TextViewCustom tvPassScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPassScore == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPassScoreTitle;
      TextViewCustom tvPassScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassScoreTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvReTest;
      TextViewCustom tvReTest = ViewBindings.findChildViewById(rootView, id);
      if (tvReTest == null) {
        break missingId;
      }

      id = ResourceIds.id.tvReTestTitle;
      TextViewCustom tvReTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReTestTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTestTime;
      TextViewCustom tvTestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTestTime == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTestTimeTitle;
      TextViewCustom tvTestTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTestTimeTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException at this point.
      return new ViewExamScoreBinding((LinearLayout) rootView, tvFullScore, tvFullScoreTitle,
          tvPassScore, tvPassScoreTitle, tvReTest, tvReTestTitle, tvTestTime, tvTestTimeTitle);
    }
    // id still holds the last looked-up id, which is the one that came back null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
