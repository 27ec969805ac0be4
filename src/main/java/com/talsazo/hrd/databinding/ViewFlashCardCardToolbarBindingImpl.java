/*
 * Implements the toolbar binding by keeping a dirty-flag bit per bindable value and applying only
 * changed values to the views. Each setter stores its value, sets its bit under the object lock,
 * notifies listeners with its property id and requests a rebind. Later, executeBindings takes and
 * clears the flags, computes visibilities and title, and touches only the views whose bits, or the
 * invalidate-all bit 0x10, are set. The constructor maps views from the root, clears their binding
 * tags and invalidates everything, so the first pass writes every view once.
 */
package com.talsazo.hrd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsazo.hrd.ResourceIds;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewFlashCardCardToolbarBindingImpl extends ViewFlashCardCardToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only views that have ids but no binding expressions; appbarLayout and toolbarView
        // go to array slots 5 and 6, while slots 0 to 4 are filled by mapBindings from tags on the
        // bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.appbarLayout, 5);
        sViewsWithIds.put(ResourceIds.id.toolbarView, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewFlashCardCardToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root LinearLayout (0), the four bound views (1 to 4) and the two
        // id-only views (5 and 6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewFlashCardCardToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local field count means no observable objects are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used to locate bound views during mapping are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.toolbarBackButton.setTag(null);
        this.toolbarEditButton.setTag(null);
        this.toolbarPreviewButton.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10 alone; every check in executeBindings
                // includes 0x10 in its mask, so this single bit forces all four updates.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7, 10, 14 and 8 are the same ids the setters pass to notifyPropertyChanged; any
        // other id leaves the state untouched and returns false. Boolean variables are unboxed by
        // cast, so the object passed must be a Boolean.
        if (7 == variableId) {
            setIsShowBackButton((boolean) variable);
        }
        else if (10 == variableId) {
            setIsShowPreviewButton((boolean) variable);
        }
        else if (14 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setIsShowEditButton((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowBackButton(boolean IsShowBackButton) {
        this.mIsShowBackButton = IsShowBackButton;
        synchronized(this) {
            // Each setter ORs in its own bit, so several calls before a rebind add up; for example
            // back then title gives 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIsShowEditButton(boolean IsShowEditButton) {
        this.mIsShowEditButton = IsShowEditButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIsShowPreviewButton(boolean IsShowPreviewButton) {
        this.mIsShowPreviewButton = IsShowPreviewButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked block means a setter that runs after
        // this point marks a new change instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowBackButton = mIsShowBackButton;
        java.lang.String title = mTitle;
        boolean isShowPreviewButton = mIsShowPreviewButton;
        int toolbarBackButtonViewVISIBLEToolbarBackButtonViewINVISIBLE = 0;
        boolean isShowEditButton = mIsShowEditButton;
        int toolbarEditButtonViewVISIBLEToolbarEditButtonViewINVISIBLE = 0;
        int toolbarPreviewButtonViewVISIBLEToolbarPreviewButtonViewINVISIBLE = 0;

        // The 0x11 mask means back button value changed or full invalidation; otherwise the local
        // visibility stays 0 and is never applied.
        if ((dirtyFlags & 0x11L) != 0) {
            if((dirtyFlags & 0x11L) != 0) {
                if(isShowBackButton) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // INVISIBLE keeps the button's space in the layout, so hiding it does not shift
                // the title.
                toolbarBackButtonViewVISIBLEToolbarBackButtonViewINVISIBLE = ((isShowBackButton) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(isShowEditButton) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                toolbarEditButtonViewVISIBLEToolbarEditButtonViewINVISIBLE = ((isShowEditButton) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(isShowPreviewButton) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                toolbarPreviewButtonViewVISIBLEToolbarPreviewButtonViewINVISIBLE = ((isShowPreviewButton) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Views are written only after all values are computed. For example, after setTitle alone
        // the flags are 0x4: only the 0x14 check passes, so the title text changes and the three
        // visibilities are left as they were.
        if ((dirtyFlags & 0x11L) != 0) {

            this.toolbarBackButton.setVisibility(toolbarBackButtonViewVISIBLEToolbarBackButtonViewINVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbarEditButton.setVisibility(toolbarEditButtonViewVISIBLEToolbarEditButtonViewINVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.toolbarPreviewButton.setVisibility(toolbarPreviewButtonViewVISIBLEToolbarPreviewButtonViewINVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The adapter receives title even when it is null, which is the initial value.
            TextViewBindingAdapter.setText(this.toolbarTitle, title);
        }
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowBackButton
        flag 1 (0x2L): isShowPreviewButton
        flag 2 (0x4L): title
        flag 3 (0x8L): isShowEditButton
        flag 4 (0x10L): null
    flag mapping end*/
}
