/*
 * Binds the view_bottom_click layout, holding a custom button, a container and a custom text view
 * under a RelativeLayout root. The inflate methods create the tree and pass its root to bind. bind
 * finds btnBottom, layoutBottom and tvNameBottom below the root, in that order, and throws naming
 * the first one absent. The binding only holds references; no listeners or text are set here.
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
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewBottomClickBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot. bind requires the given view to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustom btnBottom;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextViewCustom tvNameBottom;

  private ViewBottomClickBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustom btnBottom, @NonNull LinearLayout layoutBottom,
      @NonNull TextViewCustom tvNameBottom) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.layoutBottom = layoutBottom;
    this.tvNameBottom = tvNameBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off and adds the root only when attachToParent is true, which then
   * needs a non-null parent. The parent is still passed so the root's layout params match it.
   */
  @NonNull
  public static ViewBottomClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_bottom_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomClickBinding bind(@NonNull View rootView) {
    // Ids are checked in order; the first missing one is reported by name.
    int id;
    // Example: if btnBottom and layoutBottom exist but tvNameBottom does not, the break leaves id
    // at the tvNameBottom value, and the message ends in id/tvNameBottom.
    missingId: {
      id = ResourceIds.id.btnBottom;
      ButtonCustom btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNameBottom;
      TextViewCustom tvNameBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBottom == null) {
        break missingId;
      }

      return new ViewBottomClickBinding((RelativeLayout) rootView, btnBottom, layoutBottom,
          tvNameBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
