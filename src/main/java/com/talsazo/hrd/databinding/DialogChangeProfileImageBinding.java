/*
 * Wraps the profile image dialog layout in typed fields: a RelativeLayout root with a title bar,
 * an exit button, a RecyclerView of items and a bottom row with cancel and save. A binding is
 * built by inflate then bind, or by bind alone on an existing root. bind checks ten children one
 * by one and builds the binding only when all are present. Nothing is cached, so each bind call
 * repeats every lookup.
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

import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogChangeProfileImageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * This is a TextViewCustom, unlike btnSave, which is a LinearLayout; bind casts each found view
   * to its field's declared type.
   */
  public final TextViewCustom btnCancel;

  public final ImageView btnExit;

  public final LinearLayout btnSave;

  public final LinearLayout layoutBottom;

  public final LinearLayout layoutExit;

  public final RelativeLayout layoutTitle;

  public final RecyclerView rvItem;

  public final TextViewCustom tvDesc;

  public final TextViewCustom tvSave;

  public final TextViewCustom tvTitle;

  public static DialogChangeProfileImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogChangeProfileImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand guarantees bind receives the inflated layout;
    // inflate with true would return parent instead.
    View root = inflater.inflate(ResourceIds.layout.dialog_change_profile_image, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DialogChangeProfileImageBinding(RelativeLayout rootView,
      TextViewCustom btnCancel, ImageView btnExit, LinearLayout btnSave,
      LinearLayout layoutBottom, LinearLayout layoutExit,
      RelativeLayout layoutTitle, RecyclerView rvItem,
      TextViewCustom tvDesc, TextViewCustom tvSave,
      TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.btnSave = btnSave;
    this.layoutBottom = layoutBottom;
    this.layoutExit = layoutExit;
    this.layoutTitle = layoutTitle;
    this.rvItem = rvItem;
    this.tvDesc = tvDesc;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  public static DialogChangeProfileImageBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, from btnCancel to tvTitle. If btnExit and rvItem are both
    // absent, the block is left at btnExit and rvItem is never checked.
    missingId: {
      id = ResourceIds.id.btnCancel;
      TextViewCustom btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.btnExit;
      ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSave;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutExit;
      LinearLayout layoutExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutExit == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTitle;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDesc;
      TextViewCustom tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSave;
      TextViewCustom tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not found, so it must be a RelativeLayout; any other root type throws
      // ClassCastException only after all ten lookups succeed.
      return new DialogChangeProfileImageBinding((RelativeLayout) rootView, btnCancel, btnExit,
          btnSave, layoutBottom, layoutExit, layoutTitle, rvItem, tvDesc, tvSave, tvTitle);
    }
    // getResourceName turns the stored integer id back into its package:id/name text, ending in
    // id/btnExit in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
