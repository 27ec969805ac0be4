/*
 * Connects the pass-score row's views for ViewDataBinding without binding any data. All four text
 * views are looked up by id, and executeBindings only clears the dirty flags because no expression
 * depends on them.
 */
package com.talsazo.hrd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsazo.hrd.ResourceIds;

public class ItemPassScoreBindingImpl extends ItemPassScoreBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ResourceIds.id.sectionTextView, 1);
    sViewsWithIds.put(ResourceIds.id.scoreTextView, 2);
    sViewsWithIds.put(ResourceIds.id.regradeTextView, 3);
    // These ids map to slots 1 to 4 of the five-element view array; slot 0 is the root background
    // layout.
    sViewsWithIds.put(ResourceIds.id.statusTextView, 4);
  }

  private long mDirtyFlags = -1L;

  public ItemPassScoreBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemPassScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[3]
        , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[2]
        , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[1]
        , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[4]
        );
    // Only the root had a binding tag, so only its tag is cleared.
    this.layoutBackground.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there is no variable to track; it only keeps
        // hasPendingBindings true until the next pass.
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Returns true for every id without storing anything, since the layout declares no
      // variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
