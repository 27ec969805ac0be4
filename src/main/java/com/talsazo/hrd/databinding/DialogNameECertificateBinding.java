/*
 * Exposes the dialog_name_e_certificate layout, a LinearLayout root with six required children, as
 * typed final fields. Callers either inflate the layout through one of the two inflate overloads
 * or hand an existing root to bind. Either way, bind looks the children up one by one and then
 * calls the private constructor. A root missing any child, or carrying one of the wrong class,
 * never yields an instance.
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

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogNameECertificateBinding implements ViewBinding {
  /**
   * This is the object getRoot returns, typed as LinearLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextViewCustom, so any click behaviour is set on a text view rather than a button
   * class.
   */
  @NonNull
  public final TextViewCustom btnClose;

  @NonNull
  public final ImageView icon;

  /**
   * Declared as plain View, so any view class with this id is accepted without a narrowing cast.
   */
  @NonNull
  public final View layoutLine2;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextViewCustom tvDetail;

  @NonNull
  public final TextViewCustom tvTitleHeader;

  @NonNull
  public static DialogNameECertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNameECertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned directly. A true attachToParent needs a
    // non-null parent, because addView is then called on it.
    View root = inflater.inflate(ResourceIds.layout.dialog_name_e_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Being private, the constructor is reached only through bind, which has already checked every
   * argument for null.
   */
  private DialogNameECertificateBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom btnClose, @NonNull ImageView icon, @NonNull View layoutLine2,
      @NonNull LinearLayout layoutTop, @NonNull TextViewCustom tvDetail,
      @NonNull TextViewCustom tvTitleHeader) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.icon = icon;
    this.layoutLine2 = layoutLine2;
    this.layoutTop = layoutTop;
    this.tvDetail = tvDetail;
    this.tvTitleHeader = tvTitleHeader;
  }

  @NonNull
  public static DialogNameECertificateBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = ResourceIds.id.btnClose;
      TextViewCustom btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ResourceIds.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutLine2;
      // Because the target type is View, this lookup can fail only by being null, never by a class
      // mismatch.
      View layoutLine2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine2 == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDetail;
      TextViewCustom tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitleHeader;
      TextViewCustom tvTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is some
      // other class.
      return new DialogNameECertificateBinding((LinearLayout) rootView, btnClose, icon, layoutLine2,
          layoutTop, tvDetail, tvTitleHeader);
    }
    // Lookups run btnClose, icon, layoutLine2, layoutTop, tvDetail, tvTitleHeader. If icon and
    // tvDetail are both absent, the break at icon leaves ResourceIds.id.icon in id, so only icon
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
