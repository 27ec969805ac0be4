/*
 * Wraps the layout resource vh_material_schedule_path_center_bottom in a holder with one final
 * field per required child view plus its LinearLayout root. Both inflate overloads build the view
 * tree and delegate to bind. bind checks the eight children one at a time, in field order, and
 * either constructs the holder or throws, naming the first id it could not find. Fields are set
 * once, in the private constructor, so a returned instance never carries a null field.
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

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhMaterialSchedulePathCenterBottomBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to LinearLayout, so a root of any other type fails
     * there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgEnd;

    @NonNull
    public final ConstraintLayout layout100;

    @NonNull
    public final LinearLayout layoutLinebehindImgEnd;

    @NonNull
    public final ImageView line1;

    /**
     * Declared as plain View, so bind accepts any widget class under the line2 id; callers get
     * only View methods unless they cast.
     */
    @NonNull
    public final View line2;

    /**
     * Also a plain View: only the id has to match, not the widget class.
     */
    @NonNull
    public final View line3;

    @NonNull
    public final ImageView line4;

    @NonNull
    public final TextViewCustom tvEnd;

    private VhMaterialSchedulePathCenterBottomBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgEnd, @NonNull ConstraintLayout layout100,
            @NonNull LinearLayout layoutLinebehindImgEnd, @NonNull ImageView line1,
            @NonNull View line2, @NonNull View line3, @NonNull ImageView line4,
            @NonNull TextViewCustom tvEnd) {
        this.rootView = rootView;
        this.imgEnd = imgEnd;
        this.layout100 = layout100;
        this.layoutLinebehindImgEnd = layoutLinebehindImgEnd;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.tvEnd = tvEnd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater does not turn the root's layout_ attributes into layout
     * params, so whatever container later receives the view supplies them.
     */
    @NonNull
    public static VhMaterialSchedulePathCenterBottomBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhMaterialSchedulePathCenterBottomBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.vh_material_schedule_path_center_bottom, parent, false);
        // addView runs only after inflating with attachToRoot false, so the root is attached at
        // most once; parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VhMaterialSchedulePathCenterBottomBinding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource id for the error message.
        int id;
        // The labeled block lets any failed lookup jump straight to the error lines below, with id
        // naming that child.
        missingId: {
            // Lookups run in this order, so if both imgEnd and tvEnd are missing only imgEnd is
            // reported.
            id = ResourceIds.id.imgEnd;
            ImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
            if (imgEnd == null) {
                break missingId;
            }

            id = ResourceIds.id.layout100;
            ConstraintLayout layout100 = ViewBindings.findChildViewById(rootView, id);
            if (layout100 == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutLinebehindImgEnd;
            LinearLayout layoutLinebehindImgEnd = ViewBindings.findChildViewById(rootView, id);
            if (layoutLinebehindImgEnd == null) {
                break missingId;
            }

            id = ResourceIds.id.line1;
            ImageView line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = ResourceIds.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = ResourceIds.id.line3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = ResourceIds.id.line4;
            ImageView line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }

            id = ResourceIds.id.tvEnd;
            TextViewCustom tvEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }

            // Reached only after all eight lookups returned non-null views; the cast is the last
            // point where the root's type is checked.
            return new VhMaterialSchedulePathCenterBottomBinding((LinearLayout) rootView, imgEnd,
                    layout100, layoutLinebehindImgEnd, line1, line2, line3, line4, tvEnd);
        }
        // An absent layout100, for example, produces a message ending in id/layout100;
        // getResourceName itself throws Resources.NotFoundException for an id the resources do not
        // know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
