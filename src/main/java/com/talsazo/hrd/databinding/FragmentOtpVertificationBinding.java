/*
 * Turns the fragment_otp_vertification layout into an object holding a typed reference to each
 * required child view, including a SixDigitsOTPView and a toolbar sub-layout wrapped in
 * BaseToolbarBinding. inflate builds the tree from the layout and passes the root to bind. bind
 * finds each child by id in order and throws a NullPointerException naming the first missing id,
 * so an instance is returned only when every view exists. The private constructor sets the fields
 * once and they are never reassigned.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.talsazo.hrd.util.view.SixDigitsOTPView;

public final class FragmentOtpVertificationBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout whose top element has another type fails
   * with ClassCastException after all lookups succeed.
   */
  private final ConstraintLayout rootView;

  /**
   * Holds the binding for the included toolbar layout, built by BaseToolbarBinding.bind from the
   * view under the baseToolBar id, not the raw view.
   */
  public final BaseToolbarBinding baseToolBar;

  public final ButtonCustom btnNext;

  public final AppCompatImageView imgCredit;

  public final AppCompatImageView ivChannel;

  public final LinearLayoutCompat lvCredit;

  public final LinearLayoutCompat lvInput;

  /**
   * If the view under the otpView id is of another type, the typed assignment in bind throws
   * ClassCastException rather than the missing-view error.
   */
  public final SixDigitsOTPView otpView;

  public final TextViewCustom tvCredit;

  public final TextViewCustom tvIdentity;

  public final TextViewCustom tvInvalid;

  public final TextViewCustom tvReceived;

  public final TextViewCustom tvResend;

  public final TextViewCustom tvTimer;

  public final TextViewCustom tvVerification;

  public final TextViewCustom tvVerificationDescription;

  /**
   * Only stores references; callers obtain instances through bind or inflate.
   */
  private FragmentOtpVertificationBinding(ConstraintLayout rootView,
      BaseToolbarBinding baseToolBar, ButtonCustom btnNext,
      AppCompatImageView imgCredit, AppCompatImageView ivChannel,
      LinearLayoutCompat lvCredit, LinearLayoutCompat lvInput,
      SixDigitsOTPView otpView, TextViewCustom tvCredit,
      TextViewCustom tvIdentity, TextViewCustom tvInvalid,
      TextViewCustom tvReceived, TextViewCustom tvResend,
      TextViewCustom tvTimer, TextViewCustom tvVerification,
      TextViewCustom tvVerificationDescription) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.btnNext = btnNext;
    this.imgCredit = imgCredit;
    this.ivChannel = ivChannel;
    this.lvCredit = lvCredit;
    this.lvInput = lvInput;
    this.otpView = otpView;
    this.tvCredit = tvCredit;
    this.tvIdentity = tvIdentity;
    this.tvInvalid = tvInvalid;
    this.tvReceived = tvReceived;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
    this.tvVerification = tvVerification;
    this.tvVerificationDescription = tvVerificationDescription;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentOtpVertificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOtpVertificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so parent only shapes the
    // root's layout params. Attaching is done explicitly next, which then requires a non-null
    // parent.
    View root = inflater.inflate(ResourceIds.layout.fragment_otp_vertification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported when several views are missing. baseToolBar is
   * checked first, so a layout lacking both it and btnNext reports baseToolBar.
   */
  public static FragmentOtpVertificationBinding bind(View rootView) {
    // id holds the view currently looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = ResourceIds.id.baseToolBar;
      View baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }
      // The toolbar binding is built before btnNext is looked up, so any failure inside
      // BaseToolbarBinding.bind surfaces before later views are checked.
      BaseToolbarBinding binding_baseToolBar = BaseToolbarBinding.bind(baseToolBar);

      id = ResourceIds.id.btnNext;
      ButtonCustom btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ResourceIds.id.imgCredit;
      AppCompatImageView imgCredit = ViewBindings.findChildViewById(rootView, id);
      if (imgCredit == null) {
        break missingId;
      }

      id = ResourceIds.id.ivChannel;
      AppCompatImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      id = ResourceIds.id.lvCredit;
      LinearLayoutCompat lvCredit = ViewBindings.findChildViewById(rootView, id);
      if (lvCredit == null) {
        break missingId;
      }

      id = ResourceIds.id.lvInput;
      LinearLayoutCompat lvInput = ViewBindings.findChildViewById(rootView, id);
      if (lvInput == null) {
        break missingId;
      }

      id = ResourceIds.id.otpView;
      SixDigitsOTPView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCredit;
      TextViewCustom tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = ResourceIds.id.tvIdentity;
      TextViewCustom tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = ResourceIds.id.tvInvalid;
      TextViewCustom tvInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalid == null) {
        break missingId;
      }

      id = ResourceIds.id.tvReceived;
      TextViewCustom tvReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvReceived == null) {
        break missingId;
      }

      id = ResourceIds.id.tvResend;
      TextViewCustom tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTimer;
      TextViewCustom tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = ResourceIds.id.tvVerification;
      TextViewCustom tvVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvVerification == null) {
        break missingId;
      }

      id = ResourceIds.id.tvVerificationDescription;
      TextViewCustom tvVerificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationDescription == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups pass. Arguments must follow the constructor's
      // parameter order exactly, because many adjacent parameters share the type TextViewCustom
      // and a swap would still compile.
      return new FragmentOtpVertificationBinding((ConstraintLayout) rootView, binding_baseToolBar,
          btnNext, imgCredit, ivChannel, lvCredit, lvInput, otpView, tvCredit, tvIdentity, tvInvalid,
          tvReceived, tvResend, tvTimer, tvVerification, tvVerificationDescription);
    }
    // Runs only when a break left the block. id still holds the value set just before the failed
    // lookup, so the name matches the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
