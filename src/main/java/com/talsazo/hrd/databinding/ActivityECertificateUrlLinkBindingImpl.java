/*
 * Connects the e-certificate URL-link screen's views to an AddECertificateUrlViewModel. It shows
 * the view model's labels, hints, character-limit captions, length counters and save-button text.
 * The constructor unpacks the 18 mapped views, passes fourteen to the superclass and keeps four
 * more privately, then forces a first pass. setViewModel and whole-object change notices from the
 * view model set bit 0x1 of mDirtyFlags and ask for a rebind. executeBindings then consumes the
 * bits and copies eleven getter results onto the views. Every read and write of mDirtyFlags
 * happens under synchronized(this).
 */
package com.talsazo.hrd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityECertificateUrlLinkBindingImpl extends ActivityECertificateUrlLinkBinding  {

    /**
     * No included-layout table is used; slot 16 holds the toolbar's root view, which the
     * constructor wraps with ViewToolbarBinding.bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only two views are found by id, at slots 16 and 17. Since 17 is the highest index,
        // mapBindings is asked for 18 slots.
        sViewsWithIds.put(ResourceIds.id.toolbarLayout, 16);
        sViewsWithIds.put(ResourceIds.id.cancelButton, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * These three counters exist only in this class and receive the view model's length strings;
     * callers reach them through no public field.
     */
    @NonNull
    private final TextViewCustom contentNameLengthView;
    @NonNull
    private final TextViewCustom nameLengthView;
    @NonNull
    private final TextViewCustom urlLengthView;

    public ActivityECertificateUrlLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 18 must stay one above the highest index read back, which is 17 for
        // cancelButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityECertificateUrlLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot is cast to its expected type, so a view of another type at that index throws
        // ClassCastException. The toolbar binding is null when slot 16 is empty, and the 1 gives
        // the view model one observable slot, slot 0.
        super(bindingComponent, root, 1
            , (com.talsazo.hrd.custom.view.ButtonCustom) bindings[17]
            , (com.talsazo.hrd.custom.view.EditTextCustom) bindings[12]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[11]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[14]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[3]
            , (com.talsazo.hrd.custom.view.EditTextCustom) bindings[7]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[8]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[6]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[10]
            , (com.talsazo.hrd.custom.view.ButtonCustom) bindings[15]
            , bindings[16] != null ? ViewToolbarBinding.bind((View) bindings[16]) : null
            , (com.talsazo.hrd.custom.view.EditTextCustom) bindings[2]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[1]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[5]
            );
        // Clears the tags of the bound views after mapBindings has placed them in the array.
        this.contentNameEditText.setTag(null);
        this.contentNameTextView.setTag(null);
        this.contentNameUnitCountTextLength.setTag(null);
        this.linkErrorMessage.setTag(null);
        this.nameEditText.setTag(null);
        this.nameErrorMessage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentNameLengthView = (TextViewCustom) bindings[13];
        this.contentNameLengthView.setTag(null);
        this.nameLengthView = (TextViewCustom) bindings[9];
        this.nameLengthView.setTag(null);
        this.nameTextView.setTag(null);
        this.nameUnitCountTextLength.setTag(null);
        this.saveButton.setTag(null);
        this.urlLengthView = (TextViewCustom) bindings[4];
        this.urlLengthView.setTag(null);
        this.urlLinkEditText.setTag(null);
        this.urlLinkTextView.setTag(null);
        this.urlUnitCountTextLength.setTag(null);
        // Associates this binding with the root view so it can be found again from that view.
        this.setRootTag(root);
        // Overwrites the all-ones starting flags with 0x2 and schedules the first pass, which sets
        // every bound text and hint to null if no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so 0x2 alone is left; it still matches the 0x3 mask,
                // so the next pass refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True as long as a bit set by invalidateAll, setViewModel or onChangeViewModel has not
        // been consumed by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 maps to a variable here; other ids return false and change nothing. An object
        // of the wrong type under id 15 fails the cast.
        if (15 == variableId) {
            setViewModel((com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter.AddECertificateUrlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter.AddECertificateUrlViewModel ViewModel) {
        // Re-points the slot-0 observer at the new view model before it is stored, so later change
        // notices arrive through onFieldChange; passing null just drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, flags of 0x2 left by the constructor become 0x3, and executeBindings
            // resets them to 0 when it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration made, so every other slot id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter.AddECertificateUrlViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter.AddECertificateUrlViewModel ViewModel, int fieldId) {
        // Only fieldId 0, the library's id for a change to the whole object, marks the view model
        // dirty; a change to a single property is ignored.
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
        // The flags are copied and zeroed together under the lock, so a change arriving during
        // this pass sets a new bit and leads to another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLinkEditText = null;
        java.lang.String viewModelNameEditText = null;
        java.lang.String viewModelSaveTextView = null;
        java.lang.String viewModelCharacterLimitTextView = null;
        java.lang.String viewModelContentNameTextView = null;
        java.lang.String viewModelContentNameEditText = null;
        java.lang.String viewModelLinkTextView = null;
        java.lang.String viewModelContentNameTextLength = null;
        java.lang.String viewModelNameTextLength = null;
        java.lang.String viewModelNameTextView = null;
        java.lang.String viewModelUrlTextLength = null;
        com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter.AddECertificateUrlViewModel ViewModel = mViewModel;

        // Either 0x1 or 0x2 is enough to read the getters. The local named viewModelLinkEditText
        // holds getHintLinkEditText, and viewModelNameEditText holds getHintNameEditText.
        if ((dirtyFlags & 0x3L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.hintLinkEditText
                    viewModelLinkEditText = ViewModel.getHintLinkEditText();
                    // read ViewModel.hintNameEditText
                    viewModelNameEditText = ViewModel.getHintNameEditText();
                    // read ViewModel.saveTextView
                    viewModelSaveTextView = ViewModel.getSaveTextView();
                    // read ViewModel.characterLimitTextView
                    viewModelCharacterLimitTextView = ViewModel.getCharacterLimitTextView();
                    // read ViewModel.contentNameTextView
                    viewModelContentNameTextView = ViewModel.getContentNameTextView();
                    // read ViewModel.hintContentNameEditText
                    viewModelContentNameEditText = ViewModel.getHintContentNameEditText();
                    // read ViewModel.linkTextView
                    viewModelLinkTextView = ViewModel.getLinkTextView();
                    // read ViewModel.contentNameTextLength
                    viewModelContentNameTextLength = ViewModel.getContentNameTextLength();
                    // read ViewModel.nameTextLength
                    viewModelNameTextLength = ViewModel.getNameTextLength();
                    // read ViewModel.nameTextView
                    viewModelNameTextView = ViewModel.getNameTextView();
                    // read ViewModel.urlTextLength
                    viewModelUrlTextLength = ViewModel.getUrlTextLength();
                }
        }
        // The characterLimitTextView string fills three unit-count captions. Each hint string is
        // applied twice: getHintNameEditText goes to nameEditText and nameErrorMessage, and
        // getHintLinkEditText goes to urlLinkEditText and linkErrorMessage.
        if ((dirtyFlags & 0x3L) != 0) {

            this.contentNameEditText.setHint(viewModelContentNameEditText);
            TextViewBindingAdapter.setText(this.contentNameTextView, viewModelContentNameTextView);
            TextViewBindingAdapter.setText(this.contentNameUnitCountTextLength, viewModelCharacterLimitTextView);
            TextViewBindingAdapter.setText(this.linkErrorMessage, viewModelLinkEditText);
            TextViewBindingAdapter.setText(this.contentNameLengthView, viewModelContentNameTextLength);
            TextViewBindingAdapter.setText(this.nameLengthView, viewModelNameTextLength);
            this.nameEditText.setHint(viewModelNameEditText);
            TextViewBindingAdapter.setText(this.nameErrorMessage, viewModelNameEditText);
            TextViewBindingAdapter.setText(this.nameTextView, viewModelNameTextView);
            TextViewBindingAdapter.setText(this.nameUnitCountTextLength, viewModelCharacterLimitTextView);
            TextViewBindingAdapter.setText(this.saveButton, viewModelSaveTextView);
            TextViewBindingAdapter.setText(this.urlLengthView, viewModelUrlTextLength);
            this.urlLinkEditText.setHint(viewModelLinkEditText);
            TextViewBindingAdapter.setText(this.urlLinkTextView, viewModelLinkTextView);
            TextViewBindingAdapter.setText(this.urlUnitCountTextLength, viewModelCharacterLimitTextView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
