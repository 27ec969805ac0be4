/*
 * Binds the dialog_recyclerview_custom layout to an object holding its RelativeLayout root, a
 * MaxHeightRecyclerView and two TextViewCustom texts. inflate builds the view tree and passes its
 * root to bind. bind looks up the three ids in order and either returns the wrapper or throws
 * NullPointerException naming the first id that has no matching view.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.MaxHeightRecyclerView;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogRecyclerviewCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView rvItem;

  @NonNull
  public final TextViewCustom tvMessage;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private DialogRecyclerviewCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull MaxHeightRecyclerView rvItem, @NonNull TextViewCustom tvMessage,
      @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecyclerviewCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecyclerviewCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so the layout root, not the parent, is returned. The
    // parent argument only shapes the root's layout params.
    View root = inflater.inflate(ResourceIds.layout.dialog_recyclerview_custom, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecyclerviewCustomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as rvItem, tvMessage, tvTitle. If tvMessage is missing, id holds
    // ResourceIds.id.tvMessage at the break, and tvTitle is never checked.
    missingId: {
      id = ResourceIds.id.rvItem;
      MaxHeightRecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMessage;
      TextViewCustom tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast requires a RelativeLayout root.
      return new DialogRecyclerviewCustomBinding((RelativeLayout) rootView, rvItem, tvMessage,
          tvTitle);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
