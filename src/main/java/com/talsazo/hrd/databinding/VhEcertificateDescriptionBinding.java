/*
 * Binds the e-certificate description layout: a LinearLayout root with a download button, an inner
 * layout and title and description labels. Inflation always ends in bind. Bind looks up the four
 * children by id and throws with the resource name of the first one missing. The root view is
 * exposed twice, through getRoot and through a public field.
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

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhEcertificateDescriptionBinding implements ViewBinding {
  /**
   * getRoot returns this field. It holds the same object as the public rootView field, because
   * bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ButtonCustom btnDownload;

  @NonNull
  public final LinearLayout layoutDescription;

  /**
   * Public alias of the root. Bind fills it from a cast of the argument, not from an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvDesc;

  @NonNull
  public final TextViewCustom tvTitle;

  private VhEcertificateDescriptionBinding(@NonNull LinearLayout rootView_,
      @NonNull ButtonCustom btnDownload, @NonNull LinearLayout layoutDescription,
      @NonNull LinearLayout rootView, @NonNull TextViewCustom tvDesc,
      @NonNull TextViewCustom tvTitle) {
    this.rootView_ = rootView_;
    this.btnDownload = btnDownload;
    this.layoutDescription = layoutDescription;
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static VhEcertificateDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhEcertificateDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.vh_ecertificate_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true, parent must be non-null and already holds the root by the time
    // bind can throw.
    return bind(root);
  }

  @NonNull
  public static VhEcertificateDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = ResourceIds.id.btnDownload;
      ButtonCustom btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDescription;
      LinearLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      // The cast sits between the lookups. If btnDownload and layoutDescription were found but the
      // root is not a LinearLayout, ClassCastException is thrown here before tvDesc is checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = ResourceIds.id.tvDesc;
      TextViewCustom tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first and fourth arguments are both the root view. The local named rootView_ ends up
      // in the public field rootView, and the first cast ends up in the private rootView_.
      return new VhEcertificateDescriptionBinding((LinearLayout) rootView, btnDownload,
          layoutDescription, rootView_, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
