/*
 * Binds the layout resource vh_material_schedule_path_detail, rooted at a LinearLayout, to a
 * holder of seven typed child views. inflate creates the tree and passes it to bind. bind looks up
 * the children one by one in field order and builds the holder only if every lookup succeeds. A
 * missing child ends bind with a NullPointerException naming that child's id, so no returned
 * instance has a null field.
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

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhMaterialSchedulePathDetailBinding implements ViewBinding {
    /**
     * The root, exposed by getRoot; bind casts to LinearLayout, so another root type fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconPoint;

    @NonNull
    public final ImageView imgCalendar;

    @NonNull
    public final LinearLayout layoutPoint;

    @NonNull
    public final TextViewCustom tvDate;

    @NonNull
    public final TextViewCustom tvName;

    @NonNull
    public final TextViewCustom tvPointDesc;

    @NonNull
    public final TextViewCustom tvPointHead;

    /**
     * Private, so instances come only from bind, after every child has been found.
     */
    private VhMaterialSchedulePathDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView iconPoint, @NonNull ImageView imgCalendar,
            @NonNull LinearLayout layoutPoint, @NonNull TextViewCustom tvDate,
            @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvPointDesc,
            @NonNull TextViewCustom tvPointHead) {
        this.rootView = rootView;
        this.iconPoint = iconPoint;
        this.imgCalendar = imgCalendar;
        this.layoutPoint = layoutPoint;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvPointDesc = tvPointDesc;
        this.tvPointHead = tvPointHead;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VhMaterialSchedulePathDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhMaterialSchedulePathDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params here; attachToRoot is false so that the
        // explicit addView below is the one place the root is attached.
        View root = inflater.inflate(ResourceIds.layout.vh_material_schedule_path_detail, parent, false);
        // parent must be non-null when this is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated root, provided it has all seven ids and is a LinearLayout.
     */
    @NonNull
    public static VhMaterialSchedulePathDetailBinding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource id for the error message.
        int id;
        // Leaving this block by break means a lookup failed; the only normal exit is the return at
        // its end.
        missingId: {
            // Checks run in this order, so when several children are missing, iconPoint is
            // reported ahead of any later one.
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

            id = ResourceIds.id.layoutPoint;
            LinearLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
            if (layoutPoint == null) {
                break missingId;
            }

            id = ResourceIds.id.tvDate;
            TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = ResourceIds.id.tvName;
            TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = ResourceIds.id.tvPointDesc;
            TextViewCustom tvPointDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPointDesc == null) {
                break missingId;
            }

            // The seventh and last lookup; a layout missing only tvPointHead fails here, after six
            // successful lookups.
            id = ResourceIds.id.tvPointHead;
            TextViewCustom tvPointHead = ViewBindings.findChildViewById(rootView, id);
            if (tvPointHead == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only now, after all lookups have passed.
            return new VhMaterialSchedulePathDetailBinding((LinearLayout) rootView, iconPoint,
                    imgCalendar, layoutPoint, tvDate, tvName, tvPointDesc, tvPointHead);
        }
        // For an absent imgCalendar, for example, the message ends in id/imgCalendar;
        // getResourceName throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
