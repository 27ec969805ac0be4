/*
 * Binds the view_bottom_click_image layout under a RelativeLayout root, holding a custom button,
 * an image view, a container and a custom text view as typed fields. The inflate methods build the
 * tree and pass its root to bind. bind finds btnBottom, imgIconBottom, layoutBottom and
 * tvNameBottom in that order below the root, and throws naming the first one absent. It builds the
 * binding only when all four are found.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewBottomClickImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonCustom btnBottom;

  @NonNull
  public final ImageView imgIconBottom;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextViewCustom tvNameBottom;

  /**
   * Private, so instances come only from bind, which passes each view after checking that it is
   * non-null.
   */
  private ViewBottomClickImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCustom btnBottom, @NonNull ImageView imgIconBottom,
      @NonNull LinearLayout layoutBottom, @NonNull TextViewCustom tvNameBottom) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.imgIconBottom = imgIconBottom;
    this.layoutBottom = layoutBottom;
    this.tvNameBottom = tvNameBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached and gets no layout params from a parent. The
   * caller adds getRoot to a container itself.
   */
  @NonNull
  public static ViewBottomClickImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off and then adds the root by hand when attachToParent is true, which
   * requires a non-null parent. Passing parent still shapes the root's layout params.
   */
  @NonNull
  public static ViewBottomClickImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_bottom_click_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomClickImageBinding bind(@NonNull View rootView) {
    // Ids are checked in order; the first missing one is reported by name.
    int id;
    // Example: if only imgIconBottom is absent, btnBottom is found first, then the break leaves id
    // at the imgIconBottom value, and the message ends in id/imgIconBottom.
    missingId: {
      id = ResourceIds.id.btnBottom;
      ButtonCustom btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.imgIconBottom;
      ImageView imgIconBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgIconBottom == null) {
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

      return new ViewBottomClickImageBinding((RelativeLayout) rootView, btnBottom, imgIconBottom,
          layoutBottom, tvNameBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
