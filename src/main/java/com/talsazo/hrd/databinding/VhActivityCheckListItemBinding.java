/*
 * Binds the vh_activity_check_list_item layout, giving typed fields for its score, location,
 * inspector, detail and text views. Inflating hands the new root to bind, which looks up sixteen
 * children by ID in a fixed order and stops at the first one absent, throwing with that ID's
 * resource name. The private constructor means every instance comes from bind, so every field
 * annotated non-null holds a view that was actually found. Two fields carry root-like names but
 * point at different views, so check which one a change needs.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * A view binding class for the layout vh_activity_check_list_item.
 */
public final class VhActivityCheckListItemBinding implements ViewBinding {

    /**
     * The top view of the inflated layout, returned by getRoot(); bind fills it with the cast root
     * that was passed in.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final ImageView iconScore;
    @NonNull
    public final ImageView imgQRcode;
    @NonNull
    public final LinearLayout layoutFullScore;
    @NonNull
    public final RelativeLayout layoutInspector;
    @NonNull
    public final LinearLayout layoutLocation;
    /**
     * Filled by bind with the same object as rootView_, so it is the layout's top view and not a
     * child.
     */
    @Nullable
    public final LinearLayout layoutRootView;
    @NonNull
    public final LinearLayout layoutScore;
    @NonNull
    public final LinearLayout layoutSeeDetail;
    /**
     * Despite its name this is a descendant found by the ID rootView, not the top view; getRoot()
     * returns rootView_ instead.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextViewCustom tvFullScore;
    @NonNull
    public final TextViewCustom tvInspector;
    @NonNull
    public final TextViewCustom tvLocation;
    @NonNull
    public final TextViewCustom tvName;
    @NonNull
    public final TextViewCustom tvScore;
    @NonNull
    public final TextViewCustom tvSeeDetail;
    @NonNull
    public final TextViewCustom tvTag;
    @NonNull
    public final TextViewCustom tvTitle;

    @NonNull
    public static VhActivityCheckListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhActivityCheckListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
        // needs; when attachToParent is set the root is added to the parent afterwards.
        View root = inflater.inflate(ResourceIds.layout.vh_activity_check_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    private VhActivityCheckListItemBinding(@NonNull LinearLayout rootView_
, @NonNull ImageView iconScore
, @NonNull ImageView imgQRcode
, @NonNull LinearLayout layoutFullScore
, @NonNull RelativeLayout layoutInspector
, @NonNull LinearLayout layoutLocation
, @Nullable LinearLayout layoutRootView
, @NonNull LinearLayout layoutScore
, @NonNull LinearLayout layoutSeeDetail
, @NonNull LinearLayout rootView
, @NonNull TextViewCustom tvFullScore
, @NonNull TextViewCustom tvInspector
, @NonNull TextViewCustom tvLocation
, @NonNull TextViewCustom tvName
, @NonNull TextViewCustom tvScore
, @NonNull TextViewCustom tvSeeDetail
, @NonNull TextViewCustom tvTag
, @NonNull TextViewCustom tvTitle
) {
        this.rootView_ = rootView_;
        this.iconScore = iconScore;
        this.imgQRcode = imgQRcode;
        this.layoutFullScore = layoutFullScore;
        this.layoutInspector = layoutInspector;
        this.layoutLocation = layoutLocation;
        this.layoutRootView = layoutRootView;
        this.layoutScore = layoutScore;
        this.layoutSeeDetail = layoutSeeDetail;
        this.rootView = rootView;
        this.tvFullScore = tvFullScore;
        this.tvInspector = tvInspector;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvScore = tvScore;
        this.tvSeeDetail = tvSeeDetail;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static VhActivityCheckListItemBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup that finds nothing breaks out of this labeled block, skipping the
        // constructor call and landing on the throw with id still set to the failed lookup.
        missingId: {
            id = ResourceIds.id.iconScore;
            ImageView iconScore = ViewBindings.findChildViewById(rootView, id);
            if (iconScore == null) {
                break missingId;
            }

            id = ResourceIds.id.imgQRcode;
            ImageView imgQRcode = ViewBindings.findChildViewById(rootView, id);
            if (imgQRcode == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutFullScore;
            LinearLayout layoutFullScore = ViewBindings.findChildViewById(rootView, id);
            if (layoutFullScore == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutInspector;
            RelativeLayout layoutInspector = ViewBindings.findChildViewById(rootView, id);
            if (layoutInspector == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutLocation;
            LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
            if (layoutLocation == null) {
                break missingId;
            }

            // The cast sits after five lookups, so if iconScore through layoutLocation has a
            // missing ID, that is reported before a non-LinearLayout root would raise
            // ClassCastException.
            LinearLayout _rootView = (LinearLayout) rootView;
            id = ResourceIds.id.layoutScore;
            LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
            if (layoutScore == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutSeeDetail;
            LinearLayout layoutSeeDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutSeeDetail == null) {
                break missingId;
            }

            // This search uses the ID named rootView and runs below the passed root, so the result
            // is stored apart from the root itself.
            id = ResourceIds.id.rootView;
            LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
            if (rootView_ == null) {
                break missingId;
            }

            id = ResourceIds.id.tvFullScore;
            TextViewCustom tvFullScore = ViewBindings.findChildViewById(rootView, id);
            if (tvFullScore == null) {
                break missingId;
            }

            id = ResourceIds.id.tvInspector;
            TextViewCustom tvInspector = ViewBindings.findChildViewById(rootView, id);
            if (tvInspector == null) {
                break missingId;
            }

            id = ResourceIds.id.tvLocation;
            TextViewCustom tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = ResourceIds.id.tvName;
            TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = ResourceIds.id.tvScore;
            TextViewCustom tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = ResourceIds.id.tvSeeDetail;
            TextViewCustom tvSeeDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeDetail == null) {
                break missingId;
            }

            id = ResourceIds.id.tvTag;
            TextViewCustom tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = ResourceIds.id.tvTitle;
            TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The argument order must match the constructor: _rootView goes both first and seventh
            // (layoutRootView), while the looked-up rootView_ goes tenth into the public rootView
            // field.
            return new VhActivityCheckListItemBinding(_rootView, iconScore, imgQRcode, layoutFullScore, layoutInspector, layoutLocation, _rootView, layoutScore, layoutSeeDetail, rootView_, tvFullScore, tvInspector, tvLocation, tvName, tvScore, tvSeeDetail, tvTag, tvTitle);
        }
        // getResourceName gives the package-qualified name of the ID that failed, making the
        // message point at the exact view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
