/*
 * Supplies the concrete binding for the e-certificate topic layout. Construction maps the inflated
 * views into eleven slots, hands the id-bearing ones to the parent constructor, tags the root, and
 * marks everything dirty. setVariable dispatches a variable id to one of four setters, each of
 * which only stores its string. executeBindings only clears the dirty flags and writes nothing to
 * the views, so hasPendingBindings reports true only between an invalidateAll and the next
 * executeBindings.
 */
package com.talsazo.hrd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsazo.hrd.ResourceIds;

public class ViewFragmentECertificateTopicBindingImpl extends ViewFragmentECertificateTopicBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is kept
     * for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.internalCertificateView, 1);
        sViewsWithIds.put(ResourceIds.id.internalIcon, 2);
        sViewsWithIds.put(ResourceIds.id.internalCheckBox, 3);
        sViewsWithIds.put(ResourceIds.id.internalCheckArrow, 4);
        sViewsWithIds.put(ResourceIds.id.internalCountECertificate, 5);
        sViewsWithIds.put(ResourceIds.id.externalCertificateView, 6);
        sViewsWithIds.put(ResourceIds.id.externalIcon, 7);
        sViewsWithIds.put(ResourceIds.id.externalCheckBox, 8);
        sViewsWithIds.put(ResourceIds.id.externalCheckArrow, 9);
        sViewsWithIds.put(ResourceIds.id.externalCountECertificate, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewFragmentECertificateTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root in slot 0 plus the ten views listed in sViewsWithIds at slots 1
        // to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewFragmentECertificateTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects views in a different order from the slot numbers, so each argument
        // picks its slot: externalCertificateView is registered at slot 6 and goes first,
        // internalCertificateView at slot 1 goes sixth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Slot 0 holds the root ConstraintLayout, which has no entry in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of a binding for the same view
        // can find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with this single bit, so hasPendingBindings
                // returns true until executeBindings runs.
                mDirtyFlags = 0x10L;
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

    /**
     * Only variable ids 2, 3, 5 and 6 are handled. Any other id returns false and stores nothing,
     * and the value is cast to String without a check.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setExternalCertificateTextView((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setInternal((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setExternal((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setInternalCertificateTextView((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. It sets no dirty flag and does not request a rebind, so
     * hasPendingBindings is unaffected.
     */
    @Override
    public void setExternal(@Nullable String External) {
        this.mExternal = External;
    }
    @Override
    public void setExternalCertificateTextView(@Nullable String ExternalCertificateTextView) {
        this.mExternalCertificateTextView = ExternalCertificateTextView;
    }
    @Override
    public void setInternal(@Nullable String Internal) {
        this.mInternal = Internal;
    }
    @Override
    public void setInternalCertificateTextView(@Nullable String InternalCertificateTextView) {
        this.mInternalCertificateTextView = InternalCertificateTextView;
    }

    /**
     * No observable fields are tracked, since the constructor passes 0 as the local field count,
     * so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the pending state; none of the four string variables is written to any view
     * here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
