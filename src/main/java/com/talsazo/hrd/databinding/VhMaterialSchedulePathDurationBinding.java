/*
 * Binds the layout resource vh_material_schedule_path_duration, rooted at a LinearLayout, to a
 * holder of twenty typed child views: image views, nested LinearLayouts, a CardView, a ProgressBar
 * and a set of TextViewCustom labels. Both inflate overloads create the view tree and delegate to
 * bind. bind runs twenty lookups in field order and passes the results to the private constructor
 * in the same order. If any child is absent, bind throws a NullPointerException naming the first
 * missing id, so callers get either a complete holder or none. Every field is final and assigned
 * once.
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

import androidx.cardview.widget.CardView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhMaterialSchedulePathDurationBinding implements ViewBinding {
    /**
     * The root returned by getRoot; bind casts it to LinearLayout, so a root of another type fails
     * with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconBack;

    @NonNull
    public final ImageView iconNext;

    @NonNull
    public final ImageView iconPoint;

    @NonNull
    public final ImageView imgCalendar;

    /**
     * layoutDayLeftBody, layoutDayleft and layoutHeaderDayleft are three separate ids, each looked
     * up and checked on its own; the spelling of each must match the layout exactly.
     */
    @NonNull
    public final LinearLayout layoutDayLeftBody;

    @NonNull
    public final LinearLayout layoutDayleft;

    @NonNull
    public final LinearLayout layoutHeaderDayleft;

    @NonNull
    public final LinearLayout layoutPoint;

    /**
     * Bound as an androidx CardView, so the view under this id must be that class or a subclass.
     */
    @NonNull
    public final CardView layoutProgress;

    /**
     * The view under the progressBar id must be a ProgressBar.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextViewCustom tvDate;

    @NonNull
    public final TextViewCustom tvDay;

    @NonNull
    public final TextViewCustom tvDayLeft;

    @NonNull
    public final TextViewCustom tvMaterial;

    @NonNull
    public final TextViewCustom tvName;

    @NonNull
    public final TextViewCustom tvPercent;

    @NonNull
    public final TextViewCustom tvPointDesc;

    @NonNull
    public final TextViewCustom tvPointHead;

    @NonNull
    public final TextViewCustom tvSectionNumber;

    @NonNull
    public final TextViewCustom tvStatus;

    /**
     * Many adjacent parameters share a type, most of all the run of TextViewCustom ones, so the
     * compiler cannot catch two of them passed in swapped order; the call in bind must keep this
     * exact order.
     */
    private VhMaterialSchedulePathDurationBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView iconBack, @NonNull ImageView iconNext, @NonNull ImageView iconPoint,
            @NonNull ImageView imgCalendar, @NonNull LinearLayout layoutDayLeftBody,
            @NonNull LinearLayout layoutDayleft, @NonNull LinearLayout layoutHeaderDayleft,
            @NonNull LinearLayout layoutPoint, @NonNull CardView layoutProgress,
            @NonNull ProgressBar progressBar, @NonNull TextViewCustom tvDate,
            @NonNull TextViewCustom tvDay, @NonNull TextViewCustom tvDayLeft,
            @NonNull TextViewCustom tvMaterial, @NonNull TextViewCustom tvName,
            @NonNull TextViewCustom tvPercent, @NonNull TextViewCustom tvPointDesc,
            @NonNull TextViewCustom tvPointHead, @NonNull TextViewCustom tvSectionNumber,
            @NonNull TextViewCustom tvStatus) {
        this.rootView = rootView;
        this.iconBack = iconBack;
        this.iconNext = iconNext;
        this.iconPoint = iconPoint;
        this.imgCalendar = imgCalendar;
        this.layoutDayLeftBody = layoutDayLeftBody;
        this.layoutDayleft = layoutDayleft;
        this.layoutHeaderDayleft = layoutHeaderDayleft;
        this.layoutPoint = layoutPoint;
        this.layoutProgress = layoutProgress;
        this.progressBar = progressBar;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
        this.tvDayLeft = tvDayLeft;
        this.tvMaterial = tvMaterial;
        this.tvName = tvName;
        this.tvPercent = tvPercent;
        this.tvPointDesc = tvPointDesc;
        this.tvPointHead = tvPointHead;
        this.tvSectionNumber = tvSectionNumber;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VhMaterialSchedulePathDurationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's layout_ attributes are not
        // applied as layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhMaterialSchedulePathDurationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the root is attached only by the addView below, and only
        // when asked.
        View root = inflater.inflate(ResourceIds.layout.vh_material_schedule_path_duration, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated root, provided it is a LinearLayout and contains all twenty
     * ids.
     */
    @NonNull
    public static VhMaterialSchedulePathDurationBinding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource id for the error message.
        int id;
        // A break from any of the twenty checks skips the return and falls through to the error
        // lines, with id holding the child that was just looked up.
        missingId: {
            // Lookups run in this order; if iconBack and tvStatus are both missing, only iconBack
            // is reported and the remaining nineteen lookups never run.
            id = ResourceIds.id.iconBack;
            ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
            if (iconBack == null) {
                break missingId;
            }

            id = ResourceIds.id.iconNext;
            ImageView iconNext = ViewBindings.findChildViewById(rootView, id);
            if (iconNext == null) {
                break missingId;
            }

            id = ResourceIds.id.iconPoint;
            ImageView iconPoint = ViewBindings.findChildViewById(rootView, id);
            if (iconPoint == null) {
                break missingId;
            }

            id = ResourceIds.id.imgCalendar;
            ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
            if (imgCalendar == null) {
                break missingId;
            }

            // Beginning of the three day-left lookups, which differ only in spelling; each must be
            // found under its own id.
            id = ResourceIds.id.layoutDayLeftBody;
            LinearLayout layoutDayLeftBody = ViewBindings.findChildViewById(rootView, id);
            if (layoutDayLeftBody == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutDayleft;
            LinearLayout layoutDayleft = ViewBindings.findChildViewById(rootView, id);
            if (layoutDayleft == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutHeaderDayleft;
            LinearLayout layoutHeaderDayleft = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeaderDayleft == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutPoint;
            LinearLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
            if (layoutPoint == null) {
                break missingId;
            }

            // The view under this id must be a CardView for the assignment to hold.
            id = ResourceIds.id.layoutProgress;
            CardView layoutProgress = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgress == null) {
                break missingId;
            }

            id = ResourceIds.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // From here to the end, every lookup is a TextViewCustom; ten such labels must all be
            // present.
            id = ResourceIds.id.tvDate;
            TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = ResourceIds.id.tvDay;
            TextViewCustom tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = ResourceIds.id.tvDayLeft;
            TextViewCustom tvDayLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvDayLeft == null) {
                break missingId;
            }

            id = ResourceIds.id.tvMaterial;
            TextViewCustom tvMaterial = ViewBindings.findChildViewById(rootView, id);
            if (tvMaterial == null) {
                break missingId;
            }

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

            id = ResourceIds.id.tvPointDesc;
            TextViewCustom tvPointDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPointDesc == null) {
                break missingId;
            }

            id = ResourceIds.id.tvPointHead;
            TextViewCustom tvPointHead = ViewBindings.findChildViewById(rootView, id);
            if (tvPointHead == null) {
                break missingId;
            }

            id = ResourceIds.id.tvSectionNumber;
            TextViewCustom tvSectionNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSectionNumber == null) {
                break missingId;
            }

            // The twentieth and last lookup; when only tvStatus is absent, the nineteen before it
            // have already succeeded.
            id = ResourceIds.id.tvStatus;
            TextViewCustom tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned views; the root is cast to
            // LinearLayout here, after the children have been checked.
            return new VhMaterialSchedulePathDurationBinding((LinearLayout) rootView, iconBack,
                    iconNext, iconPoint, imgCalendar, layoutDayLeftBody, layoutDayleft,
                    layoutHeaderDayleft, layoutPoint, layoutProgress, progressBar, tvDate, tvDay,
                    tvDayLeft, tvMaterial, tvName, tvPercent, tvPointDesc, tvPointHead,
                    tvSectionNumber, tvStatus);
        }
        // For an absent tvSectionNumber, for example, the message ends in id/tvSectionNumber;
        // getResourceName throws Resources.NotFoundException if the id is not in the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
