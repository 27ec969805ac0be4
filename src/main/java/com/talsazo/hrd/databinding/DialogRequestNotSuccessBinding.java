/*
 * Binds the dialog_request_not_success layout to an object holding its RelativeLayout root and
 * seven child views: a RelativeLayout, an ImageView, a LinearLayout, a plain View and three
 * TextViewCustom texts. inflate builds the view tree and hands the root to bind. bind resolves the
 * ids one by one inside a labeled block and builds the object only after every id has been found;
 * the first missing id ends the block and is reported by name in a NullPointerException.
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

public final class DialogRequestNotSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnSubmit;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final View lineBtnSubmit;

  @NonNull
  public final TextViewCustom tvDetail;

  @NonNull
  public final TextViewCustom tvSubmit;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Called only from bind, with arguments in the same order as the lookups. The fields it sets are
   * final, so they cannot be changed after the object is created.
   */
  private DialogRequestNotSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnSubmit, @NonNull ImageView imgAlert,
      @NonNull LinearLayout layoutTitle, @NonNull View lineBtnSubmit,
      @NonNull TextViewCustom tvDetail, @NonNull TextViewCustom tvSubmit,
      @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgAlert = imgAlert;
    this.layoutTitle = layoutTitle;
    this.lineBtnSubmit = lineBtnSubmit;
    this.tvDetail = tvDetail;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestNotSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root comes back detached
    // and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestNotSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, decides the root's layout params. Attaching stays off here so the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(ResourceIds.layout.dialog_request_not_success, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here. Since
    // attaching comes before bind, a failing bind leaves the root already added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestNotSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share one error path. Because id is set before each search, its value at a
    // break is that of the missing view. For example, if lineBtnSubmit is absent, the break
    // happens at the fourth step with id equal to ResourceIds.id.lineBtnSubmit, and tvDetail,
    // tvSubmit and tvTitle are skipped.
    missingId: {
      id = ResourceIds.id.btnSubmit;
      RelativeLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = ResourceIds.id.lineBtnSubmit;
      // lineBtnSubmit is typed as plain View, so any view type with this id satisfies the
      // assignment. Only its absence fails.
      View lineBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (lineBtnSubmit == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDetail;
      TextViewCustom tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSubmit;
      TextViewCustom tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven views are present. The cast requires the layout root to be a RelativeLayout, or
      // it throws ClassCastException.
      return new DialogRequestNotSuccessBinding((RelativeLayout) rootView, btnSubmit, imgAlert,
          layoutTitle, lineBtnSubmit, tvDetail, tvSubmit, tvTitle);
    }
    // getResourceName gives the id in package:type/entry form, so the lineBtnSubmit example
    // produces a message ending in id/lineBtnSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
