/*
 * Binds the second information layout, a ConstraintLayout holding four included sub-layouts and
 * two divider views. The layoutInfo2 field is simply the root again. inflate creates the view tree
 * and passes it to bind, which can also wrap an existing tree. bind checks the children in field
 * order and wraps each included view in a ViewLayoutImgTextviewBinding as soon as it is found. The
 * first child it can't find ends binding with an exception that names it.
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

public final class VhDetailInfomation2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewLayoutImgTextviewBinding layoutDate2;

    /**
     * Not looked up by id. bind sets it to the root view, so it is the same view getRoot()
     * returns.
     */
    @NonNull
    public final ConstraintLayout layoutInfo2;

    @NonNull
    public final ViewLayoutImgTextviewBinding layoutMaterial;

    @NonNull
    public final ViewLayoutImgTextviewBinding layoutPeople;

    @NonNull
    public final ViewLayoutImgTextviewBinding layoutTime2;

    @NonNull
    public final View viewLine1;

    /**
     * Filled from the resource id viewLine2_, whose name differs from this field's name.
     */
    @NonNull
    public final View viewLine2;

    @NonNull
    public static VhDetailInfomation2Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach, so the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhDetailInfomation2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the returned view is the layout root, which bind needs for its
        // cast.
        View root = inflater.inflate(ResourceIds.layout.vh_detail_infomation_2, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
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

    private VhDetailInfomation2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ViewLayoutImgTextviewBinding layoutDate2,
            @NonNull ConstraintLayout layoutInfo2,
            @NonNull ViewLayoutImgTextviewBinding layoutMaterial,
            @NonNull ViewLayoutImgTextviewBinding layoutPeople,
            @NonNull ViewLayoutImgTextviewBinding layoutTime2, @NonNull View viewLine1,
            @NonNull View viewLine2) {
        this.rootView = rootView;
        this.layoutDate2 = layoutDate2;
        this.layoutInfo2 = layoutInfo2;
        this.layoutMaterial = layoutMaterial;
        this.layoutPeople = layoutPeople;
        this.layoutTime2 = layoutTime2;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    @NonNull
    public static VhDetailInfomation2Binding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which names it in the error below.
        int id;
        missingId: {
            // Lookups run in the same order as the constructor parameters. This decides which id
            // the error names when several are absent.
            id = ResourceIds.id.layoutDate2;
            View layoutDate2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutDate2 == null) {
                break missingId;
            }
            // The included view is wrapped right away, before the cast and the later lookups
            // below.
            ViewLayoutImgTextviewBinding binding_layoutDate2 = ViewLayoutImgTextviewBinding.bind(layoutDate2);

            // This cast comes after the first lookup. A wrong root type whose layoutDate2 child is
            // also absent is reported as a missing view rather than a ClassCastException.
            ConstraintLayout layoutInfo2 = (ConstraintLayout) rootView;

            id = ResourceIds.id.layoutMaterial;
            View layoutMaterial = ViewBindings.findChildViewById(rootView, id);
            if (layoutMaterial == null) {
                break missingId;
            }
            ViewLayoutImgTextviewBinding binding_layoutMaterial = ViewLayoutImgTextviewBinding.bind(layoutMaterial);

            id = ResourceIds.id.layoutPeople;
            View layoutPeople = ViewBindings.findChildViewById(rootView, id);
            if (layoutPeople == null) {
                break missingId;
            }
            ViewLayoutImgTextviewBinding binding_layoutPeople = ViewLayoutImgTextviewBinding.bind(layoutPeople);

            id = ResourceIds.id.layoutTime2;
            View layoutTime2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutTime2 == null) {
                break missingId;
            }
            ViewLayoutImgTextviewBinding binding_layoutTime2 = ViewLayoutImgTextviewBinding.bind(layoutTime2);

            id = ResourceIds.id.viewLine1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            // The trailing underscore is part of the resource id. This line ties that id to the
            // viewLine2 field.
            id = ResourceIds.id.viewLine2_;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            // Only reached once all six lookups succeeded. The root goes in twice, as rootView and
            // as layoutInfo2.
            return new VhDetailInfomation2Binding((ConstraintLayout) rootView, binding_layoutDate2,
                    layoutInfo2, binding_layoutMaterial, binding_layoutPeople, binding_layoutTime2,
                    viewLine1, viewLine2);
        }
        // For example, if only viewLine2_ is absent, id holds ResourceIds.id.viewLine2_ and the
        // message ends with <package>:id/viewLine2_.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
