/*
 * Wraps the reset-password screen's layout, whose root is a RelativeLayout, in an object with a
 * typed final reference to each required view. Both inflate overloads inflate the layout and pass
 * its root to bind. bind runs 24 id lookups in a fixed order and throws at the first one that
 * finds nothing; only when all succeed does it call the private constructor. The root itself is
 * never searched for: bind casts it and stores it twice, as the private rootView returned by
 * getRoot and as the public layoutBG.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.TextInputEditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ActivityNewResetPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same RelativeLayout as layoutBG, so both fields name one
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustom btnResetPassword;

  @NonNull
  public final TextViewCustom btnReturnToLogin;

  @NonNull
  public final ImageView btnShowPassword;

  @NonNull
  public final ImageView btnShowPassword2;

  @NonNull
  public final TextInputEditTextCustom edtConfirmPassword;

  @NonNull
  public final TextInputEditTextCustom edtNewPassword;

  @NonNull
  public final FrameLayout frameConfirmPassword;

  /**
   * Typed as a LinearLayout, as is frameLayout3. bind assigns the lookup result to that type, so a
   * differently typed view under this id fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout frameLayout2;

  @NonNull
  public final LinearLayout frameLayout3;

  @NonNull
  public final FrameLayout frameNewPassword;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView iconError;

  @NonNull
  public final ImageView imgCredit;

  /**
   * The root view itself, not a child; no lookup backs it, only the cast in bind.
   */
  @NonNull
  public final RelativeLayout layoutBG;

  @NonNull
  public final LinearLayout layoutError;

  /**
   * Differs from layoutPassword below only in letter case; they are separate ids and views, a
   * ConstraintLayout here and a LinearLayout there.
   */
  @NonNull
  public final ConstraintLayout layoutPassWord;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final TextViewCustom tilConfirmPassword;

  @NonNull
  public final TextViewCustom tilNewPassword;

  @NonNull
  public final TextViewCustom tvCredit;

  @NonNull
  public final TextViewCustom tvError;

  @NonNull
  public final TextViewCustom tvFillConfirmPassword;

  @NonNull
  public final TextViewCustom tvFillNewPassword;

  @NonNull
  public final TextViewCustom tvResetPasswordSuggest;

  @NonNull
  public final TextViewCustom tvResetPasswordTitle;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * view; that is what lets every field be marked NonNull.
   */
  private ActivityNewResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustom btnResetPassword, @NonNull TextViewCustom btnReturnToLogin,
      @NonNull ImageView btnShowPassword, @NonNull ImageView btnShowPassword2,
      @NonNull TextInputEditTextCustom edtConfirmPassword,
      @NonNull TextInputEditTextCustom edtNewPassword,
      @NonNull FrameLayout frameConfirmPassword, @NonNull LinearLayout frameLayout2,
      @NonNull LinearLayout frameLayout3, @NonNull FrameLayout frameNewPassword,
      @NonNull ImageView icBack, @NonNull ImageView iconError, @NonNull ImageView imgCredit,
      @NonNull RelativeLayout layoutBG, @NonNull LinearLayout layoutError,
      @NonNull ConstraintLayout layoutPassWord, @NonNull LinearLayout layoutPassword,
      @NonNull TextViewCustom tilConfirmPassword, @NonNull TextViewCustom tilNewPassword,
      @NonNull TextViewCustom tvCredit, @NonNull TextViewCustom tvError,
      @NonNull TextViewCustom tvFillConfirmPassword, @NonNull TextViewCustom tvFillNewPassword,
      @NonNull TextViewCustom tvResetPasswordSuggest,
      @NonNull TextViewCustom tvResetPasswordTitle) {
    this.rootView = rootView;
    this.btnResetPassword = btnResetPassword;
    this.btnReturnToLogin = btnReturnToLogin;
    this.btnShowPassword = btnShowPassword;
    this.btnShowPassword2 = btnShowPassword2;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtNewPassword = edtNewPassword;
    this.frameConfirmPassword = frameConfirmPassword;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.frameNewPassword = frameNewPassword;
    this.icBack = icBack;
    this.iconError = iconError;
    this.imgCredit = imgCredit;
    this.layoutBG = layoutBG;
    this.layoutError = layoutError;
    this.layoutPassWord = layoutPassWord;
    this.layoutPassword = layoutPassword;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilNewPassword = tilNewPassword;
    this.tvCredit = tvCredit;
    this.tvError = tvError;
    this.tvFillConfirmPassword = tvFillConfirmPassword;
    this.tvFillNewPassword = tvFillNewPassword;
    this.tvResetPasswordSuggest = tvResetPasswordSuggest;
    this.tvResetPasswordTitle = tvResetPasswordTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching stays false here and is done by hand below, so the root is added at most once.
    View root = inflater.inflate(ResourceIds.layout.activity_new_reset_password, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws even though the root may already sit
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the single throw below, with id still
    // holding the id that came back empty; a full run returns from inside the block.
    missingId: {
      // Order matters only for reporting: if both btnShowPassword2 and tvError are missing,
      // btnShowPassword2 is named because it is checked first.
      id = ResourceIds.id.btnResetPassword;
      ButtonCustom btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = ResourceIds.id.btnReturnToLogin;
      TextViewCustom btnReturnToLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnToLogin == null) {
        break missingId;
      }

      id = ResourceIds.id.btnShowPassword;
      ImageView btnShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPassword == null) {
        break missingId;
      }

      id = ResourceIds.id.btnShowPassword2;
      ImageView btnShowPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPassword2 == null) {
        break missingId;
      }

      id = ResourceIds.id.edtConfirmPassword;
      // findChildViewById is generic, so this assignment casts the result to
      // TextInputEditTextCustom; another view type under this id throws a ClassCastException
      // instead of the missing-view error.
      TextInputEditTextCustom edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = ResourceIds.id.edtNewPassword;
      TextInputEditTextCustom edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = ResourceIds.id.frameConfirmPassword;
      FrameLayout frameConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (frameConfirmPassword == null) {
        break missingId;
      }

      id = ResourceIds.id.frameLayout2;
      LinearLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = ResourceIds.id.frameLayout3;
      LinearLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = ResourceIds.id.frameNewPassword;
      FrameLayout frameNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (frameNewPassword == null) {
        break missingId;
      }

      id = ResourceIds.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = ResourceIds.id.iconError;
      ImageView iconError = ViewBindings.findChildViewById(rootView, id);
      if (iconError == null) {
        break missingId;
      }

      id = ResourceIds.id.imgCredit;
      ImageView imgCredit = ViewBindings.findChildViewById(rootView, id);
      if (imgCredit == null) {
        break missingId;
      }

      // The root is cast, not looked up by id; a root that is not a RelativeLayout throws a
      // ClassCastException here, before the later lookups run.
      RelativeLayout layoutBG = (RelativeLayout) rootView;

      id = ResourceIds.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPassWord;
      // Its id differs from the next lookup's only by letter case; each must resolve to its own
      // view of the stated type.
      ConstraintLayout layoutPassWord = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassWord == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPassword;
      LinearLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = ResourceIds.id.tilConfirmPassword;
      TextViewCustom tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = ResourceIds.id.tilNewPassword;
      TextViewCustom tilNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPassword == null) {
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

      id = ResourceIds.id.tvFillConfirmPassword;
      TextViewCustom tvFillConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvFillConfirmPassword == null) {
        break missingId;
      }

      id = ResourceIds.id.tvFillNewPassword;
      TextViewCustom tvFillNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvFillNewPassword == null) {
        break missingId;
      }

      id = ResourceIds.id.tvResetPasswordSuggest;
      TextViewCustom tvResetPasswordSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPasswordSuggest == null) {
        break missingId;
      }

      id = ResourceIds.id.tvResetPasswordTitle;
      TextViewCustom tvResetPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPasswordTitle == null) {
        break missingId;
      }

      // The root is cast again for the private rootView, so getRoot() and layoutBG return the same
      // object.
      return new ActivityNewResetPasswordBinding((RelativeLayout) rootView, btnResetPassword,
          btnReturnToLogin, btnShowPassword, btnShowPassword2, edtConfirmPassword, edtNewPassword,
          frameConfirmPassword, frameLayout2, frameLayout3, frameNewPassword, icBack, iconError,
          imgCredit, layoutBG, layoutError, layoutPassWord, layoutPassword, tilConfirmPassword,
          tilNewPassword, tvCredit, tvError, tvFillConfirmPassword, tvFillNewPassword,
          tvResetPasswordSuggest, tvResetPasswordTitle);
    }
    // Turns the failed numeric id into its resource name of the form package:id/entry, so the
    // message names the view, such as the tvResetPasswordTitle entry, rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
