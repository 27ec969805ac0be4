/*
 * Holds typed references to the nine views of the internal e-certificate row, including the root
 * layout, and to the ECertificateItem displayed in it. The static inflate and bind methods without
 * a component argument forward a null component to the deprecated overloads. Those overloads pass
 * the item_e_certificate_internal layout id to ViewDataBinding to create the concrete binding. The
 * views are fixed once constructed, and only mECertificate changes, through the subclass's
 * setECertificate.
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

public abstract class ItemECertificateInternalBinding extends ViewDataBinding {
  public final TextViewCustom eCertificateCode;

  public final TextViewCustom eCertificateExpiryDate;

  public final TextViewCustom eCertificateId;

  public final TextViewCustom eCertificateIssueDate;

  public final TextViewCustom eCertificateName;

  public final AppCompatImageView eCertificateSeeDetail;

  public final TextViewCustom eCertificateStatus;

  public final TextViewCustom eCertificateTitle;

  public final ConstraintLayout rootLayout;

  /**
   * Holds the item last given to setECertificate, or null before any is set; getECertificate
   * returns it unchanged.
   */
  protected ECertificateItem mECertificate;

  protected ItemECertificateInternalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewCustom eCertificateCode,
      TextViewCustom eCertificateExpiryDate, TextViewCustom eCertificateId,
      TextViewCustom eCertificateIssueDate, TextViewCustom eCertificateName,
      AppCompatImageView eCertificateSeeDetail, TextViewCustom eCertificateStatus,
      TextViewCustom eCertificateTitle, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eCertificateCode = eCertificateCode;
    this.eCertificateExpiryDate = eCertificateExpiryDate;
    this.eCertificateId = eCertificateId;
    this.eCertificateIssueDate = eCertificateIssueDate;
    this.eCertificateName = eCertificateName;
    this.eCertificateSeeDetail = eCertificateSeeDetail;
    this.eCertificateStatus = eCertificateStatus;
    this.eCertificateTitle = eCertificateTitle;
    this.rootLayout = rootLayout;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind; the text views
   * change only when the bindings execute.
   */
  public abstract void setECertificate(ECertificateItem eCertificate);

  public ECertificateItem getECertificate() {
    return mECertificate;
  }

  /**
   * Inflates with root as the parent so the row gets root's layout parameters, and attaches it
   * only when attachToRoot is true.
   */
  public static ItemECertificateInternalBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  public static ItemECertificateInternalBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new one.
   */
  public static ItemECertificateInternalBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemECertificateInternalBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemECertificateInternalBinding>inflateInternal(inflater, ResourceIds.layout.item_e_certificate_internal, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemECertificateInternalBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemECertificateInternalBinding>inflateInternal(inflater, ResourceIds.layout.item_e_certificate_internal, null, false, component);
  }

  @Deprecated
  public static ItemECertificateInternalBinding bind(View view, Object component) {
    return (ItemECertificateInternalBinding)bind(component, view, ResourceIds.layout.item_e_certificate_internal);
  }
}
