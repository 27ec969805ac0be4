/*
 * Implements the e-certificate binding on top of the data-binding runtime. The static tables tell
 * mapBindings where to place the root, the included topic layout's binding and the ViewPager2 in a
 * three-slot array, which the constructor unpacks into fields. A long bitmask of dirty flags
 * tracks what must be rebound; field-change callbacks set bits, invalidateAll sets the all bit,
 * and executeBindings clears the mask and only forwards binding work to the included topic layout.
 * Lifecycle owners and invalidation are passed down to that nested binding so both stay in step.
 */
package com.talsazo.hrd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talsazo.hrd.ResourceIds;

public class FragmentECertificateBindingImpl extends FragmentECertificateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: index 0 is the root, 1 the included topic binding, 2 the ViewPager2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares that the view in slot 0 includes view_fragment_e_certificate_topic, whose
        // binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_fragment_e_certificate_topic"},
            new int[] {1},
            new int[] {ResourceIds.layout.view_fragment_e_certificate_topic});
        // The ViewPager2 is found by its id and placed in slot 2 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.viewPager, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentECertificateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[3] from the root using the two tables above, and the private
        // constructor takes it apart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentECertificateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, which are the topic layout at index 0 and
        // the view model at index 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.talsazo.hrd.databinding.ViewFragmentECertificateTopicBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout tag once the views are mapped; setRootTag
        // below then tags the root with this binding.
        this.mboundView0.setTag(null);
        // Registers the included binding as a child so it takes part in this binding's lifecycle
        // and rebinding.
        setContainedBinding(this.topicLayout);
        setRootTag(root);
        // The field initializer sets mDirtyFlags to all ones after super returns; this call then
        // replaces it with only the invalidate-all bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any earlier bits are dropped and only bit 2
                // remains, then the nested binding is invalidated too.
                mDirtyFlags = 0x4L;
        }
        topicLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any local bit is set, or if the included topic binding
            // reports its own pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topicLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (15 == variableId) {
            setViewModel((com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.ECertificateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.ECertificateViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that both observe with the same lifecycle.
        topicLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order set up by the constructor, and any unknown index returns
        // false, meaning no change was recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeTopicLayout(((com.talsazo.hrd.databinding.ViewFragmentECertificateTopicBinding) object), fieldId);
            case 1 :
                return onChangeViewModel(((com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.ECertificateViewModel) object), fieldId);
        }
        return false;
    }
    private boolean onChangeTopicLayout(com.talsazo.hrd.databinding.ViewFragmentECertificateTopicBinding TopicLayout, int fieldId) {
        // Only fieldId 0 sets the topicLayout bit (0x1) and reports a change; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.ECertificateViewModel ViewModel, int fieldId) {
        // Same rule for the view model: fieldId 0 sets bit 0x2, anything else returns false.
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
        synchronized(this) {
            // The mask is cleared under the lock before work starts, so changes recorded after
            // this point mark the binding dirty again.
            mDirtyFlags = 0;
        }
        // No views of this layout are bound directly; the only work is running the included topic
        // binding's pending bindings.
        executeBindingsOn(topicLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
