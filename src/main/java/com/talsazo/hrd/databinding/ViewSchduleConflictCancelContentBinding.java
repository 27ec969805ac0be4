/*
 * Holds typed references to the eleven required children of a layout rooted at a NestedScrollView:
 * seven custom text views, two LinearLayouts, a custom edit text and a RecyclerView. Inflation
 * always ends in bind, which checks each child in declaration order, then casts the root and calls
 * the private constructor. A missing child stops bind with a NullPointerException carrying that
 * child's resource name. Because only bind constructs instances, no field of a returned binding is
 * null.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewSchduleConflictCancelContentBinding implements ViewBinding {
    @NonNull
    public final TextViewCustom btnBottom;
    /**
     * Bound from the id btnBottom_cancel; the field name drops the underscore.
     */
    @NonNull
    public final TextViewCustom btnBottomCancel;
    @NonNull
    public final LinearLayout checkBoxGroup;
    @NonNull
    public final EditTextCustom edtCancelRemark;
    /**
     * Typed as TextViewCustom, so it is handled as a text view whatever its name suggests.
     */
    @NonNull
    public final TextViewCustom iconOptional;
    @NonNull
    public final LinearLayout layoutHeaderName;
    /**
     * Uses the same id name as rvItem in ViewSchduleConflictAlertBinding; lookups search only
     * below the root passed to bind, so each binding finds its own list.
     */
    @NonNull
    public final RecyclerView rvItem;
    @NonNull
    public final TextViewCustom tvRemarkQuestion;
    @NonNull
    public final TextViewCustom tvSubHeader;
    @NonNull
    public final TextViewCustom tvTitleRemark;
    @NonNull
    public final TextViewCustom tvTotal;
    /**
     * Exposed through getRoot as a NestedScrollView; bind supplies it by casting the view it
     * receives.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Reached only from bind once every child was found; it copies the eleven arguments without
     * checks.
     */
    private ViewSchduleConflictCancelContentBinding(@NonNull NestedScrollView rootView,
            @NonNull TextViewCustom btnBottom, @NonNull TextViewCustom btnBottomCancel,
            @NonNull LinearLayout checkBoxGroup, @NonNull EditTextCustom edtCancelRemark,
            @NonNull TextViewCustom iconOptional, @NonNull LinearLayout layoutHeaderName,
            @NonNull RecyclerView rvItem, @NonNull TextViewCustom tvRemarkQuestion,
            @NonNull TextViewCustom tvSubHeader, @NonNull TextViewCustom tvTitleRemark,
            @NonNull TextViewCustom tvTotal) {
        this.rootView = rootView;
        this.btnBottom = btnBottom;
        this.btnBottomCancel = btnBottomCancel;
        this.checkBoxGroup = checkBoxGroup;
        this.edtCancelRemark = edtCancelRemark;
        this.iconOptional = iconOptional;
        this.layoutHeaderName = layoutHeaderName;
        this.rvItem = rvItem;
        this.tvRemarkQuestion = tvRemarkQuestion;
        this.tvSubHeader = tvSubHeader;
        this.tvTitleRemark = tvTitleRemark;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSchduleConflictCancelContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself. When attachToParent is true, the root is added with
     * addView, which needs a non-null parent, and bind then runs on the returned root in either
     * case.
     */
    @NonNull
    public static ViewSchduleConflictCancelContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.view_schdule_conflict_cancel_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a NestedScrollView root with all eleven children present; lookups run in field
     * order, starting with btnBottom and ending with tvTotal.
     */
    @NonNull
    public static ViewSchduleConflictCancelContentBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its id.
        int id;
        // id is assigned before each lookup so that, after a break, it names the child that was
        // not found.
        missingId: {
            id = ResourceIds.id.btnBottom;
            TextViewCustom btnBottom = ViewBindings.findChildViewById(rootView, id);
            if (btnBottom == null) {
                break missingId;
            }

            id = ResourceIds.id.btnBottom_cancel;
            TextViewCustom btnBottomCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnBottomCancel == null) {
                break missingId;
            }

            id = ResourceIds.id.checkBoxGroup;
            LinearLayout checkBoxGroup = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxGroup == null) {
                break missingId;
            }

            id = ResourceIds.id.edtCancelRemark;
            EditTextCustom edtCancelRemark = ViewBindings.findChildViewById(rootView, id);
            if (edtCancelRemark == null) {
                break missingId;
            }

            id = ResourceIds.id.iconOptional;
            TextViewCustom iconOptional = ViewBindings.findChildViewById(rootView, id);
            if (iconOptional == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutHeaderName;
            LinearLayout layoutHeaderName = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeaderName == null) {
                break missingId;
            }

            id = ResourceIds.id.rvItem;
            RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
            if (rvItem == null) {
                break missingId;
            }

            id = ResourceIds.id.tvRemarkQuestion;
            TextViewCustom tvRemarkQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarkQuestion == null) {
                break missingId;
            }

            id = ResourceIds.id.tvSubHeader;
            TextViewCustom tvSubHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvSubHeader == null) {
                break missingId;
            }

            id = ResourceIds.id.tvTitleRemark;
            TextViewCustom tvTitleRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRemark == null) {
                break missingId;
            }

            id = ResourceIds.id.tvTotal;
            TextViewCustom tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup, so a root of the wrong type throws
            // ClassCastException instead of the missing-view exception.
            return new ViewSchduleConflictCancelContentBinding((NestedScrollView) rootView, btnBottom,
                    btnBottomCancel, checkBoxGroup, edtCancelRemark, iconOptional, layoutHeaderName,
                    rvItem, tvRemarkQuestion, tvSubHeader, tvTitleRemark, tvTotal);
        }
        // Example: if btnBottom and tvTotal are both missing, only btnBottom is reported, because
        // the first break skips every later lookup and id keeps ResourceIds.id.btnBottom.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
