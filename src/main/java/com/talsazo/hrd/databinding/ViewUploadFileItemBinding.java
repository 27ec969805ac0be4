/*
 * Binds one upload file row, a LinearLayout root with two ImageViews, a RelativeLayout and a
 * TextViewCustom, to a typed holder. Inflation and direct binding both end in bind. bind resolves
 * the four children in a fixed order and stops at the first one that is missing. A holder is built
 * only when all four are found.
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
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewUploadFileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout layoutUpload;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public static ViewUploadFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUploadFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the row root, so addView below can attach it when requested.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.view_upload_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ViewUploadFileItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView iconImage, @NonNull RelativeLayout layoutUpload,
      @NonNull TextViewCustom tvName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.iconImage = iconImage;
    this.layoutUpload = layoutUpload;
    this.tvName = tvName;
  }

  @SuppressWarnings("ResourceType")
  @NonNull
  public static ViewUploadFileItemBinding bind(@NonNull View rootView) {
    // Records the ID of the first missing child so the error can name it.
    int id;
    missingId: {
      // Children are checked in this order: btnDelete, iconImage, layoutUpload, tvName. If
      // iconImage and tvName are both absent, the error names only iconImage, because the block is
      // left at the first miss.
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, ResourceIds.id.btnDelete);
      if (btnDelete == null) {
        id = ResourceIds.id.btnDelete;
        break missingId;
      }
      ImageView iconImage = ViewBindings.findChildViewById(rootView, ResourceIds.id.iconImage);
      if (iconImage == null) {
        id = ResourceIds.id.iconImage;
        break missingId;
      }
      RelativeLayout layoutUpload = ViewBindings.findChildViewById(rootView, ResourceIds.id.layoutUpload);
      if (layoutUpload == null) {
        id = ResourceIds.id.layoutUpload;
        break missingId;
      }
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, ResourceIds.id.tvName);
      if (tvName == null) {
        id = ResourceIds.id.tvName;
        break missingId;
      }
      // A root that is not a LinearLayout fails here with ClassCastException, after all four
      // lookups have succeeded.
      return new ViewUploadFileItemBinding((LinearLayout) rootView, btnDelete, iconImage,
          layoutUpload, tvName);
    }
    // getResourceName turns the stored ID into a package:id/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
