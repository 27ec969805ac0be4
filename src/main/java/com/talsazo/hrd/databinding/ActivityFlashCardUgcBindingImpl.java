/*
 * Binds the flash-card content layout to its view fields and tracks whether a rebind is pending.
 * The static table gives each view id a slot in the 52-entry array that mapBindings fills from the
 * root. The private constructor casts those slots into the parent's fields, clears two tags and
 * calls invalidateAll. setVariable routes variable ids to setName or setViewModel. onFieldChange
 * raises a dirty bit when the observed view model reports a change to all its properties, and
 * executeBindings clears the bits without writing values to any view.
 */
package com.talsazo.hrd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsazo.hrd.ResourceIds;

public class ActivityFlashCardUgcBindingImpl extends ActivityFlashCardUgcBinding {

    /**
     * Null, so mapBindings handles no included layouts through this table; the toolbar in slot 2
     * is wrapped with ViewToolbarBinding.bind in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for example submitButton to 50, so the
     * constructor can cast bindings[50] into its field. Slots 0 and 1 have no entry here;
     * mapBindings fills them from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.includeToolBar, 2);
        sViewsWithIds.put(ResourceIds.id.frameLayout, 3);
        sViewsWithIds.put(ResourceIds.id.layoutImage, 4);
        sViewsWithIds.put(ResourceIds.id.thumbImageView, 5);
        sViewsWithIds.put(ResourceIds.id.imgUpload, 6);
        sViewsWithIds.put(ResourceIds.id.nameTitleTextView, 7);
        sViewsWithIds.put(ResourceIds.id.optionalTextView, 8);
        sViewsWithIds.put(ResourceIds.id.nameEditText, 9);
        sViewsWithIds.put(ResourceIds.id.viewWarning, 10);
        sViewsWithIds.put(ResourceIds.id.nameCharacterLimitTextView, 11);
        sViewsWithIds.put(ResourceIds.id.showInputText, 12);
        sViewsWithIds.put(ResourceIds.id.tvEmojiValidate, 13);
        sViewsWithIds.put(ResourceIds.id.contentIdTitleTextView, 14);
        sViewsWithIds.put(ResourceIds.id.contentIdTextView, 15);
        sViewsWithIds.put(ResourceIds.id.descTitleTextView, 16);
        sViewsWithIds.put(ResourceIds.id.descEditText, 17);
        sViewsWithIds.put(ResourceIds.id.viewWarningEmoji2, 18);
        sViewsWithIds.put(ResourceIds.id.descriptionCharacterLimitTextView, 19);
        sViewsWithIds.put(ResourceIds.id.tvWarningEmoji, 20);
        sViewsWithIds.put(ResourceIds.id.createByTitleTextView, 21);
        sViewsWithIds.put(ResourceIds.id.createByTextView, 22);
        sViewsWithIds.put(ResourceIds.id.updateDateTitleTextView, 23);
        sViewsWithIds.put(ResourceIds.id.updateDateTextView, 24);
        sViewsWithIds.put(ResourceIds.id.estimateTimeTitleTextView, 25);
        sViewsWithIds.put(ResourceIds.id.layoutEstimateTime, 26);
        sViewsWithIds.put(ResourceIds.id.imgMinusTime, 27);
        sViewsWithIds.put(ResourceIds.id.tvEstimateTime, 28);
        sViewsWithIds.put(ResourceIds.id.imgPlusTime, 29);
        sViewsWithIds.put(ResourceIds.id.minutesTextView, 30);
        sViewsWithIds.put(ResourceIds.id.categoryTitleTextView, 31);
        sViewsWithIds.put(ResourceIds.id.tvestimateTimeUgc, 32);
        sViewsWithIds.put(ResourceIds.id.categorySelect, 33);
        sViewsWithIds.put(ResourceIds.id.tagTitleTextView, 34);
        sViewsWithIds.put(ResourceIds.id.tvTagRequire, 35);
        sViewsWithIds.put(ResourceIds.id.layoutTag, 36);
        sViewsWithIds.put(ResourceIds.id.tvTagSelect, 37);
        sViewsWithIds.put(ResourceIds.id.layoutFlexboxItemTag, 38);
        sViewsWithIds.put(ResourceIds.id.showInputTag, 39);
        sViewsWithIds.put(ResourceIds.id.statusTitleTextView, 40);
        sViewsWithIds.put(ResourceIds.id.layoutStatus, 41);
        sViewsWithIds.put(ResourceIds.id.imgStatus, 42);
        sViewsWithIds.put(ResourceIds.id.statusTextView, 43);
        sViewsWithIds.put(ResourceIds.id.requestStatusTitleTextView, 44);
        sViewsWithIds.put(ResourceIds.id.requestStatusTextView, 45);
        sViewsWithIds.put(ResourceIds.id.layoutRequestStatus, 46);
        sViewsWithIds.put(ResourceIds.id.tvStatusDesc, 47);
        sViewsWithIds.put(ResourceIds.id.view2, 48);
        sViewsWithIds.put(ResourceIds.id.bottomLayout, 49);
        sViewsWithIds.put(ResourceIds.id.submitButton, 50);
        sViewsWithIds.put(ResourceIds.id.goToMaterialButton, 51);
    }
    /**
     * Root ConstraintLayout from slot 0; it is used only to clear its tag in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The array size 52 must be one more than the highest slot in sViewsWithIds (51), or the array
     * cannot hold every mapped view.
     */
    public ActivityFlashCardUgcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityFlashCardUgcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the parent there is one observable field slot, which onFieldChange handles
        // as id 0. Each later argument is a slot cast to the parent's field type, so a view of
        // another type throws ClassCastException. The toolbar slot is wrapped only when the view
        // exists; otherwise null is passed.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[49]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[33]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[31]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[15]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[14]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[22]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[21]
            , (com.talsazo.hrd.custom.view.EditTextCustom) bindings[17]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[16]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[19]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[25]
            , (android.widget.FrameLayout) bindings[3]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[51]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[6]
            , bindings[2] != null ? ViewToolbarBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[26]
            , (com.google.android.flexbox.FlexboxLayout) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[36]
            , (com.santalu.emptyview.EmptyView) bindings[1]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[30]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[11]
            , (com.talsazo.hrd.custom.view.EditTextCustom) bindings[9]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[7]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[8]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[45]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[44]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[39]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[12]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[43]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[40]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[50]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[34]
            , (android.widget.ImageView) bindings[5]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[13]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[28]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[47]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[35]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[37]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[20]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[32]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[24]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[23]
            , (android.view.View) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            );
        // Clears the binding tags on loadingView and the root once mapping has used them.
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then marks the
        // binding dirty so the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites every earlier bit with 0x4 alone instead of OR-ing it in, then requestRebind
        // schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending; the lock pairs with the writes in invalidateAll,
        // onChangeViewModel and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave variableSet false, so the caller can see that the variable was not
        // applied; a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 12: name, 15: viewModel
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

    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
    }
    /**
     * Same as setName: stores the reference and nothing more.
     */
    @Override
    public void setViewModel(@Nullable com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.flashcard.FlashCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot, matching the count of 1 given to the parent constructor;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.flashcard.FlashCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.flashcard.FlashCardViewModel ViewModel, int fieldId) {
        // Only a change to all properties (BR._all) sets bit 0x1 and returns true to ask for a
        // rebind. A change to a single property id returns false and leaves the flags alone.
        if (fieldId == com.talsazo.hrd.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets every dirty bit, so hasPendingBindings returns false afterwards; no view
            // values are written here.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
