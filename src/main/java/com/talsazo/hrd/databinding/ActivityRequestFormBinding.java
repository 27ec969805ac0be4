/*
 * Gives typed, non-null access to the activity_request_form layout: back and next buttons, a frame
 * container, a bottom button row, a loading view, four custom text views and an included toolbar.
 * The inflate methods inflate that layout and then call bind, which can also wrap a root inflated
 * elsewhere. bind looks up the ten children in a fixed order and wraps the toolbar's included view
 * in a ViewToolbarBinding. Any child that is missing stops it with an exception naming that
 * child's id, so a binding is never built partly filled.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.santalu.emptyview.EmptyView;

public final class ActivityRequestFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustom btnBack;

  @NonNull
  public final ButtonCustom btnNext;

  @NonNull
  public final FrameLayout containerQuestion;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final TextViewCustom tvCountSection;

  @NonNull
  public final TextViewCustom tvDesc;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvNameTitle;

  @NonNull
  public final ViewToolbarBinding viewToolbar;

  private ActivityRequestFormBinding(@NonNull LinearLayout rootView, @NonNull ButtonCustom btnBack,
      @NonNull ButtonCustom btnNext, @NonNull FrameLayout containerQuestion,
      @NonNull LinearLayout layoutBottom, @NonNull EmptyView loadingView,
      @NonNull TextViewCustom tvCountSection, @NonNull TextViewCustom tvDesc,
      @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvNameTitle,
      @NonNull ViewToolbarBinding viewToolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.containerQuestion = containerQuestion;
    this.layoutBottom = layoutBottom;
    this.loadingView = loadingView;
    this.tvCountSection = tvCountSection;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still shapes the root's layout
    // parameters, and addView attaches it when asked. With attachToParent true, a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.activity_request_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A null from any lookup breaks out of this labeled block with id set to that lookup's id.
    // Only the first missing child is reported, even when several are absent.
    missingId: {
      id = ResourceIds.id.btnBack;
      ButtonCustom btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ResourceIds.id.btnNext;
      ButtonCustom btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ResourceIds.id.containerQuestion;
      FrameLayout containerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (containerQuestion == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCountSection;
      TextViewCustom tvCountSection = ViewBindings.findChildViewById(rootView, id);
      if (tvCountSection == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDesc;
      TextViewCustom tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNameTitle;
      TextViewCustom tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      // The included toolbar is found by the id view_toolbar, although the field it feeds is named
      // viewToolbar.
      id = ResourceIds.id.view_toolbar;
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }
      // The included view is passed on to the toolbar's own bind rather than kept as a plain View.
      ViewToolbarBinding binding_viewToolbar = ViewToolbarBinding.bind(viewToolbar);

      // The cast throws a ClassCastException if the root is not a LinearLayout. It is only reached
      // after all ten children are found.
      return new ActivityRequestFormBinding((LinearLayout) rootView, btnBack, btnNext,
          containerQuestion, layoutBottom, loadingView, tvCountSection, tvDesc, tvName, tvNameTitle,
          binding_viewToolbar);
    }
    // getResourceName returns the full package:id/entry form. If only tvDesc is absent, for
    // example, the message ends in id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
