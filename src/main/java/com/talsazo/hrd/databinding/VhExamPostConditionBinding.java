/*
 * Binds the vh_exam_post_condition layout: a ConstraintLayout root holding a nested score binding,
 * a LinearLayout, an ImageView, a RecyclerView and three text views. inflate creates the view tree
 * and passes its root to bind. bind finds each child by id, throws at the first one missing, and
 * otherwise builds a binding whose fields never change. The child with the condition id is not
 * stored as a plain view; it is wrapped in a ViewExamScoreBinding, and callers reach its contents
 * through condition.
 */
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
     * Nested binding that ViewExamScoreBinding.bind builds from the child with the condition id,
     * not a View.
     */
    public final ViewExamScoreBinding condition;

    public final LinearLayout layoutResult;

    public final ImageView resultButton;

    public final RecyclerView rvItem;

    public final TextViewCustom tvResult;

    public final TextViewCustom tvStatus;

    public final TextViewCustom tvTitle;

    private VhExamPostConditionBinding(ConstraintLayout rootView, ViewExamScoreBinding condition, LinearLayout layoutResult, ImageView resultButton, RecyclerView rvItem, TextViewCustom tvResult, TextViewCustom tvStatus, TextViewCustom tvTitle) {
        this.rootView = rootView;
        this.condition = condition;
        this.layoutResult = layoutResult;
        this.resultButton = resultButton;
        this.rvItem = rvItem;
        this.tvResult = tvResult;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    /**
     * Binds a vh_exam_post_condition view. Every listed child is required: the first null lookup
     * throws NullPointerException naming the id that was not found.
     */
    public static VhExamPostConditionBinding bind(View view) {
        int id = ResourceIds.id.condition;
        // Looked up as a plain View because it is handed straight to ViewExamScoreBinding.bind and
        // not stored. The nested bind runs before layoutResult is searched, so any exception it
        // raises comes out ahead of this method's own missing-view check.
        View conditionView = ViewBindings.findChildViewById(view, id);
        if (conditionView != null) {
            ViewExamScoreBinding condition = ViewExamScoreBinding.bind(conditionView);
            id = ResourceIds.id.layoutResult;
            LinearLayout layoutResult = ViewBindings.findChildViewById(view, id);
            if (layoutResult != null) {
                id = ResourceIds.id.resultButton;
                ImageView resultButton = ViewBindings.findChildViewById(view, id);
                if (resultButton != null) {
                    id = ResourceIds.id.rvItem;
                    // The list is only bound here; no adapter is set, so the code using this
                    // binding must supply one before the list shows any rows.
                    RecyclerView rvItem = ViewBindings.findChildViewById(view, id);
                    if (rvItem != null) {
                        id = ResourceIds.id.tvResult;
                        TextViewCustom tvResult = ViewBindings.findChildViewById(view, id);
                        if (tvResult != null) {
                            id = ResourceIds.id.tvStatus;
                            TextViewCustom tvStatus = ViewBindings.findChildViewById(view, id);
                            if (tvStatus != null) {
                                id = ResourceIds.id.tvTitle;
                                TextViewCustom tvTitle = ViewBindings.findChildViewById(view, id);
                                if (tvTitle != null) {
                                    // The root is cast only after every lookup has succeeded; a
                                    // root that is not a ConstraintLayout throws
                                    // ClassCastException here instead of the NullPointerException
                                    // below.
                                    return new VhExamPostConditionBinding((ConstraintLayout) view, condition, layoutResult, resultButton, rvItem, tvResult, tvStatus, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static VhExamPostConditionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Same contract as the other inflate methods: attachToRoot is false, and viewGroup must be
     * non-null when attachToParent is true.
     */
    public static VhExamPostConditionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(ResourceIds.layout.vh_exam_post_condition, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
