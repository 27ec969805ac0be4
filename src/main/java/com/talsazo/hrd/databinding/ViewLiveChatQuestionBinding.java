/*
 * Binds a layout whose root is a ConstraintLayout to typed references for its children: an image
 * view, custom text views, a custom edit text, three ExpandableLayout sections, nested layouts and
 * a RecyclerView. inflate turns the layout resource into views and calls bind. bind looks up
 * fourteen children by id in field order, stops at the first absent one and throws a
 * NullPointerException naming it. Otherwise it builds the binding through the private constructor,
 * so every public field of a built binding is non-null.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ViewLiveChatQuestionBinding implements ViewBinding {
    /**
     * This is the root given to bind, cast to ConstraintLayout. Unlike the card binding, no public
     * field duplicates it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnExpandLayoutQuestion;

    @NonNull
    public final TextViewCustom btnSendChoice;

    @NonNull
    public final TextViewCustom btnSendQuestionnaire;

    @NonNull
    public final EditTextCustom edtAnswer;

    @NonNull
    public final ExpandableLayout exLayoutHeader;

    @NonNull
    public final ExpandableLayout expandableLayoutPoll;

    @NonNull
    public final ExpandableLayout expandableLayoutQuestionnaire;

    @NonNull
    public final ConstraintLayout layoutQuestionHeader;

    @NonNull
    public final LinearLayout layoutQuestionResult;

    @NonNull
    public final ConstraintLayout layoutQuestionnaire;

    /**
     * Only the RecyclerView reference is bound here. No adapter or layout manager is set on it.
     */
    @NonNull
    public final RecyclerView rvQuestionList;

    @NonNull
    public final TextViewCustom tvQuestionHeader;

    @NonNull
    public final TextViewCustom tvQuestionPoll;

    @NonNull
    public final TextViewCustom tvQuestionQuestionnaire;

    /**
     * The constructor is private, so instances come only from bind. The order of parameters
     * matches the order of the lookups there.
     */
    private ViewLiveChatQuestionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnExpandLayoutQuestion, @NonNull TextViewCustom btnSendChoice,
            @NonNull TextViewCustom btnSendQuestionnaire, @NonNull EditTextCustom edtAnswer,
            @NonNull ExpandableLayout exLayoutHeader, @NonNull ExpandableLayout expandableLayoutPoll,
            @NonNull ExpandableLayout expandableLayoutQuestionnaire,
            @NonNull ConstraintLayout layoutQuestionHeader, @NonNull LinearLayout layoutQuestionResult,
            @NonNull ConstraintLayout layoutQuestionnaire, @NonNull RecyclerView rvQuestionList,
            @NonNull TextViewCustom tvQuestionHeader, @NonNull TextViewCustom tvQuestionPoll,
            @NonNull TextViewCustom tvQuestionQuestionnaire) {
        this.rootView = rootView;
        this.btnExpandLayoutQuestion = btnExpandLayoutQuestion;
        this.btnSendChoice = btnSendChoice;
        this.btnSendQuestionnaire = btnSendQuestionnaire;
        this.edtAnswer = edtAnswer;
        this.exLayoutHeader = exLayoutHeader;
        this.expandableLayoutPoll = expandableLayoutPoll;
        this.expandableLayoutQuestionnaire = expandableLayoutQuestionnaire;
        this.layoutQuestionHeader = layoutQuestionHeader;
        this.layoutQuestionResult = layoutQuestionResult;
        this.layoutQuestionnaire = layoutQuestionnaire;
        this.rvQuestionList = rvQuestionList;
        this.tvQuestionHeader = tvQuestionHeader;
        this.tvQuestionPoll = tvQuestionPoll;
        this.tvQuestionQuestionnaire = tvQuestionQuestionnaire;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This returns the ConstraintLayout that bind cast from its argument.
        return rootView;
    }

    @NonNull
    public static ViewLiveChatQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as inflate(inflater, null, false). The view is created unattached and
        // without a parent for layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveChatQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so root is the layout's own root view. Here parent
        // only supplies layout params.
        View root = inflater.inflate(ResourceIds.layout.view_live_chat_question, parent, false);
        // addView is called on parent directly, so attachToParent true with a null parent throws
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * This can also bind a view inflated elsewhere, as long as it is a ConstraintLayout that
     * contains all fourteen ids below.
     */
    @NonNull
    public static ViewLiveChatQuestionBinding bind(@NonNull View rootView) {
        // On the first missing child, leave the block with its id kept for the error message.
        int id;
        missingId: {
            // The id's resource entry is btnExpand_layoutQuestion, while the field uses camel
            // case. A missing view is reported under the entry name.
            id = ResourceIds.id.btnExpand_layoutQuestion;
            ImageView btnExpandLayoutQuestion = ViewBindings.findChildViewById(rootView, id);
            if (btnExpandLayoutQuestion == null) {
                break missingId;
            }

            id = ResourceIds.id.btnSendChoice;
            TextViewCustom btnSendChoice = ViewBindings.findChildViewById(rootView, id);
            if (btnSendChoice == null) {
                break missingId;
            }

            id = ResourceIds.id.btnSendQuestionnaire;
            TextViewCustom btnSendQuestionnaire = ViewBindings.findChildViewById(rootView, id);
            if (btnSendQuestionnaire == null) {
                break missingId;
            }

            id = ResourceIds.id.edtAnswer;
            EditTextCustom edtAnswer = ViewBindings.findChildViewById(rootView, id);
            if (edtAnswer == null) {
                break missingId;
            }

            // findChildViewById is generic, so the declared type on the left chooses the view
            // class. A view of another class with the same id fails with ClassCastException here
            // rather than returning null.
            id = ResourceIds.id.exLayoutHeader;
            ExpandableLayout exLayoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (exLayoutHeader == null) {
                break missingId;
            }

            id = ResourceIds.id.expandableLayoutPoll;
            ExpandableLayout expandableLayoutPoll = ViewBindings.findChildViewById(rootView, id);
            if (expandableLayoutPoll == null) {
                break missingId;
            }

            id = ResourceIds.id.expandableLayoutQuestionnaire;
            ExpandableLayout expandableLayoutQuestionnaire = ViewBindings.findChildViewById(rootView, id);
            if (expandableLayoutQuestionnaire == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutQuestionHeader;
            ConstraintLayout layoutQuestionHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutQuestionHeader == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutQuestionResult;
            LinearLayout layoutQuestionResult = ViewBindings.findChildViewById(rootView, id);
            if (layoutQuestionResult == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutQuestionnaire;
            ConstraintLayout layoutQuestionnaire = ViewBindings.findChildViewById(rootView, id);
            if (layoutQuestionnaire == null) {
                break missingId;
            }

            id = ResourceIds.id.rvQuestionList;
            RecyclerView rvQuestionList = ViewBindings.findChildViewById(rootView, id);
            if (rvQuestionList == null) {
                break missingId;
            }

            id = ResourceIds.id.tvQuestionHeader;
            TextViewCustom tvQuestionHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionHeader == null) {
                break missingId;
            }

            id = ResourceIds.id.tvQuestionPoll;
            TextViewCustom tvQuestionPoll = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionPoll == null) {
                break missingId;
            }

            id = ResourceIds.id.tvQuestionQuestionnaire;
            TextViewCustom tvQuestionQuestionnaire = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionQuestionnaire == null) {
                break missingId;
            }

            // The root is cast only here, after all fourteen lookups. A non-ConstraintLayout root
            // that has every child throws ClassCastException, while one that lacks any child
            // throws the NullPointerException below.
            return new ViewLiveChatQuestionBinding((ConstraintLayout) rootView, btnExpandLayoutQuestion, btnSendChoice,
                    btnSendQuestionnaire, edtAnswer, exLayoutHeader, expandableLayoutPoll, expandableLayoutQuestionnaire,
                    layoutQuestionHeader, layoutQuestionResult, layoutQuestionnaire, rvQuestionList, tvQuestionHeader,
                    tvQuestionPoll, tvQuestionQuestionnaire);
        }
        // id still holds the constant of the lookup that failed. Its resource name, in
        // package:type/entry form, is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
