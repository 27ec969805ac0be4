/*
 * Binds the vh_article_enroll layout, exposing its enroll and view labels, three icons, an
 * enrolled section and two divider views. Inflating passes the root to bind, which looks up eight
 * children by ID, returning a binding only when all are present and otherwise throwing with the
 * first missing ID's resource name.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * A view binding class for the layout vh_article_enroll.
 */
public final class VhArticleEnrollBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icView;
    @NonNull
    public final ImageView iconArrowRight;
    @NonNull
    public final ImageView iconLock;
    @NonNull
    public final LinearLayout layoutEnrolled;
    @NonNull
    public final TextViewCustom tvEnroll;
    @NonNull
    public final TextViewCustom tvView;
    /**
     * Typed as plain View, so the layout may use any widget for this ID without a cast failure;
     * the same holds for viewLine2.
     */
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine2;

    @NonNull
    public static VhArticleEnrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhArticleEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the call return the layout's root instead of the
        // parent, which is what bind expects; attaching, when asked for, follows as a separate
        // addView.
        View root = inflater.inflate(ResourceIds.layout.vh_article_enroll, parent, false);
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

    private VhArticleEnrollBinding(@NonNull LinearLayout rootView
, @NonNull ImageView icView
, @NonNull ImageView iconArrowRight
, @NonNull ImageView iconLock
, @NonNull LinearLayout layoutEnrolled
, @NonNull TextViewCustom tvEnroll
, @NonNull TextViewCustom tvView
, @NonNull View viewLine1
, @NonNull View viewLine2
) {
        this.rootView = rootView;
        this.icView = icView;
        this.iconArrowRight = iconArrowRight;
        this.iconLock = iconLock;
        this.layoutEnrolled = layoutEnrolled;
        this.tvEnroll = tvEnroll;
        this.tvView = tvView;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    @NonNull
    public static VhArticleEnrollBinding bind(@NonNull View rootView) {
        int id;
        // A null result breaks out of this labeled block to the throw below, carrying the ID
        // assigned just before that lookup.
        missingId: {
            id = ResourceIds.id.icView;
            ImageView icView = ViewBindings.findChildViewById(rootView, id);
            if (icView == null) {
                break missingId;
            }

            id = ResourceIds.id.iconArrowRight;
            ImageView iconArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (iconArrowRight == null) {
                break missingId;
            }

            id = ResourceIds.id.iconLock;
            ImageView iconLock = ViewBindings.findChildViewById(rootView, id);
            if (iconLock == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutEnrolled;
            LinearLayout layoutEnrolled = ViewBindings.findChildViewById(rootView, id);
            if (layoutEnrolled == null) {
                break missingId;
            }

            id = ResourceIds.id.tvEnroll;
            TextViewCustom tvEnroll = ViewBindings.findChildViewById(rootView, id);
            if (tvEnroll == null) {
                break missingId;
            }

            id = ResourceIds.id.tvView;
            TextViewCustom tvView = ViewBindings.findChildViewById(rootView, id);
            if (tvView == null) {
                break missingId;
            }

            id = ResourceIds.id.viewLine1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = ResourceIds.id.viewLine2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all eight lookups, so a missing
            // child is reported ahead of a wrong root type.
            return new VhArticleEnrollBinding((LinearLayout) rootView, icView, iconArrowRight, iconLock, layoutEnrolled, tvEnroll, tvView, viewLine1, viewLine2);
        }
        // If icView through iconLock are found but layoutEnrolled is not, id holds
        // layoutEnrolled's ID and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
