/*
 * Binds the header-picture layout's ConstraintLayout root and thirteen children (images, nested
 * layouts and text views) to public final fields. inflate creates the view tree from the layout
 * resource and hands it to bind. bind can also wrap a tree the caller already has. bind resolves
 * the children one by one in a fixed order. The first child it can't find aborts the whole
 * binding, and the error names that child. A returned binding therefore never holds a null field.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * Instances come only from bind through the private constructor, so callers can't build one with a
 * partial set of views.
 */
public final class VhDetailHeaderPictureBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnNavigationBack;

    @NonNull
    public final ImageView icLayoutStatus;

    @NonNull
    public final ImageView icLayoutViewer;

    @NonNull
    public final ImageView imgBackground;

    @NonNull
    public final ImageView imgCenterLayoutCenter;

    @NonNull
    public final ImageView imgHeader;

    /**
     * Found by id below the root, so it is a different view from rootView even though both are
     * ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout layoutCenter;

    @NonNull
    public final ConstraintLayout layoutStatus;

    @NonNull
    public final LinearLayout layoutTopStatus;

    /**
     * Like layoutCenter and layoutStatus, a nested ConstraintLayout found by id below the root.
     */
    @NonNull
    public final ConstraintLayout layoutViewer;

    @NonNull
    public final TextViewCustom tvCategoryName;

    @NonNull
    public final TextViewCustom tvStatusLayoutViewer;

    @NonNull
    public final TextViewCustom tvTitle;

    @NonNull
    public static VhDetailHeaderPictureBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root keeps only the layout params the
        // layout itself declares.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhDetailHeaderPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False here makes inflate return the layout's root, not the parent. That lets bind cast
        // it and search its children.
        View root = inflater.inflate(ResourceIds.layout.vh_detail_header_picture, parent, false);
        // The root is attached before bind runs. If a required child is absent, the exception is
        // thrown while the view is already in the parent, and no binding is returned to undo that.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any failure to find a child surfaces from here as the NullPointerException built at the
        // end of bind.
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private VhDetailHeaderPictureBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnNavigationBack, @NonNull ImageView icLayoutStatus,
            @NonNull ImageView icLayoutViewer, @NonNull ImageView imgBackground,
            @NonNull ImageView imgCenterLayoutCenter, @NonNull ImageView imgHeader,
            @NonNull ConstraintLayout layoutCenter, @NonNull ConstraintLayout layoutStatus,
            @NonNull LinearLayout layoutTopStatus, @NonNull ConstraintLayout layoutViewer,
            @NonNull TextViewCustom tvCategoryName, @NonNull TextViewCustom tvStatusLayoutViewer,
            @NonNull TextViewCustom tvTitle) {
        this.rootView = rootView;
        this.btnNavigationBack = btnNavigationBack;
        this.icLayoutStatus = icLayoutStatus;
        this.icLayoutViewer = icLayoutViewer;
        this.imgBackground = imgBackground;
        this.imgCenterLayoutCenter = imgCenterLayoutCenter;
        this.imgHeader = imgHeader;
        this.layoutCenter = layoutCenter;
        this.layoutStatus = layoutStatus;
        this.layoutTopStatus = layoutTopStatus;
        this.layoutViewer = layoutViewer;
        this.tvCategoryName = tvCategoryName;
        this.tvStatusLayoutViewer = tvStatusLayoutViewer;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static VhDetailHeaderPictureBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which names it in the error below.
        int id;
        // Thirteen lookups run in field order. If several children are absent, only the first one
        // in this order is reported. For example, missing both imgHeader and tvTitle reports
        // img_header.
        missingId: {
            // Resource ids mix snake_case and camelCase, such as btn_navigation_back and
            // imgBackground, while the fields use camelCase. The id names must match the layout's
            // ids exactly as written here.
            id = ResourceIds.id.btn_navigation_back;
            ImageView btnNavigationBack = ViewBindings.findChildViewById(rootView, id);
            if (btnNavigationBack == null) {
                break missingId;
            }

            id = ResourceIds.id.ic_layoutStatus;
            ImageView icLayoutStatus = ViewBindings.findChildViewById(rootView, id);
            if (icLayoutStatus == null) {
                break missingId;
            }

            id = ResourceIds.id.ic_layoutViewer;
            ImageView icLayoutViewer = ViewBindings.findChildViewById(rootView, id);
            if (icLayoutViewer == null) {
                break missingId;
            }

            id = ResourceIds.id.imgBackground;
            ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) {
                break missingId;
            }

            // The resource id imgCenter_layoutCenter fills the field imgCenterLayoutCenter.
            // Renaming one without the other doesn't change the lookup.
            id = ResourceIds.id.imgCenter_layoutCenter;
            ImageView imgCenterLayoutCenter = ViewBindings.findChildViewById(rootView, id);
            if (imgCenterLayoutCenter == null) {
                break missingId;
            }

            id = ResourceIds.id.img_header;
            ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
            if (imgHeader == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutCenter;
            ConstraintLayout layoutCenter = ViewBindings.findChildViewById(rootView, id);
            if (layoutCenter == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutStatus;
            ConstraintLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatus == null) {
                break missingId;
            }

            id = ResourceIds.id.layout_top_status;
            LinearLayout layoutTopStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopStatus == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutViewer;
            ConstraintLayout layoutViewer = ViewBindings.findChildViewById(rootView, id);
            if (layoutViewer == null) {
                break missingId;
            }

            id = ResourceIds.id.tvCategoryName;
            TextViewCustom tvCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryName == null) {
                break missingId;
            }

            // The same pattern applies here: the id tvStatus_layoutViewer fills the field
            // tvStatusLayoutViewer.
            id = ResourceIds.id.tvStatus_layoutViewer;
            TextViewCustom tvStatusLayoutViewer = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusLayoutViewer == null) {
                break missingId;
            }

            id = ResourceIds.id.tvTitle;
            TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only after all thirteen children were found. The cast needs the root itself to
            // be a ConstraintLayout.
            return new VhDetailHeaderPictureBinding((ConstraintLayout) rootView,
                    btnNavigationBack, icLayoutStatus, icLayoutViewer, imgBackground,
                    imgCenterLayoutCenter, imgHeader, layoutCenter, layoutStatus, layoutTopStatus,
                    layoutViewer, tvCategoryName, tvStatusLayoutViewer, tvTitle);
        }
        // id still holds the id of the failed lookup, so getResourceName turns it into a readable
        // name such as <package>:id/layout_top_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
