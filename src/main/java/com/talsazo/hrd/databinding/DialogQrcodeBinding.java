/*
 * Binds the dialog_qrcode layout to an object holding its RelativeLayout root and six child views:
 * two image views, a LinearLayout, a RelativeLayout and two TextViewCustom texts. inflate builds
 * the view tree and passes its root to bind. bind resolves each id in order and constructs the
 * object only when every one is present; otherwise it throws with the name of the first missing
 * id.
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
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogQrcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final LinearLayout btnSaveQrCode;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextViewCustom tvAlert;

  @NonNull
  public final TextViewCustom tvSaveQrCode;

  /**
   * Only bind calls this constructor, passing views that were all checked as non-null.
   */
  private DialogQrcodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnExit,
      @NonNull LinearLayout btnSaveQrCode, @NonNull ImageView imgQrcode,
      @NonNull RelativeLayout layoutTitle, @NonNull TextViewCustom tvAlert,
      @NonNull TextViewCustom tvSaveQrCode) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnSaveQrCode = btnSaveQrCode;
    this.imgQrcode = imgQrcode;
    this.layoutTitle = layoutTitle;
    this.tvAlert = tvAlert;
    this.tvSaveQrCode = tvSaveQrCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller receives a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params while keeping the
    // returned view the layout root. The explicit addView below attaches it when asked, and a null
    // parent at that point throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.dialog_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before it searches, so a break leaves id pointing at the missing
    // view. For example, a layout without imgQrcode stops at the third step with id equal to
    // ResourceIds.id.imgQrcode, and layoutTitle, tvAlert and tvSaveQrCode are never looked up.
    missingId: {
      id = ResourceIds.id.btnExit;
      ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSaveQrCode;
      LinearLayout btnSaveQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveQrCode == null) {
        break missingId;
      }

      id = ResourceIds.id.imgQrcode;
      ImageView imgQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTitle;
      // layoutTitle is a RelativeLayout found under the root, which is a RelativeLayout too. The
      // lookup searches the root's children and returns this inner view, not the root.
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAlert;
      TextViewCustom tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSaveQrCode;
      TextViewCustom tvSaveQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveQrCode == null) {
        break missingId;
      }

      // All six views were found. The cast fails with ClassCastException if the layout root is not
      // a RelativeLayout.
      return new DialogQrcodeBinding((RelativeLayout) rootView, btnExit, btnSaveQrCode, imgQrcode,
          layoutTitle, tvAlert, tvSaveQrCode);
    }
    // The resource name, in package:type/entry form, goes into the message in place of the numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
