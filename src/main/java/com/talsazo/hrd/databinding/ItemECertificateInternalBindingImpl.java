/*
 * Binds one ECertificateItem to the internal certificate row, filling seven text views from the
 * item's code, expiry date, id, issue date, detail, progress status and name. Setting the item
 * raises bit 0x1 of mDirtyFlags and invalidateAll sets bit 0x2, and each path then requests a
 * rebind. executeBindings takes a snapshot of the flags and clears them under the lock. It then
 * reads the item once and writes all seven views whenever either bit was set.
 */
package com.talsazo.hrd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateItem;

public class ItemECertificateInternalBindingImpl extends ItemECertificateInternalBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the see-detail image is found by id; it fills slot 8 of the nine-element view array,
    // and slot 0 holds the root.
    sViewsWithIds.put(ResourceIds.id.eCertificateSeeDetail, 8);
  }

  /**
   * All bits are set at first, so the binding counts as pending until the first executeBindings;
   * the constructor then narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemECertificateInternalBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemECertificateInternalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map to views as 1 title, 2 code, 3 name, 4 id, 5 status, 6 expiry date, 7 issue date,
    // 8 see-detail image and 0 root layout.
    super(bindingComponent, root, 0
        , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[2]
        , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[6]
        , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[4]
        , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[7]
        , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[5]
        , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.eCertificateCode.setTag(null);
    this.eCertificateExpiryDate.setTag(null);
    this.eCertificateId.setTag(null);
    this.eCertificateIssueDate.setTag(null);
    this.eCertificateName.setTag(null);
    this.eCertificateStatus.setTag(null);
    this.eCertificateTitle.setTag(null);
    // Clears the tags that mapBindings used to locate the bound views; the image view was found by
    // id and keeps its tag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 1 is handled; other ids return false, meaning the value was not applied.
    if (1 == variableId) {
      setECertificate((ECertificateItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setECertificate(ECertificateItem ECertificate) {
    this.mECertificate = ECertificate;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String eCertificateCode = null;
    java.lang.String eCertificateExpiryDate = null;
    java.lang.String eCertificateId = null;
    java.lang.String eCertificateIssueDate = null;
    java.lang.String eCertificateDetail = null;
    java.lang.String eCertificateProgressStatus = null;
    com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateItem eCertificate = mECertificate;
    java.lang.String eCertificateName = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null item skips every read, so all seven views are set to null text.
                if (eCertificate != null) {
                    // read eCertificate.progressStatus
                    eCertificateProgressStatus = eCertificate.getProgressStatus();
                    // read eCertificate.formatCode()
                    eCertificateCode = eCertificate.formatCode();
                    // read eCertificate.detail
                    eCertificateDetail = eCertificate.getDetail();
                    // read eCertificate.expiryDate
                    eCertificateExpiryDate = eCertificate.getExpiryDate();
                    // read eCertificate.issueDate
                    eCertificateIssueDate = eCertificate.getIssueDate();
                    // read eCertificate.id
                    eCertificateId = eCertificate.getId();
                    // read eCertificate.name
                    eCertificateName = eCertificate.getName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.eCertificateCode, eCertificateCode);
      TextViewBindingAdapter.setText(this.eCertificateExpiryDate, eCertificateExpiryDate);
      TextViewBindingAdapter.setText(this.eCertificateId, eCertificateId);
      TextViewBindingAdapter.setText(this.eCertificateIssueDate, eCertificateIssueDate);
      // The name view shows the item's detail, and the title view, two lines down, shows its name.
      TextViewBindingAdapter.setText(this.eCertificateName, eCertificateDetail);
      TextViewBindingAdapter.setText(this.eCertificateStatus, eCertificateProgressStatus);
      TextViewBindingAdapter.setText(this.eCertificateTitle, eCertificateName);
    }
  }
}
