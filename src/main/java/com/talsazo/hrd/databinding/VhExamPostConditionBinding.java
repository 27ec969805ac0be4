package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhExamPostConditionBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * A nested binding rather than a View, so its children are reached through condition and its
     * root through condition.getRoot().
     */
    public final ViewExamScoreBinding condition;

    public final LinearLayout layoutResult;

    public final ImageView resultButton;

    public final RecyclerView rvItem;

    public final TextViewCustom tvResult;

    public final TextViewCustom tvStatus;

    public final TextViewCustom tvTitle;

    private VhExamPostConditionBinding(ConstraintLayout constraintLayout, ViewExamScoreBinding viewExamScoreBinding, LinearLayout linearLayout, ImageView imageView, RecyclerView recyclerView, TextViewCustom textViewCustom, TextViewCustom textViewCustom2, TextViewCustom textViewCustom3) {
        this.rootView = constraintLayout;
        this.condition = viewExamScoreBinding;
        this.layoutResult = linearLayout;
        this.resultButton = imageView;
        this.rvItem = recyclerView;
        this.tvResult = textViewCustom;
        this.tvStatus = textViewCustom2;
        this.tvTitle = textViewCustom3;
    }

    /**
     * Binds a vh_exam_post_condition view. Every listed child is required: the first null lookup
     * throws NullPointerException naming the id left in i.
     */
    public static VhExamPostConditionBinding bind(View view) {
        int i = ResourceIds.id.condition;
        View findChildViewById2 = ViewBindings.findChildViewById(view, i);
        if (findChildViewById2 != null) {
            // The condition child is an included layout and is bound through its own binding
            // class. If that nested bind fails, the exception comes from ViewExamScoreBinding with
            // its own id, not from the throw below.
            ViewExamScoreBinding bind = ViewExamScoreBinding.bind(findChildViewById2);
            i = ResourceIds.id.layoutResult;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = ResourceIds.id.resultButton;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = ResourceIds.id.rvItem;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView != null) {
                        i = ResourceIds.id.tvResult;
                        TextViewCustom textViewCustom = (TextViewCustom) ViewBindings.findChildViewById(view, i);
                        if (textViewCustom != null) {
                            i = ResourceIds.id.tvStatus;
                            TextViewCustom textViewCustom2 = (TextViewCustom) ViewBindings.findChildViewById(view, i);
                            if (textViewCustom2 != null) {
                                i = ResourceIds.id.tvTitle;
                                TextViewCustom textViewCustom3 = (TextViewCustom) ViewBindings.findChildViewById(view, i);
                                if (textViewCustom3 != null) {
                                    // The root must be a ConstraintLayout; the cast comes last,
                                    // after all the lookups.
                                    return new VhExamPostConditionBinding((ConstraintLayout) view, bind, linearLayout, imageView, recyclerView, textViewCustom, textViewCustom2, textViewCustom3);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static VhExamPostConditionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Same contract as the other inflate methods: attachToRoot is false, and viewGroup must be
     * non-null when z is true.
     */
    public static VhExamPostConditionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(ResourceIds.layout.vh_exam_post_condition, viewGroup, false);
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
