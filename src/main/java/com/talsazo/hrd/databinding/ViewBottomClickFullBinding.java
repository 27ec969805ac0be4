/*
 * Binds the view_bottom_click_full layout under a RelativeLayout root, holding four custom text
 * views and one container as typed fields. The three btn-named fields are typed TextViewCustom
 * here, not ButtonCustom as in the other bottom layouts. The inflate methods build the tree and
 * pass its root to bind. bind looks up btnAddToPlaylist, btnBottom, btnBottom_cancel, layoutBottom
 * and tvSchedule in that order, and throws naming the first one absent.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewBottomClickFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewCustom btnAddToPlaylist;

  @NonNull
  public final TextViewCustom btnBottom;

  /**
   * Filled from the view whose resource id is btnBottom_cancel; the field name is the camel-cased
   * form of that id.
   */
  @NonNull
  public final TextViewCustom btnBottomCancel;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextViewCustom tvSchedule;

  private ViewBottomClickFullBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustom btnAddToPlaylist, @NonNull TextViewCustom btnBottom,
      @NonNull TextViewCustom btnBottomCancel, @NonNull LinearLayout layoutBottom,
      @NonNull TextViewCustom tvSchedule) {
    this.rootView = rootView;
    this.btnAddToPlaylist = btnAddToPlaylist;
    this.btnBottom = btnBottom;
    this.btnBottomCancel = btnBottomCancel;
    this.layoutBottom = layoutBottom;
    this.tvSchedule = tvSchedule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomClickFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off and calls addView only when attachToParent is true, so a true
   * flag needs a non-null parent. The parent is still passed so that the root's layout params are
   * built for it.
   */
  @NonNull
  public static ViewBottomClickFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_bottom_click_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomClickFullBinding bind(@NonNull View rootView) {
    // Ids are checked in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = ResourceIds.id.btnAddToPlaylist;
      TextViewCustom btnAddToPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToPlaylist == null) {
        break missingId;
      }

      id = ResourceIds.id.btnBottom;
      TextViewCustom btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      // Looked up by the underscored resource name, so if this view is absent, the error message
      // ends in id/btnBottom_cancel, not btnBottomCancel.
      id = ResourceIds.id.btnBottom_cancel;
      TextViewCustom btnBottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSchedule;
      TextViewCustom tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. btnBottom and btnBottomCancel
      // share a type, so swapping them would still compile but would wire the wrong views.
      return new ViewBottomClickFullBinding((RelativeLayout) rootView, btnAddToPlaylist, btnBottom,
          btnBottomCancel, layoutBottom, tvSchedule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
