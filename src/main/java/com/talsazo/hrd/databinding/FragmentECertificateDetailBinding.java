/*
 * Holds typed references to the views of the fragment_e_certificate_detail layout, including the
 * included toolbar's binding, and the ECertificateDetailViewModel they display. It also supplies
 * the static entry points that inflate or bind that layout. Each inflate and bind overload ends in
 * a call that passes this layout's id, so the result is the concrete binding for it; the public
 * overloads reach the deprecated ones with a null component. setViewModel is abstract so the
 * subclass can record the change and schedule a rebind, while getViewModel only reads the stored
 * field.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.detail.presenter.ECertificateDetailViewModel;

public abstract class FragmentECertificateDetailBinding extends ViewDataBinding {
  public final TextViewCustom contentName;

  public final TextViewCustom contentNameTitle;

  public final TextViewCustom description;

  public final TextViewCustom descriptionTitle;

  public final ButtonCustom downloadButton;

  public final AppCompatImageView eCertificateImage;

  public final TextViewCustom eCertificateName;

  public final View lineHeader;

  public final ViewToolbarLayoutBinding toolbar;

  /**
   * Written by the subclass's setViewModel and null until a view model is set; getViewModel and
   * every rebind read it.
   */
  protected ECertificateDetailViewModel mViewModel;

  /**
   * The view parameters must arrive in the order the subclass takes them from its mapped bindings
   * array. _localFieldCount is the number of observable slots the subclass registers.
   */
  protected FragmentECertificateDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewCustom contentName, TextViewCustom contentNameTitle,
      TextViewCustom description, TextViewCustom descriptionTitle, ButtonCustom downloadButton,
      AppCompatImageView eCertificateImage, TextViewCustom eCertificateName, View lineHeader,
      ViewToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentName = contentName;
    this.contentNameTitle = contentNameTitle;
    this.description = description;
    this.descriptionTitle = descriptionTitle;
    this.downloadButton = downloadButton;
    this.eCertificateImage = eCertificateImage;
    this.eCertificateName = eCertificateName;
    this.lineHeader = lineHeader;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(ECertificateDetailViewModel viewModel);

  public ECertificateDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToParent false, the parent only supplies layout parameters and the returned root is
   * not added to it.
   */
  public static FragmentECertificateDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  public static FragmentECertificateDetailBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentECertificateDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<FragmentECertificateDetailBinding>inflateInternal(inflater, R.layout.fragment_e_certificate_detail, parent, attachToParent, component);
  }

  @Deprecated
  public static FragmentECertificateDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentECertificateDetailBinding>inflateInternal(inflater, R.layout.fragment_e_certificate_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentECertificateDetailBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentECertificateDetailBinding bind(View view,
      Object component) {
    return (FragmentECertificateDetailBinding)bind(component, view, R.layout.fragment_e_certificate_detail);
  }
}
