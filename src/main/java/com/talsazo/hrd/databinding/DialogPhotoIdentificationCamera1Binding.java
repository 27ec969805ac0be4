/*
 * Wraps the dialog_photo_identification_camera_1 layout in an object that holds direct references
 * to the RelativeLayout root and eleven named child views. Callers either use inflate, which
 * builds the view tree and passes its root to bind, or call bind on a view they already have. bind
 * looks up each id in a fixed order and either returns a fully populated instance or throws on the
 * first id it cannot find. The fields are final and are set once by the private constructor, so an
 * instance never holds a null view.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogPhotoIdentificationCamera1Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it is given, so binding a view that is
   * not a RelativeLayout fails with ClassCastException, but only after all eleven lookups have
   * succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout btnConfirmProgress;

  @NonNull
  public final ConstraintLayout btnSetting;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final NestedScrollView layoutDescription;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextViewCustom tvConfirmBtn;

  @NonNull
  public final TextViewCustom tvDesc;

  @NonNull
  public final TextViewCustom tvSetting;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final View viewline1;

  /**
   * Private, so bind is the only way to create an instance, and every argument it passes has
   * already been checked as non-null.
   */
  private DialogPhotoIdentificationCamera1Binding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout btnConfirmProgress, @NonNull ConstraintLayout btnSetting,
      @NonNull ImageView imgInfo, @NonNull ConstraintLayout layout1,
      @NonNull NestedScrollView layoutDescription, @NonNull ProgressBar progressBar,
      @NonNull TextViewCustom tvConfirmBtn, @NonNull TextViewCustom tvDesc,
      @NonNull TextViewCustom tvSetting, @NonNull TextViewCustom tvTitle, @NonNull View viewline1) {
    this.rootView = rootView;
    this.btnConfirmProgress = btnConfirmProgress;
    this.btnSetting = btnSetting;
    this.imgInfo = imgInfo;
    this.layout1 = layout1;
    this.layoutDescription = layoutDescription;
    this.progressBar = progressBar;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvDesc = tvDesc;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
    this.viewline1 = viewline1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoIdentificationCamera1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoIdentificationCamera1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are taken from it. Attachment stays
    // false so that inflate returns the layout's own root and not the parent. Calling this with
    // attachToParent true and a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.dialog_photo_identification_camera_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the root is already attached to the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogPhotoIdentificationCamera1Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // Each step sets id before it searches rootView's children. The first null breaks straight to
    // the error path, and the later ids are never checked. For example, if btnSetting is absent,
    // the break happens with id equal to ResourceIds.id.btnSetting, and the nine lookups after it
    // are skipped.
    missingId: {
      id = ResourceIds.id.btnConfirmProgress;
      ConstraintLayout btnConfirmProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSetting;
      ConstraintLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = ResourceIds.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDescription;
      NestedScrollView layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.tvConfirmBtn;
      TextViewCustom tvConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBtn == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDesc;
      TextViewCustom tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSetting;
      TextViewCustom tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.viewline1;
      View viewline1 = ViewBindings.findChildViewById(rootView, id);
      if (viewline1 == null) {
        break missingId;
      }

      return new DialogPhotoIdentificationCamera1Binding((RelativeLayout) rootView,
          btnConfirmProgress, btnSetting, imgInfo, layout1, layoutDescription, progressBar,
          tvConfirmBtn, tvDesc, tvSetting, tvTitle, viewline1);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so in the btnSetting
    // example the message ends in id/btnSetting and not in a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
