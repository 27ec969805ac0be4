/*
 * Keeps the external list screen's labels in step with an ECertificateExternalViewModel.
 * setViewModel and that model's change callback set bits in a dirty-flag word under the object
 * lock, and requestRebind schedules executeBindings. executeBindings takes and clears the flags,
 * reads four strings from the view model and writes them into the add label, the total count, the
 * search hint and the total title. Slot 0 is the only observable slot, so no other object's change
 * can trigger a rebind here. The constructor maps and tags the views, then calls invalidateAll so
 * the first pass sets all four.
 */
package com.talsazo.hrd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter.ECertificateExternalViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentECertificateExternalBindingImpl extends FragmentECertificateExternalBinding {
  /**
   * No layouts are listed as includes; the no-result view is instead wrapped with
   * ViewNoResultBinding.bind in the constructor.
   */
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // These six views have ids but no bound expressions, so they only receive slots 5 to 10 for
    // their fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.emptyView, 5);
    sViewsWithIds.put(R.id.headerViewLayout, 6);
    sViewsWithIds.put(R.id.addECertificateLayout, 7);
    sViewsWithIds.put(R.id.clearEditText, 8);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
    sViewsWithIds.put(R.id.recyclerView, 10);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Kept private because only executeBindings writes to it, from the view model's total.
   */
  private final TextViewCustom eCertificateTotalView;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to the full-refresh
   * bit.
   */
  private long mDirtyFlags = -1L;

  public FragmentECertificateExternalBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Eleven slots cover indices 0 to 10: the root, four bound views in 1 to 4, and the six id'd
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentECertificateExternalBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 is the single observable slot, used for the view model. For example, index 1 becomes
    // searchEditText and index 3 becomes totalTitle.
    super(bindingComponent, root, 1
        , (LinearLayoutCompat) bindings[7]
        , (TextViewCustom) bindings[2]
        , (ImageView) bindings[8]
        , (bindings[5] != null) ? ViewNoResultBinding.bind((View) bindings[5]) : null
        , (ConstraintLayout) bindings[6]
        , (RecyclerView) bindings[10]
        , (EditTextCustom) bindings[1]
        , (SwipeRefreshLayout) bindings[9]
        , (TextViewCustom) bindings[3]
        );
    this.addECertificateTextView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.eCertificateTotalView = (TextViewCustom) bindings[4];
    this.eCertificateTotalView.setTag(null);
    this.searchEditText.setTag(null);
    this.totalTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; executeBindings tests 0x3, so 0x2 & 0x3 = 2 is nonzero and
        // all four values are set again.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Only this object's flags are checked, because no child binding is registered.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other id is rejected with false and changes nothing.
    if (15 == variableId) {
      setViewModel((ECertificateExternalViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ECertificateExternalViewModel ViewModel) {
    // Moves the slot-0 listener from any previous view model to this one, so its change
    // notifications reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((ECertificateExternalViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(ECertificateExternalViewModel ViewModel, int fieldId) {
    // Only field id 0 marks the view model dirty; any other field id returns false and triggers no
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change arriving mid-pass sets new bits for a
    // later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter.ECertificateExternalViewModel viewModel = mViewModel;
    java.lang.String viewModelECertificateTotal = null;
    java.lang.String viewModelAddECertificateTextView = null;
    java.lang.String viewModelTotalLabel = null;
    java.lang.String viewModelSearchTextView = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null view model all four strings stay null, so the next block clears the texts
        // and the hint.
        if (viewModel != null) {
            // read viewModel.ResultTextView
            viewModelTotalLabel = viewModel.getResultTextView();
            // read viewModel.ECertificateTotal
            viewModelECertificateTotal = viewModel.getECertificateTotal();
            // read viewModel.SearchTextView
            viewModelSearchTextView = viewModel.getSearchTextView();
            // read viewModel.AddECertificateTextView
            viewModelAddECertificateTextView = viewModel.getAddECertificateTextView();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.addECertificateTextView, viewModelAddECertificateTextView);
        TextViewBindingAdapter.setText(this.eCertificateTotalView, viewModelECertificateTotal);
        // The string becomes the hint, not the text, so a rebind never overwrites what the user
        // typed.
        this.searchEditText.setHint(viewModelSearchTextView);
        TextViewBindingAdapter.setText(this.totalTitle, viewModelTotalLabel);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
