/*
 * Pushes three nullable strings onto a list row: an image string into avatarImageView, a position
 * into namePositionTextView and a name into nameTextView. Each setter stores its value, sets one
 * bit in mDirtyFlags under the instance lock, notifies observers and requests a rebind. Later,
 * executeBindings takes and clears the mask in one locked step and updates only the views whose
 * bit is set. setVariable maps generic variable ids onto the same setters. The constructor calls
 * invalidateAll, so the first pass fills every view.
 */
package com.talsazo.hrd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsazo.hrd.R;

public class ItemShareToCollabListBindingImpl extends ItemShareToCollabListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views here are found only by ID and go to slots 4, 5 and 6 of the bindings
        // array, which the private constructor reads as layoutUser, layoutRole and
        // removePositionButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutUser, 4);
        sViewsWithIds.put(R.id.layoutRole, 5);
        sViewsWithIds.put(R.id.removePositionButton, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemShareToCollabListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 7: slot 0 is the root LinearLayout, slots 1 to 3 are the avatar and
        // two text views, and slots 4 to 6 are the ID-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemShareToCollabListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[3]
            , (com.talsazo.hrd.custom.view.TextViewCustom) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        // Tags are cleared on the root and on each view that executeBindings writes to.
        this.avatarImageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.namePositionTextView.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        // This must run after every view field is assigned, because the rebind it requests reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) appears in every mask in executeBindings (0x9, 0xa, 0xc), so this
                // single bit makes all three views update. It replaces the mask rather than adding
                // to it, which is harmless because it already covers every flag.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true whenever a setter or invalidateAll has marked a flag that no
        // executeBindings call has consumed yet.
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
        // Ids 4, 13 and 12 match the ids passed to notifyPropertyChanged in the setters. Any other
        // id leaves the state alone and returns false. A non-String value throws
        // ClassCastException at the cast.
        if (4 == variableId) {
            setImage((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setPosition((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable java.lang.String Image) {
        // The field is written before the flag is set, so a rebind that sees the flag also sees
        // the new value.
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.String Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field callback never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask under the lock means a setter that runs during this
            // pass sets a new bit for the next pass, and that update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String image = mImage;
        java.lang.String position = mPosition;
        java.lang.String name = mName;

        int image_avatarImageViewAndroidDrawableThumbUser = 0;
        // Example: after only setName, dirtyFlags is 0x4, so 0x4 & 0x9 = 0, 0x4 & 0xa = 0 and 0x4
        // & 0xc = 0x4, and only nameTextView is updated. After invalidateAll, 0x8 passes all three
        // masks.
        long dirtyFlagsImage = (dirtyFlags & 0x9L);
        long dirtyFlagsPosition = (dirtyFlags & 0xaL);
        long dirtyFlagsName = (dirtyFlags & 0xcL);

        if (dirtyFlagsImage != 0) {
            // The thumb_user drawable is picked only when the image bit is set, because it is used
            // only by the bindImageUrl call below.
            image_avatarImageViewAndroidDrawableThumbUser = R.drawable.thumb_user;
        }
        if (dirtyFlagsImage != 0) {
            com.talsazo.hrd.util.binding.ImageViewBinding.bindImageUrl(this.avatarImageView, image, null, image_avatarImageViewAndroidDrawableThumbUser, true, false);
        }
        if (dirtyFlagsPosition != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.namePositionTextView, position);
        }
        if (dirtyFlagsName != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): position
        flag 2 (0x4L): name
        flag 3 (0x8L): null
    flag mapping end*/
}
