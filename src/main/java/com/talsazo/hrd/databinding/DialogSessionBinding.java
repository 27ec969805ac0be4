/*
 * Binds the session dialog layout to four child views under a RelativeLayout root: an ImageView, a
 * nested RelativeLayout and two TextViewCustom fields. inflate builds the tree from
 * ResourceIds.layout.dialog_session and calls bind, which finds all four by id and throws if any
 * is absent.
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

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogSessionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextViewCustom tvDate;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Private; instances come only from bind once all four views are found.
   */
  private DialogSessionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnExit,
      @NonNull RelativeLayout layoutTitle, @NonNull TextViewCustom tvDate,
      @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.layoutTitle = layoutTitle;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so this call returns it rather than parent;
    // attachToParent adds it afterwards.
    View root = inflater.inflate(ResourceIds.layout.dialog_session, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSessionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If btnExit exists but layoutTitle does not, the break leaves id as
    // ResourceIds.id.layoutTitle, and tvDate and tvTitle are never looked up.
    missingId: {
      id = ResourceIds.id.btnExit;
      ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTitle;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a RelativeLayout.
      return new DialogSessionBinding((RelativeLayout) rootView, btnExit, layoutTitle, tvDate,
          tvTitle);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
