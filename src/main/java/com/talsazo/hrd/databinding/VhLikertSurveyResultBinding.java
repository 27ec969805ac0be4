/*
 * Binds the vh_likert_survey_result layout, a ConstraintLayout root holding a single RadarChart
 * view. inflate loads the layout and passes it to bind, which looks the chart up by id. If the
 * chart is absent, bind throws a NullPointerException naming that id.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.github.mikephil.charting.charts.RadarChart;

public final class VhLikertSurveyResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadarChart radarChart;

  private VhLikertSurveyResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadarChart radarChart) {
    this.rootView = rootView;
    this.radarChart = radarChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhLikertSurveyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhLikertSurveyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root separate from the parent; it joins the parent
    // only through addView below.
    View root = inflater.inflate(ResourceIds.layout.vh_likert_survey_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhLikertSurveyResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // There is only one lookup, so a missing-view failure always reports
      // ResourceIds.id.radarChart.
      id = ResourceIds.id.radarChart;
      RadarChart radarChart = ViewBindings.findChildViewById(rootView, id);
      if (radarChart == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new VhLikertSurveyResultBinding((ConstraintLayout) rootView, radarChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
