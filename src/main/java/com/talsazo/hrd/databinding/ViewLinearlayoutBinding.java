/*
 * Binds a layout whose root is a LinearLayout and exposes its one required child, also a
 * LinearLayout. inflate builds the tree and calls bind, which looks up the child by id. If the
 * child is absent, bind throws a NullPointerException naming the id's resource; otherwise it casts
 * the root and builds the binding.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;

public final class ViewLinearlayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutLinearLayout;

    private ViewLinearlayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutLinearLayout) {
        this.rootView = rootView;
        this.layoutLinearLayout = layoutLinearLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLinearlayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLinearlayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. When attachToParent is true, parent must be
        // non-null for addView.
        View root = inflater.inflate(ResourceIds.layout.view_linearlayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLinearlayoutBinding bind(@NonNull View rootView) {
        // With a single lookup there is no labeled block, so the error is raised directly inside
        // the if.
        int id = ResourceIds.id.layout_LinearLayout;
        LinearLayout layoutLinearLayout = ViewBindings.findChildViewById(rootView, id);
        if (layoutLinearLayout == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException when the root is not a LinearLayout, but only after
        // the child has been found.
        return new ViewLinearlayoutBinding((LinearLayout) rootView, layoutLinearLayout);
    }
}
