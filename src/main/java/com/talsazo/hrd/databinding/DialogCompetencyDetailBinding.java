/*
 * Gives typed, direct access to the views of the dialog_competency_detail layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds each required child by id
 * in a fixed order, stops at the first one that is absent, and otherwise hands them all to the
 * private constructor. bind can also be called on a tree inflated elsewhere, as long as that
 * tree's root is a ConstraintLayout. The resulting object keeps final references, so it stays tied
 * to that one tree.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogCompetencyDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor. bind throws before
   * construction when any lookup fails, so none of these fields is ever null.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconNext;

  @NonNull
  public final LinearLayout layoutRating;

  @NonNull
  public final TextViewCustom tvDescScore;

  @NonNull
  public final TextViewCustom tvDescScoreRequire;

  @NonNull
  public final TextViewCustom tvDescTitle;

  @NonNull
  public final TextViewCustom tvId;

  @NonNull
  public final TextViewCustom tvIndex;

  @NonNull
  public final TextViewCustom tvScore;

  @NonNull
  public final TextViewCustom tvScoreRequire;

  @NonNull
  public final TextViewCustom tvScoreRequireShortName;

  @NonNull
  public final TextViewCustom tvScoreShortName;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every view; the
   * constructor itself performs no checks.
   */
  private DialogCompetencyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView iconBack, @NonNull ImageView iconNext,
      @NonNull LinearLayout layoutRating, @NonNull TextViewCustom tvDescScore,
      @NonNull TextViewCustom tvDescScoreRequire, @NonNull TextViewCustom tvDescTitle,
      @NonNull TextViewCustom tvId, @NonNull TextViewCustom tvIndex,
      @NonNull TextViewCustom tvScore, @NonNull TextViewCustom tvScoreRequire,
      @NonNull TextViewCustom tvScoreRequireShortName,
      @NonNull TextViewCustom tvScoreShortName, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.iconBack = iconBack;
    this.iconNext = iconNext;
    this.layoutRating = layoutRating;
    this.tvDescScore = tvDescScore;
    this.tvDescScoreRequire = tvDescScoreRequire;
    this.tvDescTitle = tvDescTitle;
    this.tvId = tvId;
    this.tvIndex = tvIndex;
    this.tvScore = tvScore;
    this.tvScoreRequire = tvScoreRequire;
    this.tvScoreRequireShortName = tvScoreRequireShortName;
    this.tvScoreShortName = tvScoreShortName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompetencyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's layout attributes against a
    // container, so the caller must place or size the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompetencyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it. attachToRoot stays false
    // so the returned view is the layout's own root, not the parent; adding it to the parent
    // happens separately below.
    View root = inflater.inflate(ResourceIds.layout.dialog_competency_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since parent is dereferenced
      // here without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompetencyDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Every break jumps past the return to the error path below. Lookups run top to bottom, so if
    // both iconBack and tvTitle were absent, iconBack's id is the one reported.
    missingId: {
      id = ResourceIds.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ResourceIds.id.iconBack;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = ResourceIds.id.iconNext;
      ImageView iconNext = ViewBindings.findChildViewById(rootView, id);
      if (iconNext == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutRating;
      LinearLayout layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDescScore;
      TextViewCustom tvDescScore = ViewBindings.findChildViewById(rootView, id);
      if (tvDescScore == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDescScoreRequire;
      TextViewCustom tvDescScoreRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvDescScoreRequire == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDescTitle;
      TextViewCustom tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvId;
      TextViewCustom tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = ResourceIds.id.tvIndex;
      TextViewCustom tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = ResourceIds.id.tvScore;
      TextViewCustom tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = ResourceIds.id.tvScoreRequire;
      TextViewCustom tvScoreRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreRequire == null) {
        break missingId;
      }

      id = ResourceIds.id.tvScoreRequireShortName;
      TextViewCustom tvScoreRequireShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreRequireShortName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvScoreShortName;
      TextViewCustom tvScoreShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreShortName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogCompetencyDetailBinding((ConstraintLayout) rootView, btnClose, iconBack,
          iconNext, layoutRating, tvDescScore, tvDescScoreRequire, tvDescTitle, tvId, tvIndex,
          tvScore, tvScoreRequire, tvScoreRequireShortName, tvScoreShortName, tvTitle);
    }
    // Converts the failing numeric id into its resource name, so the message names the missing
    // view instead of showing an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
