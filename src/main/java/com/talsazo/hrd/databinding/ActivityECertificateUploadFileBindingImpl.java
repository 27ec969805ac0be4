/*
 * Connects the e-certificate upload-file screen's views to an AddECertificateUploadFileViewModel,
 * so that labels, hints, character-limit captions, length counters and the save button show the
 * view model's strings. The constructor maps the inflated layout into an array of views. It hands
 * most of them to the superclass, keeps four more in private fields, and then marks everything
 * dirty. Calling setViewModel, or a whole-object change notice from the view model, sets bit 0x1
 * of mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * copies twelve getter results onto the views. mDirtyFlags is the only state these steps share,
 * and every read or write of it is done under synchronized(this).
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

public class ActivityECertificateUploadFileBindingImpl extends ActivityECertificateUploadFileBinding  {

    /**
     * No included-layout table is given to mapBindings; the toolbar stored at index 16 is turned
     * into a ViewToolbarBinding separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings returns; the constructor reads the
     * views back from the same indices.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put fixes the array index for that view: toolbarLayout goes to 16,
        // eCertificateImage to 17 and cancelButton to 18. These three are the highest slots, so
        // the slot count passed to mapBindings must stay at 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.toolbarLayout, 16);
        sViewsWithIds.put(ResourceIds.id.eCertificateImage, 17);
        sViewsWithIds.put(ResourceIds.id.cancelButton, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * This counter and the two below are held only in this class, not in the superclass;
     * executeBindings fills them with the view model's length strings.
     */
    @NonNull
    private final TextViewCustom contentNameLengthView;
    @NonNull
    private final TextViewCustom descriptionLengthView;
    @NonNull
    private final TextViewCustom nameLengthView;

    /**
     * mapBindings walks the view tree under root and returns 19 slots, indices 0 to 18, which the
     * private constructor then unpacks.
     */
    public ActivityECertificateUploadFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass expects, so a layout whose view at that index
     * has another type fails here with ClassCastException. The 1 passed to super is the number of
     * observable slots; setViewModel registers the view model as slot 0. If slot 16 is empty, the
     * toolbar binding is null.
     */
    private ActivityECertificateUploadFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.talsazo.hrd.custom.view.ButtonCustom) bindings[18]
            , (com.talsazo.hrd.custom.view.EditTextCustom) bindings[8]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[7]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[10]
            , (com.talsazo.hrd.custom.view.EditTextCustom) bindings[12]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[11]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.talsazo.hrd.custom.view.EditTextCustom) bindings[3]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[4]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[2]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[6]
            , (com.talsazo.hrd.custom.view.ButtonCustom) bindings[15]
            , bindings[16] != null ? ViewToolbarBinding.bind((View) bindings[16]) : null
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[1]
            );
        // Clears the tag on each bound view once mapBindings has finished with the array.
        this.contentNameEditText.setTag(null);
        this.contentNameTextView.setTag(null);
        this.contentNameUnitCountTextLength.setTag(null);
        this.descriptionEditText.setTag(null);
        this.descriptionTextView.setTag(null);
        this.descriptionUnitCountTextLength.setTag(null);
        this.nameEditText.setTag(null);
        this.nameErrorMessage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentNameLengthView = (TextViewCustom) bindings[9];
        this.contentNameLengthView.setTag(null);
        this.descriptionLengthView = (TextViewCustom) bindings[13];
        this.descriptionLengthView.setTag(null);
        this.nameLengthView = (TextViewCustom) bindings[5];
        this.nameLengthView.setTag(null);
        this.nameTextView.setTag(null);
        this.nameUnitCountTextLength.setTag(null);
        this.saveButton.setTag(null);
        this.uploadFileTextView.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding for the same
        // root finds this instance.
        this.setRootTag(root);
        // Replaces the initial all-ones flag value with 0x2 and schedules a first pass. Even with
        // no view model set, that pass runs and sets every bound text and hint to null.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, so a pending 0x1 bit is dropped. 0x2 alone still
     * passes the 0x3 mask in executeBindings, so every view is refreshed anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means executeBindings has not yet consumed a change; the lock matches the
     * one every writer of mDirtyFlags uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 15 is accepted, and it is routed to setViewModel; any other id leaves the
     * binding unchanged and returns false. An object of the wrong type under id 15 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter.AddECertificateUploadFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter.AddECertificateUploadFileViewModel ViewModel) {
        // Moves the observer in slot 0 from the previous view model to this one, so its
        // notifications reach onFieldChange with localFieldId 0; passing null only unregisters.
        // This runs before mViewModel is assigned, then the dirty bit is set, listeners for id 15
        // are told, and a rebind is requested.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as replaced or changed. For example, right after
            // construction the flags are 0x2, and this call makes them 0x3 until executeBindings
            // clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Only slot 0 is ever registered; any other slot returns false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter.AddECertificateUploadFileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter.AddECertificateUploadFileViewModel ViewModel, int fieldId) {
        // fieldId 0 is the library's id for a change to the whole observable. A notice for a
        // single property carries a nonzero id and returns false here, so no views are refreshed.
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
        // Taking the flags and zeroing them in one locked block means a change that arrives while
        // the views are being updated sets a fresh bit and causes another pass, instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSaveTextView = null;
        java.lang.String viewModelHintNameTextView = null;
        java.lang.String viewModelCharacterLimitTextView = null;
        java.lang.String viewModelContentNameTextView = null;
        java.lang.String viewModelDescriptionTextLength = null;
        java.lang.String viewModelHintDescriptionTextView = null;
        java.lang.String viewModelUpLoadFileTextView = null;
        java.lang.String viewModelHintContentNameTextView = null;
        java.lang.String viewModelContentNameTextLength = null;
        java.lang.String viewModelNameTextLength = null;
        java.lang.String viewModelDescriptionTextView = null;
        java.lang.String viewModelNameTextView = null;
        com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter.AddECertificateUploadFileViewModel ViewModel = mViewModel;

        // Either bit qualifies: 0x2 from invalidateAll or 0x1 from a view model change both give a
        // nonzero result with 0x3. With a null view model, all twelve locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.saveTextView
                    viewModelSaveTextView = ViewModel.getSaveTextView();
                    // read ViewModel.hintNameTextView
                    viewModelHintNameTextView = ViewModel.getHintNameTextView();
                    // read ViewModel.characterLimitTextView
                    viewModelCharacterLimitTextView = ViewModel.getCharacterLimitTextView();
                    // read ViewModel.contentNameTextView
                    viewModelContentNameTextView = ViewModel.getContentNameTextView();
                    // read ViewModel.descriptionTextLength
                    viewModelDescriptionTextLength = ViewModel.getDescriptionTextLength();
                    // read ViewModel.hintDescriptionTextView
                    viewModelHintDescriptionTextView = ViewModel.getHintDescriptionTextView();
                    // read ViewModel.upLoadFileTextView
                    viewModelUpLoadFileTextView = ViewModel.getUpLoadFileTextView();
                    // read ViewModel.hintContentNameTextView
                    viewModelHintContentNameTextView = ViewModel.getHintContentNameTextView();
                    // read ViewModel.contentNameTextLength
                    viewModelContentNameTextLength = ViewModel.getContentNameTextLength();
                    // read ViewModel.nameTextLength
                    viewModelNameTextLength = ViewModel.getNameTextLength();
                    // read ViewModel.descriptionTextView
                    viewModelDescriptionTextView = ViewModel.getDescriptionTextView();
                    // read ViewModel.nameTextView
                    viewModelNameTextView = ViewModel.getNameTextView();
                }
        }
        // The single characterLimitTextView string feeds three unit-count captions. The
        // hintNameTextView string is used both as the name field's hint and as the text of
        // nameErrorMessage.
        if ((dirtyFlags & 0x3L) != 0) {

            this.contentNameEditText.setHint(viewModelHintContentNameTextView);
            TextViewBindingAdapter.setText(this.contentNameTextView, viewModelContentNameTextView);
            TextViewBindingAdapter.setText(this.contentNameUnitCountTextLength, viewModelCharacterLimitTextView);
            this.descriptionEditText.setHint(viewModelHintDescriptionTextView);
            TextViewBindingAdapter.setText(this.descriptionTextView, viewModelDescriptionTextView);
            TextViewBindingAdapter.setText(this.descriptionUnitCountTextLength, viewModelCharacterLimitTextView);
            TextViewBindingAdapter.setText(this.descriptionLengthView, viewModelDescriptionTextLength);
            TextViewBindingAdapter.setText(this.nameLengthView, viewModelNameTextLength);
            TextViewBindingAdapter.setText(this.contentNameLengthView, viewModelContentNameTextLength);
            this.nameEditText.setHint(viewModelHintNameTextView);
            TextViewBindingAdapter.setText(this.nameErrorMessage, viewModelHintNameTextView);
            TextViewBindingAdapter.setText(this.nameTextView, viewModelNameTextView);
            TextViewBindingAdapter.setText(this.nameUnitCountTextLength, viewModelCharacterLimitTextView);
            TextViewBindingAdapter.setText(this.saveButton, viewModelSaveTextView);
            TextViewBindingAdapter.setText(this.uploadFileTextView, viewModelUpLoadFileTextView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
