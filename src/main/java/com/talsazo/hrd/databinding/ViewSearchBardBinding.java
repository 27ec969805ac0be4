/*
 * Binds a layout whose ConstraintLayout root holds two image views and one custom text view.
 * Either inflate overload creates the tree and passes it to bind. bind looks up the three children
 * in order, casts the root and calls the private constructor; the first missing child ends bind
 * with a NullPointerException naming its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewSearchBardBinding implements ViewBinding {
    /**
     * An ImageView here, while ViewRecylerviewLearningPlaylistBinding holds a LinearLayout under
     * the same btnFilter id name, so the view type depends on which binding is used.
     */
    @NonNull
    public final ImageView btnFilter;
    @NonNull
    public final ImageView icSearch;
    @NonNull
    public final TextViewCustom tvSearch;
    @NonNull
    private final ConstraintLayout rootView;

    private ViewSearchBardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnFilter,
            @NonNull ImageView icSearch, @NonNull TextViewCustom tvSearch) {
        this.rootView = rootView;
        this.btnFilter = btnFilter;
        this.icSearch = icSearch;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSearchBardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because addView is called on it directly.
     */
    @NonNull
    public static ViewSearchBardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.layout.view_search_bard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSearchBardBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its id.
        int id;
        missingId: {
            id = ResourceIds.id.btnFilter;
            ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnFilter == null) {
                break missingId;
            }

            id = ResourceIds.id.icSearch;
            ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
            if (icSearch == null) {
                break missingId;
            }

            id = ResourceIds.id.tvSearch;
            TextViewCustom tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // The cast comes after the three lookups; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new ViewSearchBardBinding((ConstraintLayout) rootView, btnFilter, icSearch,
                    tvSearch);
        }
        // Example: if icSearch is missing, btnFilter is found first and the break leaves id equal
        // to ResourceIds.id.icSearch, so tvSearch is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
