/*
 * Binds the dialog_discussion_weblink_custom layout: a RelativeLayout root with an exit image, one
 * EditTextCustom input and four TextViewCustom labels. inflate creates the tree and passes it to
 * bind. bind resolves each child id in a fixed sequence and returns a binding only when all six
 * are present; the first absent id is reported in a NullPointerException.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogDiscussionWeblinkCustomBinding implements ViewBinding {
  public final ImageView btnExit;

  /**
   * The only editable view in this binding; all other child fields are images or TextViewCustom
   * labels.
   */
  public final EditTextCustom edtUrl;

  public final TextViewCustom tvAlert;

  public final TextViewCustom tvCancel;

  public final TextViewCustom tvSubmit;

  public final TextViewCustom tvUrl;

  private final RelativeLayout rootView;

  private DialogDiscussionWeblinkCustomBinding(RelativeLayout rootView, ImageView btnExit,
      EditTextCustom edtUrl, TextViewCustom tvAlert, TextViewCustom tvCancel,
      TextViewCustom tvSubmit, TextViewCustom tvUrl) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.edtUrl = edtUrl;
    this.tvAlert = tvAlert;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvUrl = tvUrl;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogDiscussionWeblinkCustomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDiscussionWeblinkCustomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root rather than parent. parent only
    // contributes LayoutParams here and is needed for addView when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.dialog_discussion_weblink_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogDiscussionWeblinkCustomBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every lookup that returns null breaks here to the throw, with id left at the failing id.
    // Views after the first missing one are never searched.
    missingId: {
      id = ResourceIds.id.btnExit;
      ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = ResourceIds.id.edtUrl;
      EditTextCustom edtUrl = ViewBindings.findChildViewById(rootView, id);
      if (edtUrl == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAlert;
      TextViewCustom tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCancel;
      TextViewCustom tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSubmit;
      TextViewCustom tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = ResourceIds.id.tvUrl;
      TextViewCustom tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // Runs only after all six children were found. rootView must be a RelativeLayout for this
      // cast to succeed.
      return new DialogDiscussionWeblinkCustomBinding((RelativeLayout) rootView, btnExit, edtUrl,
          tvAlert, tvCancel, tvSubmit, tvUrl);
    }
    // For example, if btnExit is found but edtUrl is not, the message ends with edtUrl's full
    // resource name as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
