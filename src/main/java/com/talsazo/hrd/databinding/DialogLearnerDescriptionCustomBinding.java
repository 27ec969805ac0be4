/*
 * Inflates or wraps dialog_learner_description_custom. It exposes a close ImageView, a
 * CircleImageView profile image and nine TextViewCustom labels. Both inflate overloads end in
 * bind, which resolves the eleven ids in the order the fields are declared. A single missing view
 * stops construction with a NullPointerException naming it, so a returned binding never holds a
 * null field.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogLearnerDescriptionCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Uses CircleImageView from the de.hdodenhof library; the layout must declare that class for
   * this id, or the assignment in bind fails.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextViewCustom tvBu;

  @NonNull
  public final TextViewCustom tvCostCenter;

  @NonNull
  public final TextViewCustom tvDepartment;

  @NonNull
  public final TextViewCustom tvEmail;

  @NonNull
  public final TextViewCustom tvEvp;

  @NonNull
  public final TextViewCustom tvId;

  @NonNull
  public final TextViewCustom tvJobBand;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvOrganization;

  /**
   * Private and called only from bind, once all eleven views have been found.
   */
  private DialogLearnerDescriptionCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull CircleImageView imgProfile, @NonNull TextViewCustom tvBu,
      @NonNull TextViewCustom tvCostCenter, @NonNull TextViewCustom tvDepartment,
      @NonNull TextViewCustom tvEmail, @NonNull TextViewCustom tvEvp, @NonNull TextViewCustom tvId,
      @NonNull TextViewCustom tvJobBand, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvOrganization) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgProfile = imgProfile;
    this.tvBu = tvBu;
    this.tvCostCenter = tvCostCenter;
    this.tvDepartment = tvDepartment;
    this.tvEmail = tvEmail;
    this.tvEvp = tvEvp;
    this.tvId = tvId;
    this.tvJobBand = tvJobBand;
    this.tvName = tvName;
    this.tvOrganization = tvOrganization;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLearnerDescriptionCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLearnerDescriptionCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params. bind always gets
    // the layout's own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_learner_description_custom, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLearnerDescriptionCustomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so leaving the block by break keeps the id that failed. For
    // example, if btnClose through tvEmail are found but tvEvp is not, id is R.id.tvEvp. The later
    // ids are never searched, and the message names tvEvp.
    missingId: {
      id = R.id.btnClose;
      // The generic lookup is cast to ImageView at this assignment. If the layout gives btnClose a
      // class that is not an ImageView, a ClassCastException is thrown here rather than a null
      // being returned.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.tvBu;
      TextViewCustom tvBu = ViewBindings.findChildViewById(rootView, id);
      if (tvBu == null) {
        break missingId;
      }

      id = R.id.tvCostCenter;
      TextViewCustom tvCostCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCostCenter == null) {
        break missingId;
      }

      id = R.id.tvDepartment;
      TextViewCustom tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextViewCustom tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEvp;
      TextViewCustom tvEvp = ViewBindings.findChildViewById(rootView, id);
      if (tvEvp == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextViewCustom tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvJobBand;
      TextViewCustom tvJobBand = ViewBindings.findChildViewById(rootView, id);
      if (tvJobBand == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrganization;
      TextViewCustom tvOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganization == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout; any other root type raises
      // ClassCastException after every lookup has passed.
      return new DialogLearnerDescriptionCustomBinding((RelativeLayout) rootView, btnClose,
          imgProfile, tvBu, tvCostCenter, tvDepartment, tvEmail, tvEvp, tvId, tvJobBand, tvName,
          tvOrganization);
    }
    // getResourceName turns the id left by the break into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
