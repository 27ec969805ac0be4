/*
 * Turns the layout resource vh_material_schedule_overview_item into a holder of typed, final
 * references to its required child views. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each child by resource id in a fixed order and hands them all to the
 * private constructor, which it alone calls. If a child is absent, bind stops at the first one and
 * throws rather than return a partly filled holder, so no field of a returned instance is null.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhMaterialScheduleOverviewItemBinding implements ViewBinding {
    /**
     * The inflated or bound root, returned by getRoot; it is typed LinearLayout because bind casts
     * the root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconLock;

    @NonNull
    public final ImageView iconType;

    @NonNull
    public final RelativeLayout layoutPercent;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Holds the root view itself, not a child: bind casts rootView once and passes the result here
     * and as rootView, so rootview == getRoot() on every instance.
     */
    @NonNull
    public final LinearLayout rootview;

    @NonNull
    public final TextViewCustom tvName;

    @NonNull
    public final TextViewCustom tvPercent;

    private VhMaterialScheduleOverviewItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView iconLock, @NonNull ImageView iconType,
            @NonNull RelativeLayout layoutPercent, @NonNull ProgressBar progressBar,
            @NonNull LinearLayout rootview, @NonNull TextViewCustom tvName,
            @NonNull TextViewCustom tvPercent) {
        this.rootView = rootView;
        this.iconLock = iconLock;
        this.iconType = iconType;
        this.layoutPercent = layoutPercent;
        this.progressBar = progressBar;
        this.rootview = rootview;
        this.tvName = tvName;
        this.tvPercent = tvPercent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VhMaterialScheduleOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater with attachToRoot false, so the root gets layout params
     * suited to parent but is not attached. It is attached by addView only when attachToParent is
     * true, and parent must then be non-null.
     */
    @NonNull
    public static VhMaterialScheduleOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.vh_material_schedule_overview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also accepts a root inflated elsewhere; that root must be a LinearLayout or the cast below
     * throws ClassCastException.
     */
    @NonNull
    public static VhMaterialScheduleOverviewItemBinding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource id for the error message.
        int id;
        // Each break leaves this labeled block with id still set to the lookup that failed,
        // skipping the return, so the lines after the block run only on failure.
        missingId: {
            id = ResourceIds.id.iconLock;
            ImageView iconLock = ViewBindings.findChildViewById(rootView, id);
            if (iconLock == null) {
                break missingId;
            }

            id = ResourceIds.id.iconType;
            ImageView iconType = ViewBindings.findChildViewById(rootView, id);
            if (iconType == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutPercent;
            RelativeLayout layoutPercent = ViewBindings.findChildViewById(rootView, id);
            if (layoutPercent == null) {
                break missingId;
            }

            id = ResourceIds.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // This cast comes before the tvName and tvPercent lookups, so a root of another type
            // fails here with ClassCastException even if those children are also missing.
            LinearLayout rootview = (LinearLayout) rootView;

            id = ResourceIds.id.tvName;
            TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = ResourceIds.id.tvPercent;
            TextViewCustom tvPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent == null) {
                break missingId;
            }

            return new VhMaterialScheduleOverviewItemBinding((LinearLayout) rootView, iconLock,
                    iconType, layoutPercent, progressBar, rootview, tvName, tvPercent);
        }
        // getResourceName yields a package:type/entry string, so a layout without tvPercent gives
        // a message ending in id/tvPercent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
