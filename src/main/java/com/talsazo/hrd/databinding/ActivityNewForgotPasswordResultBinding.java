/*
 * Holds typed references to every view of one activity layout, so callers reach them without
 * looking each one up again. Views are created along one chain: inflate builds the view tree, bind
 * finds each required child by id, and the private constructor stores the results. bind checks the
 * children in a fixed order and stops at the first one it cannot find. The root view is stored
 * twice, as rootView and as layoutBG, and getRoot returns it.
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ActivityNewForgotPasswordResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object as layoutBG.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustom btnBack;

  @NonNull
  public final ButtonCustom btnNext;

  @NonNull
  public final TextViewCustom btnReturnToLogin;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imgCredit;

  /**
   * Not found by id like the other fields: bind fills it with the root view itself, cast to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutBG;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutSelectOTPType;

  @NonNull
  public final RadioButton radioButtonEmail;

  @NonNull
  public final RadioButton radioButtonPhone;

  @NonNull
  public final TextViewCustom tvCredit;

  @NonNull
  public final TextViewCustom tvEmail;

  @NonNull
  public final TextViewCustom tvEmailTitle;

  @NonNull
  public final TextViewCustom tvPhone;

  @NonNull
  public final TextViewCustom tvPhoneTitle;

  @NonNull
  public final TextViewCustom tvSuggest;

  @NonNull
  public final TextViewCustom tvTitle;

  private ActivityNewForgotPasswordResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustom btnBack, @NonNull ButtonCustom btnNext,
      @NonNull TextViewCustom btnReturnToLogin, @NonNull ImageView icBack,
      @NonNull ImageView imgCredit, @NonNull RelativeLayout layoutBG,
      @NonNull LinearLayout layoutEmail, @NonNull LinearLayout layoutPhone,
      @NonNull LinearLayout layoutSelectOTPType, @NonNull RadioButton radioButtonEmail,
      @NonNull RadioButton radioButtonPhone, @NonNull TextViewCustom tvCredit,
      @NonNull TextViewCustom tvEmail, @NonNull TextViewCustom tvEmailTitle,
      @NonNull TextViewCustom tvPhone, @NonNull TextViewCustom tvPhoneTitle,
      @NonNull TextViewCustom tvSuggest, @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnReturnToLogin = btnReturnToLogin;
    this.icBack = icBack;
    this.imgCredit = imgCredit;
    this.layoutBG = layoutBG;
    this.layoutEmail = layoutEmail;
    this.layoutPhone = layoutPhone;
    this.layoutSelectOTPType = layoutSelectOTPType;
    this.radioButtonEmail = radioButtonEmail;
    this.radioButtonPhone = radioButtonPhone;
    this.tvCredit = tvCredit;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvSuggest = tvSuggest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout instance that layoutBG refers to.
    return rootView;
  }

  @NonNull
  public static ActivityNewForgotPasswordResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_* attributes against,
    // and the new view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewForgotPasswordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the inflater never attaches the view itself. The parent, when
    // given, still supplies the layout params. Attaching, if requested, happens just below, and
    // bind then runs on this same root either way.
    View root = inflater.inflate(ResourceIds.layout.activity_new_forgot_password_result, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewForgotPasswordResultBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = ResourceIds.id.btnBack;
      // findChildViewById searches rootView's descendants for the id. The lookups run in a fixed
      // order, so the first missing view decides the error message. For example, if both btnNext
      // and tvTitle are absent, the exception names btnNext.
      ButtonCustom btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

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

      id = ResourceIds.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = ResourceIds.id.imgCredit;
      ImageView imgCredit = ViewBindings.findChildViewById(rootView, id);
      if (imgCredit == null) {
        break missingId;
      }

      // Requires the inflated root to be a RelativeLayout. Any other root type fails here with a
      // ClassCastException rather than the "Missing required view" NullPointerException at the
      // end.
      RelativeLayout layoutBG = (RelativeLayout) rootView;

      id = ResourceIds.id.layoutEmail;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPhone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutSelectOTPType;
      LinearLayout layoutSelectOTPType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectOTPType == null) {
        break missingId;
      }

      id = ResourceIds.id.radioButtonEmail;
      RadioButton radioButtonEmail = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonEmail == null) {
        break missingId;
      }

      id = ResourceIds.id.radioButtonPhone;
      RadioButton radioButtonPhone = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPhone == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCredit;
      TextViewCustom tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = ResourceIds.id.tvEmail;
      TextViewCustom tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = ResourceIds.id.tvEmailTitle;
      TextViewCustom tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPhone;
      TextViewCustom tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPhoneTitle;
      TextViewCustom tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSuggest;
      TextViewCustom tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups have found their views. rootView is cast again and passed as
      // the root, and layoutBG is that same object.
      return new ActivityNewForgotPasswordResultBinding((RelativeLayout) rootView, btnBack, btnNext,
          btnReturnToLogin, icBack, imgCredit, layoutBG, layoutEmail, layoutPhone,
          layoutSelectOTPType, radioButtonEmail, radioButtonPhone, tvCredit, tvEmail, tvEmailTitle,
          tvPhone, tvPhoneTitle, tvSuggest, tvTitle);
    }
    // Reached only through a break. At that point id holds the last id assigned, which is the view
    // that was not found, and getResourceName turns that number into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing child ends in this NullPointerException. bind never returns null or a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
