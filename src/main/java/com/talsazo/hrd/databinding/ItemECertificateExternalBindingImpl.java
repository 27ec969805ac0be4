/*
 * Binds one ECertificateItem to the external certificate row by copying its update date, content
 * name and name into three text views. In mDirtyFlags, bit 0x1 marks a new item and bit 0x2 a full
 * invalidation. Setters raise bits and request a rebind, and executeBindings later clears the
 * flags and pushes the values out. All flag reads and writes happen under the object's lock, so a
 * setter on another thread cannot lose a bit between the snapshot and the reset.
 */
package com.talsazo.hrd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateItem;

public class ItemECertificateExternalBindingImpl extends ItemECertificateExternalBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The see-detail image has no bound expression, so it is found by its id and stored in slot 4
    // of the five-element view array.
    sViewsWithIds.put(ResourceIds.id.eCertificateSeeDetail, 4);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true even before the constructor's
   * invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemECertificateExternalBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemECertificateExternalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[3]
        , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.eCertificateIssueDate.setTag(null);
    this.eCertificateName.setTag(null);
    this.eCertificateTitle.setTag(null);
    // Clears the tags that mapBindings used to find the bound views; the image view was located by
    // id, so its tag is left alone.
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
    // Id 1 is the only variable this row accepts; any other id returns false, meaning the value
    // was not applied.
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
    java.lang.String eCertificateContentName = null;
    java.lang.String eCertificateName = null;
    com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateItem eCertificate = mECertificate;
    java.lang.String eCertificateUpdateDate = null;

    // Either bit is enough: after construction the flags are 0x2, and after setECertificate they
    // include 0x1, so both give a non-zero result with 0x3. A null item leaves all three strings
    // null, so the views are set to null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (eCertificate != null) {
                    // read eCertificate.updateDate
                    eCertificateUpdateDate = eCertificate.getUpdateDate();
                    // read eCertificate.name
                    eCertificateName = eCertificate.getName();
                    // read eCertificate.contentName
                    eCertificateContentName = eCertificate.getContentName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.eCertificateIssueDate, eCertificateUpdateDate);
      // The content name reaches the name view through the project helper, while the item's name
      // fills the title view.
      com.talsazo.hrd.util.binding.TextViewBindingKt.bindTextValueWithDash(this.eCertificateName, eCertificateContentName);
      TextViewBindingAdapter.setText(this.eCertificateTitle, eCertificateName);
    }
  }
}
