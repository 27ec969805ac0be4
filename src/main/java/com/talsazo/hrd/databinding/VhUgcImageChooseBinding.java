/*
 * Binds the vh_ugc_image_choose layout, whose root is a CardView, to seven typed child views.
 * inflate creates the tree and passes it to bind. bind checks each id in turn and builds the
 * binding through the private constructor once all are found. A missing child aborts with a
 * NullPointerException that names it.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhUgcImageChooseBinding implements ViewBinding {
  /**
   * The CardView root. Through getRoot it is the view a caller adds to or reads from a container.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgDisplayImage;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final LinearLayout layoutCheck;

  @NonNull
  public final LinearLayout layoutUpload;

  @NonNull
  public final LinearLayout layoutUploadText;

  @NonNull
  public final TextViewCustom tvUpload;

  /**
   * Private, so fields are set only with views that bind has already found.
   */
  private VhUgcImageChooseBinding(@NonNull CardView rootView,
      @NonNull ImageView imgDisplayImage, @NonNull ImageView imgIcon, @NonNull ImageView imgImage,
      @NonNull LinearLayout layoutCheck, @NonNull LinearLayout layoutUpload,
      @NonNull LinearLayout layoutUploadText, @NonNull TextViewCustom tvUpload) {
    this.rootView = rootView;
    this.imgDisplayImage = imgDisplayImage;
    this.imgIcon = imgIcon;
    this.imgImage = imgImage;
    this.layoutCheck = layoutCheck;
    this.layoutUpload = layoutUpload;
    this.layoutUploadText = layoutUploadText;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VhUgcImageChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree. The caller must attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhUgcImageChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching so that the CardView root, not the parent, is returned.
    // The parent only informs layout params.
    View root = inflater.inflate(ResourceIds.layout.vh_ugc_image_choose, parent, false);
    // A true flag with a null parent fails at addView, so attaching callers must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhUgcImageChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Checks run in the order below. If imgIcon and tvUpload are both missing, imgIcon is hit
    // first and is the only one named in the exception.
    missingId: {
      id = ResourceIds.id.imgDisplayImage;
      ImageView imgDisplayImage = ViewBindings.findChildViewById(rootView, id);
      if (imgDisplayImage == null) {
        break missingId;
      }

      id = ResourceIds.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.imgImage;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCheck;
      LinearLayout layoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutUpload;
      LinearLayout layoutUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpload == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutUploadText;
      LinearLayout layoutUploadText = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadText == null) {
        break missingId;
      }

      id = ResourceIds.id.tvUpload;
      TextViewCustom tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The cast expects a CardView root. Another root class throws ClassCastException after all
      // seven lookups pass.
      return new VhUgcImageChooseBinding((CardView) rootView, imgDisplayImage, imgIcon, imgImage,
          layoutCheck, layoutUpload, layoutUploadText, tvUpload);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
