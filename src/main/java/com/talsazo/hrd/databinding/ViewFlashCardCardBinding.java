/*
 * Wraps an inflated view_flash_card_card layout, whose root is a ConstraintLayout, and exposes its
 * seven required children as public final fields. The inflate overloads create the view tree and
 * delegate to bind, so every path to an instance goes through the same checks. A layout variant
 * missing any one of these ids cannot be bound and raises an exception naming that id.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewFlashCardCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout, which bind enforces
   * with a cast once all children are found.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout frameLayout;

  public final ImageView imgClose;

  public final RelativeLayout layoutCard;

  public final LinearLayout layoutQuiz;

  public final RecyclerView rvItem;

  public final TextViewCustom tvDescription;

  public final TextViewCustom tvTitle;

  private ViewFlashCardCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imgClose,
      @NonNull RelativeLayout layoutCard, @NonNull LinearLayout layoutQuiz,
      @NonNull RecyclerView rvItem, @NonNull TextViewCustom tvDescription,
      @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imgClose = imgClose;
    this.layoutCard = layoutCard;
    this.layoutQuiz = layoutQuiz;
    this.rvItem = rvItem;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlashCardCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout parameters; callers needing those must
    // use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlashCardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout parameters can be built; attachment is done separately
    // below so that bind always receives the layout root, not the parent.
    View root = inflater.inflate(ResourceIds.layout.view_flash_card_card, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlashCardCardBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    // The lookups follow field order: frameLayout first, tvTitle last. The id variable always
    // holds the id of the step in progress, so the first null breaks out carrying exactly that id.
    missingId: {
      id = ResourceIds.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCard;
      RelativeLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutQuiz;
      LinearLayout layoutQuiz = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuiz == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDescription;
      TextViewCustom tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views, so every field of the result
      // is set.
      return new ViewFlashCardCardBinding((ConstraintLayout) rootView, frameLayout, imgClose,
          layoutCard, layoutQuiz, rvItem, tvDescription, tvTitle);
    }
    // Uses the root's resources to turn the failed id into a name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
