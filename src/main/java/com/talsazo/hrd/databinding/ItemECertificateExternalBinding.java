/*
 * Holds typed references to the views of the external e-certificate row and to the
 * ECertificateItem shown in it, and offers static methods that inflate or bind that layout. The
 * overloads without a component argument pass a null component on to the deprecated overloads.
 * Those overloads hand the item_e_certificate_external layout id to ViewDataBinding, which creates
 * the concrete binding. The view fields are fixed at construction, while the item lives in
 * mECertificate and changes only through the subclass's setECertificate.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateItem;

public abstract class ItemECertificateExternalBinding extends ViewDataBinding {
  public final TextViewCustom eCertificateIssueDate;

  public final TextViewCustom eCertificateName;

  public final AppCompatImageView eCertificateSeeDetail;

  public final TextViewCustom eCertificateTitle;

  public final ConstraintLayout rootLayout;

  /**
   * Holds the last item passed to setECertificate; it stays null until one is set, and
   * getECertificate reads it back.
   */
  protected ECertificateItem mECertificate;

  protected ItemECertificateExternalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewCustom eCertificateIssueDate, TextViewCustom eCertificateName,
      AppCompatImageView eCertificateSeeDetail, TextViewCustom eCertificateTitle,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eCertificateIssueDate = eCertificateIssueDate;
    this.eCertificateName = eCertificateName;
    this.eCertificateSeeDetail = eCertificateSeeDetail;
    this.eCertificateTitle = eCertificateTitle;
    this.rootLayout = rootLayout;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind, so the text views
   * update only when the bindings run.
   */
  public abstract void setECertificate(ECertificateItem eCertificate);

  public ECertificateItem getECertificate() {
    return mECertificate;
  }

  /**
   * Inflates with root as the parent so the row takes root's layout parameters, and attaches it
   * only when attachToRoot is true; the value from getDefaultComponent is not used.
   */
  public static ItemECertificateExternalBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  public static ItemECertificateExternalBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemECertificateExternalBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemECertificateExternalBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemECertificateExternalBinding>inflateInternal(inflater, ResourceIds.layout.item_e_certificate_external, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemECertificateExternalBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemECertificateExternalBinding>inflateInternal(inflater, ResourceIds.layout.item_e_certificate_external, null, false, component);
  }

  @Deprecated
  public static ItemECertificateExternalBinding bind(View view, Object component) {
    return (ItemECertificateExternalBinding)bind(component, view, ResourceIds.layout.item_e_certificate_external);
  }
}
