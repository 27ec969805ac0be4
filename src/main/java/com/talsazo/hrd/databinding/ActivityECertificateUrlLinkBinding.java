/*
 * Declares the binding type for the e-certificate URL-link layout. Its public final fields give
 * callers direct access to the form's views, and mViewModel holds the current
 * AddECertificateUrlViewModel. The static inflate and bind methods create instances for the layout
 * resource activity_e_certificate_url_link. A subclass supplies setViewModel; this class only
 * stores the views handed to its constructor and returns the view model through getViewModel.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter.AddECertificateUrlViewModel;

public abstract class ActivityECertificateUrlLinkBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCustom cancelButton;

  @NonNull
  public final EditTextCustom contentNameEditText;

  @NonNull
  public final TextViewCustom contentNameTextView;

  @NonNull
  public final TextViewCustom contentNameUnitCountTextLength;

  @NonNull
  public final TextViewCustom linkErrorMessage;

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
   * Holds the binding for the toolbar layout rather than a single view; the toolbar's views are
   * reached through this object.
   */
  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  @NonNull
  public final EditTextCustom urlLinkEditText;

  @NonNull
  public final TextViewCustom urlLinkTextView;

  @NonNull
  public final TextViewCustom urlUnitCountTextLength;

  /**
   * Protected so the subclass's setViewModel can assign it; it stays null until a view model is
   * set.
   */
  protected AddECertificateUrlViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The views are taken
   * strictly by position, and many parameters share the TextViewCustom type, so swapping two of
   * them still compiles but wires the wrong views to the fields.
   */
  protected ActivityECertificateUrlLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonCustom cancelButton, EditTextCustom contentNameEditText, TextViewCustom contentNameTextView,
      TextViewCustom contentNameUnitCountTextLength, TextViewCustom linkErrorMessage,
      EditTextCustom nameEditText, TextViewCustom nameErrorMessage, TextViewCustom nameTextView,
      TextViewCustom nameUnitCountTextLength, ButtonCustom saveButton, ViewToolbarBinding toolbarLayout,
      EditTextCustom urlLinkEditText, TextViewCustom urlLinkTextView, TextViewCustom urlUnitCountTextLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.contentNameEditText = contentNameEditText;
    this.contentNameTextView = contentNameTextView;
    this.contentNameUnitCountTextLength = contentNameUnitCountTextLength;
    this.linkErrorMessage = linkErrorMessage;
    this.nameEditText = nameEditText;
    this.nameErrorMessage = nameErrorMessage;
    this.nameTextView = nameTextView;
    this.nameUnitCountTextLength = nameUnitCountTextLength;
    this.saveButton = saveButton;
    this.toolbarLayout = toolbarLayout;
    this.urlLinkEditText = urlLinkEditText;
    this.urlLinkTextView = urlLinkTextView;
    this.urlUnitCountTextLength = urlUnitCountTextLength;
  }

  /**
   * The implementation must store the view model in mViewModel and arrange for the views to be
   * refreshed.
   */
  public abstract void setViewModel(@Nullable AddECertificateUrlViewModel viewModel);

  @Nullable
  public AddECertificateUrlViewModel getViewModel() {
    // Returns whatever setViewModel last stored, including null.
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with a null binding component.
   */
  @NonNull
  public static ActivityECertificateUrlLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityECertificateUrlLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout resource under root and returns its binding, adding the
    // new view to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityECertificateUrlLinkBinding>inflateInternal(inflater, ResourceIds.layout.activity_e_certificate_url_link, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent view and without attaching it anywhere.
   */
  @NonNull
  public static ActivityECertificateUrlLinkBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityECertificateUrlLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityECertificateUrlLinkBinding>inflateInternal(inflater, ResourceIds.layout.activity_e_certificate_url_link, null, false, bindingComponent);
  }

  /**
   * Wraps a view that has already been inflated from this layout, using a null binding component.
   */
  public static ActivityECertificateUrlLinkBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityECertificateUrlLinkBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base class bind looks up the binding for this layout id; the cast narrows the result to
    // this type.
    return (ActivityECertificateUrlLinkBinding)bind(bindingComponent, view, ResourceIds.layout.activity_e_certificate_url_link);
  }
}
