/*
 * Binds the progress layout, a LinearLayout root holding one TextViewCustom button, so callers
 * reach the button as a field instead of searching by id. Both inflate overloads lead to bind,
 * which fails fast if the button is absent.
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
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * Binding for {@code ResourceIds.layout.view_progress}.
 */
public final class ViewProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom btnTodoTest;

  private ViewProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom btnTodoTest) {
    this.rootView = rootView;
    this.btnTodoTest = btnTodoTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so that bind always gets the inflated LinearLayout. Passing
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.view_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.btnTodoTest;
      TextViewCustom btnTodoTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTodoTest == null) {
        break missingId;
      }

      return new ViewProgressBinding((LinearLayout) rootView, btnTodoTest);
    }
    // Reached only by the break above, with id still set to btnTodoTest. getResourceName turns
    // that id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
