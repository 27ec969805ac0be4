/*
 * Resolves the nine child views of the vh_search_classes layout and keeps them as final fields,
 * with the RelativeLayout root returned by getRoot. Control runs in one direction. inflate creates
 * the tree from the layout resource. bind looks up each child by id in a fixed order. The private
 * constructor stores the results. A binding exists only if every lookup succeeded; otherwise bind
 * throws and no partial object is returned. The fields are public and final, so callers read the
 * views directly and cannot replace them.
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
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhSearchClassesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iconDate;

    @NonNull
    public final ImageView iconViews;

    @NonNull
    public final ImageView imgItem;

    @NonNull
    public final LinearLayout layoutViews;

    @NonNull
    public final TextViewCustom tvDate;

    @NonNull
    public final TextViewCustom tvDateStart;

    @NonNull
    public final TextViewCustom tvName;

    @NonNull
    public final TextViewCustom tvViews;

    @NonNull
    public final TextViewCustom tvlabelItem;

    private VhSearchClassesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconDate,
                                   @NonNull ImageView iconViews, @NonNull ImageView imgItem, @NonNull LinearLayout layoutViews,
                                   @NonNull TextViewCustom tvDate, @NonNull TextViewCustom tvDateStart,
                                   @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvViews,
                                   @NonNull TextViewCustom tvlabelItem) {
        this.rootView = rootView;
        this.iconDate = iconDate;
        this.iconViews = iconViews;
        this.imgItem = imgItem;
        this.layoutViews = layoutViews;
        this.tvDate = tvDate;
        this.tvDateStart = tvDateStart;
        this.tvName = tvName;
        this.tvViews = tvViews;
        this.tvlabelItem = tvlabelItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VhSearchClassesBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching, so the root has no parent-supplied layout
        // params until someone adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhSearchClassesBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater create layout params
        // suited to that parent but returns the layout's own root for bind. Manual attaching
        // follows only on request; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(ResourceIds.layout.vh_search_classes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VhSearchClassesBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so breaking out leaves it at the failed id. For
        // example, if layoutViews is missing, iconDate, iconViews and imgItem are found first, and
        // the error names ResourceIds.id.layoutViews. Later lookups are skipped, so only one
        // missing view is reported per call.
        missingId:
        {
            id = ResourceIds.id.iconDate;
            // findChildViewById is generic, so the target type comes from this assignment; a view
            // with this id but of another class throws ClassCastException here instead of
            // returning null.
            ImageView iconDate = ViewBindings.findChildViewById(rootView, id);
            if (iconDate == null) {
                break missingId;
            }

            id = ResourceIds.id.iconViews;
            ImageView iconViews = ViewBindings.findChildViewById(rootView, id);
            if (iconViews == null) {
                break missingId;
            }

            id = ResourceIds.id.imgItem;
            ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
            if (imgItem == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutViews;
            LinearLayout layoutViews = ViewBindings.findChildViewById(rootView, id);
            if (layoutViews == null) {
                break missingId;
            }

            id = ResourceIds.id.tvDate;
            TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = ResourceIds.id.tvDateStart;
            TextViewCustom tvDateStart = ViewBindings.findChildViewById(rootView, id);
            if (tvDateStart == null) {
                break missingId;
            }

            id = ResourceIds.id.tvName;
            TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = ResourceIds.id.tvViews;
            TextViewCustom tvViews = ViewBindings.findChildViewById(rootView, id);
            if (tvViews == null) {
                break missingId;
            }

            id = ResourceIds.id.tvlabelItem;
            TextViewCustom tvlabelItem = ViewBindings.findChildViewById(rootView, id);
            if (tvlabelItem == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after every child is found; a different root
            // type throws ClassCastException.
            return new VhSearchClassesBinding((RelativeLayout) rootView, iconDate, iconViews, imgItem,
                    layoutViews, tvDate, tvDateStart, tvName, tvViews, tvlabelItem);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // The result is an unchecked NullPointerException, so nothing forces callers to handle a
        // layout that lacks a view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
