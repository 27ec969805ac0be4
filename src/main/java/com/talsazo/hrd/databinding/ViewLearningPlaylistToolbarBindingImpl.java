/*
 * Implements the toolbar binding by tracking which inputs changed in a bit mask and applying only
 * those changes to the views. Each setter stores its value, sets its own bit under the object
 * lock, notifies listeners of the property and requests a rebind. executeBindings later takes and
 * clears the mask, then updates whichever of the back, share and more button visibilities and the
 * title text have their bits set. The constructor maps the layout's views into an array, clears
 * their tags and calls invalidateAll so the first pass writes every view.
 */
package com.talsazo.hrd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsazo.hrd.ResourceIds;

public class ViewLearningPlaylistToolbarBindingImpl extends ViewLearningPlaylistToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.appbarLayout, 5);
        sViewsWithIds.put(ResourceIds.id.toolbarView, 6);
    }
    /**
     * The root LinearLayout from slot 0 of the binding array. It is used only so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewLearningPlaylistToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array with one slot per bound view, and the private
        // constructor unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewLearningPlaylistToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, so onFieldChange never
        // has work to do.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used during mapping on each tagged view. setRootTag then links the root
        // back to this binding.
        this.mboundView0.setTag(null);
        this.toolbarBackButton.setTag(null);
        this.toolbarMoreButton.setTag(null);
        this.toolbarShareButton.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces it with
        // 0x10, so the pending work becomes exactly one full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask executeBindings tests, so it forces all four
                // views to be written on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the one from invalidateAll, counts as pending until
        // executeBindings clears the mask.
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
        // Unknown ids leave variableSet false, telling the caller the variable does not belong to
        // this binding. For the three boolean ids the cast unboxes, so a null variable throws
        // NullPointerException; a null title is accepted.
        if (7 == variableId) {
            setIsShowBackButton((boolean) variable);
        }
        else if (11 == variableId) {
            setIsShowShareButton((boolean) variable);
        }
        else if (9 == variableId) {
            setIsShowMoreButton((boolean) variable);
        }
        else if (14 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowBackButton(boolean IsShowBackButton) {
        // The value is stored before the bit is set, so any rebind this call triggers reads the
        // new value. The other three setters keep the same order.
        this.mIsShowBackButton = IsShowBackButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIsShowShareButton(boolean IsShowShareButton) {
        this.mIsShowShareButton = IsShowShareButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsShowMoreButton(boolean IsShowMoreButton) {
        this.mIsShowMoreButton = IsShowMoreButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered with this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released, so a value written just after the snapshot
        // may already appear here while its bit waits for the next pass.
        boolean isShowBackButton = mIsShowBackButton;
        boolean isShowShareButton = mIsShowShareButton;
        java.lang.String title = mTitle;
        boolean isShowMoreButton = mIsShowMoreButton;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowBackButton0 = 0;
        int isShowShareButtonAndroidxDatabindingViewDataBindingSafeUnboxIsShowShareButton1 = 0;
        int isShowMoreButtonAndroidxDatabindingViewDataBindingSafeUnboxIsShowMoreButton3VisibleGoneInvisible = 0;

        // hidden buttons stay INVISIBLE so the toolbar keeps its layout
        if ((dirtyFlags & 0x11L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if (isShowBackButton) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            androidxDatabindingViewDataBindingSafeUnboxIsShowBackButton0 = isShowBackButton ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (isShowShareButton) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            isShowShareButtonAndroidxDatabindingViewDataBindingSafeUnboxIsShowShareButton1 = isShowShareButton ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                if (isShowMoreButton) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            isShowMoreButtonAndroidxDatabindingViewDataBindingSafeUnboxIsShowMoreButton3VisibleGoneInvisible = isShowMoreButton ? View.VISIBLE : View.INVISIBLE;
        }
        // Each view is written only when its own bit or 0x10 is set. For example, after setTitle
        // alone the mask is 0x8, so only the 0x18 test passes and only the title text changes.
        if ((dirtyFlags & 0x11L) != 0) {
            this.toolbarBackButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowBackButton0);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.toolbarShareButton.setVisibility(isShowShareButtonAndroidxDatabindingViewDataBindingSafeUnboxIsShowShareButton1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.toolbarMoreButton.setVisibility(isShowMoreButtonAndroidxDatabindingViewDataBindingSafeUnboxIsShowMoreButton3VisibleGoneInvisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowBackButton
        flag 1 (0x2L): isShowShareButton
        flag 2 (0x4L): isShowMoreButton
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}
