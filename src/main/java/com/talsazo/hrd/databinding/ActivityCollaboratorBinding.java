/*
 * Wraps the views of the activity_collaborator layout so callers reach each child through a final
 * field instead of looking it up. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds the toolbar include, a LinearLayout and an EmptyView, wraps the include in a
 * ViewToolbarBinding and builds the instance. A missing child stops construction with an
 * exception.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.santalu.emptyview.EmptyView;

public final class ActivityCollaboratorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ViewToolbarBinding includeToolBar;

  @NonNull
  public final LinearLayout layoutOtherPosition;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final LinearLayout rootView;

  private ActivityCollaboratorBinding(@NonNull LinearLayout rootView_,
      @NonNull ViewToolbarBinding includeToolBar, @NonNull LinearLayout layoutOtherPosition,
      @NonNull EmptyView loadingView, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.includeToolBar = includeToolBar;
    this.layoutOtherPosition = layoutOtherPosition;
    this.loadingView = loadingView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCollaboratorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is inflated unattached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollaboratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so the parent only supplies layout params here and
    // the add happens below. Passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(ResourceIds.layout.activity_collaborator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollaboratorBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = ResourceIds.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_includeToolBar = ViewToolbarBinding.bind(includeToolBar);

      id = ResourceIds.id.layoutOtherPosition;
      LinearLayout layoutOtherPosition = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherPosition == null) {
        break missingId;
      }

      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The top view of the layout must be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ActivityCollaboratorBinding((LinearLayout) rootView, binding_includeToolBar,
          layoutOtherPosition, loadingView, rootView_);
    }
    // id still holds the lookup that failed. If includeToolBar is found but layoutOtherPosition is
    // not, the message names layoutOtherPosition's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
