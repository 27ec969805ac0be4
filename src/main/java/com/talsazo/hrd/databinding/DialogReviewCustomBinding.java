/*
 * Binds the review dialog layout, whose root is a RelativeLayout, to six typed child views: a
 * ButtonCustom, an EditTextCustom, two LinearLayouts, a RatingBar and a TextViewCustom. Both
 * inflate overloads end in bind, which resolves every view by id in a fixed order. It builds the
 * instance only when all six are present; otherwise it throws, naming the first absent id.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogReviewCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustom btnConfirm;

  @NonNull
  public final EditTextCustom edtTextField;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutStar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextViewCustom textLimitCharacter;

  /**
   * Takes views that bind has already checked for null; it is private so no other code can build a
   * partially filled binding.
   */
  private DialogReviewCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustom btnConfirm, @NonNull EditTextCustom edtTextField,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutStar,
      @NonNull RatingBar ratingBar, @NonNull TextViewCustom textLimitCharacter) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtTextField = edtTextField;
    this.layoutComment = layoutComment;
    this.layoutStar = layoutStar;
    this.ratingBar = ratingBar;
    this.textLimitCharacter = textLimitCharacter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, which bind
    // needs; with true it would return parent instead.
    View root = inflater.inflate(ResourceIds.layout.dialog_review_custom, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if btnConfirm and edtTextField resolve but layoutComment does not, control leaves
    // the block with id equal to ResourceIds.id.layoutComment, and the later lookups are skipped.
    missingId: {
      id = ResourceIds.id.btnConfirm;
      ButtonCustom btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ResourceIds.id.edtTextField;
      EditTextCustom edtTextField = ViewBindings.findChildViewById(rootView, id);
      if (edtTextField == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutComment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutStar;
      LinearLayout layoutStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStar == null) {
        break missingId;
      }

      id = ResourceIds.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = ResourceIds.id.textLimitCharacter;
      TextViewCustom textLimitCharacter = ViewBindings.findChildViewById(rootView, id);
      if (textLimitCharacter == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated layout's root is not a
      // RelativeLayout.
      return new DialogReviewCustomBinding((RelativeLayout) rootView, btnConfirm, edtTextField,
          layoutComment, layoutStar, ratingBar, textLimitCharacter);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
