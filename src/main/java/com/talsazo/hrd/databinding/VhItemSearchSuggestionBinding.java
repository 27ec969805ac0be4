/*
 * Binds vh_item_search_suggestion to an ImageView, icSearch, and a TextViewCustom, tvPhrase.
 * inflate builds the tree and delegates to bind. bind returns the binding when both children exist
 * and otherwise throws naming the first missing id.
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

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * ViewBinding implementation; getRoot returns the row.
 */
public final class VhItemSearchSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final TextViewCustom tvPhrase;

  /**
   * Private; only bind creates instances, with both children non-null.
   */
  private VhItemSearchSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icSearch, @NonNull TextViewCustom tvPhrase) {
    this.rootView = rootView;
    this.icSearch = icSearch;
    this.tvPhrase = tvPhrase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params; the inflater does not attach because of the false flag.
    View root = inflater.inflate(R.layout.vh_item_search_suggestion, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhItemSearchSuggestionBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child so the error can name it.
    int id;
    missingId: {
      // icSearch is checked before tvPhrase; the first null leaves its id in place for the
      // message.
      id = R.id.icSearch;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.tvPhrase;
      TextViewCustom tvPhrase = ViewBindings.findChildViewById(rootView, id);
      if (tvPhrase == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new VhItemSearchSuggestionBinding((ConstraintLayout) rootView, icSearch, tvPhrase);
    }
    // getResourceName gives "package:id/entry", so a missing tvPhrase reports a name ending in
    // "id/tvPhrase".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
