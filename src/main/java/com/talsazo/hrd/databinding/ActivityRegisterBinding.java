/*
 * Gives typed, non-null access to the views of the activity_register layout: two custom buttons, a
 * background layout, a button row, a loading view and a RecyclerView. Both inflate methods inflate
 * the layout and then call bind, and bind can also take a root inflated elsewhere. bind looks up
 * children one by one in a fixed order. It returns a binding only when all six lookups succeed,
 * and otherwise throws with the resource name of the first id it could not find.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.santalu.emptyview.EmptyView;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ButtonCustom btnBack;

  @NonNull
  public final ButtonCustom btnRegister;

  /**
   * Unlike the root, this background layout is looked up as a separate child by its own id.
   */
  @NonNull
  public final RelativeLayout layoutBG;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final EmptyView loadingView;

  /**
   * This is the same object as root, because bind passes its cast root for both fields.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvItem;

  private ActivityRegisterBinding(@NonNull RelativeLayout root, @NonNull ButtonCustom btnBack,
      @NonNull ButtonCustom btnRegister, @NonNull RelativeLayout layoutBG,
      @NonNull LinearLayout layoutButton, @NonNull EmptyView loadingView,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView rvItem) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnRegister = btnRegister;
    this.layoutBG = layoutBG;
    this.layoutButton = layoutButton;
    this.loadingView = loadingView;
    this.rootView = rootView;
    this.rvItem = rvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it is neither attached nor given a container's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent, when given, only supplies layout
    // parameters, and addView adds the root afterwards. A null parent together with attachToParent
    // true throws a NullPointerException at addView.
    View root = inflater.inflate(ResourceIds.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each lookup that returns null breaks out of this labeled block, so the code after it runs
    // only on failure, with id still holding the failing id.
    missingId: {
      id = ResourceIds.id.btnBack;
      ButtonCustom btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ResourceIds.id.btnRegister;
      ButtonCustom btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutBG;
      RelativeLayout layoutBG = ViewBindings.findChildViewById(rootView, id);
      if (layoutBG == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException, before the
      // RecyclerView lookup runs.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((RelativeLayout) rootView, btnBack, btnRegister, layoutBG,
          layoutButton, loadingView, rootView_, rvItem);
    }
    // For example, if btnBack is found but btnRegister is not, id holds btnRegister's id and the
    // message ends in id/btnRegister.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
