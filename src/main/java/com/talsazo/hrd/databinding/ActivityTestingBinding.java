/*
 * Holds typed references to the testing screen layout: a CoordinatorLayout root with an included
 * bottom hint and toolbar, a question container, a name and time-left row with its icon and text,
 * and a loading view. inflate builds the layout and calls bind. bind resolves the children by id
 * in order, binds both includes through their own bind methods, and throws on the first view
 * missing. The root is exposed twice, through getRoot and through the public rootView field, and
 * both hold the same object.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.santalu.emptyview.EmptyView;

public final class ActivityTestingBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this apart from the public rootView field; bind passes the same
   * CoordinatorLayout for both.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  /**
   * Binding of the included bottom hint layout, built by ViewBottomHintBinding.bind from the view
   * found under bottomHint.
   */
  @NonNull
  public final ViewBottomHintBinding bottomHint;

  @NonNull
  public final FrameLayout containerQuestion;

  @NonNull
  public final ImageView iconTimeLeft;

  @NonNull
  public final ViewToolbarBinding includeToolBar;

  @NonNull
  public final RelativeLayout layoutNameTime;

  @NonNull
  public final LinearLayout layoutTimeLeft;

  @NonNull
  public final EmptyView loadingView;

  /**
   * The layout root itself, public, and the same object that getRoot returns through rootView_.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvTimeLeft;

  private ActivityTestingBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull ViewBottomHintBinding bottomHint, @NonNull FrameLayout containerQuestion,
      @NonNull ImageView iconTimeLeft, @NonNull ViewToolbarBinding includeToolBar,
      @NonNull RelativeLayout layoutNameTime, @NonNull LinearLayout layoutTimeLeft,
      @NonNull EmptyView loadingView, @NonNull CoordinatorLayout rootView,
      @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvTimeLeft) {
    this.rootView_ = rootView_;
    this.bottomHint = bottomHint;
    this.containerQuestion = containerQuestion;
    this.iconTimeLeft = iconTimeLeft;
    this.includeToolBar = includeToolBar;
    this.layoutNameTime = layoutNameTime;
    this.layoutTimeLeft = layoutTimeLeft;
    this.loadingView = loadingView;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTimeLeft = tvTimeLeft;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomHint;
      View bottomHint = ViewBindings.findChildViewById(rootView, id);
      if (bottomHint == null) {
        break missingId;
      }
      // ViewBottomHintBinding.bind can throw for its own missing children, which ends this bind
      // before containerQuestion is looked up.
      ViewBottomHintBinding binding_bottomHint = ViewBottomHintBinding.bind(bottomHint);

      id = R.id.containerQuestion;
      FrameLayout containerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (containerQuestion == null) {
        break missingId;
      }

      id = R.id.iconTimeLeft;
      ImageView iconTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconTimeLeft == null) {
        break missingId;
      }

      id = R.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The same applies to the toolbar include: a failure inside it stops the lookups of
      // layoutNameTime and the views after it.
      ViewToolbarBinding binding_includeToolBar = ViewToolbarBinding.bind(includeToolBar);

      id = R.id.layoutNameTime;
      RelativeLayout layoutNameTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameTime == null) {
        break missingId;
      }

      id = R.id.layoutTimeLeft;
      LinearLayout layoutTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeLeft == null) {
        break missingId;
      }

      id = R.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is cast here, between lookups, rather than looked up, since it is rootView
      // itself. A root that is not a CoordinatorLayout throws ClassCastException before tvName and
      // tvTimeLeft are checked.
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

      id = R.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTimeLeft;
      TextViewCustom tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      // The root goes in twice, cast here for rootView_ (returned by getRoot) and as
      // coordinatorRoot for the public rootView field.
      return new ActivityTestingBinding((CoordinatorLayout) rootView, binding_bottomHint,
          containerQuestion, iconTimeLeft, binding_includeToolBar, layoutNameTime, layoutTimeLeft,
          loadingView, coordinatorRoot, tvName, tvTimeLeft);
    }
    // id names the first lookup that failed, for example one ending in id/tvTimeLeft when every
    // view before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
