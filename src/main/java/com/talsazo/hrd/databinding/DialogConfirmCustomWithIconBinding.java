/*
 * Wraps the dialog_confirm_custom_with_icon layout: the same two RelativeLayout children and two
 * text views as the plain confirm binding, plus an ImageView and a second alert text view. inflate
 * creates the view tree and hands its root to bind. bind checks seven ids in a fixed order and
 * either returns a binding holding all of them or throws naming the first missing id. All fields
 * are final and non-null once constructed.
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
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogConfirmCustomWithIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final RelativeLayout btnOk;

  /**
   * Required like every other field; a layout variant without this ImageView makes bind throw
   * instead of leaving the field null.
   */
  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final TextViewCustom tvAlert;

  @NonNull
  public final TextViewCustom tvAlertDetail;

  @NonNull
  public final TextViewCustom tvCancel;

  @NonNull
  public final TextViewCustom tvOk;

  /**
   * Reachable only from bind, so every argument has already been found and type-checked.
   */
  private DialogConfirmCustomWithIconBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnCancel, @NonNull RelativeLayout btnOk,
      @NonNull ImageView imgWarning, @NonNull TextViewCustom tvAlert,
      @NonNull TextViewCustom tvAlertDetail, @NonNull TextViewCustom tvCancel,
      @NonNull TextViewCustom tvOk) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.imgWarning = imgWarning;
    this.tvAlert = tvAlert;
    this.tvAlertDetail = tvAlertDetail;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmCustomWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout attributes are left unresolved
    // for the caller to handle.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCustomWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params; attachToRoot is false so the
    // returned view is this layout's root.
    View root = inflater.inflate(ResourceIds.layout.dialog_confirm_custom_with_icon, parent,
        false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, because it is dereferenced
      // directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCustomWithIconBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the error path can report which id failed.
    int id;
    // A break from any check below exits here without building anything. Checks run in the listed
    // order, so if both imgWarning and tvOk are missing, imgWarning is the one reported.
    missingId: {
      id = ResourceIds.id.btnCancel;
      RelativeLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.btnOk;
      RelativeLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = ResourceIds.id.imgWarning;
      // Assigning the generic result to ImageView inserts a cast, so a different view class under
      // this id throws ClassCastException rather than returning null.
      ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAlert;
      TextViewCustom tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAlertDetail;
      TextViewCustom tvAlertDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDetail == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCancel;
      TextViewCustom tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.tvOk;
      TextViewCustom tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new DialogConfirmCustomWithIconBinding((RelativeLayout) rootView, btnCancel, btnOk,
          imgWarning, tvAlert, tvAlertDetail, tvCancel, tvOk);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException that carries the missing view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
