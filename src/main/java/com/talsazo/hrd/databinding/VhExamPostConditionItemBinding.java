/*
 * Binds the vh_exam_post_condition_item layout. inflate creates it without attaching and passes
 * the root to bind, which finds four children by id in a fixed order and throws at the first one
 * missing. A binding is produced only when the tree resolves fully, so its four public child
 * fields are never null.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhExamPostConditionItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout found by id below the root; it is a separate view from rootView, which is
     * the root itself.
     */
    public final ConstraintLayout constraintLayout;

    public final TextViewCustom tvName;

    public final TextViewCustom tvPassFullScore;

    public final TextViewCustom tvSubmissionTime;

    private VhExamPostConditionItemBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout, TextViewCustom tvName, TextViewCustom tvPassFullScore, TextViewCustom tvSubmissionTime) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.tvName = tvName;
        this.tvPassFullScore = tvPassFullScore;
        this.tvSubmissionTime = tvSubmissionTime;
    }

    /**
     * Binds a vh_exam_post_condition_item view. All four children are required; a missing one
     * throws NullPointerException naming the id that was not found.
     */
    public static VhExamPostConditionItemBinding bind(View view) {
        // Lookups run in the order constraintLayout, tvName, tvPassFullScore, tvSubmissionTime. If
        // both tvName and tvSubmissionTime are missing, the message names only tvName.
        int id = ResourceIds.id.constraintLayout;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = ResourceIds.id.tvName;
            TextViewCustom tvName = ViewBindings.findChildViewById(view, id);
            if (tvName != null) {
                id = ResourceIds.id.tvPassFullScore;
                TextViewCustom tvPassFullScore = ViewBindings.findChildViewById(view, id);
                if (tvPassFullScore != null) {
                    id = ResourceIds.id.tvSubmissionTime;
                    TextViewCustom tvSubmissionTime = ViewBindings.findChildViewById(view, id);
                    if (tvSubmissionTime != null) {
                        // The cast throws ClassCastException if the root is any other type; it
                        // runs only after all four children have been found.
                        return new VhExamPostConditionItemBinding((ConstraintLayout) view, constraintLayout, tvName, tvPassFullScore, tvSubmissionTime);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static VhExamPostConditionItemBinding inflate(LayoutInflater layoutInflater) {
        // Null parent and no attach: the returned root has no layout params until it is added to a
        // container.
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent true, the view is added to viewGroup before binding, so viewGroup must not be null.
     */
    public static VhExamPostConditionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(ResourceIds.layout.vh_exam_post_condition_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root that bind cast, typed as ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
