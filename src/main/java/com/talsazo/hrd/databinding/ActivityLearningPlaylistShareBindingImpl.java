/*
 * Implements the playlist-share binding: it maps the inflated tree into the view fields, observes
 * the view model, and copies the model's namePosition into namePositionTextView. Pending work is
 * tracked as bit flags in mDirtyFlags. setViewModel or a whole-model notification sets bit 0x1,
 * invalidateAll sets bit 0x2, and each then asks the base class to rebind. executeBindings takes
 * and clears the flags under the object's lock, and it updates the text only if either bit was
 * set.
 */
package com.talsazo.hrd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsazo.hrd.ResourceIds;

@SuppressWarnings("unchecked")
public class ActivityLearningPlaylistShareBindingImpl extends ActivityLearningPlaylistShareBinding  {

    /**
     * Null, so mapBindings gets no table of included layouts. The include is still found through
     * slot 2 in sViewsWithIds and wrapped by hand in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1, the
        // root layout and namePositionTextView, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.viewBottomClick, 2);
        sViewsWithIds.put(ResourceIds.id.appbarLayout, 3);
        sViewsWithIds.put(ResourceIds.id.toolBarShareToCollab, 4);
        sViewsWithIds.put(ResourceIds.id.tvTitle, 5);
        sViewsWithIds.put(ResourceIds.id.selectPositionLayout, 6);
        sViewsWithIds.put(ResourceIds.id.accountRecyclerView, 7);
        sViewsWithIds.put(ResourceIds.id.edtSearchSuggestionAccount, 8);
        sViewsWithIds.put(ResourceIds.id.view2, 9);
        sViewsWithIds.put(ResourceIds.id.tvWaring, 10);
        sViewsWithIds.put(ResourceIds.id.emptyViewAccountSuggestion, 11);
        sViewsWithIds.put(ResourceIds.id.rvAccountSuggestionList, 12);
        sViewsWithIds.put(ResourceIds.id.addPositionButton, 13);
        sViewsWithIds.put(ResourceIds.id.viewTop, 14);
        sViewsWithIds.put(ResourceIds.id.collaborateRecyclerView, 15);
    }

    public ActivityLearningPlaylistShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 16 slots, one more than the highest index 15 in sViewsWithIds, so every listed
        // index fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLearningPlaylistShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching parameter. Slot 2 holds the include's
        // root: it is wrapped in ViewBottomClickFullBinding only when present, and null is passed
        // otherwise.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.talsazo.hrd.custom.view.EditTextCustom) bindings[8]
            , (com.santalu.emptyview.EmptyView) bindings[11]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[5]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[10]
            , (android.view.View) bindings[9]
            , (bindings[2] != null) ? ViewBottomClickFullBinding.bind((android.view.View) bindings[2]) : null
            , (android.view.View) bindings[14]
            );
        // Clears the tags of the root layout and namePositionTextView, which mapBindings used to
        // locate them. setRootTag then marks the root with this binding.
        this.namePositionTextView.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Field initialisers have already set mDirtyFlags to all ones. invalidateAll replaces that
        // with 0x2 and schedules the first pass, so the text is set even before a view model
        // arrives, from null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, so a pending 0x1 is dropped. This is
                // harmless, because 0x2 alone passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 15 is the only one handled. For any other id nothing is stored, and
        // returning false tells the caller the variable was not accepted.
        if (15 == variableId) {
            setViewModel((com.talsazo.hrd.ui.main.content.minor.playlist.share.LearningPlaylistShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talsazo.hrd.ui.main.content.minor.playlist.share.LearningPlaylistShareViewModel ViewModel) {
        // Registers the new model in observable slot 0 before storing it, so its later
        // notifications arrive in onFieldChange with localFieldId 0. Passing null removes the
        // registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's listeners that the variable changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Any other localFieldId returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talsazo.hrd.ui.main.content.minor.playlist.share.LearningPlaylistShareViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talsazo.hrd.ui.main.content.minor.playlist.share.LearningPlaylistShareViewModel ViewModel, int fieldId) {
        // Only fieldId 0, data binding's id for a change to all properties, marks the model dirty.
        // A notification naming a single property returns false and leaves the text as it is.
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
        // The flags are copied and zeroed inside the lock. A change arriving during the update
        // then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNamePosition = null;
        com.talsazo.hrd.ui.main.content.minor.playlist.share.LearningPlaylistShareViewModel viewModel = mViewModel;

        // The 0x3 mask covers both the view-model bit and the invalidate-all bit. Example: after
        // setViewModel the flags are 0x1, 0x1 & 0x3 is non-zero, and namePosition is read. If no
        // flag is set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, viewModelNamePosition stays null, so the text view is
                // given null rather than keeping its old text.
                if (viewModel != null) {
                    // read viewModel.namePosition
                    viewModelNamePosition = viewModel.getNamePosition();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.namePositionTextView, viewModelNamePosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
