/*
 * Binds the news update detail description layout to a holder exposing its root LinearLayout and
 * one WebView. inflate builds the tree and calls bind. bind returns the holder only once the
 * WebView is found, and otherwise throws a NullPointerException naming the missing ID.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;

public final class VhNewsUpdateDetailDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID under the root in bind and never reassigned, so it always refers to the view
   * inside this holder's own tree.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public static VhNewsUpdateDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhNewsUpdateDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root, not the parent. Attaching is
    // a separate addView that needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_news_update_detail_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private VhNewsUpdateDetailDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @NonNull
  public static VhNewsUpdateDetailDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.webView;
      // The type is not checked first. A view with this ID that is not a WebView throws
      // ClassCastException, not the missing-view exception.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast runs only after the WebView lookup, so a wrong
      // root type with the WebView present throws ClassCastException instead of the missing-view
      // exception.
      return new VhNewsUpdateDetailDescriptionBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
