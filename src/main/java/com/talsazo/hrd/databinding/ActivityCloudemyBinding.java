/*
 * Holds typed references to the URL entry screen's views under a ConstraintLayout root. These are
 * a text input, a start control, a logo image and several text views. inflate creates the tree and
 * hands the root to bind. bind resolves all eight children in order before calling the private
 * constructor. A missing child aborts with a NullPointerException naming that child's resource id.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextInputEditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ActivityCloudemyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextViewCustom, so only TextView and TextViewCustom methods are available through
   * this field.
   */
  @NonNull
  public final TextViewCustom btnGetStart;

  @NonNull
  public final TextInputEditTextCustom edtInput;

  @NonNull
  public final ImageView imgLogoTalsazo;

  @NonNull
  public final LinearLayout layoutInputURL;

  /**
   * The field is camel case, but its resource id is tvDecs_logo.
   */
  @NonNull
  public final TextViewCustom tvDecsLogo;

  @NonNull
  public final TextViewCustom tvLastPathUrl;

  @NonNull
  public final TextViewCustom tvOTPWarning;

  @NonNull
  public final TextViewCustom tvTitleInputURL;

  @NonNull
  public static ActivityCloudemyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudemyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the ConstraintLayout root that bind expects, not the
    // parent.
    View root = inflater.inflate(ResourceIds.layout.activity_cloudemy, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityCloudemyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustom btnGetStart, @NonNull TextInputEditTextCustom edtInput,
      @NonNull ImageView imgLogoTalsazo, @NonNull LinearLayout layoutInputURL,
      @NonNull TextViewCustom tvDecsLogo, @NonNull TextViewCustom tvLastPathUrl,
      @NonNull TextViewCustom tvOTPWarning, @NonNull TextViewCustom tvTitleInputURL) {
    this.rootView = rootView;
    this.btnGetStart = btnGetStart;
    this.edtInput = edtInput;
    this.imgLogoTalsazo = imgLogoTalsazo;
    this.layoutInputURL = layoutInputURL;
    this.tvDecsLogo = tvDecsLogo;
    this.tvLastPathUrl = tvLastPathUrl;
    this.tvOTPWarning = tvOTPWarning;
    this.tvTitleInputURL = tvTitleInputURL;
  }

  /**
   * Resolves the eight children in field order and stops at the first one that is absent.
   */
  @NonNull
  public static ActivityCloudemyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = ResourceIds.id.btnGetStart;
      TextViewCustom btnGetStart = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStart == null) {
        break missingId;
      }

      id = ResourceIds.id.edtInput;
      TextInputEditTextCustom edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = ResourceIds.id.imgLogoTalsazo;
      ImageView imgLogoTalsazo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoTalsazo == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutInputURL;
      LinearLayout layoutInputURL = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputURL == null) {
        break missingId;
      }

      // The lookup uses the underscored id, so a layout that renames this view to the field name
      // would make bind throw here.
      id = ResourceIds.id.tvDecs_logo;
      TextViewCustom tvDecsLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvDecsLogo == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLastPathUrl;
      TextViewCustom tvLastPathUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPathUrl == null) {
        break missingId;
      }

      id = ResourceIds.id.tvOTPWarning;
      TextViewCustom tvOTPWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvOTPWarning == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitleInputURL;
      TextViewCustom tvTitleInputURL = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInputURL == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root of another type throws
      // ClassCastException instead of the missing-view message.
      return new ActivityCloudemyBinding((ConstraintLayout) rootView, btnGetStart, edtInput,
          imgLogoTalsazo, layoutInputURL, tvDecsLogo, tvLastPathUrl, tvOTPWarning, tvTitleInputURL);
    }
    // id is the one set just before the failing lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
