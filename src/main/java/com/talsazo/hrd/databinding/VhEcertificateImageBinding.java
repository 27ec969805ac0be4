/*
 * Binds the certificate image layout: a LinearLayout root holding an image, a preview label, two
 * date labels and a name label. Callers inflate through either overload or bind a root they
 * already have. Bind fetches the five children in field order and builds the holder only when all
 * of them exist; otherwise it throws with the failing id's resource name.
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

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhEcertificateImageBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the argument bind received, cast, and not the result of a
   * separate lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEcertificate;

  @NonNull
  public final TextViewCustom previewTextView;

  @NonNull
  public final TextViewCustom tvDateEnd;

  @NonNull
  public final TextViewCustom tvDateStart;

  @NonNull
  public final TextViewCustom tvName;

  private VhEcertificateImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEcertificate, @NonNull TextViewCustom previewTextView,
      @NonNull TextViewCustom tvDateEnd, @NonNull TextViewCustom tvDateStart,
      @NonNull TextViewCustom tvName) {
    this.rootView = rootView;
    this.imgEcertificate = imgEcertificate;
    this.previewTextView = previewTextView;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhEcertificateImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent before bind runs, so a missing child
   * throws after parent already contains the view. True with a null parent throws at addView.
   */
  @NonNull
  public static VhEcertificateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.vh_ecertificate_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhEcertificateImageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Only the first gap is reported. A layout lacking both tvDateEnd and tvName names tvDateEnd,
    // since it is checked third and tvName fifth.
    missingId: {
      id = ResourceIds.id.imgEcertificate;
      ImageView imgEcertificate = ViewBindings.findChildViewById(rootView, id);
      if (imgEcertificate == null) {
        break missingId;
      }

      id = ResourceIds.id.previewTextView;
      TextViewCustom previewTextView = ViewBindings.findChildViewById(rootView, id);
      if (previewTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDateEnd;
      TextViewCustom tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDateStart;
      TextViewCustom tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast runs only once every child was found, so a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new VhEcertificateImageBinding((LinearLayout) rootView, imgEcertificate, previewTextView,
          tvDateEnd, tvDateStart, tvName);
    }
    // id still holds whichever lookup broke out of the block, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
