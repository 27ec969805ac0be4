/*
 * Holds typed references to the learner item row's six named child views under a RelativeLayout
 * root. The inflate overloads feed bind, which checks each view in field order and either builds
 * the holder or throws naming the first missing id.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VhQuestionTypeLearnerItemBinding implements ViewBinding {
  /**
   * RelativeLayout matches the cast in bind, so getRoot returns the root with that type.
   */
  private final RelativeLayout rootView;

  public final CheckBox checkBox;

  public final CircleImageView imgProfile;

  public final LinearLayout layoutAlpha;

  public final TextViewCustom tvEmail;

  public final TextViewCustom tvId;

  public final TextViewCustom tvName;

  private VhQuestionTypeLearnerItemBinding(RelativeLayout rootView,
      CheckBox checkBox, CircleImageView imgProfile,
      LinearLayout layoutAlpha, TextViewCustom tvEmail,
      TextViewCustom tvId, TextViewCustom tvName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imgProfile = imgProfile;
    this.layoutAlpha = layoutAlpha;
    this.tvEmail = tvEmail;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static VhQuestionTypeLearnerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and attaching is done separately
   * afterwards; a null parent with attachToParent true throws NullPointerException on addView.
   */
  public static VhQuestionTypeLearnerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.vh_question_type_learner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhQuestionTypeLearnerItemBinding bind(View rootView) {
    // Look up every required child in order; the first missing one is reported by its id.
    int id;
    // Each break skips the return and leaves id at the failed lookup; for example, a missing
    // layoutAlpha stops the chain there, so tvEmail, tvId and tvName are never searched and the
    // message names layoutAlpha.
    missingId: {
      id = ResourceIds.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ResourceIds.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutAlpha;
      LinearLayout layoutAlpha = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlpha == null) {
        break missingId;
      }

      id = ResourceIds.id.tvEmail;
      TextViewCustom tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = ResourceIds.id.tvId;
      TextViewCustom tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached after six non-null lookups; throws ClassCastException if the root is not a
      // RelativeLayout.
      return new VhQuestionTypeLearnerItemBinding((RelativeLayout) rootView, checkBox, imgProfile,
          layoutAlpha, tvEmail, tvId, tvName);
    }
    // Using the resource name rather than the integer id makes the message say which entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
