/*
 * Wraps the dialog_pass_score layout so callers get typed references to its close button, header,
 * bottom and regrade rows, divider lines, card, list and score text views without looking each one
 * up by id. Callers either call inflate, which builds the view tree and hands it to bind, or call
 * bind directly on a tree they already hold. bind resolves every required child first, and only
 * after all are found does the private constructor store them. The object keeps final references,
 * so it stays tied to the one tree it was bound to.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the root stays
 * private while each child is exposed as a public final field.
 */
public final class DialogPassScoreBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that class; a layout whose root
   * element is another class fails with ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutRegraded;

  /**
   * Held as a plain View, so any view class may carry this id; the same holds for the other two
   * divider fields.
   */
  @NonNull
  public final View lineViewScore;

  @NonNull
  public final View lineViewSection;

  @NonNull
  public final View lineViewTitle;

  @NonNull
  public final CardView passScoreDialog;

  @NonNull
  public final RecyclerView passScoreRecyclerView;

  /**
   * Typed with the project's TextViewCustom; the generic lookup in bind is checked against this
   * class when assigned, so a layout that puts a different view class under this id fails with
   * ClassCastException at bind time.
   */
  @NonNull
  public final TextViewCustom passScoreTextView;

  @NonNull
  public final TextViewCustom regradeTitleTextView;

  @NonNull
  public final TextViewCustom scoreTitleTextView;

  @NonNull
  public final TextViewCustom sectionTitleTextView;

  @NonNull
  public final TextViewCustom statusTitleTextView;

  @NonNull
  public final TextViewCustom totalRegradeTextView;

  @NonNull
  public final TextViewCustom totalScoreTextView;

  @NonNull
  public final TextViewCustom totalStatusTextView;

  @NonNull
  public final TextViewCustom totalTextView;

  @NonNull
  public final TextViewCustom tvRegraded;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * it does nothing but store the references.
   */
  private DialogPassScoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayout layoutRegraded, @NonNull View lineViewScore,
      @NonNull View lineViewSection, @NonNull View lineViewTitle, @NonNull CardView passScoreDialog,
      @NonNull RecyclerView passScoreRecyclerView, @NonNull TextViewCustom passScoreTextView,
      @NonNull TextViewCustom regradeTitleTextView, @NonNull TextViewCustom scoreTitleTextView,
      @NonNull TextViewCustom sectionTitleTextView, @NonNull TextViewCustom statusTitleTextView,
      @NonNull TextViewCustom totalRegradeTextView, @NonNull TextViewCustom totalScoreTextView,
      @NonNull TextViewCustom totalStatusTextView, @NonNull TextViewCustom totalTextView,
      @NonNull TextViewCustom tvRegraded) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.layoutBottom = layoutBottom;
    this.layoutHeader = layoutHeader;
    this.layoutRegraded = layoutRegraded;
    this.lineViewScore = lineViewScore;
    this.lineViewSection = lineViewSection;
    this.lineViewTitle = lineViewTitle;
    this.passScoreDialog = passScoreDialog;
    this.passScoreRecyclerView = passScoreRecyclerView;
    this.passScoreTextView = passScoreTextView;
    this.regradeTitleTextView = regradeTitleTextView;
    this.scoreTitleTextView = scoreTitleTextView;
    this.sectionTitleTextView = sectionTitleTextView;
    this.statusTitleTextView = statusTitleTextView;
    this.totalRegradeTextView = totalRegradeTextView;
    this.totalScoreTextView = totalScoreTextView;
    this.totalStatusTextView = totalStatusTextView;
    this.totalTextView = totalTextView;
    this.tvRegraded = tvRegraded;
  }

  /**
   * Returns the same root view that was passed to bind, which is the view to add to a window or
   * parent as this layout's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching, so the root's layout parameters are
   * not resolved against any container.
   */
  @NonNull
  public static DialogPassScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPassScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the parent is passed only so LayoutInflater can build layout
    // params for the root; with attach true, inflate would return the parent instead of the layout
    // root, and bind needs the layout root.
    View root = inflater.inflate(ResourceIds.layout.dialog_pass_score, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, so callers must
    // pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in field order, then builds the binding; throws
   * NullPointerException naming the first absent id, or ClassCastException if the root or a child
   * is not its declared class.
   */
  @NonNull
  public static DialogPassScoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it still holds the id
    // that failed; for example, if closeButton is found but layoutBottom is not, id equals
    // ResourceIds.id.layoutBottom at the break and the views found so far are discarded.
    missingId: {
      id = ResourceIds.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutRegraded;
      LinearLayout layoutRegraded = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegraded == null) {
        break missingId;
      }

      id = ResourceIds.id.lineViewScore;
      View lineViewScore = ViewBindings.findChildViewById(rootView, id);
      if (lineViewScore == null) {
        break missingId;
      }

      id = ResourceIds.id.lineViewSection;
      View lineViewSection = ViewBindings.findChildViewById(rootView, id);
      if (lineViewSection == null) {
        break missingId;
      }

      id = ResourceIds.id.lineViewTitle;
      View lineViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineViewTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.passScoreDialog;
      CardView passScoreDialog = ViewBindings.findChildViewById(rootView, id);
      if (passScoreDialog == null) {
        break missingId;
      }

      id = ResourceIds.id.passScoreRecyclerView;
      RecyclerView passScoreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (passScoreRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.id.passScoreTextView;
      TextViewCustom passScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (passScoreTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.regradeTitleTextView;
      TextViewCustom regradeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (regradeTitleTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.scoreTitleTextView;
      TextViewCustom scoreTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTitleTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.sectionTitleTextView;
      TextViewCustom sectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.statusTitleTextView;
      TextViewCustom statusTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTitleTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.totalRegradeTextView;
      TextViewCustom totalRegradeTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalRegradeTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.totalScoreTextView;
      TextViewCustom totalScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalScoreTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.totalStatusTextView;
      TextViewCustom totalStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalStatusTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.totalTextView;
      TextViewCustom totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRegraded;
      TextViewCustom tvRegraded = ViewBindings.findChildViewById(rootView, id);
      if (tvRegraded == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast assumes the layout's root element
      // is a ConstraintLayout.
      return new DialogPassScoreBinding((ConstraintLayout) rootView, closeButton, layoutBottom,
          layoutHeader, layoutRegraded, lineViewScore, lineViewSection, lineViewTitle,
          passScoreDialog, passScoreRecyclerView, passScoreTextView, regradeTitleTextView,
          scoreTitleTextView, sectionTitleTextView, statusTitleTextView, totalRegradeTextView,
          totalScoreTextView, totalStatusTextView, totalTextView, tvRegraded);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the error
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reachable through a break, so a layout change that drops or renames any of these ids
    // fails here when binding rather than later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
