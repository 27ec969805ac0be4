/*
 * Binds the vh_calendar_item layout, whose root is a ConstraintLayout, exposing its calendar icon,
 * type marker, date and time rows and several text views. Inflating hands the root to bind, which
 * looks up eleven children by ID in field order; the first one missing stops the search and raises
 * an exception naming that resource. The constructor is private, so any binding that exists has
 * all eleven children and its root set.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * A view binding class for the layout vh_calendar_item.
 */
public final class VhCalendarItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconCalendar;
    /**
     * Looked up as plain View, so the layout may use any widget type for this ID;
     * layoutBackgroundTextDetail is handled the same way.
     */
    @NonNull
    public final View iconType;
    @NonNull
    public final View layoutBackgroundTextDetail;
    @NonNull
    public final LinearLayout layoutDateTime;
    @NonNull
    public final RelativeLayout layoutStart;
    @NonNull
    public final LinearLayout layoutTextDetail;
    @NonNull
    public final TextViewCustom tvBatch;
    @NonNull
    public final TextViewCustom tvLocation;
    @NonNull
    public final TextViewCustom tvName;
    @NonNull
    public final TextViewCustom tvTimeEnd;
    @NonNull
    public final TextViewCustom tvTimeStart;

    @NonNull
    public static VhCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhCalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root and not the parent; the
        // parent still provides layout params, and attaching happens afterwards only when
        // requested.
        View root = inflater.inflate(ResourceIds.layout.vh_calendar_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private VhCalendarItemBinding(@NonNull ConstraintLayout rootView
, @NonNull ImageView iconCalendar
, @NonNull View iconType
, @NonNull View layoutBackgroundTextDetail
, @NonNull LinearLayout layoutDateTime
, @NonNull RelativeLayout layoutStart
, @NonNull LinearLayout layoutTextDetail
, @NonNull TextViewCustom tvBatch
, @NonNull TextViewCustom tvLocation
, @NonNull TextViewCustom tvName
, @NonNull TextViewCustom tvTimeEnd
, @NonNull TextViewCustom tvTimeStart
) {
        this.rootView = rootView;
        this.iconCalendar = iconCalendar;
        this.iconType = iconType;
        this.layoutBackgroundTextDetail = layoutBackgroundTextDetail;
        this.layoutDateTime = layoutDateTime;
        this.layoutStart = layoutStart;
        this.layoutTextDetail = layoutTextDetail;
        this.tvBatch = tvBatch;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvTimeEnd = tvTimeEnd;
        this.tvTimeStart = tvTimeStart;
    }

    @NonNull
    public static VhCalendarItemBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this labeled block to the throw, with id holding the ID
        // that was just searched, so the earliest missing view in this order is the one reported.
        missingId: {
            id = ResourceIds.id.iconCalendar;
            ImageView iconCalendar = ViewBindings.findChildViewById(rootView, id);
            if (iconCalendar == null) {
                break missingId;
            }

            id = ResourceIds.id.iconType;
            View iconType = ViewBindings.findChildViewById(rootView, id);
            if (iconType == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutBackgroundTextDetail;
            View layoutBackgroundTextDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutBackgroundTextDetail == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutDateTime;
            LinearLayout layoutDateTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutDateTime == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutStart;
            // The lookup result is cast on assignment, so this ID must sit on a RelativeLayout or
            // subclass, or a ClassCastException is thrown rather than the missing-ID error.
            RelativeLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
            if (layoutStart == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutTextDetail;
            LinearLayout layoutTextDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutTextDetail == null) {
                break missingId;
            }

            id = ResourceIds.id.tvBatch;
            TextViewCustom tvBatch = ViewBindings.findChildViewById(rootView, id);
            if (tvBatch == null) {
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

            id = ResourceIds.id.tvTimeEnd;
            TextViewCustom tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeEnd == null) {
                break missingId;
            }

            id = ResourceIds.id.tvTimeStart;
            TextViewCustom tvTimeStart = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeStart == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all eleven lookups succeed, so a
            // missing child is reported before a root of another type would raise
            // ClassCastException.
            return new VhCalendarItemBinding((ConstraintLayout) rootView, iconCalendar, iconType, layoutBackgroundTextDetail, layoutDateTime, layoutStart, layoutTextDetail, tvBatch, tvLocation, tvName, tvTimeEnd, tvTimeStart);
        }
        // For example, if everything through tvName is found but tvTimeEnd is not, id holds
        // tvTimeEnd's ID and the message gives its package-qualified resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
