/*
 * Binds the vh_public_request_approval_result layout, exposing a preview row, a RecyclerView and
 * five custom text views under a LinearLayout root. inflate builds the view and passes it to bind,
 * which checks seven children in order and throws naming the first one absent, so the constructor
 * never sees null. The root is stored twice, privately for getRoot and in the public rootView
 * field.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhPublicRequestApprovalResultBinding implements ViewBinding {
    private final LinearLayout rootLayout;
    public final LinearLayout layoutPreviewMaterial;
    /**
     * Same object as rootLayout. Because it is not looked up, its absence cannot trigger the
     * exception.
     */
    public final LinearLayout rootView;
    /**
     * Only the RecyclerView reference is bound here, and no adapter or layout manager is set in
     * this class.
     */
    public final RecyclerView rvItem;
    public final TextViewCustom tvCancel;
    public final TextViewCustom tvDetail;
    public final TextViewCustom tvName;
    public final TextViewCustom tvPreviewMaterial;
    public final TextViewCustom tvTag;

    /**
     * Creates the row without a parent, and the caller attaches getRoot() itself.
     */
    public static VhPublicRequestApprovalResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VhPublicRequestApprovalResultBinding inflate(LayoutInflater inflater,
                                                               ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater keeps returning this layout's root, and attachment
        // is done explicitly below when requested.
        View root = inflater.inflate(ResourceIds.layout.vh_public_request_approval_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    private VhPublicRequestApprovalResultBinding(LinearLayout rootLayout,
                                                 LinearLayout layoutPreviewMaterial,
                                                 LinearLayout rootView,
                                                 RecyclerView rvItem,
                                                 TextViewCustom tvCancel,
                                                 TextViewCustom tvDetail,
                                                 TextViewCustom tvName,
                                                 TextViewCustom tvPreviewMaterial,
                                                 TextViewCustom tvTag) {
        this.rootLayout = rootLayout;
        this.layoutPreviewMaterial = layoutPreviewMaterial;
        this.rootView = rootView;
        this.rvItem = rvItem;
        this.tvCancel = tvCancel;
        this.tvDetail = tvDetail;
        this.tvName = tvName;
        this.tvPreviewMaterial = tvPreviewMaterial;
        this.tvTag = tvTag;
    }

    /**
     * Each lookup runs only if the previous one found its view, and id is reset before each
     * lookup, so on failure id names the missing child. For example, with layoutPreviewMaterial
     * and rvItem present but tvCancel absent, the chain stops at the third check and the message
     * names tvCancel.
     */
    public static VhPublicRequestApprovalResultBinding bind(View rootView) {
        int id = ResourceIds.id.layoutPreviewMaterial;
        LinearLayout layoutPreviewMaterial = ViewBindings.findChildViewById(rootView, id);
        if (layoutPreviewMaterial != null) {
            // The cast follows the first lookup, so a root of another type with
            // layoutPreviewMaterial missing throws the missing-view exception rather than
            // ClassCastException.
            LinearLayout rootLayout = (LinearLayout) rootView;
            id = ResourceIds.id.rvItem;
            // The result is cast to RecyclerView, so a view with this id of another class throws
            // ClassCastException here.
            RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
            if (rvItem != null) {
                id = ResourceIds.id.tvCancel;
                TextViewCustom tvCancel = ViewBindings.findChildViewById(rootView, id);
                if (tvCancel != null) {
                    id = ResourceIds.id.tvDetail;
                    TextViewCustom tvDetail = ViewBindings.findChildViewById(rootView, id);
                    if (tvDetail != null) {
                        id = ResourceIds.id.tvName;
                        TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
                        if (tvName != null) {
                            id = ResourceIds.id.tvPreviewMaterial;
                            TextViewCustom tvPreviewMaterial = ViewBindings.findChildViewById(rootView, id);
                            if (tvPreviewMaterial != null) {
                                id = ResourceIds.id.tvTag;
                                TextViewCustom tvTag = ViewBindings.findChildViewById(rootView, id);
                                if (tvTag != null) {
                                    // rootLayout fills both the private root and the public
                                    // rootView field.
                                    return new VhPublicRequestApprovalResultBinding(rootLayout, layoutPreviewMaterial,
                                            rootLayout, rvItem, tvCancel,
                                            tvDetail, tvName, tvPreviewMaterial,
                                            tvTag);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing id into its resource name for the exception text, which is thrown as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
