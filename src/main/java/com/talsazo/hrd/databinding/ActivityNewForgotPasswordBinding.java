/*
 * Binds the forgot-password screen's layout to typed fields. inflate builds the tree from its
 * layout resource and hands the root to bind. bind looks up every required child by id in a fixed
 * order and returns an instance holding them all, or throws NullPointerException naming the first
 * id that is absent. The root view is stored twice: once as rootView and once as layoutBG.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.TextInputEditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ActivityNewForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustom btnNext;

  @NonNull
  public final TextViewCustom btnReturnToLogin;

  @NonNull
  public final TextInputEditTextCustom edtEmail;

  @NonNull
  public final FrameLayout frameUser;

  @NonNull
  public final ImageView iconAccountLocked;

  @NonNull
  public final ImageView iconError;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCredit;

  @NonNull
  public final RelativeLayout layoutBG;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final TextViewCustom tilEmail;

  @NonNull
  public final TextViewCustom tvCredit;

  @NonNull
  public final TextViewCustom tvError;

  @NonNull
  public final TextViewCustom tvFillEmail;

  @NonNull
  public final TextViewCustom tvForgotPasswordSuggest;

  @NonNull
  public final TextViewCustom tvForgotPasswordTitle;

  /**
   * Called only from bind once every lookup has succeeded, so all eighteen arguments are the views
   * bind found. rootView and layoutBG are passed the same object.
   */
  private ActivityNewForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustom btnNext, @NonNull TextViewCustom btnReturnToLogin,
      @NonNull TextInputEditTextCustom edtEmail, @NonNull FrameLayout frameUser,
      @NonNull ImageView iconAccountLocked, @NonNull ImageView iconError, @NonNull ImageView imgBack,
      @NonNull ImageView imgCredit, @NonNull RelativeLayout layoutBG,
      @NonNull LinearLayout layoutEmail, @NonNull LinearLayout layoutError,
      @NonNull TextViewCustom tilEmail, @NonNull TextViewCustom tvCredit,
      @NonNull TextViewCustom tvError, @NonNull TextViewCustom tvFillEmail,
      @NonNull TextViewCustom tvForgotPasswordSuggest,
      @NonNull TextViewCustom tvForgotPasswordTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnReturnToLogin = btnReturnToLogin;
    this.edtEmail = edtEmail;
    this.frameUser = frameUser;
    this.iconAccountLocked = iconAccountLocked;
    this.iconError = iconError;
    this.imgBack = imgBack;
    this.imgCredit = imgCredit;
    this.layoutBG = layoutBG;
    this.layoutEmail = layoutEmail;
    this.layoutError = layoutError;
    this.tilEmail = tilEmail;
    this.tvCredit = tvCredit;
    this.tvError = tvError;
    this.tvFillEmail = tvFillEmail;
    this.tvForgotPasswordSuggest = tvForgotPasswordSuggest;
    this.tvForgotPasswordTitle = tvForgotPasswordTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, the same object held in layoutBG.
    return rootView;
  }

  @NonNull
  public static ActivityNewForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout params, and false defers
    // attaching to the step below. A null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.activity_new_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewForgotPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still held in "id".
    int id;
    // Each lookup stores its id in id before searching, so a break leaves the id of the first
    // missing view for the error below. The order is btnNext, btnReturnToLogin, edtEmail, and so
    // on in field order, which decides which view is reported when several are absent.
    missingId: {
      id = ResourceIds.id.btnNext;
      ButtonCustom btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ResourceIds.id.btnReturnToLogin;
      TextViewCustom btnReturnToLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnToLogin == null) {
        break missingId;
      }

      id = ResourceIds.id.edtEmail;
      TextInputEditTextCustom edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      // The lookups are limited only to the expected type; a view with this id but a different
      // class would fail when the generic result is assigned, not through the null check.
      id = ResourceIds.id.frameUser;
      FrameLayout frameUser = ViewBindings.findChildViewById(rootView, id);
      if (frameUser == null) {
        break missingId;
      }

      id = ResourceIds.id.iconAccountLocked;
      ImageView iconAccountLocked = ViewBindings.findChildViewById(rootView, id);
      if (iconAccountLocked == null) {
        break missingId;
      }

      id = ResourceIds.id.iconError;
      ImageView iconError = ViewBindings.findChildViewById(rootView, id);
      if (iconError == null) {
        break missingId;
      }

      id = ResourceIds.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = ResourceIds.id.imgCredit;
      ImageView imgCredit = ViewBindings.findChildViewById(rootView, id);
      if (imgCredit == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root's own view is taken by
      // cast instead of by lookup. This step cannot fail through break, and id keeps imgCredit's
      // id until layoutEmail overwrites it.
      RelativeLayout layoutBG = (RelativeLayout) rootView;

      // Lookups resume after the cast with the views that follow layoutBG in field order.
      id = ResourceIds.id.layoutEmail;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = ResourceIds.id.tilEmail;
      TextViewCustom tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCredit;
      TextViewCustom tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = ResourceIds.id.tvError;
      TextViewCustom tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = ResourceIds.id.tvFillEmail;
      TextViewCustom tvFillEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvFillEmail == null) {
        break missingId;
      }

      id = ResourceIds.id.tvForgotPasswordSuggest;
      TextViewCustom tvForgotPasswordSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordSuggest == null) {
        break missingId;
      }

      id = ResourceIds.id.tvForgotPasswordTitle;
      TextViewCustom tvForgotPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordTitle == null) {
        break missingId;
      }

      // The cast again expects a RelativeLayout root; another root type throws ClassCastException
      // here, after every child lookup has already succeeded.
      return new ActivityNewForgotPasswordBinding((RelativeLayout) rootView, btnNext,
          btnReturnToLogin, edtEmail, frameUser, iconAccountLocked, iconError, imgBack, imgCredit,
          layoutBG, layoutEmail, layoutError, tilEmail, tvCredit, tvError, tvFillEmail,
          tvForgotPasswordSuggest, tvForgotPasswordTitle);
    }
    // Reached only through a break, so id is always the id of a view that findChildViewById
    // returned null for; getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
