/*
 * Declares the abstract data-binding type for the activity_e_certificate_upload_file layout. It
 * holds typed references to the layout's two buttons, three edit texts with their text views, a
 * name error message, an image, an upload label and the included toolbar. It also carries one
 * layout variable, an AddECertificateUploadFileViewModel, which the concrete subclass sets through
 * setViewModel and getViewModel reads back. The static inflate and bind methods route to
 * ViewDataBinding with this layout id, and the library supplies the concrete instance.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter.AddECertificateUploadFileViewModel;

public abstract class ActivityECertificateUploadFileBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustom cancelButton;

  @NonNull
  public final EditTextCustom contentNameEditText;

  @NonNull
  public final TextViewCustom contentNameTextView;

  @NonNull
  public final TextViewCustom contentNameUnitCountTextLength;

  @NonNull
  public final EditTextCustom descriptionEditText;

  @NonNull
  public final TextViewCustom descriptionTextView;

  @NonNull
  public final TextViewCustom descriptionUnitCountTextLength;

  @NonNull
  public final AppCompatImageView eCertificateImage;

  @NonNull
  public final EditTextCustom nameEditText;

  @NonNull
  public final TextViewCustom nameErrorMessage;

  @NonNull
  public final TextViewCustom nameTextView;

  @NonNull
  public final TextViewCustom nameUnitCountTextLength;

  @NonNull
  public final ButtonCustom saveButton;

  /**
   * Nested binding for the included toolbar, so its views are reached through this field rather
   * than as direct fields here.
   */
  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  @NonNull
  public final TextViewCustom uploadFileTextView;

  /**
   * Backing field for the layout variable. It is protected so the subclass's setViewModel can
   * store into it, and it stays null until then.
   */
  protected AddECertificateUploadFileViewModel mViewModel;

  /**
   * The views arrive already resolved. After ViewDataBinding records the component, root and local
   * field count, this constructor only assigns them.
   */
  protected ActivityECertificateUploadFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonCustom cancelButton, EditTextCustom contentNameEditText,
      TextViewCustom contentNameTextView, TextViewCustom contentNameUnitCountTextLength,
      EditTextCustom descriptionEditText, TextViewCustom descriptionTextView,
      TextViewCustom descriptionUnitCountTextLength, AppCompatImageView eCertificateImage,
      EditTextCustom nameEditText, TextViewCustom nameErrorMessage,
      TextViewCustom nameTextView, TextViewCustom nameUnitCountTextLength,
      ButtonCustom saveButton, ViewToolbarBinding toolbarLayout,
      TextViewCustom uploadFileTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.contentNameEditText = contentNameEditText;
    this.contentNameTextView = contentNameTextView;
    this.contentNameUnitCountTextLength = contentNameUnitCountTextLength;
    this.descriptionEditText = descriptionEditText;
    this.descriptionTextView = descriptionTextView;
    this.descriptionUnitCountTextLength = descriptionUnitCountTextLength;
    this.eCertificateImage = eCertificateImage;
    this.nameEditText = nameEditText;
    this.nameErrorMessage = nameErrorMessage;
    this.nameTextView = nameTextView;
    this.nameUnitCountTextLength = nameUnitCountTextLength;
    this.saveButton = saveButton;
    this.toolbarLayout = toolbarLayout;
    this.uploadFileTextView = uploadFileTextView;
  }

  /**
   * Implemented by the concrete subclass; getViewModel returns whatever that implementation stored
   * in mViewModel.
   */
  public abstract void setViewModel(@Nullable AddECertificateUploadFileViewModel viewModel);

  @Nullable
  public AddECertificateUploadFileViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityECertificateUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component it returns is not forwarded; the overload below receives a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityECertificateUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to the inflation, so the new root is added to the given parent
    // only when it is true.
    return ViewDataBinding.<ActivityECertificateUploadFileBinding>inflateInternal(inflater, ResourceIds.layout.activity_e_certificate_upload_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityECertificateUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with no parent and a null component, so the result is never attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityECertificateUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attaching false, no container's layout params are applied to the root.
    return ViewDataBinding.<ActivityECertificateUploadFileBinding>inflateInternal(inflater, ResourceIds.layout.activity_e_certificate_upload_file, null, false, component);
  }

  public static ActivityECertificateUploadFileBinding bind(@NonNull View view) {
    // The component looked up here is not used; null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityECertificateUploadFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should come from this layout; the cast assumes the library returns this type for
    // the layout id.
    return (ActivityECertificateUploadFileBinding)bind(component, view, ResourceIds.layout.activity_e_certificate_upload_file);
  }
}
