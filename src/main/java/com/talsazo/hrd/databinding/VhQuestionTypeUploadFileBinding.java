/*
 * Binds the vh_question_type_upload_file layout, whose root is a LinearLayout, to a binding with
 * thirteen final fields of mixed view types: two ImageViews, a ButtonCustom, two RelativeLayouts,
 * a LinearLayout, six TextViewCustoms and a ProgressBar. Both inflate overloads create the tree
 * and call bind, and bind can also wrap a tree built elsewhere. bind looks each descendant up in
 * field-name order and creates the binding only if all thirteen are present. At the first absent
 * one it throws a NullPointerException naming that id.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhQuestionTypeUploadFileBinding implements ViewBinding {
  /**
   * Root passed to bind, returned unchanged by getRoot; bind casts it, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, set once by the constructor and guaranteed non-null by bind's
   * checks; callers may read them but cannot replace them.
   */
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ButtonCustom btnUpload;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextViewCustom iconOptional;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final RelativeLayout layoutUpload;

  @NonNull
  public final LinearLayout layoutUploadDesc;

  @NonNull
  public final TextViewCustom tvImageName;

  @NonNull
  public final TextViewCustom tvLimit;

  @NonNull
  public final TextViewCustom tvQuestionNumber;

  @NonNull
  public final TextViewCustom tvSubTitle;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final ProgressBar uploadProgressBar;

  /**
   * Private constructor taking the root plus thirteen views in field-name order; only bind calls
   * it, after every null check has passed.
   */
  private VhQuestionTypeUploadFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDelete, @NonNull ButtonCustom btnUpload, @NonNull ImageView iconImage,
      @NonNull TextViewCustom iconOptional, @NonNull RelativeLayout layoutProgress,
      @NonNull RelativeLayout layoutUpload, @NonNull LinearLayout layoutUploadDesc,
      @NonNull TextViewCustom tvImageName, @NonNull TextViewCustom tvLimit,
      @NonNull TextViewCustom tvQuestionNumber, @NonNull TextViewCustom tvSubTitle,
      @NonNull TextViewCustom tvTitle, @NonNull ProgressBar uploadProgressBar) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnUpload = btnUpload;
    this.iconImage = iconImage;
    this.iconOptional = iconOptional;
    this.layoutProgress = layoutProgress;
    this.layoutUpload = layoutUpload;
    this.layoutUploadDesc = layoutUploadDesc;
    this.tvImageName = tvImageName;
    this.tvLimit = tvLimit;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.uploadProgressBar = uploadProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhQuestionTypeUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and without
    // LayoutParams from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhQuestionTypeUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so inflate returns the layout's own root
    // rather than the parent, which is what bind must receive; the addView below then needs parent
    // to be non-null.
    View root = inflater.inflate(ResourceIds.layout.vh_question_type_upload_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhQuestionTypeUploadFileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view is named in the error.
    int id;
    missingId: {
      id = ResourceIds.id.btnDelete;
      // findChildViewById looks beneath rootView, and its generic result is cast to the local's
      // type, so a view of the wrong class under this id throws ClassCastException instead of
      // reaching the error below.
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        // break skips the remaining lookups and the return and lands on the error code, with id
        // naming this view.
        break missingId;
      }

      id = ResourceIds.id.btnUpload;
      ButtonCustom btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = ResourceIds.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.id.iconOptional;
      TextViewCustom iconOptional = ViewBindings.findChildViewById(rootView, id);
      if (iconOptional == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutProgress;
      RelativeLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutUpload;
      RelativeLayout layoutUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpload == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutUploadDesc;
      LinearLayout layoutUploadDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.tvImageName;
      TextViewCustom tvImageName = ViewBindings.findChildViewById(rootView, id);
      if (tvImageName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLimit;
      TextViewCustom tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = ResourceIds.id.tvQuestionNumber;
      TextViewCustom tvQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSubTitle;
      TextViewCustom tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.uploadProgressBar;
      ProgressBar uploadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressBar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; since they run in field-name order, a
      // layout lacking both btnUpload and uploadProgressBar would be reported as missing
      // btnUpload.
      return new VhQuestionTypeUploadFileBinding((LinearLayout) rootView, btnDelete, btnUpload,
          iconImage, iconOptional, layoutProgress, layoutUpload, layoutUploadDesc, tvImageName,
          tvLimit, tvQuestionNumber, tvSubTitle, tvTitle, uploadProgressBar);
    }
    // getResourceName formats the failed id as package:type/name; an id these resources do not
    // know would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
