/*
 * Binds the info-tab layout. Three included sub-layouts are wrapped in their own
 * ViewLayoutImgTextviewBinding objects, and two plain divider views and the root are kept as
 * fields. bind walks the children in a fixed order. Each included view is wrapped as soon as it is
 * found, so the nested bindings are built before the later siblings are checked. The layoutInfo2
 * field is the root view itself, not a child. The inflate overloads only create the view tree and
 * pass it on to bind.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;

public final class VhDetailInfoTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView and getRoot(), so changes made through either reference affect
     * one view.
     */
    @NonNull
    public final ConstraintLayout layoutInfo2;

    /**
     * Holds a nested binding for an included view rather than the view itself. The included view's
     * root is reached through that binding.
     */
    @NonNull
    public final ViewLayoutImgTextviewBinding layoutPeople;

    @NonNull
    public final ViewLayoutImgTextviewBinding layoutTime;

    @NonNull
    public final ViewLayoutImgTextviewBinding layoutTimePeriod;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLinePeriod;

    @NonNull
    public static VhDetailInfoTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the other overload with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhDetailInfoTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, which bind casts to
        // ConstraintLayout.
        View root = inflater.inflate(ResourceIds.layout.vh_detail_info_tab, parent, false);
        // If this is true, parent must not be null, or addView throws a NullPointerException.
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

    private VhDetailInfoTabBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutInfo2, @NonNull ViewLayoutImgTextviewBinding layoutPeople,
            @NonNull ViewLayoutImgTextviewBinding layoutTime,
            @NonNull ViewLayoutImgTextviewBinding layoutTimePeriod, @NonNull View viewLine1,
            @NonNull View viewLinePeriod) {
        this.rootView = rootView;
        this.layoutInfo2 = layoutInfo2;
        this.layoutPeople = layoutPeople;
        this.layoutTime = layoutTime;
        this.layoutTimePeriod = layoutTimePeriod;
        this.viewLine1 = viewLine1;
        this.viewLinePeriod = viewLinePeriod;
    }

    @NonNull
    public static VhDetailInfoTabBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which names it in the error below.
        int id;
        // No id is set before the first break can happen, and every break follows an assignment.
        // That keeps id defined when the error message reads it.
        missingId: {
            // This cast runs before any lookup. A root that is not a ConstraintLayout fails here
            // with ClassCastException, before the missing-view path can run.
            ConstraintLayout layoutInfo2 = (ConstraintLayout) rootView;

            id = ResourceIds.id.layoutPeople;
            View layoutPeople = ViewBindings.findChildViewById(rootView, id);
            if (layoutPeople == null) {
                break missingId;
            }
            // Runs right after the lookup. Anything thrown inside the nested bind escapes before
            // layoutTime and later views are checked.
            ViewLayoutImgTextviewBinding binding_layoutPeople = ViewLayoutImgTextviewBinding.bind(layoutPeople);

            id = ResourceIds.id.layoutTime;
            View layoutTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutTime == null) {
                break missingId;
            }
            ViewLayoutImgTextviewBinding binding_layoutTime = ViewLayoutImgTextviewBinding.bind(layoutTime);

            id = ResourceIds.id.layoutTimePeriod;
            View layoutTimePeriod = ViewBindings.findChildViewById(rootView, id);
            if (layoutTimePeriod == null) {
                break missingId;
            }
            ViewLayoutImgTextviewBinding binding_layoutTimePeriod = ViewLayoutImgTextviewBinding.bind(layoutTimePeriod);

            // The two dividers are typed only as View, so any view class with these ids passes.
            id = ResourceIds.id.viewLine1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = ResourceIds.id.viewLinePeriod;
            View viewLinePeriod = ViewBindings.findChildViewById(rootView, id);
            if (viewLinePeriod == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as layoutInfo2.
            return new VhDetailInfoTabBinding((ConstraintLayout) rootView, layoutInfo2,
                    binding_layoutPeople, binding_layoutTime, binding_layoutTimePeriod, viewLine1,
                    viewLinePeriod);
        }
        // Reached only through a break. The message names the first id in lookup order that had no
        // matching child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
