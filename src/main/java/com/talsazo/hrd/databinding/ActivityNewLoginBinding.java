/*
 * Gives typed, null-checked access to the views of the login layout so callers can use them
 * without looking each one up by id. The inflate methods build the view tree from
 * R.layout.activity_new_login and hand its root to bind. bind looks up each required child under
 * that root, in a fixed order, and passes them all to the private constructor, which stores them
 * in final fields. If any child is missing, bind stops at the first one and throws with that id's
 * resource name, so a binding never exists with some fields unset.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * Implementing ViewBinding lets generic code reach the layout's top view through getRoot, while
 * every other bound view is a public final field on the instance.
 */
public final class ActivityNewLoginBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot; the NestedScrollView type is imposed by the cast in
   * bind, so the layout's top element must be of that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnBackCloudemyNewLogin;

  @NonNull
  public final TextViewCustom btnForgotPassword;

  /**
   * Typed TextViewCustom, not a Button, so the login action must be wired through a click listener
   * on this text view; the same holds for btnForgotPassword and btnRegister.
   */
  @NonNull
  public final TextViewCustom btnLogin;

  @NonNull
  public final TextViewCustom btnRegister;

  @NonNull
  public final ImageView btnShowPassword;

  @NonNull
  public final EditTextCustom edtPassword;

  @NonNull
  public final EditTextCustom edtUsername;

  /**
   * Despite the name this is a LinearLayout, so any layout-params or cast code for it must use
   * LinearLayout types.
   */
  @NonNull
  public final LinearLayout frameLayout2;

  @NonNull
  public final FrameLayout framePassword;

  @NonNull
  public final FrameLayout frameUser;

  @NonNull
  public final ImageView iconError;

  @NonNull
  public final ImageView iconErrorAzure;

  @NonNull
  public final ImageView imgCredit;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final ConstraintLayout layoutBG;

  @NonNull
  public final LinearLayout layoutBGForm;

  @NonNull
  public final LinearLayout layoutTalsazo;

  @NonNull
  public final LinearLayout layoutCredit;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutErrorAzure;

  @NonNull
  public final LinearLayout layoutFacebook;

  @NonNull
  public final LinearLayout layoutGoogle;

  @NonNull
  public final LinearLayout layoutOtherLogin;

  /**
   * This password row is a ConstraintLayout while layoutUsername is a LinearLayout, so code that
   * treats the two rows alike must not assume one container type.
   */
  @NonNull
  public final ConstraintLayout layoutPassWord;

  @NonNull
  public final LinearLayout layoutQrcode;

  @NonNull
  public final LinearLayout layoutRegister;

  @NonNull
  public final LinearLayout layoutUsername;

  @NonNull
  public final LinearLayout layoutVersion;

  /**
   * tilPassword and tilUsername are plain TextViewCustom labels; the text the user types lives in
   * edtPassword and edtUsername.
   */
  @NonNull
  public final TextViewCustom tilPassword;

  @NonNull
  public final TextViewCustom tilUsername;

  @NonNull
  public final TextViewCustom tvTalsazo;

  @NonNull
  public final TextViewCustom tvCredit;

  @NonNull
  public final TextViewCustom tvError;

  @NonNull
  public final TextViewCustom tvErrorAzure;

  @NonNull
  public final TextViewCustom tvFacebook;

  @NonNull
  public final TextViewCustom tvFillPassword;

  @NonNull
  public final TextViewCustom tvFillUsername;

  /**
   * Typed WebView rather than a text view, so its content has to be loaded as markup or a URL
   * instead of set with setText.
   */
  @NonNull
  public final WebView tvFooter;

  @NonNull
  public final TextViewCustom tvGoogle;

  @NonNull
  public final TextViewCustom tvQrcode;

  @NonNull
  public final TextViewCustom tvRegisterDesc;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final TextViewCustom tvVersion;

  /**
   * Private, so instances come only from bind and every argument has already passed its null
   * check. The argument order must match the call in bind exactly; many parameters share the
   * TextViewCustom or LinearLayout type, so a swapped pair still compiles and silently wires the
   * wrong view to a field.
   */
  private ActivityNewLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnBackCloudemyNewLogin, @NonNull TextViewCustom btnForgotPassword,
      @NonNull TextViewCustom btnLogin, @NonNull TextViewCustom btnRegister,
      @NonNull ImageView btnShowPassword, @NonNull EditTextCustom edtPassword,
      @NonNull EditTextCustom edtUsername, @NonNull LinearLayout frameLayout2,
      @NonNull FrameLayout framePassword, @NonNull FrameLayout frameUser, @NonNull ImageView iconError,
      @NonNull ImageView iconErrorAzure, @NonNull ImageView imgCredit, @NonNull ImageView imgLogo,
      @NonNull ImageView imgQrcode, @NonNull ConstraintLayout layoutBG,
      @NonNull LinearLayout layoutBGForm, @NonNull LinearLayout layoutTalsazo,
      @NonNull LinearLayout layoutCredit, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout layoutErrorAzure, @NonNull LinearLayout layoutFacebook,
      @NonNull LinearLayout layoutGoogle, @NonNull LinearLayout layoutOtherLogin,
      @NonNull ConstraintLayout layoutPassWord, @NonNull LinearLayout layoutQrcode,
      @NonNull LinearLayout layoutRegister, @NonNull LinearLayout layoutUsername,
      @NonNull LinearLayout layoutVersion, @NonNull TextViewCustom tilPassword,
      @NonNull TextViewCustom tilUsername, @NonNull TextViewCustom tvTalsazo,
      @NonNull TextViewCustom tvCredit, @NonNull TextViewCustom tvError,
      @NonNull TextViewCustom tvErrorAzure, @NonNull TextViewCustom tvFacebook,
      @NonNull TextViewCustom tvFillPassword, @NonNull TextViewCustom tvFillUsername,
      @NonNull WebView tvFooter, @NonNull TextViewCustom tvGoogle,
      @NonNull TextViewCustom tvQrcode, @NonNull TextViewCustom tvRegisterDesc,
      @NonNull TextViewCustom tvTitle, @NonNull TextViewCustom tvVersion) {
    this.rootView = rootView;
    this.btnBackCloudemyNewLogin = btnBackCloudemyNewLogin;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnShowPassword = btnShowPassword;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.frameLayout2 = frameLayout2;
    this.framePassword = framePassword;
    this.frameUser = frameUser;
    this.iconError = iconError;
    this.iconErrorAzure = iconErrorAzure;
    this.imgCredit = imgCredit;
    this.imgLogo = imgLogo;
    this.imgQrcode = imgQrcode;
    this.layoutBG = layoutBG;
    this.layoutBGForm = layoutBGForm;
    this.layoutTalsazo = layoutTalsazo;
    this.layoutCredit = layoutCredit;
    this.layoutError = layoutError;
    this.layoutErrorAzure = layoutErrorAzure;
    this.layoutFacebook = layoutFacebook;
    this.layoutGoogle = layoutGoogle;
    this.layoutOtherLogin = layoutOtherLogin;
    this.layoutPassWord = layoutPassWord;
    this.layoutQrcode = layoutQrcode;
    this.layoutRegister = layoutRegister;
    this.layoutUsername = layoutUsername;
    this.layoutVersion = layoutVersion;
    this.tilPassword = tilPassword;
    this.tilUsername = tilUsername;
    this.tvTalsazo = tvTalsazo;
    this.tvCredit = tvCredit;
    this.tvError = tvError;
    this.tvErrorAzure = tvErrorAzure;
    this.tvFacebook = tvFacebook;
    this.tvFillPassword = tvFillPassword;
    this.tvFillUsername = tvFillUsername;
    this.tvFooter = tvFooter;
    this.tvGoogle = tvGoogle;
    this.tvQrcode = tvQrcode;
    this.tvRegisterDesc = tvRegisterDesc;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false: with true, LayoutInflater.inflate would return the
    // parent instead of the new root, and bind would then search and cast the wrong view. The
    // parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    // The view is added to the parent by hand here instead; a true flag with a null parent throws
    // NullPointerException at addView, so callers that ask to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported below.
    int id;
    // Any break jumps past the return to the error path after the block; reaching the return means
    // every lookup found its view.
    missingId: {
      // The XML id uses underscores while the field uses camel case, so renaming the id in the
      // layout means changing this constant, not the field.
      id = R.id.btnBack_Cloudemy_newLogin;
      // findChildViewById searches rootView's descendants for the id; the result is cast to the
      // declared type on assignment, so a view with this id but another class throws
      // ClassCastException instead of taking the missing-view path.
      ImageView btnBackCloudemyNewLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnBackCloudemyNewLogin == null) {
        // id still holds this lookup's value, so the error after the block names this view and no
        // later one.
        break missingId;
      }

      id = R.id.btnForgotPassword;
      TextViewCustom btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      // Lookups run in declaration order, so order decides which id is reported: if btnLogin and
      // tvTitle are both absent, the check on btnLogin breaks first and tvTitle is never looked
      // up.
      id = R.id.btnLogin;
      TextViewCustom btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      TextViewCustom btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btnShowPassword;
      ImageView btnShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPassword == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditTextCustom edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtUsername;
      EditTextCustom edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      LinearLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.framePassword;
      FrameLayout framePassword = ViewBindings.findChildViewById(rootView, id);
      if (framePassword == null) {
        break missingId;
      }

      id = R.id.frameUser;
      FrameLayout frameUser = ViewBindings.findChildViewById(rootView, id);
      if (frameUser == null) {
        break missingId;
      }

      id = R.id.iconError;
      ImageView iconError = ViewBindings.findChildViewById(rootView, id);
      if (iconError == null) {
        break missingId;
      }

      id = R.id.iconErrorAzure;
      ImageView iconErrorAzure = ViewBindings.findChildViewById(rootView, id);
      if (iconErrorAzure == null) {
        break missingId;
      }

      id = R.id.imgCredit;
      ImageView imgCredit = ViewBindings.findChildViewById(rootView, id);
      if (imgCredit == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgQrcode;
      ImageView imgQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.layoutBG;
      ConstraintLayout layoutBG = ViewBindings.findChildViewById(rootView, id);
      if (layoutBG == null) {
        break missingId;
      }

      id = R.id.layoutBGForm;
      LinearLayout layoutBGForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutBGForm == null) {
        break missingId;
      }

      id = R.id.layoutTalsazo;
      LinearLayout layoutTalsazo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTalsazo == null) {
        break missingId;
      }

      id = R.id.layoutCredit;
      LinearLayout layoutCredit = ViewBindings.findChildViewById(rootView, id);
      if (layoutCredit == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layoutErrorAzure;
      LinearLayout layoutErrorAzure = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorAzure == null) {
        break missingId;
      }

      id = R.id.layoutFacebook;
      LinearLayout layoutFacebook = ViewBindings.findChildViewById(rootView, id);
      if (layoutFacebook == null) {
        break missingId;
      }

      id = R.id.layoutGoogle;
      LinearLayout layoutGoogle = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoogle == null) {
        break missingId;
      }

      id = R.id.layoutOtherLogin;
      LinearLayout layoutOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherLogin == null) {
        break missingId;
      }

      id = R.id.layoutPassWord;
      ConstraintLayout layoutPassWord = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassWord == null) {
        break missingId;
      }

      id = R.id.layoutQrcode;
      LinearLayout layoutQrcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrcode == null) {
        break missingId;
      }

      id = R.id.layoutRegister;
      LinearLayout layoutRegister = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegister == null) {
        break missingId;
      }

      id = R.id.layoutUsername;
      LinearLayout layoutUsername = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsername == null) {
        break missingId;
      }

      id = R.id.layoutVersion;
      LinearLayout layoutVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersion == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextViewCustom tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tilUsername;
      TextViewCustom tilUsername = ViewBindings.findChildViewById(rootView, id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.tvTalsazo;
      TextViewCustom tvTalsazo = ViewBindings.findChildViewById(rootView, id);
      if (tvTalsazo == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      TextViewCustom tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextViewCustom tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvErrorAzure;
      TextViewCustom tvErrorAzure = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorAzure == null) {
        break missingId;
      }

      id = R.id.tvFacebook;
      TextViewCustom tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tvFillPassword;
      TextViewCustom tvFillPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvFillPassword == null) {
        break missingId;
      }

      id = R.id.tvFillUsername;
      TextViewCustom tvFillUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvFillUsername == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      // Like every lookup, this one only checks presence and class; a view of another class
      // carrying the tvFooter id fails with ClassCastException here, not with the missing-view
      // message.
      WebView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tvGoogle;
      TextViewCustom tvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = R.id.tvQrcode;
      TextViewCustom tvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcode == null) {
        break missingId;
      }

      id = R.id.tvRegisterDesc;
      TextViewCustom tvRegisterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; once it passes, id is no longer read and control can only reach the return
      // below.
      id = R.id.tvVersion;
      TextViewCustom tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a layout missing a child reports that id even if its
      // root is also the wrong class; a root that is not a NestedScrollView throws
      // ClassCastException here.
      return new ActivityNewLoginBinding((NestedScrollView) rootView, btnBackCloudemyNewLogin,
          btnForgotPassword, btnLogin, btnRegister, btnShowPassword, edtPassword, edtUsername,
          frameLayout2, framePassword, frameUser, iconError, iconErrorAzure, imgCredit, imgLogo,
          imgQrcode, layoutBG, layoutBGForm, layoutTalsazo, layoutCredit, layoutError,
          layoutErrorAzure, layoutFacebook, layoutGoogle, layoutOtherLogin, layoutPassWord,
          layoutQrcode, layoutRegister, layoutUsername, layoutVersion, tilPassword, tilUsername,
          tvTalsazo, tvCredit, tvError, tvErrorAzure, tvFacebook, tvFillPassword, tvFillUsername,
          tvFooter, tvGoogle, tvQrcode, tvRegisterDesc, tvTitle, tvVersion);
    }
    // Reached only through a break, with id set to the first view not found. getResourceName gives
    // the full package:type/entry form, so a missing edtPassword yields a message ending in
    // id/edtPassword.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind has no null return path and callers never see a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
