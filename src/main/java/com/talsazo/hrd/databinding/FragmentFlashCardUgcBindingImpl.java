/*
 * Connects the flash card edit layout to a FlashCardViewModel, a name string and an included
 * toolbar binding. The constructor maps the layout into a 28-slot array, with the included toolbar
 * in slot 10. It links the toolbar as a contained binding, and invalidation, pending checks and
 * the lifecycle owner are passed down to it. Setters and change callbacks raise bits in
 * mDirtyFlags and request a rebind. executeBindings takes those bits, updates only the view groups
 * whose mask matches, and then runs the toolbar's own bindings.
 */
package com.talsazo.hrd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFlashCardUgcBindingImpl extends FragmentFlashCardUgcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 28 entries to match the bindings array. The root, at index 0,
        // contains view_flash_card_card_toolbar, whose binding goes into slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"view_flash_card_card_toolbar"},
            new int[] {10},
            new int[] {com.talsazo.hrd.ResourceIds.layout.view_flash_card_card_toolbar});
        // Slots 11 to 27 are found by view id. Slots 1 to 9 hold the views that executeBindings
        // writes to, such as thumbImageView in slot 1 and nameEditText in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talsazo.hrd.ResourceIds.id.imageView4, 11);
        sViewsWithIds.put(com.talsazo.hrd.ResourceIds.id.nameTitleTextView, 12);
        sViewsWithIds.put(com.talsazo.hrd.ResourceIds.id.optionalTextView, 13);
        sViewsWithIds.put(com.talsazo.hrd.ResourceIds.id.contentIdTitleTextView, 14);
        sViewsWithIds.put(com.talsazo.hrd.ResourceIds.id.descTitleTextView, 15);
        sViewsWithIds.put(com.talsazo.hrd.ResourceIds.id.createByTitleTextView, 16);
        sViewsWithIds.put(com.talsazo.hrd.ResourceIds.id.updateDateTitleTextView, 17);
        sViewsWithIds.put(com.talsazo.hrd.ResourceIds.id.estimateTimeTitleTextView, 18);
        sViewsWithIds.put(com.talsazo.hrd.ResourceIds.id.minutesTextView, 19);
        sViewsWithIds.put(com.talsazo.hrd.ResourceIds.id.categoryTitleTextView, 20);
        sViewsWithIds.put(com.talsazo.hrd.ResourceIds.id.tagTitleTextView, 21);
        sViewsWithIds.put(com.talsazo.hrd.ResourceIds.id.statusTitleTextView, 22);
        sViewsWithIds.put(com.talsazo.hrd.ResourceIds.id.statusTextView, 23);
        sViewsWithIds.put(com.talsazo.hrd.ResourceIds.id.view2, 24);
        sViewsWithIds.put(com.talsazo.hrd.ResourceIds.id.bottomLayout, 25);
        sViewsWithIds.put(com.talsazo.hrd.ResourceIds.id.submitButton, 26);
        sViewsWithIds.put(com.talsazo.hrd.ResourceIds.id.goToMaterialButton, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFlashCardUgcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentFlashCardUgcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots. onFieldChange treats slot 0 as the toolbar, and
        // setViewModel registers the view model in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[25]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[8]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[20]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[4]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[14]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[6]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[16]
            , (com.talsazo.hrd.custom.view.EditTextCustom) bindings[5]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[15]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[18]
            , (com.talsazo.hrd.databinding.ViewFlashCardCardToolbarBinding) bindings[10]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[19]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[3]
            , (com.talsazo.hrd.custom.view.EditTextCustom) bindings[2]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[12]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[13]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[23]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[22]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[26]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[9]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[7]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[17]
            , (android.view.View) bindings[24]
            );
        this.categorySelect.setTag(null);
        this.contentIdTextView.setTag(null);
        this.createByTextView.setTag(null);
        this.descEditText.setTag(null);
        // Marks the toolbar binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.flashCardUgcToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameCharacterLimitTextView.setTag(null);
        this.nameEditText.setTag(null);
        this.tagSelect.setTag(null);
        this.thumbImageView.setTag(null);
        this.updateDateTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, and both the 0xa and 0xc masks include it, so a full
                // refresh rewrites every view. The toolbar is invalidated too, so its own pass
                // rebinds as well.
                mDirtyFlags = 0x8L;
        }
        flashCardUgcToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar can have pending work even when this binding's flags are clear, so
        // both are checked.
        if (flashCardUgcToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12 and 15 route to setName and setViewModel. Any other id returns false and changes
        // nothing. A value of the wrong type for either id throws ClassCastException at the cast.
        if (12 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.flashcard.FlashCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable java.lang.String Name) {
        // No listener is registered for the name, so a new value reaches nameEditText only through
        // another setName call, made directly or via setVariable.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.flashcard.FlashCardViewModel ViewModel) {
        // Registering in slot 1 routes the view model's change notifications to onFieldChange case
        // 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner, so both bindings observe with one owner.
        flashCardUgcToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the toolbar and slot 1 is the view model. Any other slot returns
                // false.
                return onChangeFlashCardUgcToolbar((com.talsazo.hrd.databinding.ViewFlashCardCardToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.flashcard.FlashCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlashCardUgcToolbar(com.talsazo.hrd.databinding.ViewFlashCardCardToolbarBinding FlashCardUgcToolbar, int fieldId) {
        // A fieldId 0 notification sets bit 0x1, and returning true asks for a rebind. Any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.flashcard.FlashCardViewModel ViewModel, int fieldId) {
        // Raises the same bit 0x2 that setViewModel does, so the text fields and the image are
        // refreshed from the view model.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together under the lock, so bits raised during this
            // pass wait for the next one.
            mDirtyFlags = 0;
        }
        // The name is read from mName separately from the view model, so nameEditText does not
        // depend on viewModel being set.
        java.lang.String name = mName;
        java.lang.String viewModelCategory = null;
        java.lang.String viewModelTag = null;
        java.lang.String viewModelCardId = null;
        java.lang.String viewModelImage = null;
        com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.flashcard.FlashCardViewModel viewModel = mViewModel;
        java.lang.String viewModelCreatedBy = null;
        java.lang.String viewModelUpdateDateTime = null;
        java.lang.String viewModelNameCount = null;
        java.lang.String viewModelDesc = null;

        // 0xa is the view model bit 0x2 plus the full-refresh bit 0x8. With a null view model
        // every value stays null and these views are emptied.
        if ((dirtyFlags & 0xaL) != 0) {



                if (viewModel != null) {
                    // read viewModel.category
                    viewModelCategory = viewModel.getCategory();
                    // read viewModel.tag
                    viewModelTag = viewModel.getTag();
                    // read viewModel.cardId
                    viewModelCardId = viewModel.getCardId();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                    // read viewModel.createdBy
                    viewModelCreatedBy = viewModel.getCreatedBy();
                    // read viewModel.updateDateTime
                    viewModelUpdateDateTime = viewModel.getUpdateDateTime();
                    // read viewModel.nameCount
                    viewModelNameCount = viewModel.getNameCount();
                    // read viewModel.desc
                    viewModelDesc = viewModel.getDesc();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categorySelect, viewModelCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentIdTextView, viewModelCardId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createByTextView, viewModelCreatedBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descEditText, viewModelDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameCharacterLimitTextView, viewModelNameCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagSelect, viewModelTag);
            // The view model's image string is handed to the app's image binding helper for
            // thumbImageView, even when it is null.
            com.talsazo.hrd.util.binding.ImageViewBinding.bindImageUrl(this.thumbImageView, viewModelImage,
                                    null, null,
                                    false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateDateTextView, viewModelUpdateDateTime);
        }
        // Only a full refresh (0x8) reaches this block, so the three toolbar buttons are switched
        // on then, not on each view model or name change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.flashCardUgcToolbar.setIsShowBackButton(true);
            this.flashCardUgcToolbar.setIsShowEditButton(true);
            this.flashCardUgcToolbar.setIsShowPreviewButton(true);
        }
        // 0xc is the name bit 0x4 plus 0x8. For example, setName alone leaves 0x4: 0x4 & 0xa = 0
        // skips the view model block, while 0x4 & 0xc = 0x4 updates nameEditText.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, name);
        }
        // Runs after the toolbar's show-button setters, so the values just set are applied to its
        // views in this same pass.
        executeBindingsOn(flashCardUgcToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flashCardUgcToolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): name
        flag 3 (0x8L): null
    flag mapping end*/
}
