/*
 * Binds the vh_discussion_filter layout, a LinearLayout root holding a LinearLayout container, a
 * Spinner and a TextViewCustom, to final fields. inflate builds the layout and passes it to bind.
 * bind requires all three children, looked up in the order layoutDropdown, spinnerItem, tvTitle,
 * and throws NullPointerException naming the first absent one.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhDiscussionFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDropdown;

  /**
   * The Spinner is bound with no adapter or listener, so callers supply both after bind returns.
   */
  @NonNull
  public final Spinner spinnerItem;

  @NonNull
  public final TextViewCustom tvTitle;

  private VhDiscussionFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDropdown, @NonNull Spinner spinnerItem,
      @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.layoutDropdown = layoutDropdown;
    this.spinnerItem = spinnerItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhDiscussionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhDiscussionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the container while
    // returning the root itself. addView then attaches it and requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_discussion_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhDiscussionFilterBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error can name the missing one.
    int id;
    missingId: {
      id = ResourceIds.id.layoutDropdown;
      LinearLayout layoutDropdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutDropdown == null) {
        break missingId;
      }

      id = ResourceIds.id.spinnerItem;
      Spinner spinnerItem = ViewBindings.findChildViewById(rootView, id);
      if (spinnerItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new VhDiscussionFilterBinding((LinearLayout) rootView, layoutDropdown, spinnerItem,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name for the
    // message, so a missing spinnerItem is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
