/*
 * Inflates or wraps dialog_info_playlist_role, whose root is a LinearLayout. It exposes a close
 * label, an ImageView, a plain View, a top LinearLayout and two text labels. Both inflate
 * overloads route through bind. bind checks the six ids in declaration order and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * The constructor is private and called only from bind, so an instance never holds a null field.
 */
public final class DialogInfoPlaylistRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom btnClose;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as plain View, so whatever widget class the layout gives this id passes the assignment
   * in bind without a narrower cast.
   */
  @NonNull
  public final View layoutLine2;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextViewCustom tvDetail;

  @NonNull
  public final TextViewCustom tvTitleHeader;

  private DialogInfoPlaylistRoleBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoPlaylistRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root receives no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoPlaylistRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only shapes layout params. bind therefore always
    // receives this layout's LinearLayout root, which the cast at the end depends on.
    View root = inflater.inflate(R.layout.dialog_info_playlist_role, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoPlaylistRoleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it holding the missing view's id. For
    // example, if btnClose, icon and layoutLine2 are found but layoutTop is not, id is
    // R.id.layoutTop and the message names layoutTop.
    missingId: {
      id = R.id.btnClose;
      TextViewCustom btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layoutLine2;
      View layoutLine2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine2 == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextViewCustom tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTitleHeader;
      TextViewCustom tvTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other type raises
      // ClassCastException after all lookups succeed.
      return new DialogInfoPlaylistRoleBinding((LinearLayout) rootView, btnClose, icon, layoutLine2,
          layoutTop, tvDetail, tvTitleHeader);
    }
    // getResourceName gives the readable package:type/entry name of the id left by the break,
    // which becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
