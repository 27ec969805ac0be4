/*
 * Binds the newer review dialog layout to seventeen typed child views under a RelativeLayout root.
 * These include five separate star ImageViews, an EditTextCustom for input and several
 * TextViewCustom labels. inflate creates the tree from ResourceIds.layout.dialog_review_new_custom
 * and calls bind, which looks up each view by id one after another and passes all of them to the
 * private constructor. If any lookup returns null, bind throws instead of returning, so every
 * public field of a returned instance refers to a view in the layout.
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
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogReviewNewCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextViewCustom, not a button class; btnReview below is likewise a LinearLayout and
   * btnExit an ImageView.
   */
  @NonNull
  public final TextViewCustom btnCancel;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final LinearLayout btnReview;

  @NonNull
  public final EditTextCustom edtComment;

  /**
   * The five star icons are separate fields, iconStar1 through iconStar5, with no array or list
   * grouping them, so code that indexes stars has to map indexes to these fields itself.
   */
  @NonNull
  public final ImageView iconStar1;

  @NonNull
  public final ImageView iconStar2;

  @NonNull
  public final ImageView iconStar3;

  @NonNull
  public final ImageView iconStar4;

  @NonNull
  public final ImageView iconStar5;

  @NonNull
  public final LinearLayout layoutScore;

  /**
   * A RelativeLayout like the root, but a distinct child view found by its own id.
   */
  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextViewCustom textLimitCharacter;

  @NonNull
  public final TextViewCustom tvAlert;

  @NonNull
  public final TextViewCustom tvCommentTitle;

  @NonNull
  public final TextViewCustom tvRatingTitle;

  @NonNull
  public final TextViewCustom tvReview;

  @NonNull
  public final TextViewCustom tvScore;

  /**
   * Parameter order matches the lookup order in bind and the argument list of its return;
   * reordering one without the other would swap views of the same type, such as the star icons,
   * with no compile error.
   */
  private DialogReviewNewCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustom btnCancel, @NonNull ImageView btnExit,
      @NonNull LinearLayout btnReview, @NonNull EditTextCustom edtComment,
      @NonNull ImageView iconStar1, @NonNull ImageView iconStar2, @NonNull ImageView iconStar3,
      @NonNull ImageView iconStar4, @NonNull ImageView iconStar5, @NonNull LinearLayout layoutScore,
      @NonNull RelativeLayout layoutTitle, @NonNull TextViewCustom textLimitCharacter,
      @NonNull TextViewCustom tvAlert, @NonNull TextViewCustom tvCommentTitle,
      @NonNull TextViewCustom tvRatingTitle, @NonNull TextViewCustom tvReview,
      @NonNull TextViewCustom tvScore) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.btnReview = btnReview;
    this.edtComment = edtComment;
    this.iconStar1 = iconStar1;
    this.iconStar2 = iconStar2;
    this.iconStar3 = iconStar3;
    this.iconStar4 = iconStar4;
    this.iconStar5 = iconStar5;
    this.layoutScore = layoutScore;
    this.layoutTitle = layoutTitle;
    this.textLimitCharacter = textLimitCharacter;
    this.tvAlert = tvAlert;
    this.tvCommentTitle = tvCommentTitle;
    this.tvRatingTitle = tvRatingTitle;
    this.tvReview = tvReview;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewNewCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; use the three-argument form when layout params
    // from a container are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewNewCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; parent, if given, only
    // shapes its layout params.
    View root = inflater.inflate(ResourceIds.layout.dialog_review_new_custom, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewNewCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Seventeen lookups run in field order, and the first null one breaks out with id set. For
    // example, a missing iconStar3 is reported even if tvScore is missing too.
    missingId: {
      id = ResourceIds.id.btnCancel;
      TextViewCustom btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.btnExit;
      ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = ResourceIds.id.btnReview;
      LinearLayout btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = ResourceIds.id.edtComment;
      EditTextCustom edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = ResourceIds.id.iconStar1;
      ImageView iconStar1 = ViewBindings.findChildViewById(rootView, id);
      if (iconStar1 == null) {
        break missingId;
      }

      id = ResourceIds.id.iconStar2;
      ImageView iconStar2 = ViewBindings.findChildViewById(rootView, id);
      if (iconStar2 == null) {
        break missingId;
      }

      id = ResourceIds.id.iconStar3;
      ImageView iconStar3 = ViewBindings.findChildViewById(rootView, id);
      if (iconStar3 == null) {
        break missingId;
      }

      id = ResourceIds.id.iconStar4;
      ImageView iconStar4 = ViewBindings.findChildViewById(rootView, id);
      if (iconStar4 == null) {
        break missingId;
      }

      id = ResourceIds.id.iconStar5;
      ImageView iconStar5 = ViewBindings.findChildViewById(rootView, id);
      if (iconStar5 == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutScore;
      LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTitle;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.textLimitCharacter;
      TextViewCustom textLimitCharacter = ViewBindings.findChildViewById(rootView, id);
      if (textLimitCharacter == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAlert;
      TextViewCustom tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCommentTitle;
      TextViewCustom tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRatingTitle;
      TextViewCustom tvRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvReview;
      TextViewCustom tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = ResourceIds.id.tvScore;
      TextViewCustom tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast needs the layout's root to be
      // a RelativeLayout.
      return new DialogReviewNewCustomBinding((RelativeLayout) rootView, btnCancel, btnExit,
          btnReview, edtComment, iconStar1, iconStar2, iconStar3, iconStar4, iconStar5,
          layoutScore, layoutTitle, textLimitCharacter, tvAlert, tvCommentTitle, tvRatingTitle,
          tvReview, tvScore);
    }
    // The numeric id is resolved back to its resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
