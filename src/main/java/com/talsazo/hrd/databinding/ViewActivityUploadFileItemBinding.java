/*
 * Binds the view_activity_upload_file_item layout to three typed children under a RelativeLayout
 * root. inflate builds the tree and passes it to bind. bind resolves the children in a fixed order
 * and either returns a full binding or throws, naming the first id it could not find.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;

public final class ViewActivityUploadFileItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout layoutUpload;

  /**
   * Private, so each instance holds views that bind has already found.
   */
  private ViewActivityUploadFileItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnDelete, @NonNull ImageView iconImage,
      @NonNull RelativeLayout layoutUpload) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.iconImage = iconImage;
    this.layoutUpload = layoutUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivityUploadFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the item unattached. The caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivityUploadFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the RelativeLayout root is returned for bind. The parent only
    // guides layout params.
    View root = inflater.inflate(ResourceIds.layout.view_activity_upload_file_item, parent, false);
    // A true flag requires a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivityUploadFileItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // When btnDelete and layoutUpload are both absent, the break happens at btnDelete, checked
    // first, so the exception names only btnDelete.
    missingId: {
      id = ResourceIds.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = ResourceIds.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutUpload;
      // layoutUpload is also a RelativeLayout. A view with this id of another class throws
      // ClassCastException at this assignment.
      RelativeLayout layoutUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpload == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout and fails with ClassCastException for any other root
      // class.
      return new ViewActivityUploadFileItemBinding((RelativeLayout) rootView, btnDelete, iconImage,
          layoutUpload);
    }
    // Converts the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
