/*
 * Holds direct references to the views of the forgot-password OTP layout: back, next and resend
 * controls, six OTP input fields, an image and several text views. inflate loads
 * activity_forgot_password_otp and passes the root to bind. bind finds each required child by id
 * in a fixed order and either returns a complete binding or throws, naming the first id it could
 * not find. All fields are final and set once in the private constructor, so a returned binding
 * never holds a null view.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ActivityForgotPasswordOtpBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and layoutBG refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustom btnBack;

  @NonNull
  public final ButtonCustom btnNext;

  @NonNull
  public final TextViewCustom btnResend;

  /**
   * The six OTP inputs are six separate fields with no array or list, so code that treats them as
   * a group must name each one.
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
  public final ImageView imgType;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout layoutBG;

  @NonNull
  public final LinearLayout layoutOTP;

  @NonNull
  public final TextViewCustom tvRessend;

  @NonNull
  public final TextViewCustom tvSuggest;

  @NonNull
  public final TextViewCustom tvSuggest2;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Private, so instances come only from bind once all seventeen views are in hand.
   */
  private ActivityForgotPasswordOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustom btnBack, @NonNull ButtonCustom btnNext, @NonNull TextViewCustom btnResend,
      @NonNull EditTextCustom edtOTP1, @NonNull EditTextCustom edtOTP2, @NonNull EditTextCustom edtOTP3,
      @NonNull EditTextCustom edtOTP4, @NonNull EditTextCustom edtOTP5, @NonNull EditTextCustom edtOTP6,
      @NonNull ImageView imgType, @NonNull RelativeLayout layoutBG, @NonNull LinearLayout layoutOTP,
      @NonNull TextViewCustom tvRessend, @NonNull TextViewCustom tvSuggest,
      @NonNull TextViewCustom tvSuggest2, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnResend = btnResend;
    this.edtOTP1 = edtOTP1;
    this.edtOTP2 = edtOTP2;
    this.edtOTP3 = edtOTP3;
    this.edtOTP4 = edtOTP4;
    this.edtOTP5 = edtOTP5;
    this.edtOTP6 = edtOTP6;
    this.imgType = imgType;
    this.layoutBG = layoutBG;
    this.layoutOTP = layoutOTP;
    this.tvRessend = tvRessend;
    this.tvSuggest = tvSuggest;
    this.tvSuggest2 = tvSuggest2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always receives false here; the root is added explicitly afterwards, while the
    // parent still supplies layout params. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.activity_forgot_password_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordOtpBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and id always holds the one being tried. If edtOTP3 and
      // tvTitle are both absent, the loop breaks at edtOTP3, so only its id reaches the error
      // message.
      id = ResourceIds.id.btnBack;
      ButtonCustom btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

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

      id = ResourceIds.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      // No lookup is needed for layoutBG because it is the root, so this step cannot break out; a
      // root that is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout layoutBG = (RelativeLayout) rootView;

      id = ResourceIds.id.layoutOTP;
      LinearLayout layoutOTP = ViewBindings.findChildViewById(rootView, id);
      if (layoutOTP == null) {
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

      id = ResourceIds.id.tvSuggest2;
      TextViewCustom tvSuggest2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest2 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityForgotPasswordOtpBinding((RelativeLayout) rootView, btnBack, btnNext,
          btnResend, edtOTP1, edtOTP2, edtOTP3, edtOTP4, edtOTP5, edtOTP6, imgType, layoutBG,
          layoutOTP, tvRessend, tvSuggest, tvSuggest2, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, which is appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
