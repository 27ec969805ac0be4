/*
 * Binds the vh_activity_check_list layout so callers reach its RecyclerView and two text views
 * through fields rather than repeated lookups. Both inflate overloads build the tree and pass its
 * root to bind, which either returns a filled binding or throws naming the first ID it could not
 * find.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * A view binding class for the layout vh_activity_check_list.
 */
public final class VhActivityCheckListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * bind passes the root itself here, so this field and getRoot() refer to the same
     * LinearLayout.
     */
    @Nullable
    public final LinearLayout layoutRootView;
    @NonNull
    public final RecyclerView rvItem;
    @NonNull
    public final TextViewCustom tvInfo;
    @NonNull
    public final TextViewCustom tvTitle;

    @NonNull
    public static VhActivityCheckListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhActivityCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root rather than the parent;
        // the parent still supplies layout params, and attaching is done by hand so bind receives
        // the layout root.
        View root = inflater.inflate(ResourceIds.layout.vh_activity_check_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private VhActivityCheckListBinding(@NonNull LinearLayout rootView
, @Nullable LinearLayout layoutRootView
, @NonNull RecyclerView rvItem
, @NonNull TextViewCustom tvInfo
, @NonNull TextViewCustom tvTitle
) {
        this.rootView = rootView;
        this.layoutRootView = layoutRootView;
        this.rvItem = rvItem;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static VhActivityCheckListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException before a missing ID is reported.
            LinearLayout _rootView = (LinearLayout) rootView;
            id = ResourceIds.id.rvItem;
            RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
            if (rvItem == null) {
                break missingId;
            }

            id = ResourceIds.id.tvInfo;
            TextViewCustom tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = ResourceIds.id.tvTitle;
            TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new VhActivityCheckListBinding(_rootView, _rootView, rvItem, tvInfo, tvTitle);
        }
        // id holds the lookup that failed, since each step sets it before searching; with rvItem
        // present but tvInfo absent, the message names tvInfo's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
