/*
 * Holds typed references to the Likert survey layout: a ConstraintLayout root, four child views,
 * and the toolbar as a nested binding. inflate builds the view tree from the layout resource and
 * hands it to bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. If every lookup succeeds, bind builds
 * the instance through the private constructor, so each field is set once and is never null.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ActivityLikertSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewCustom btnNext;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final FragmentContainerView navHost;

  /**
   * The toolbar is held as its own binding, not as a raw view, so its inner views are reached
   * through NewViewToolbarBinding.
   */
  @NonNull
  public final NewViewToolbarBinding toolbar;

  @NonNull
  public final TextViewCustom tvSection;

  private ActivityLikertSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewCustom btnNext, @NonNull ConstraintLayout clButton,
      @NonNull FragmentContainerView navHost, @NonNull NewViewToolbarBinding toolbar,
      @NonNull TextViewCustom tvSection) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clButton = clButton;
    this.navHost = navHost;
    this.toolbar = toolbar;
    this.tvSection = tvSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikertSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached to anything, and layout parameters from the root's
    // XML have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikertSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only supplies layout parameters; the attach
    // happens below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_likert_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikertSurveyBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path at its end, with id
    // still set to that lookup; only when all five views are found does the block return.
    missingId: {
      id = R.id.btnNext;
      TextViewCustom btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clButton;
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.navHost;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      NewViewToolbarBinding binding_toolbar = NewViewToolbarBinding.bind(toolbar);

      id = R.id.tvSection;
      TextViewCustom tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type makes
      // bind throw a ClassCastException.
      return new ActivityLikertSurveyBinding((ConstraintLayout) rootView, btnNext, clButton,
          navHost, binding_toolbar, tvSection);
    }
    // For example, if navHost is absent, the lookups stop there, id equals R.id.navHost, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
