/*
 * Binds the internal e-certificate list layout to an ECertificateInternalViewModel. It copies
 * three strings from the view model into two text views and into the search field's hint. The
 * public constructor collects the layout's views into a ten-slot array and hands it to the private
 * constructor. The private constructor passes the shared views up to the parent and keeps the
 * rest. Setting the view model, a change reported by it, or a full invalidation raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and pushes fresh values to the views.
 */
package com.talsazo.hrd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentECertificateInternalBindingImpl extends FragmentECertificateInternalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the bindings array, covering slots 4 to 9. Slots 0 to 3
        // hold the root, the search field and the two text views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talsazo.hrd.ResourceIds.id.emptyView, 4);
        sViewsWithIds.put(com.talsazo.hrd.ResourceIds.id.filterLayout, 5);
        sViewsWithIds.put(com.talsazo.hrd.ResourceIds.id.clearEditText, 6);
        sViewsWithIds.put(com.talsazo.hrd.ResourceIds.id.btnFilterEcer, 7);
        sViewsWithIds.put(com.talsazo.hrd.ResourceIds.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(com.talsazo.hrd.ResourceIds.id.recyclerView, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.talsazo.hrd.custom.view.TextViewCustom mboundView2;
    @NonNull
    private final com.talsazo.hrd.custom.view.TextViewCustom mboundView3;

    public FragmentECertificateInternalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentECertificateInternalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is used for the view model registration
        // in setViewModel. Slot 4 is an included layout, so it is wrapped by
        // ViewNoResultBinding.bind, and null is passed when the array has no view there.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (bindings[4] != null) ? com.talsazo.hrd.databinding.ViewNoResultBinding.bind((View) bindings[4]) : null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.talsazo.hrd.custom.view.EditTextCustom) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.talsazo.hrd.custom.view.TextViewCustom) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.talsazo.hrd.custom.view.TextViewCustom) bindings[3];
        this.mboundView3.setTag(null);
        this.searchEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the full-refresh bit 0x2 replaces whatever was
                // pending. Because executeBindings tests 0x3, this bit alone makes every binding
                // run.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 15 is the only one this layout accepts. Any other id changes nothing and
        // returns false so the caller knows it was not applied. A value of another type sent with
        // id 15 throws ClassCastException at the cast.
        if (15 == variableId) {
            setViewModel((com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.ECertificateInternalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.ECertificateInternalViewModel ViewModel) {
        // Registering in slot 0 routes this view model's change notifications to onFieldChange
        // case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 15 that setVariable accepts. requestRebind then schedules
        // executeBindings instead of writing the views now.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.ECertificateInternalViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.ECertificateInternalViewModel ViewModel, int fieldId) {
        // Only fieldId 0 raises the view model bit. Notifications for any other id return false
        // and cause no rebind.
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
        synchronized(this) {
            // The flags are read and zeroed in one locked step. A change that arrives while the
            // views are being written therefore sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelECertificateTotal = null;
        java.lang.String viewModelResultTextView = null;
        com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.ECertificateInternalViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchTextView = null;

        // 0x3 covers the view model bit 0x1 and the full-refresh bit 0x2. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the values are read and written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the three strings stay null, so both text views are cleared
                // and the search hint is removed.
                if (viewModel != null) {
                    // read viewModel.resultTextView
                    viewModelResultTextView = viewModel.getResultTextView();
                    // read viewModel.eCertificateTotal
                    viewModelECertificateTotal = viewModel.getECertificateTotal();
                    // read viewModel.searchTextView
                    viewModelSearchTextView = viewModel.getSearchTextView();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelResultTextView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelECertificateTotal);
            this.searchEditText.setHint(viewModelSearchTextView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
