/*
 * Wraps the vh_progress_log_detail layout so callers get typed references to its root row and
 * eight custom text views instead of repeated lookups. Both inflate overloads lead into bind,
 * which casts the root to LinearLayout and then looks up each required child in a fixed order,
 * stopping at the first one that is absent. The private constructor only stores what bind found,
 * so every instance has all fields non-null. The layoutLogProgress field and the private root are
 * the same LinearLayout object.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhProgressLogDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot, and holds the same object as layoutLogProgress.
     */
    private final LinearLayout rootView;
    public final LinearLayout layoutLogProgress;
    public final TextViewCustom tvAfterProgress;
    public final TextViewCustom tvPreviousProgress;
    public final TextViewCustom tvProgressActivity;
    public final TextViewCustom tvProgressActivityTitle;
    public final TextViewCustom tvProgressActivitydesc;
    public final TextViewCustom tvProgressDate;
    public final TextViewCustom tvProgressDateTitle;
    public final TextViewCustom tvProgressNumber;

    /**
     * Shorthand for a detached view with no parent, so the caller places getRoot() itself.
     */
    public static VhProgressLogDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VhProgressLogDetailBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent's layout params be applied while
        // the inflater still returns this row rather than the parent.
        View root = inflater.inflate(ResourceIds.layout.vh_progress_log_detail, parent, false);
        // The row is appended as the last child of parent only when asked, and parent must be
        // non-null in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so if a child is missing the exception is thrown with the
        // row already added to parent.
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private VhProgressLogDetailBinding(LinearLayout rootView, LinearLayout layoutLogProgress,
                                       TextViewCustom tvAfterProgress, TextViewCustom tvPreviousProgress,
                                       TextViewCustom tvProgressActivity, TextViewCustom tvProgressActivityTitle,
                                       TextViewCustom tvProgressActivitydesc, TextViewCustom tvProgressDate,
                                       TextViewCustom tvProgressDateTitle, TextViewCustom tvProgressNumber) {
        this.rootView = rootView;
        this.layoutLogProgress = layoutLogProgress;
        this.tvAfterProgress = tvAfterProgress;
        this.tvPreviousProgress = tvPreviousProgress;
        this.tvProgressActivity = tvProgressActivity;
        this.tvProgressActivityTitle = tvProgressActivityTitle;
        this.tvProgressActivitydesc = tvProgressActivitydesc;
        this.tvProgressDate = tvProgressDate;
        this.tvProgressDateTitle = tvProgressDateTitle;
        this.tvProgressNumber = tvProgressNumber;
    }

    /**
     * Resolves the eight children under rootView, with each lookup guarded so the chain ends at
     * the first null. The id local is reassigned before every lookup, so after a failed branch it
     * still holds the id that was not found. For example, if tvProgressActivity is missing, the
     * first two lookups succeed, id is left at tvProgressActivity, and the thrown message names
     * that view.
     */
    public static VhProgressLogDetailBinding bind(View rootView) {
        // The cast runs before any lookup, so a root of any other type fails with
        // ClassCastException even when all children exist.
        LinearLayout linearLayout = (LinearLayout) rootView;
        int id = ResourceIds.id.tvAfterProgress;
        // ViewBindings.findChildViewById searches the root's descendants rather than the root
        // itself, and returns null instead of throwing when the id is absent.
        TextViewCustom tvAfterProgress = ViewBindings.findChildViewById(rootView, id);
        if (tvAfterProgress != null) {
            id = ResourceIds.id.tvPreviousProgress;
            TextViewCustom tvPreviousProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvPreviousProgress != null) {
                id = ResourceIds.id.tvProgressActivity;
                TextViewCustom tvProgressActivity = ViewBindings.findChildViewById(rootView, id);
                if (tvProgressActivity != null) {
                    id = ResourceIds.id.tvProgressActivityTitle;
                    TextViewCustom tvProgressActivityTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvProgressActivityTitle != null) {
                        id = ResourceIds.id.tvProgressActivitydesc;
                        TextViewCustom tvProgressActivitydesc = ViewBindings.findChildViewById(rootView, id);
                        if (tvProgressActivitydesc != null) {
                            id = ResourceIds.id.tvProgressDate;
                            TextViewCustom tvProgressDate = ViewBindings.findChildViewById(rootView, id);
                            if (tvProgressDate != null) {
                                id = ResourceIds.id.tvProgressDateTitle;
                                TextViewCustom tvProgressDateTitle = ViewBindings.findChildViewById(rootView, id);
                                if (tvProgressDateTitle != null) {
                                    id = ResourceIds.id.tvProgressNumber;
                                    TextViewCustom tvProgressNumber = ViewBindings.findChildViewById(rootView, id);
                                    if (tvProgressNumber != null) {
                                        // The same LinearLayout is passed both as the private root
                                        // and as layoutLogProgress.
                                        return new VhProgressLogDetailBinding(linearLayout, linearLayout,
                                                tvAfterProgress, tvPreviousProgress, tvProgressActivity,
                                                tvProgressActivityTitle, tvProgressActivitydesc, tvProgressDate,
                                                tvProgressDateTitle, tvProgressNumber);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name, which makes the
        // exception text readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
