/*
 * Binds the dialog_downloading_custom layout: a RelativeLayout root holding a cancel image, a
 * ProgressBar and one TextViewCustom status label. The inflate overloads build the tree and call
 * bind. bind looks up the three ids in order and returns the binding, or it throws naming the
 * first id that was not found.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogDownloadingCustomBinding implements ViewBinding {
  public final ImageView imgCancel;

  /**
   * Typed as the platform ProgressBar, so its range and progress are set through the standard
   * ProgressBar API.
   */
  public final ProgressBar progressBarDownload;

  public final TextViewCustom tvStatus;

  private final RelativeLayout rootView;

  private DialogDownloadingCustomBinding(RelativeLayout rootView, ImageView imgCancel,
      ProgressBar progressBarDownload, TextViewCustom tvStatus) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.progressBarDownload = progressBarDownload;
    this.tvStatus = tvStatus;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogDownloadingCustomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDownloadingCustomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. Attaching is done only by the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.dialog_downloading_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogDownloadingCustomBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // If imgCancel is missing, the break leaves id at imgCancel's id, and progressBarDownload and
    // tvStatus are not searched.
    missingId: {
      id = ResourceIds.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.progressBarDownload;
      ProgressBar progressBarDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDownload == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStatus;
      TextViewCustom tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new DialogDownloadingCustomBinding((RelativeLayout) rootView, imgCancel,
          progressBarDownload, tvStatus);
    }
    // getResourceName yields the package:type/entry name of the missing id, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
