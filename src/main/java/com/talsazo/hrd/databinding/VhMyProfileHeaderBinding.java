/*
 * Binds a constraint layout holding an icon and a text item to typed fields. The inflate overloads
 * build the tree and defer to bind. Bind looks up both children below the root, in order, and
 * either returns the binding or throws naming the first one missing.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhMyProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final TextViewCustom tvItem;

  @NonNull
  public static VhMyProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to resolve against, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhMyProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.vh_my_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private VhMyProfileHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ic,
      @NonNull TextViewCustom tvItem) {
    this.rootView = rootView;
    this.ic = ic;
    this.tvItem = tvItem;
  }

  @NonNull
  public static VhMyProfileHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // Example: if ic is found but tvItem is not, the break leaves id set to ResourceIds.id.tvItem,
    // and the exception names that resource.
    missingId: {
      id = ResourceIds.id.ic;
      ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = ResourceIds.id.tvItem;
      TextViewCustom tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // Fields are set only after both lookups succeed, so callers never see a null child; the
      // root must also be a ConstraintLayout for this cast.
      return new VhMyProfileHeaderBinding((ConstraintLayout) rootView, ic, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
