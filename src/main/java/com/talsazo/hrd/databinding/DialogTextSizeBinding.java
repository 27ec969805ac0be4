/*
 * Inflates the text size dialog layout, or wraps one already inflated, and keeps references to its
 * root and four child views. inflate always finishes in bind. bind looks up the children in order
 * and either returns a fully filled instance or throws a NullPointerException naming the first ID
 * that was missing.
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
import android.widget.RelativeLayout;

import com.talsazo.hrd.R;

public final class DialogTextSizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAddSize;

  @NonNull
  public final ImageView btnReduceSize;

  @NonNull
  public final RelativeLayout layoutAdd;

  @NonNull
  public final RelativeLayout layoutReduce;

  /**
   * Private, so every instance comes from bind with all four children already checked for null.
   */
  private DialogTextSizeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnAddSize,
      @NonNull ImageView btnReduceSize, @NonNull RelativeLayout layoutAdd,
      @NonNull RelativeLayout layoutReduce) {
    this.rootView = rootView;
    this.btnAddSize = btnAddSize;
    this.btnReduceSize = btnReduceSize;
    this.layoutAdd = layoutAdd;
    this.layoutReduce = layoutReduce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with the parent used only for layout params; a true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextSizeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // For example, if layoutAdd is absent, btnAddSize and btnReduceSize are found first, then id
      // becomes R.id.layoutAdd and the null result breaks out.
      id = R.id.btnAddSize;
      ImageView btnAddSize = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSize == null) {
        break missingId;
      }

      id = R.id.btnReduceSize;
      ImageView btnReduceSize = ViewBindings.findChildViewById(rootView, id);
      if (btnReduceSize == null) {
        break missingId;
      }

      id = R.id.layoutAdd;
      RelativeLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layoutReduce;
      RelativeLayout layoutReduce = ViewBindings.findChildViewById(rootView, id);
      if (layoutReduce == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout and runs only after all four lookups, so a
      // missing child is reported before a wrong root type.
      return new DialogTextSizeBinding((RelativeLayout) rootView, btnAddSize, btnReduceSize,
          layoutAdd, layoutReduce);
    }
    // id still holds the ID of the lookup that returned null, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
