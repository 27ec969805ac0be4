/*
 * Gives typed, direct access to the views of the activity_login layout, so callers need no
 * findViewById calls of their own. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated tree to bind. Both paths end in bind, which looks
 * up every child by its ResourceIds constant and stops at the first one absent. Only when all
 * forty-two children are found does bind call the private constructor, so every public field of a
 * returned instance is non-null. The object holds only these final references and does no work
 * after construction.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.TextInputEditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * Meets the ViewBinding contract by exposing the layout's top view through getRoot; every field is
 * final and is assigned once, in the constructor.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; typed as NestedScrollView because bind casts
   * the root it receives to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found in bind under the id constant btnBack_Cloudemy, the only field here whose name is
   * spelled differently from its id constant.
   */
  @NonNull
  public final ImageView btnBackCloudemy;

  /**
   * Each field's declared type must match the view that carries its id in the layout, because the
   * generic lookup in bind casts to that type and a mismatch throws ClassCastException there.
   */
  @NonNull
  public final TextViewCustom btnForgotPassword;

  @NonNull
  public final ButtonCustom btnLogin;

  @NonNull
  public final TextViewCustom btnRegister;

  @NonNull
  public final ImageView btnShowPassword;

  /**
   * The text entry fields use the project's TextInputEditTextCustom class, so callers work with
   * that class's API rather than a plain EditText.
   */
  @NonNull
  public final TextInputEditTextCustom edtPassword;

  @NonNull
  public final TextInputEditTextCustom edtUsername;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView iconError;

  @NonNull
  public final ImageView iconErrorAzure;

  @NonNull
  public final ImageView imgCredit;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgGoogle;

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

  @NonNull
  public final ConstraintLayout layoutPassWord;

  @NonNull
  public final LinearLayout layoutQrcode;

  @NonNull
  public final LinearLayout layoutVersion;

  /**
   * The three line fields are typed as plain View, so any view class placed under these ids
   * satisfies the lookup.
   */
  @NonNull
  public final View lineOr1;

  @NonNull
  public final View linePassword;

  @NonNull
  public final View lineUsername;

  /**
   * Typed as LinearLayout; giving these ids a different container type in the layout requires
   * changing this field, the constructor parameter and the local variable in bind together.
   */
  @NonNull
  public final LinearLayout tilPassword;

  @NonNull
  public final LinearLayout tilUsername;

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

  /**
   * Declared as a WebView even though its name matches the text fields; the view under the
   * tvFooter id must therefore be a WebView.
   */
  @NonNull
  public final WebView tvFooter;

  @NonNull
  public final TextViewCustom tvGoogle;

  @NonNull
  public final TextViewCustom tvQrcode;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final TextViewCustom tvVersion;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. Many parameters share a type, so swapping two of them here or in the call at the end
   * of bind would still compile while wiring fields to the wrong views.
   */
  private ActivityLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnBackCloudemy, @NonNull TextViewCustom btnForgotPassword,
      @NonNull ButtonCustom btnLogin, @NonNull TextViewCustom btnRegister,
      @NonNull ImageView btnShowPassword, @NonNull TextInputEditTextCustom edtPassword,
      @NonNull TextInputEditTextCustom edtUsername, @NonNull FrameLayout frameLayout2,
      @NonNull ImageView iconError, @NonNull ImageView iconErrorAzure,
      @NonNull ImageView imgCredit, @NonNull ImageView imgFacebook, @NonNull ImageView imgGoogle,
      @NonNull ImageView imgLogo, @NonNull ImageView imgQrcode,
      @NonNull ConstraintLayout layoutBG, @NonNull LinearLayout layoutBGForm,
      @NonNull LinearLayout layoutTalsazo, @NonNull LinearLayout layoutCredit,
      @NonNull LinearLayout layoutError, @NonNull LinearLayout layoutErrorAzure,
      @NonNull LinearLayout layoutFacebook, @NonNull LinearLayout layoutGoogle,
      @NonNull LinearLayout layoutOtherLogin, @NonNull ConstraintLayout layoutPassWord,
      @NonNull LinearLayout layoutQrcode, @NonNull LinearLayout layoutVersion,
      @NonNull View lineOr1, @NonNull View linePassword, @NonNull View lineUsername,
      @NonNull LinearLayout tilPassword, @NonNull LinearLayout tilUsername,
      @NonNull TextViewCustom tvTalsazo, @NonNull TextViewCustom tvCredit,
      @NonNull TextViewCustom tvError, @NonNull TextViewCustom tvErrorAzure,
      @NonNull TextViewCustom tvFacebook, @NonNull WebView tvFooter,
      @NonNull TextViewCustom tvGoogle, @NonNull TextViewCustom tvQrcode,
      @NonNull TextViewCustom tvTitle, @NonNull TextViewCustom tvVersion) {
    this.rootView = rootView;
    this.btnBackCloudemy = btnBackCloudemy;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnShowPassword = btnShowPassword;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.frameLayout2 = frameLayout2;
    this.iconError = iconError;
    this.iconErrorAzure = iconErrorAzure;
    this.imgCredit = imgCredit;
    this.imgFacebook = imgFacebook;
    this.imgGoogle = imgGoogle;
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
    this.layoutVersion = layoutVersion;
    this.lineOr1 = lineOr1;
    this.linePassword = linePassword;
    this.lineUsername = lineUsername;
    this.tilPassword = tilPassword;
    this.tilUsername = tilUsername;
    this.tvTalsazo = tvTalsazo;
    this.tvCredit = tvCredit;
    this.tvError = tvError;
    this.tvErrorAzure = tvErrorAzure;
    this.tvFacebook = tvFacebook;
    this.tvFooter = tvFooter;
    this.tvGoogle = tvGoogle;
    this.tvQrcode = tvQrcode;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers need no cast; each call
   * returns the same instance.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false. Without a parent the inflater cannot build
   * layout params for the root, and the root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params for the root; attachToParent alone decides
   * whether the root is also added to it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true, so this call returns
    // the layout's own root rather than the parent, and bind receives the right view.
    View root = inflater.inflate(ResourceIds.layout.activity_login, parent, false);
    // A true attachToParent combined with a null parent reaches parent.addView and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails while it is being
    // inflated rather than later, when a field is first used.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere and searches below rootView for each id; every call builds a
   * new instance holding the same view objects.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labelled block lets a failed lookup jump past the constructor call while id still holds
    // the value that failed. The String named missingId further down does not clash with this
    // label, because Java keeps labels in a separate namespace.
    missingId: {
      // id is reassigned before each lookup so that, on a break, it names the absent view. For
      // example, if btnLogin and tvTitle are both missing, the break happens at btnLogin with its
      // constant in id, and tvTitle is never reached or reported.
      id = ResourceIds.id.btnBack_Cloudemy;
      ImageView btnBackCloudemy = ViewBindings.findChildViewById(rootView, id);
      if (btnBackCloudemy == null) {
        break missingId;
      }

      id = ResourceIds.id.btnForgotPassword;
      TextViewCustom btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = ResourceIds.id.btnLogin;
      ButtonCustom btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = ResourceIds.id.btnRegister;
      TextViewCustom btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = ResourceIds.id.btnShowPassword;
      ImageView btnShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPassword == null) {
        break missingId;
      }

      // From this point on, an absent view stops the lookup before any later field is read;
      // reordering these blocks changes which id is reported when several are missing.
      id = ResourceIds.id.edtPassword;
      TextInputEditTextCustom edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = ResourceIds.id.edtUsername;
      TextInputEditTextCustom edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = ResourceIds.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = ResourceIds.id.iconError;
      ImageView iconError = ViewBindings.findChildViewById(rootView, id);
      if (iconError == null) {
        break missingId;
      }

      id = ResourceIds.id.iconErrorAzure;
      ImageView iconErrorAzure = ViewBindings.findChildViewById(rootView, id);
      if (iconErrorAzure == null) {
        break missingId;
      }

      id = ResourceIds.id.imgCredit;
      ImageView imgCredit = ViewBindings.findChildViewById(rootView, id);
      if (imgCredit == null) {
        break missingId;
      }

      id = ResourceIds.id.imgFacebook;
      ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = ResourceIds.id.imgGoogle;
      ImageView imgGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imgGoogle == null) {
        break missingId;
      }

      id = ResourceIds.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = ResourceIds.id.imgQrcode;
      ImageView imgQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrcode == null) {
        break missingId;
      }

      // layoutBG is a ConstraintLayout; because the lookup is generic, a container of another type
      // under this id fails here with ClassCastException rather than with the missing-view error.
      id = ResourceIds.id.layoutBG;
      ConstraintLayout layoutBG = ViewBindings.findChildViewById(rootView, id);
      if (layoutBG == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutBGForm;
      LinearLayout layoutBGForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutBGForm == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTalsazo;
      LinearLayout layoutTalsazo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTalsazo == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCredit;
      LinearLayout layoutCredit = ViewBindings.findChildViewById(rootView, id);
      if (layoutCredit == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutErrorAzure;
      LinearLayout layoutErrorAzure = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorAzure == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutFacebook;
      LinearLayout layoutFacebook = ViewBindings.findChildViewById(rootView, id);
      if (layoutFacebook == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutGoogle;
      LinearLayout layoutGoogle = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoogle == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutOtherLogin;
      LinearLayout layoutOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherLogin == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPassWord;
      ConstraintLayout layoutPassWord = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassWord == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutQrcode;
      LinearLayout layoutQrcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrcode == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutVersion;
      LinearLayout layoutVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersion == null) {
        break missingId;
      }

      // A lookup of a plain View cannot fail on type, only on absence.
      id = ResourceIds.id.lineOr1;
      View lineOr1 = ViewBindings.findChildViewById(rootView, id);
      if (lineOr1 == null) {
        break missingId;
      }

      id = ResourceIds.id.linePassword;
      View linePassword = ViewBindings.findChildViewById(rootView, id);
      if (linePassword == null) {
        break missingId;
      }

      id = ResourceIds.id.lineUsername;
      View lineUsername = ViewBindings.findChildViewById(rootView, id);
      if (lineUsername == null) {
        break missingId;
      }

      id = ResourceIds.id.tilPassword;
      LinearLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = ResourceIds.id.tilUsername;
      LinearLayout tilUsername = ViewBindings.findChildViewById(rootView, id);
      if (tilUsername == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTalsazo;
      TextViewCustom tvTalsazo = ViewBindings.findChildViewById(rootView, id);
      if (tvTalsazo == null) {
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

      id = ResourceIds.id.tvErrorAzure;
      TextViewCustom tvErrorAzure = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorAzure == null) {
        break missingId;
      }

      id = ResourceIds.id.tvFacebook;
      TextViewCustom tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      // Resolved as a WebView to match the field type, even though its name reads like the text
      // fields around it.
      id = ResourceIds.id.tvFooter;
      WebView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = ResourceIds.id.tvGoogle;
      TextViewCustom tvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvQrcode;
      TextViewCustom tvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcode == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last check; passing it means every one of the forty-two required views exists
      // below rootView.
      id = ResourceIds.id.tvVersion;
      TextViewCustom tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a NestedScrollView, for
      // example when bind is called on a child view or on another layout's root.
      return new ActivityLoginBinding((NestedScrollView) rootView, btnBackCloudemy,
          btnForgotPassword, btnLogin, btnRegister, btnShowPassword, edtPassword, edtUsername,
          frameLayout2, iconError, iconErrorAzure, imgCredit, imgFacebook, imgGoogle, imgLogo,
          imgQrcode, layoutBG, layoutBGForm, layoutTalsazo, layoutCredit, layoutError,
          layoutErrorAzure, layoutFacebook, layoutGoogle, layoutOtherLogin, layoutPassWord,
          layoutQrcode, layoutVersion, lineOr1, linePassword, lineUsername, tilPassword,
          tilUsername, tvTalsazo, tvCredit, tvError, tvErrorAzure, tvFacebook, tvFooter, tvGoogle,
          tvQrcode, tvTitle, tvVersion);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:type/entry, and throws Resources.NotFoundException if those resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no try block; the message names
    // only the first missing id found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
