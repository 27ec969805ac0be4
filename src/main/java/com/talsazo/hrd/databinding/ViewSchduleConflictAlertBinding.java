/*
 * Holds typed references to the twelve required children of a layout rooted at a NestedScrollView:
 * two image views, two ConstraintLayouts, a CardView, a RecyclerView and six custom text views.
 * The inflate overloads create the tree and pass it to bind. bind finds each child by id in a
 * fixed order and only then calls the private constructor, so a built instance has no null fields.
 * The first missing child ends bind with a NullPointerException that names it, and getRoot returns
 * the scroll view root.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * Only bind creates instances, through the private constructor, so all twelve final fields are set
 * once and are never null.
 */
public final class ViewSchduleConflictAlertBinding implements ViewBinding {
    @NonNull
    public final ImageView icAlert;
    @NonNull
    public final ImageView imgItem;
    @NonNull
    public final ConstraintLayout layoutAlert;
    @NonNull
    public final ConstraintLayout layoutNewContentCard;
    @NonNull
    public final CardView layoutPicture;
    /**
     * Looked up under rvItem, an id name that ViewSchduleConflictCancelContentBinding also uses;
     * each lookup searches only below the root given to bind, so the two do not clash.
     */
    @NonNull
    public final RecyclerView rvItem;
    @NonNull
    public final TextViewCustom tvAlertDescription;
    @NonNull
    public final TextViewCustom tvAlertHeader;
    @NonNull
    public final TextViewCustom tvContentDateTime;
    @NonNull
    public final TextViewCustom tvContentName;
    @NonNull
    public final TextViewCustom tvHeaderSection;
    @NonNull
    public final TextViewCustom tvId;
    /**
     * Typed as NestedScrollView because bind casts the root to it, and getRoot returns this
     * narrower type.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Called only from bind after all twelve lookups have succeeded; it stores the arguments
     * unchecked, so their order must match that call.
     */
    private ViewSchduleConflictAlertBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageView icAlert, @NonNull ImageView imgItem,
            @NonNull ConstraintLayout layoutAlert, @NonNull ConstraintLayout layoutNewContentCard,
            @NonNull CardView layoutPicture, @NonNull RecyclerView rvItem,
            @NonNull TextViewCustom tvAlertDescription, @NonNull TextViewCustom tvAlertHeader,
            @NonNull TextViewCustom tvContentDateTime, @NonNull TextViewCustom tvContentName,
            @NonNull TextViewCustom tvHeaderSection, @NonNull TextViewCustom tvId) {
        this.rootView = rootView;
        this.icAlert = icAlert;
        this.imgItem = imgItem;
        this.layoutAlert = layoutAlert;
        this.layoutNewContentCard = layoutNewContentCard;
        this.layoutPicture = layoutPicture;
        this.rvItem = rvItem;
        this.tvAlertDescription = tvAlertDescription;
        this.tvAlertHeader = tvAlertHeader;
        this.tvContentDateTime = tvContentDateTime;
        this.tvContentName = tvContentName;
        this.tvHeaderSection = tvHeaderSection;
        this.tvId = tvId;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): there is no parent, so the tree stays detached and
     * nothing supplies layout params.
     */
    @NonNull
    public static ViewSchduleConflictAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns this layout's root. Attaching is a
     * separate addView call, which throws NullPointerException if attachToParent is true and
     * parent is null.
     */
    @NonNull
    public static ViewSchduleConflictAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.view_schdule_conflict_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSchduleConflictAlertBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its id.
        int id;
        // Because id is set before every lookup, a break carries the failing id out of the block
        // to the message below.
        missingId: {
            id = ResourceIds.id.icAlert;
            ImageView icAlert = ViewBindings.findChildViewById(rootView, id);
            if (icAlert == null) {
                break missingId;
            }

            id = ResourceIds.id.imgItem;
            ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
            if (imgItem == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutAlert;
            ConstraintLayout layoutAlert = ViewBindings.findChildViewById(rootView, id);
            if (layoutAlert == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutNewContentCard;
            ConstraintLayout layoutNewContentCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutNewContentCard == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutPicture;
            CardView layoutPicture = ViewBindings.findChildViewById(rootView, id);
            if (layoutPicture == null) {
                break missingId;
            }

            id = ResourceIds.id.rvItem;
            RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
            if (rvItem == null) {
                break missingId;
            }

            id = ResourceIds.id.tvAlertDescription;
            TextViewCustom tvAlertDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvAlertDescription == null) {
                break missingId;
            }

            id = ResourceIds.id.tvAlertHeader;
            TextViewCustom tvAlertHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvAlertHeader == null) {
                break missingId;
            }

            id = ResourceIds.id.tvContentDateTime;
            TextViewCustom tvContentDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvContentDateTime == null) {
                break missingId;
            }

            id = ResourceIds.id.tvContentName;
            TextViewCustom tvContentName = ViewBindings.findChildViewById(rootView, id);
            if (tvContentName == null) {
                break missingId;
            }

            id = ResourceIds.id.tvHeaderSection;
            TextViewCustom tvHeaderSection = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderSection == null) {
                break missingId;
            }

            id = ResourceIds.id.tvId;
            TextViewCustom tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            // The cast to NestedScrollView runs only after all twelve lookups, so a root of
            // another type fails with ClassCastException rather than the missing-view error.
            return new ViewSchduleConflictAlertBinding((NestedScrollView) rootView, icAlert, imgItem,
                    layoutAlert, layoutNewContentCard, layoutPicture, rvItem, tvAlertDescription,
                    tvAlertHeader, tvContentDateTime, tvContentName, tvHeaderSection, tvId);
        }
        // Example: if only tvId is missing, the first eleven lookups pass and the twelfth breaks
        // with id equal to ResourceIds.id.tvId, so the exception message ends with that id's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
