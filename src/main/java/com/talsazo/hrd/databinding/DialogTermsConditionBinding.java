/*
 * Inflates the terms dialog layout, or wraps one already inflated, and keeps references to its
 * root and seven child views, one of them a WebView. bind is the only place instances are built.
 * It takes the root itself as LayoutTerm and then looks up the other children in a fixed order,
 * throwing a NullPointerException that names the first missing ID. The references never change
 * after construction.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.ScrollViewCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogTermsConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself rather than from
   * a child lookup.
   */
  @NonNull
  public final RelativeLayout LayoutTerm;

  @NonNull
  public final TextViewCustom btnAccept;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ScrollViewCustom layoutScrollView;

  @NonNull
  public final WebView tvDescription;

  @NonNull
  public final TextViewCustom tvHeader;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final View viewLine;

  private DialogTermsConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout LayoutTerm, @NonNull TextViewCustom btnAccept,
      @NonNull ImageView btnClose, @NonNull ScrollViewCustom layoutScrollView,
      @NonNull WebView tvDescription, @NonNull TextViewCustom tvHeader,
      @NonNull TextViewCustom tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.LayoutTerm = LayoutTerm;
    this.btnAccept = btnAccept;
    this.btnClose = btnClose;
    this.layoutScrollView = layoutScrollView;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand instead, which
    // needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.dialog_terms_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsConditionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id records the ID being searched, so a break leaves the failing child's ID in it.
    missingId: {
      // This cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing child can be reported.
      RelativeLayout LayoutTerm = (RelativeLayout) rootView;

      // Lookups run in this order. If both btnClose and viewLine are missing, only btnClose is
      // reported, because the first null breaks out.
      id = R.id.btnAccept;
      TextViewCustom btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layoutScrollView;
      ScrollViewCustom layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      WebView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextViewCustom tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and LayoutTerm end up holding the same
      // view.
      return new DialogTermsConditionBinding((RelativeLayout) rootView, LayoutTerm, btnAccept,
          btnClose, layoutScrollView, tvDescription, tvHeader, tvTitle, viewLine);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, so
    // the exception shows which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
