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
     * A child ConstraintLayout found by the id constraintLayout. It is distinct from the root
     * returned by getRoot(), even though both have the same type.
     */
    public final ConstraintLayout constraintLayout;

    public final TextViewCustom tvName;

    public final TextViewCustom tvPassFullScore;

    public final TextViewCustom tvSubmissionTime;

    /**
     * The first argument is the root, and the second is the child with the id constraintLayout.
     * Swapping them would still compile but would make getRoot() return the child.
     */
    private VhExamPostConditionItemBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextViewCustom textViewCustom, TextViewCustom textViewCustom2, TextViewCustom textViewCustom3) {
        this.rootView = constraintLayout;
        this.constraintLayout = constraintLayout2;
        this.tvName = textViewCustom;
        this.tvPassFullScore = textViewCustom2;
        this.tvSubmissionTime = textViewCustom3;
    }

    /**
     * Binds a vh_exam_post_condition_item view. All four children are required; a missing one
     * throws NullPointerException naming the id held in i.
     */
    public static VhExamPostConditionItemBinding bind(View view) {
        int i = ResourceIds.id.constraintLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = ResourceIds.id.tvName;
            TextViewCustom textViewCustom = (TextViewCustom) ViewBindings.findChildViewById(view, i);
            if (textViewCustom != null) {
                i = ResourceIds.id.tvPassFullScore;
                TextViewCustom textViewCustom2 = (TextViewCustom) ViewBindings.findChildViewById(view, i);
                if (textViewCustom2 != null) {
                    i = ResourceIds.id.tvSubmissionTime;
                    TextViewCustom textViewCustom3 = (TextViewCustom) ViewBindings.findChildViewById(view, i);
                    if (textViewCustom3 != null) {
                        // The root is cast to ConstraintLayout only after the lookups succeed, so
                        // a root of another type fails with ClassCastException.
                        return new VhExamPostConditionItemBinding((ConstraintLayout) view, constraintLayout, textViewCustom, textViewCustom2, textViewCustom3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static VhExamPostConditionItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true, the view is added to viewGroup before binding, so viewGroup must not be null.
     */
    public static VhExamPostConditionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(ResourceIds.layout.vh_exam_post_condition_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
