/*
 * Keeps the detail screen's views in step with an ECertificateDetailViewModel and its certificate
 * item. A dirty-flag word records what changed: setViewModel and change callbacks set bits under
 * the object lock, and requestRebind schedules executeBindings. executeBindings then takes and
 * clears the flags, reads the view model's labels and the certificate's fields, and pushes them
 * into text, visibility and the image. The included toolbar binding is a contained child, and
 * invalidation, pending checks, lifecycle owner and execution are all forwarded to it. The
 * constructor maps and tags the views, then calls invalidateAll so that the first pass sets every
 * view.
 */
package com.talsazo.hrd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.detail.presenter.ECertificateDetailViewModel;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateItem;
import com.talsazo.hrd.util.binding.ImageViewBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentECertificateDetailBindingImpl extends FragmentECertificateDetailBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The ten slots match the count passed to mapBindings; slot 8 receives the toolbar layout
    // included inside the root view in slot 0.
    sIncludes = new IncludedLayouts(10);
    sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_layout"},
            new int[] {8},
            new int[] {R.layout.view_toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    // The line header has an id but no bound expression, so it only gets slot 9 to fill its field.
    sViewsWithIds.put(R.id.lineHeader, 9);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with only the
   * full-refresh bit.
   */
  private long mDirtyFlags = -1L;

  public FragmentECertificateDetailBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentECertificateDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observable slots, slot 0 for the toolbar and slot 1 for the view
    // model, matching the cases in onFieldChange. Array indices map to views; for example, index 5
    // is contentName and index 8 is the toolbar binding.
    super(bindingComponent, root, 2
        , (TextViewCustom) bindings[5]
        , (TextViewCustom) bindings[4]
        , (TextViewCustom) bindings[7]
        , (TextViewCustom) bindings[6]
        , (ButtonCustom) bindings[3]
        , (AppCompatImageView) bindings[2]
        , (TextViewCustom) bindings[1]
        , (View) bindings[9]
        , (ViewToolbarLayoutBinding) bindings[8]
        );
    // Clears the tags that mapBindings used to locate these views.
    this.contentName.setTag(null);
    this.contentNameTitle.setTag(null);
    this.description.setTag(null);
    this.descriptionTitle.setTag(null);
    this.downloadButton.setTag(null);
    this.eCertificateImage.setTag(null);
    this.eCertificateName.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the toolbar as a child so its state takes part in this binding's pending checks
    // and bind passes.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit. executeBindings tests the mask 0x6, and 0x4 & 0x6 = 4 is
        // nonzero, so every view is set again.
        mDirtyFlags = 0x4L;
    }
    // The toolbar keeps its own flags, so it must be invalidated separately.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work if either this binding or the toolbar has changes not yet applied.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other id leaves the binding untouched and returns false, so callers can tell that the
    // variable is not part of this layout.
    if (15 == variableId) {
      setViewModel((ECertificateDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ECertificateDetailViewModel ViewModel) {
    // Moves the slot-1 listener from any previous view model to this one, so its later change
    // notifications arrive in onFieldChange.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that the view-model variable changed, then schedules
    // executeBindings.
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so the toolbar can observe lifecycle-aware values too.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A true result means the change was recorded and a rebind is needed; unknown slots return
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ViewToolbarLayoutBinding) object, fieldId);
      case 1 :
        return onChangeViewModel((ECertificateDetailViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ViewToolbarLayoutBinding Toolbar, int fieldId) {
    // Only field id 0 counts as a change. Its bit 0x1 lies outside the 0x6 mask in
    // executeBindings, so a toolbar change does not reset this layout's own views.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(ECertificateDetailViewModel ViewModel, int fieldId) {
    // Only field id 0 marks the view model dirty; a change reported under any other field id
    // returns false and is not reapplied.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives during this pass sets fresh
    // bits for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelGetDownloadTextView = null;
    java.lang.String viewModelECertificateDetail = null;
    boolean viewModelECertificateDetailIsEmpty = false;
    int viewModelECertificateContentNameIsEmptyViewGONEViewVISIBLE = 0;
    java.lang.String viewModelGetDescriptionTextView = null;
    java.lang.String viewModelECertificateCertificateUrl = null;
    java.lang.String viewModelGetContentNameTextView = null;
    java.lang.String viewModelECertificateName = null;
    java.lang.String viewModelECertificateContentName = null;
    ECertificateItem viewModelECertificate = null;
    boolean viewModelECertificateContentNameIsEmpty = false;
    ECertificateDetailViewModel viewModel = mViewModel;
    int viewModelECertificateDetailIsEmptyViewGONEViewVISIBLE = 0;

    // Runs when the view model changed (0x2) or after invalidateAll (0x4). A null view model
    // leaves every value null or false.
    if ((dirtyFlags & 0x6L) != 0) {

        // read viewModel.ECertificate
        viewModelECertificate = viewModel != null ? viewModel.getECertificate() : null;
        // read viewModel.DownloadTextView
        viewModelGetDownloadTextView = viewModel != null ? viewModel.getDownloadTextView() : null;
        // read viewModel.DescriptionTextView
        viewModelGetDescriptionTextView = viewModel != null ? viewModel.getDescriptionTextView() : null;
        // read viewModel.ContentNameTextView
        viewModelGetContentNameTextView = viewModel != null ? viewModel.getContentNameTextView() : null;
        // A null certificate leaves its name, content name, URL and detail null, which clears
        // those views.
        if(viewModelECertificate != null){
            // read viewModel.ECertificate.ContentName
            viewModelECertificateContentName = viewModelECertificate.getContentName();
            // read viewModel.ECertificate.Name
            viewModelECertificateName = viewModelECertificate.getName();
            // read viewModel.ECertificate.CertificateUrl
            viewModelECertificateCertificateUrl = viewModelECertificate.getCertificateUrl();
            // read viewModel.ECertificate.Detail
            viewModelECertificateDetail = viewModelECertificate.getDetail();
        }

        // A null content name keeps isEmpty false, so its title stays VISIBLE; only an empty
        // string hides the title with GONE.
        if(viewModelECertificateContentName != null){
            // read viewModel.ECertificate.ContentName.isEmpty()
            viewModelECertificateContentNameIsEmpty = viewModelECertificateContentName.isEmpty();
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(viewModelECertificateContentNameIsEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // The same rule applies to the detail: a null detail keeps the description title visible,
        // and an empty detail hides it.
        if(viewModelECertificateDetail != null){
            // read viewModel.ECertificate.Detail.isEmpty()
            viewModelECertificateDetailIsEmpty = viewModelECertificateDetail.isEmpty();
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(viewModelECertificateDetailIsEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // read viewModel.ECertificate.ContentName.isEmpty() ? View.GONE : View.VISIBLE
        viewModelECertificateContentNameIsEmptyViewGONEViewVISIBLE = ((viewModelECertificateContentNameIsEmpty) ? (View.GONE) : (View.VISIBLE));
        // read viewModel.ECertificate.Detail.isEmpty() ? View.GONE : View.VISIBLE
        viewModelECertificateDetailIsEmptyViewGONEViewVISIBLE = ((viewModelECertificateDetailIsEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.contentName, viewModelECertificateContentName);
        TextViewBindingAdapter.setText(this.contentNameTitle, viewModelGetContentNameTextView);
        // Visibility is set on the title views, not on the content-name and description text views
        // themselves.
        this.contentNameTitle.setVisibility(viewModelECertificateContentNameIsEmptyViewGONEViewVISIBLE);
        TextViewBindingAdapter.setText(this.description, viewModelECertificateDetail);
        TextViewBindingAdapter.setText(this.descriptionTitle, viewModelGetDescriptionTextView);
        this.descriptionTitle.setVisibility(viewModelECertificateDetailIsEmptyViewGONEViewVISIBLE);
        TextViewBindingAdapter.setText(this.downloadButton, viewModelGetDownloadTextView);
        // The certificate URL goes in with nulls and false for the remaining arguments; a null
        // certificate passes a null URL.
        ImageViewBinding.bindImageUrl(this.eCertificateImage, viewModelECertificateCertificateUrl, null, null, false, false);
        TextViewBindingAdapter.setText(this.eCertificateName, viewModelECertificateName);
    }
    // Runs on every pass, whatever the flags, after this layout's views, so the toolbar applies
    // its own pending changes in the same pass.
    executeBindingsOn(toolbar);
  }
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewModel.ECertificate.ContentName is not empty
      flag 4 (0x10L): viewModel.ECertificate.ContentName is empty
      flag 5 (0x20L): viewModel.ECertificate.Detail is not empty
      flag 6 (0x40L): viewModel.ECertificate.Detail is empty
    flag mapping end*/
}
