/*
 * Binds the dialog_delete_custom layout, whose root is a RelativeLayout, to eight public final
 * fields. The two RelativeLayout buttons, the alert image, the title row and four TextViewCustom
 * labels are each looked up once. The inflate overloads create the tree and delegate to bind. bind
 * checks the ids one at a time in declaration order and either returns a fully populated binding
 * or throws naming the first id it could not find.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogDeleteCustomBinding implements ViewBinding {
  public final RelativeLayout btnCancel;

  public final RelativeLayout btnOk;

  public final ImageView imgAlert;

  public final LinearLayout layoutTitle;

  public final TextViewCustom tvCancel;

  public final TextViewCustom tvDetail;

  public final TextViewCustom tvOk;

  public final TextViewCustom tvTitle;

  private final RelativeLayout rootView;

  /**
   * Reachable only from bind, so no field is ever null on a constructed instance.
   */
  private DialogDeleteCustomBinding(RelativeLayout rootView, RelativeLayout btnCancel,
      RelativeLayout btnOk, ImageView imgAlert, LinearLayout layoutTitle, TextViewCustom tvCancel,
      TextViewCustom tvDetail, TextViewCustom tvOk, TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.imgAlert = imgAlert;
    this.layoutTitle = layoutTitle;
    this.tvCancel = tvCancel;
    this.tvDetail = tvDetail;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the RelativeLayout root that was passed to bind.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogDeleteCustomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDeleteCustomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root; passing a non-null
    // parent still gives the root matching LayoutParams.
    View root = inflater.inflate(ResourceIds.layout.dialog_delete_custom, parent, false);
    // addView requires a non-null parent, so attachToParent true with a null parent throws. The
    // root is added before bind validates its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogDeleteCustomBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block and skips the return. For example, if btnCancel and
    // btnOk exist but imgAlert does not, the throw reports imgAlert's id and the later views are
    // not looked up.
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

      id = ResourceIds.id.imgAlert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCancel;
      TextViewCustom tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDetail;
      TextViewCustom tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = ResourceIds.id.tvOk;
      TextViewCustom tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight lookups succeeded. The cast requires the root to be a RelativeLayout, or it
      // throws ClassCastException.
      return new DialogDeleteCustomBinding((RelativeLayout) rootView, btnCancel, btnOk, imgAlert,
          layoutTitle, tvCancel, tvDetail, tvOk, tvTitle);
    }
    // getResourceName turns the stored id into a package:type/entry name, and it throws
    // Resources.NotFoundException if the id is not defined in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
