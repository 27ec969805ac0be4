/*
 * Gives typed access to view_onboard_welcome: a RelativeLayout root with two ImageView children,
 * iconDisableWelcome and imgDesignTool. inflate creates the tree and calls bind. bind looks up
 * both children, iconDisableWelcome first, and returns a binding holding them only when both
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ViewOnboardWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconDisableWelcome;

  @NonNull
  public final ImageView imgDesignTool;

  @NonNull
  public static ViewOnboardWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static ViewOnboardWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_onboard_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ViewOnboardWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconDisableWelcome, @NonNull ImageView imgDesignTool) {
    this.rootView = rootView;
    this.iconDisableWelcome = iconDisableWelcome;
    this.imgDesignTool = imgDesignTool;
  }

  @NonNull
  public static ViewOnboardWelcomeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after the block still sees the id that
    // failed; break missingId jumps past the return straight to the exception.
    int id;
    missingId: {
      id = ResourceIds.id.iconDisableWelcome;
      ImageView iconDisableWelcome = ViewBindings.findChildViewById(rootView, id);
      if (iconDisableWelcome == null) {
        break missingId;
      }

      id = ResourceIds.id.imgDesignTool;
      ImageView imgDesignTool = ViewBindings.findChildViewById(rootView, id);
      if (imgDesignTool == null) {
        break missingId;
      }

      return new ViewOnboardWelcomeBinding((RelativeLayout) rootView, iconDisableWelcome,
          imgDesignTool);
    }
    // If iconDisableWelcome is absent, the second lookup never runs and the message names
    // iconDisableWelcome even when imgDesignTool is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
