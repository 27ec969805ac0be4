/*
 * Binds the views of the forgot-password result layout to typed fields and checks that each
 * required view is present. inflate builds the view tree from the layout resource and passes it to
 * bind. bind looks up each id under the root, then hands all the references to the private
 * constructor. Callers reach the views through the public fields and the root through getRoot.
 * Every reference is final, so each inflated tree needs its own binding.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ActivityForgotPasswordResultBinding implements ViewBinding {
  /**
   * Root of the inflated tree, and the same object as layoutBG, because bind uses the root view
   * for both.
   */
  private final RelativeLayout rootView;

  public final ButtonCustom btnBack;

  public final ButtonCustom btnNext;

  public final TextViewCustom btnReturnToLogin;

  /**
   * Not found by id: bind casts the root view itself to fill this field, so it is the same view
   * getRoot returns.
   */
  public final RelativeLayout layoutBG;

  public final LinearLayout layoutEmail;

  public final LinearLayout layoutPhone;

  public final LinearLayout layoutSelectOTPType;

  public final RadioButton radioButtonEmail;

  public final RadioButton radioButtonPhone;

  public final TextViewCustom tvEmail;

  public final TextViewCustom tvEmailTitle;

  public final TextViewCustom tvPhone;

  public final TextViewCustom tvPhoneTitle;

  public final TextViewCustom tvSuggest;

  public final TextViewCustom tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each looked-up view
   * is non-null.
   */
  private ActivityForgotPasswordResultBinding(RelativeLayout rootView,
      ButtonCustom btnBack, ButtonCustom btnNext,
      TextViewCustom btnReturnToLogin, RelativeLayout layoutBG,
      LinearLayout layoutEmail, LinearLayout layoutPhone,
      LinearLayout layoutSelectOTPType, RadioButton radioButtonEmail,
      RadioButton radioButtonPhone, TextViewCustom tvEmail,
      TextViewCustom tvEmailTitle, TextViewCustom tvPhone,
      TextViewCustom tvPhoneTitle, TextViewCustom tvSuggest,
      TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnReturnToLogin = btnReturnToLogin;
    this.layoutBG = layoutBG;
    this.layoutEmail = layoutEmail;
    this.layoutPhone = layoutPhone;
    this.layoutSelectOTPType = layoutSelectOTPType;
    this.radioButtonEmail = radioButtonEmail;
    this.radioButtonPhone = radioButtonPhone;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvSuggest = tvSuggest;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, so callers can use layout-specific methods
    // without a cast.
    return rootView;
  }

  public static ActivityForgotPasswordResultBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  public static ActivityForgotPasswordResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater does not add the view itself; the parent
    // is still passed so the root's layout attributes are resolved against it. When attachToParent
    // is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_forgot_password_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityForgotPasswordResultBinding bind(View rootView) {
    // Holds the id being checked. It stays set when a break leaves the block, so the error below
    // names the first missing view in check order: if btnBack exists but btnNext does not, the
    // message names btnNext.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call, so the block
    // ends normally only through its return.
    missingId: {
      id = R.id.btnBack;
      ButtonCustom btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ButtonCustom btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnReturnToLogin;
      TextViewCustom btnReturnToLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnToLogin == null) {
        break missingId;
      }

      // The root is bound here instead of being found by id; the cast throws ClassCastException if
      // the view passed to bind is not a RelativeLayout.
      RelativeLayout layoutBG = (RelativeLayout) rootView;

      id = R.id.layoutEmail;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layoutSelectOTPType;
      LinearLayout layoutSelectOTPType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectOTPType == null) {
        break missingId;
      }

      id = R.id.radioButtonEmail;
      RadioButton radioButtonEmail = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonEmail == null) {
        break missingId;
      }

      id = R.id.radioButtonPhone;
      RadioButton radioButtonPhone = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPhone == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextViewCustom tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      TextViewCustom tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextViewCustom tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      TextViewCustom tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvSuggest;
      TextViewCustom tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the root appears twice, as rootView
      // and as layoutBG.
      return new ActivityForgotPasswordResultBinding((RelativeLayout) rootView, btnBack, btnNext,
          btnReturnToLogin, layoutBG, layoutEmail, layoutPhone, layoutSelectOTPType,
          radioButtonEmail, radioButtonPhone, tvEmail, tvEmailTitle, tvPhone, tvPhoneTitle,
          tvSuggest, tvTitle);
    }
    // Reached only through a break; turns the numeric id into its resource name, for example
    // "com.talsazo.hrd:id/tvTitle", so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
