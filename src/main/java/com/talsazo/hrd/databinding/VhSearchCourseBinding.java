/*
 * Resolves the fourteen child views of the vh_search_course layout and holds them as final fields,
 * with the RelativeLayout root returned by getRoot. Data flows from inflate, which builds the
 * tree, to bind, which checks each child by id in a fixed order. It then reaches the private
 * constructor, which stores them. The first missing child stops bind with a NullPointerException
 * naming its resource, so no partly filled binding escapes. After construction the object holds
 * only these final references.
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
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhSearchCourseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iconContentPeriod;

    @NonNull
    public final ImageView iconViews;

    @NonNull
    public final ImageView imgItem;

    @NonNull
    public final LinearLayout layoutDate;

    @NonNull
    public final LinearLayout layoutReviewDisable;

    @NonNull
    public final LinearLayout layoutScore;

    @NonNull
    public final LinearLayout layoutViews;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextViewCustom tvContentPeriod;

    @NonNull
    public final TextViewCustom tvName;

    @NonNull
    public final TextViewCustom tvNoreviews;

    @NonNull
    public final TextViewCustom tvScore;

    @NonNull
    public final TextViewCustom tvViews;

    @NonNull
    public final TextViewCustom tvlabelItem;

    private VhSearchCourseBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView iconContentPeriod, @NonNull ImageView iconViews,
        @NonNull ImageView imgItem, @NonNull LinearLayout layoutDate,
        @NonNull LinearLayout layoutReviewDisable, @NonNull LinearLayout layoutScore,
        @NonNull LinearLayout layoutViews, @NonNull RatingBar ratingBar,
        @NonNull TextViewCustom tvContentPeriod, @NonNull TextViewCustom tvName,
        @NonNull TextViewCustom tvNoreviews, @NonNull TextViewCustom tvScore,
        @NonNull TextViewCustom tvViews, @NonNull TextViewCustom tvlabelItem) {
        this.rootView = rootView;
        this.iconContentPeriod = iconContentPeriod;
        this.iconViews = iconViews;
        this.imgItem = imgItem;
        this.layoutDate = layoutDate;
        this.layoutReviewDisable = layoutReviewDisable;
        this.layoutScore = layoutScore;
        this.layoutViews = layoutViews;
        this.ratingBar = ratingBar;
        this.tvContentPeriod = tvContentPeriod;
        this.tvName = tvName;
        this.tvNoreviews = tvNoreviews;
        this.tvScore = tvScore;
        this.tvViews = tvViews;
        this.tvlabelItem = tvlabelItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VhSearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root keeps default layout params until a caller adds
        // it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhSearchCourseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the layout root that bind
        // expects, while parent still supplies layout params. Attaching happens by hand below and
        // needs parent to be non-null.
        View root = inflater.inflate(ResourceIds.layout.vh_search_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VhSearchCourseBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each of the fourteen lookups, so after a break it names the one
        // that failed. For example, if ratingBar is missing, the seven earlier lookups succeed, id
        // equals ResourceIds.id.ratingBar, and the later six are never tried.
        missingId: {
            id = ResourceIds.id.iconContentPeriod;
            ImageView iconContentPeriod = ViewBindings.findChildViewById(rootView, id);
            if (iconContentPeriod == null) {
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

            id = ResourceIds.id.layoutDate;
            LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
            if (layoutDate == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutReviewDisable;
            LinearLayout layoutReviewDisable = ViewBindings.findChildViewById(rootView, id);
            if (layoutReviewDisable == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutScore;
            LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
            if (layoutScore == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutViews;
            LinearLayout layoutViews = ViewBindings.findChildViewById(rootView, id);
            if (layoutViews == null) {
                break missingId;
            }

            id = ResourceIds.id.ratingBar;
            // The RatingBar type comes from this assignment through the generic findChildViewById.
            // A view with this id but of another class throws ClassCastException here rather than
            // being reported as missing.
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = ResourceIds.id.tvContentPeriod;
            TextViewCustom tvContentPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvContentPeriod == null) {
                break missingId;
            }

            id = ResourceIds.id.tvName;
            TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = ResourceIds.id.tvNoreviews;
            TextViewCustom tvNoreviews = ViewBindings.findChildViewById(rootView, id);
            if (tvNoreviews == null) {
                break missingId;
            }

            id = ResourceIds.id.tvScore;
            TextViewCustom tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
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

            // Argument order must match the constructor's parameter order. The root cast to
            // RelativeLayout throws ClassCastException for any other root type.
            return new VhSearchCourseBinding((RelativeLayout) rootView, iconContentPeriod, iconViews,
                imgItem, layoutDate, layoutReviewDisable, layoutScore, layoutViews, ratingBar,
                tvContentPeriod, tvName, tvNoreviews, tvScore, tvViews, tvlabelItem);
        }
        // The numeric id is turned into its package:type/entry resource name so the message
        // identifies the layout child. The unchecked NullPointerException leaves handling to the
        // caller.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
