/*
 * Binds the custom spinner layout, a LinearLayout root holding a list view and negative and
 * positive buttons. inflate loads the layout and passes the root to bind. bind looks up the three
 * children by ID in that order. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first ID not found.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class CustomSpinnerBinding implements ViewBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final TextViewCustom negativeButton;

  @NonNull
  public final TextViewCustom positiveButton;

  /**
   * The inflated root, exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  private CustomSpinnerBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull TextViewCustom negativeButton, @NonNull TextViewCustom positiveButton) {
    this.rootView = rootView;
    this.listView = listView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so bind always gets the
    // layout's root rather than the parent.
    View root = inflater.inflate(ResourceIds.layout.custom_spinner, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run list_view, negativeButton, positiveButton; the error reports whichever of
      // these fails first.
      id = ResourceIds.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = ResourceIds.id.negativeButton;
      TextViewCustom negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = ResourceIds.id.positiveButton;
      TextViewCustom positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is a
      // different type.
      return new CustomSpinnerBinding((LinearLayout) rootView, listView, negativeButton,
          positiveButton);
    }
    // getResourceName turns the saved numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
