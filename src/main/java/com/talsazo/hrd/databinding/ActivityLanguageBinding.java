/*
 * Binds the activity_language layout: an apply text view, a nested toolbar binding and a
 * RecyclerView under a LinearLayout root. inflate parses the layout detached, attaches it if
 * asked, then calls bind. bind looks up the three children in order and throws, naming the id, at
 * the first one that is absent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextViewCustom, so assigning the lookup result throws ClassCastException if the
   * layout declares btnApply as another view class.
   */
  @NonNull
  public final TextViewCustom btnApply;

  @NonNull
  public final ViewToolbarBinding includeToolBar;

  @NonNull
  public final RecyclerView rvLanguage;

  private ActivityLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom btnApply, @NonNull ViewToolbarBinding includeToolBar,
      @NonNull RecyclerView rvLanguage) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.includeToolBar = includeToolBar;
    this.rvLanguage = rvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id tracks the current lookup so that the failing view is named in the exception.
    missingId: {
      id = R.id.btnApply;
      TextViewCustom btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // An exception from the nested toolbar bind propagates before rvLanguage is checked.
      ViewToolbarBinding binding_includeToolBar = ViewToolbarBinding.bind(includeToolBar);

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((LinearLayout) rootView, btnApply, binding_includeToolBar,
          rvLanguage);
    }
    // Example: if rvLanguage is missing, id equals R.id.rvLanguage and the message ends with a
    // name of the form package:id/rvLanguage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
