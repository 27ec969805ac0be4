/*
 * Binds the forgot-password OTP screen's layout to typed fields. inflate builds the tree from its
 * layout resource and passes the root to bind. bind checks each required child by id in field
 * order, including six separate OTP edit texts, and either returns an instance holding them all or
 * throws NullPointerException naming the first id it could not find. The root is stored both as
 * rootView and as layoutBG.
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
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ActivityNewForgotPasswordOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustom btnNext;

  @NonNull
  public final TextViewCustom btnResend;

  /**
   * This is the first of six separate fields for the OTP boxes, edtOTP1 through edtOTP6, each
   * found by its own id in bind. No collection holds them, so code that walks the digits must name
   * each field in turn.
   */
  @NonNull
  public final EditTextCustom edtOTP1;

  @NonNull
  public final EditTextCustom edtOTP2;

  @NonNull
  public final EditTextCustom edtOTP3;

  @NonNull
  public final EditTextCustom edtOTP4;

  @NonNull
  public final EditTextCustom edtOTP5;

  @NonNull
  public final EditTextCustom edtOTP6;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView iconError;

  @NonNull
  public final ImageView imgCredit;

  @NonNull
  public final ImageView imgIcon;

  /**
   * This holds the same object as rootView, because bind assigns it by casting the root rather
   * than searching for it.
   */
  @NonNull
  public final RelativeLayout layoutBG;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutOTP;

  @NonNull
  public final TextViewCustom tvCredit;

  @NonNull
  public final TextViewCustom tvError;

  @NonNull
  public final TextViewCustom tvFillOTP;

  @NonNull
  public final TextViewCustom tvOtpTitle;

  @NonNull
  public final TextViewCustom tvRessend;

  @NonNull
  public final TextViewCustom tvSuggest;

  @NonNull
  public final TextViewCustom tvSuggest2;

  /**
   * Only bind calls this, after all twenty-two child lookups and the root cast have succeeded;
   * rootView and layoutBG receive the same RelativeLayout.
   */
  private ActivityNewForgotPasswordOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustom btnNext, @NonNull TextViewCustom btnResend,
      @NonNull EditTextCustom edtOTP1, @NonNull EditTextCustom edtOTP2,
      @NonNull EditTextCustom edtOTP3, @NonNull EditTextCustom edtOTP4,
      @NonNull EditTextCustom edtOTP5, @NonNull EditTextCustom edtOTP6, @NonNull ImageView icBack,
      @NonNull ImageView iconError, @NonNull ImageView imgCredit, @NonNull ImageView imgIcon,
      @NonNull RelativeLayout layoutBG, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout layoutOTP, @NonNull TextViewCustom tvCredit,
      @NonNull TextViewCustom tvError, @NonNull TextViewCustom tvFillOTP,
      @NonNull TextViewCustom tvOtpTitle, @NonNull TextViewCustom tvRessend,
      @NonNull TextViewCustom tvSuggest, @NonNull TextViewCustom tvSuggest2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnResend = btnResend;
    this.edtOTP1 = edtOTP1;
    this.edtOTP2 = edtOTP2;
    this.edtOTP3 = edtOTP3;
    this.edtOTP4 = edtOTP4;
    this.edtOTP5 = edtOTP5;
    this.edtOTP6 = edtOTP6;
    this.icBack = icBack;
    this.iconError = iconError;
    this.imgCredit = imgCredit;
    this.imgIcon = imgIcon;
    this.layoutBG = layoutBG;
    this.layoutError = layoutError;
    this.layoutOTP = layoutOTP;
    this.tvCredit = tvCredit;
    this.tvError = tvError;
    this.tvFillOTP = tvFillOTP;
    this.tvOtpTitle = tvOtpTitle;
    this.tvRessend = tvRessend;
    this.tvSuggest = tvSuggest;
    this.tvSuggest2 = tvSuggest2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, typed more narrowly than ViewBinding's View so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityNewForgotPasswordOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewForgotPasswordOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params, and attaching is left to the next step so every path
    // ends in bind. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(ResourceIds.layout.activity_new_forgot_password_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewForgotPasswordOtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still held in "id".
    int id;
    // The first view that is absent ends the block with its id left in id. For example, if edtOTP1
    // through edtOTP3 are found but edtOTP4 is missing, the break runs with edtOTP4's id, the
    // message names it, and edtOTP5, edtOTP6 and all later views are never searched.
    missingId: {
      id = ResourceIds.id.btnNext;
      ButtonCustom btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ResourceIds.id.btnResend;
      TextViewCustom btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      // The six OTP boxes are checked one by one in numeric order, so a layout missing several of
      // them reports the lowest-numbered one.
      id = ResourceIds.id.edtOTP1;
      EditTextCustom edtOTP1 = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP1 == null) {
        break missingId;
      }

      id = ResourceIds.id.edtOTP2;
      EditTextCustom edtOTP2 = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP2 == null) {
        break missingId;
      }

      id = ResourceIds.id.edtOTP3;
      EditTextCustom edtOTP3 = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP3 == null) {
        break missingId;
      }

      id = ResourceIds.id.edtOTP4;
      EditTextCustom edtOTP4 = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP4 == null) {
        break missingId;
      }

      id = ResourceIds.id.edtOTP5;
      EditTextCustom edtOTP5 = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP5 == null) {
        break missingId;
      }

      id = ResourceIds.id.edtOTP6;
      EditTextCustom edtOTP6 = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP6 == null) {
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

      id = ResourceIds.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root's own view comes from this cast;
      // it cannot trigger a break, and id still holds imgIcon's id until layoutError replaces it.
      RelativeLayout layoutBG = (RelativeLayout) rootView;

      // Lookups resume after the cast with the views that follow layoutBG in field order.
      id = ResourceIds.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutOTP;
      LinearLayout layoutOTP = ViewBindings.findChildViewById(rootView, id);
      if (layoutOTP == null) {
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

      id = ResourceIds.id.tvFillOTP;
      TextViewCustom tvFillOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvFillOTP == null) {
        break missingId;
      }

      id = ResourceIds.id.tvOtpTitle;
      TextViewCustom tvOtpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRessend;
      TextViewCustom tvRessend = ViewBindings.findChildViewById(rootView, id);
      if (tvRessend == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSuggest;
      TextViewCustom tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every required child exists.
      id = ResourceIds.id.tvSuggest2;
      TextViewCustom tvSuggest2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest2 == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; any other root type throws ClassCastException here
      // even though every child lookup passed.
      return new ActivityNewForgotPasswordOtpBinding((RelativeLayout) rootView, btnNext, btnResend,
          edtOTP1, edtOTP2, edtOTP3, edtOTP4, edtOTP5, edtOTP6, icBack, iconError, imgCredit,
          imgIcon, layoutBG, layoutError, layoutOTP, tvCredit, tvError, tvFillOTP, tvOtpTitle,
          tvRessend, tvSuggest, tvSuggest2);
    }
    // Reached only after a break, so id names a view whose lookup returned null; getResourceName
    // converts it into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
