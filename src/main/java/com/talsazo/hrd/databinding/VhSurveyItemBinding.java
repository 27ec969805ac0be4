/*
 * Binds the vh_survey_item layout, whose root is a RelativeLayout, and exposes its icons, text
 * views, container layouts and a divider-like plain View as typed final fields. inflate creates
 * the tree and forwards its root to bind. bind resolves every child by id in a fixed order and
 * throws on the first one that is absent, naming it by resource name. Only a fully resolved set of
 * views reaches the private constructor, so no field is ever null.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhSurveyItemBinding implements ViewBinding {
  /**
   * Here rootView is the private root that getRoot returns; unlike the detail bindings, no public
   * field duplicates the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconCheck;

  @NonNull
  public final ImageView iconPen;

  @NonNull
  public final ImageView iconSurvey;

  @NonNull
  public final RelativeLayout layoutIconPen;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final TextViewCustom tvContent;

  @NonNull
  public final TextViewCustom tvContentPeriod;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvRequired;

  /**
   * Typed only as View, so callers get the base View methods and no widget-specific ones.
   */
  @NonNull
  public final View viewLine;

  /**
   * Arguments must arrive in the same order as bind passes them; several share a type, so a
   * swapped pair would compile and bind the wrong views.
   */
  private VhSurveyItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconCheck,
      @NonNull ImageView iconPen, @NonNull ImageView iconSurvey,
      @NonNull RelativeLayout layoutIconPen, @NonNull LinearLayout layoutRight,
      @NonNull TextViewCustom tvContent, @NonNull TextViewCustom tvContentPeriod,
      @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvRequired, @NonNull View viewLine) {
    this.rootView = rootView;
    this.iconCheck = iconCheck;
    this.iconPen = iconPen;
    this.iconSurvey = iconSurvey;
    this.layoutIconPen = layoutIconPen;
    this.layoutRight = layoutRight;
    this.tvContent = tvContent;
    this.tvContentPeriod = tvContentPeriod;
    this.tvName = tvName;
    this.tvRequired = tvRequired;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhSurveyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhSurveyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the RelativeLayout root while attaching is left to the
    // step below, so bind always gets the layout root itself; attachToParent set to true requires
    // a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_survey_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhSurveyItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each break leaves id set to the view that was not found, and execution skips to the lookup
    // of its resource name after the block; the first absent view in this order is the one
    // reported.
    missingId: {
      id = ResourceIds.id.iconCheck;
      ImageView iconCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck == null) {
        break missingId;
      }

      id = ResourceIds.id.iconPen;
      ImageView iconPen = ViewBindings.findChildViewById(rootView, id);
      if (iconPen == null) {
        break missingId;
      }

      id = ResourceIds.id.iconSurvey;
      ImageView iconSurvey = ViewBindings.findChildViewById(rootView, id);
      if (iconSurvey == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutIconPen;
      RelativeLayout layoutIconPen = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconPen == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutRight;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContent;
      TextViewCustom tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentPeriod;
      TextViewCustom tvContentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPeriod == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRequired;
      TextViewCustom tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = ResourceIds.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups succeed, so a missing child is reported
      // before a root of the wrong type would raise ClassCastException.
      return new VhSurveyItemBinding((RelativeLayout) rootView, iconCheck, iconPen, iconSurvey,
          layoutIconPen, layoutRight, tvContent, tvContentPeriod, tvName, tvRequired, viewLine);
    }
    // The full resource name, in package:type/entry form, goes into the exception message so the
    // missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
