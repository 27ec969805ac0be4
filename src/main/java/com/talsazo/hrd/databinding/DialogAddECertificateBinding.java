/*
 * Declares the data-binding type for the add e-certificate dialog, with eight view fields: a
 * title, a close button, a divider line, upload-file and URL-link icons, and their labels.
 * Inflating and binding go through ViewDataBinding with this dialog's layout ID, and the library
 * supplies the concrete subclass, DialogAddECertificateBindingImpl. The non-deprecated overloads
 * pass a null component to the deprecated ones, which do the actual work.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public abstract class DialogAddECertificateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextViewCustom orTextView;

  @NonNull
  public final TextViewCustom titleTextView;

  @NonNull
  public final AppCompatImageView uploadFile;

  @NonNull
  public final TextViewCustom uploadFileTextView;

  @NonNull
  public final AppCompatImageView urlLink;

  @NonNull
  public final TextViewCustom urlLinkTextView;

  /**
   * Takes the views in a fixed order that the subclass fills from its bindings array;
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected DialogAddECertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, View lineView, TextViewCustom orTextView,
      TextViewCustom titleTextView, AppCompatImageView uploadFile,
      TextViewCustom uploadFileTextView, AppCompatImageView urlLink,
      TextViewCustom urlLinkTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.lineView = lineView;
    this.orTextView = orTextView;
    this.titleTextView = titleTextView;
    this.uploadFile = uploadFile;
    this.uploadFileTextView = uploadFileTextView;
    this.urlLink = urlLink;
    this.urlLinkTextView = urlLinkTextView;
  }

  @NonNull
  public static DialogAddECertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; the four-argument overload below does the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogAddECertificateBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the two-argument overload, which inflates detached, with a null parent and no
    // attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogAddECertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout ID and returns the binding object the library builds for
    // it, typed as this class.
    return ViewDataBinding.<DialogAddECertificateBinding>inflateInternal(inflater, ResourceIds.layout.dialog_add_e_certificate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAddECertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddECertificateBinding>inflateInternal(inflater, ResourceIds.layout.dialog_add_e_certificate, null, false, component);
  }

  /**
   * Binds an already inflated view without a component.
   */
  public static DialogAddECertificateBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogAddECertificateBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) ties an existing view to this layout's binding; the view
    // must come from dialog_add_e_certificate for the cast to hold.
    return (DialogAddECertificateBinding)bind(component, view, ResourceIds.layout.dialog_add_e_certificate);
  }
}
