/*
 * Concrete binding for the add e-certificate dialog. A static table maps each child view ID to a
 * slot in the array that mapBindings fills from the inflated tree. The private constructor hands
 * those slots to the parent type in its parameter order and keeps the root ConstraintLayout from
 * slot 0. The layout declares no variables, so the dirty-flag cycle only records that a rebind was
 * requested, and executeBindings clears it.
 */
package com.talsazo.hrd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsazo.hrd.ResourceIds;

public class DialogAddECertificateBindingImpl extends DialogAddECertificateBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is the root; the nine slots are the root plus
        // these eight views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.titleTextView, 1);
        sViewsWithIds.put(ResourceIds.id.closeButton, 2);
        sViewsWithIds.put(ResourceIds.id.lineView, 3);
        sViewsWithIds.put(ResourceIds.id.uploadFile, 4);
        sViewsWithIds.put(ResourceIds.id.uploadFileTextView, 5);
        sViewsWithIds.put(ResourceIds.id.orTextView, 6);
        sViewsWithIds.put(ResourceIds.id.urlLink, 7);
        sViewsWithIds.put(ResourceIds.id.urlLinkTextView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding reports pending work from creation; invalidateAll
     * then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogAddECertificateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root and the eight IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAddECertificateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters; for example, titleTextView sits in
        // slot 1 but is the fourth view argument, after closeButton from slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[6]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read the tree, then setRootTag stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId and stores nothing, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; after it, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
