/*
 * Wraps the dialog_not_meet_condition layout, a RelativeLayout root with four required children,
 * in a holder of final, non-null fields. inflate produces the root, attaches it to a parent only
 * when asked, and passes it to bind. bind resolves btnOk, imgWarning, tvAlert and tvDescription,
 * then builds the instance through the private constructor.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogNotMeetConditionBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot; bind casts it to RelativeLayout before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a TextViewCustom, not a button class, so click handling is attached to a text view.
   */
  @NonNull
  public final TextViewCustom btnOk;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final TextViewCustom tvAlert;

  @NonNull
  public final TextViewCustom tvDescription;

  @NonNull
  public static DialogNotMeetConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: there is no parent for layout params and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotMeetConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this step. A true attachToParent with a null
    // parent fails at the addView call below.
    View root = inflater.inflate(ResourceIds.layout.dialog_not_meet_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DialogNotMeetConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustom btnOk, @NonNull ImageView imgWarning,
      @NonNull TextViewCustom tvAlert, @NonNull TextViewCustom tvDescription) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgWarning = imgWarning;
    this.tvAlert = tvAlert;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static DialogNotMeetConditionBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = ResourceIds.id.btnOk;
      // The generic lookup casts on assignment, so a view with this id but another class throws
      // ClassCastException rather than breaking out.
      TextViewCustom btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = ResourceIds.id.imgWarning;
      ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAlert;
      TextViewCustom tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDescription;
      TextViewCustom tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new DialogNotMeetConditionBinding((RelativeLayout) rootView, btnOk, imgWarning,
          tvAlert, tvDescription);
    }
    // If imgWarning is absent, id is left at ResourceIds.id.imgWarning, and tvAlert and
    // tvDescription are never looked up. getResourceName throws Resources.NotFoundException for an
    // id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
