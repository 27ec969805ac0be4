/*
 * Holds typed references to the two views of tablayout_notification_item, both typed
 * TextViewCustom, under a LinearLayout root. inflate builds the tree unattached, adds it to the
 * parent if asked, then calls bind. bind finds iv_tab_red and then tv_tab_title, throwing a
 * NullPointerException for the first ID it cannot find.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class TablayoutNotificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom ivTabRed;

  @NonNull
  public final TextViewCustom tvTabTitle;

  private TablayoutNotificationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom ivTabRed, @NonNull TextViewCustom tvTabTitle) {
    this.rootView = rootView;
    this.ivTabRed = ivTabRed;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.tablayout_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutNotificationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup is typed as TextViewCustom, so the layout must declare that class for
      // iv_tab_red, otherwise the assignment throws ClassCastException.
      id = R.id.iv_tab_red;
      TextViewCustom ivTabRed = ViewBindings.findChildViewById(rootView, id);
      if (ivTabRed == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextViewCustom tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new TablayoutNotificationItemBinding((LinearLayout) rootView, ivTabRed, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
