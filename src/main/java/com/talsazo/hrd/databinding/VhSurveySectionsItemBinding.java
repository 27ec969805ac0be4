/*
 * Binds the vh_survey_sections_item layout, a LinearLayout with two text views, tvName and
 * tvQuestion. inflate builds the tree and passes its root to bind. bind looks up both children,
 * throws with the missing one's resource name if either is absent, and otherwise returns an
 * instance from the private constructor.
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

public final class VhSurveySectionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvQuestion;

  /**
   * Only bind calls this, and only with both text views found, so neither field is ever null.
   */
  private VhSurveySectionsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvQuestion) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhSurveySectionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhSurveySectionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root the parent's layout params without attaching it;
    // the attach step below runs only when asked and then needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_survey_sections_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhSurveySectionsItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // tvName is checked before tvQuestion, so if both are missing, the reported id is tvName's.
    missingId: {
      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvQuestion;
      TextViewCustom tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new VhSurveySectionsItemBinding((LinearLayout) rootView, tvName, tvQuestion);
    }
    // The int id is turned into its full resource name so the exception message names the missing
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
