/*
 * Binds the profile reset-password card. inflate builds the layout, and bind looks up eight
 * children by id: two EditTextCustom inputs for the new and confirmed password, and six
 * TextViewCustom labels. bind then wraps them with the CardView root in a holder of final fields.
 * The lookups run in field order and stop at the first one that returns null, throwing with that
 * child's resource name. A partially bound holder is never returned.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewMyProfileResetPasswordBinding implements ViewBinding {
  private final CardView rootView;

  public final EditTextCustom edtConfirmPassword;

  public final EditTextCustom edtNewPassword;

  public final TextViewCustom icOptionalConfirmPassword;

  public final TextViewCustom icOptionalNewPassword;

  public final TextViewCustom tv;

  public final TextViewCustom tvLastUpdate;

  public final TextViewCustom tvTitleConfirm;

  public final TextViewCustom tvTitleNewPassword;

  /**
   * Private, so instances come only from bind, which passes all eight children after checking each
   * for null.
   */
  private ViewMyProfileResetPasswordBinding(CardView rootView,
      EditTextCustom edtConfirmPassword, EditTextCustom edtNewPassword,
      TextViewCustom icOptionalConfirmPassword,
      TextViewCustom icOptionalNewPassword, TextViewCustom tv,
      TextViewCustom tvLastUpdate, TextViewCustom tvTitleConfirm,
      TextViewCustom tvTitleNewPassword) {
    this.rootView = rootView;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtNewPassword = edtNewPassword;
    this.icOptionalConfirmPassword = icOptionalConfirmPassword;
    this.icOptionalNewPassword = icOptionalNewPassword;
    this.tv = tv;
    this.tvLastUpdate = tvLastUpdate;
    this.tvTitleConfirm = tvTitleConfirm;
    this.tvTitleNewPassword = tvTitleNewPassword;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the card gets no container LayoutParams and stays detached.
   */
  public static ViewMyProfileResetPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewMyProfileResetPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams, while attaching is done by addView. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(ResourceIds.layout.view_my_profile_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMyProfileResetPasswordBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The confirm field is looked up before the new-password field, so with both missing the
      // error names edtConfirmPassword.
      id = ResourceIds.id.edtConfirmPassword;
      EditTextCustom edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = ResourceIds.id.edtNewPassword;
      EditTextCustom edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = ResourceIds.id.icOptionalConfirmPassword;
      TextViewCustom icOptionalConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (icOptionalConfirmPassword == null) {
        break missingId;
      }

      id = ResourceIds.id.icOptionalNewPassword;
      TextViewCustom icOptionalNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (icOptionalNewPassword == null) {
        break missingId;
      }

      id = ResourceIds.id.tv;
      TextViewCustom tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLastUpdate;
      TextViewCustom tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitleConfirm;
      TextViewCustom tvTitleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConfirm == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitleNewPassword;
      TextViewCustom tvTitleNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNewPassword == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The CardView cast throws ClassCastException
      // for any other root type.
      return new ViewMyProfileResetPasswordBinding((CardView) rootView, edtConfirmPassword,
          edtNewPassword, icOptionalConfirmPassword, icOptionalNewPassword, tv, tvLastUpdate,
          tvTitleConfirm, tvTitleNewPassword);
    }
    // getResourceName maps id back to its package:type/entry string. id matches the failing child
    // because each lookup assigns it just before its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
