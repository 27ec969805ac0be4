/*
 * Resolves the fifteen child views of the vh_search_learningpath layout and stores them as final
 * fields, with its RelativeLayout root returned by getRoot. Each inflate overload creates the tree
 * and passes the root to bind. bind checks every child by id in field order and builds the
 * instance through the private constructor only when all are present. A missing child ends bind
 * with a NullPointerException naming that resource, so callers never receive a partial binding.
 * The object holds only these final references afterwards.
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

public final class VhSearchLearningpathBinding implements ViewBinding {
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
    public final TextViewCustom tvDateStart;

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

    private VhSearchLearningpathBinding(@NonNull RelativeLayout rootView,
                                        @NonNull ImageView iconContentPeriod, @NonNull ImageView iconViews,
                                        @NonNull ImageView imgItem, @NonNull LinearLayout layoutDate,
                                        @NonNull LinearLayout layoutReviewDisable, @NonNull LinearLayout layoutScore,
                                        @NonNull LinearLayout layoutViews, @NonNull RatingBar ratingBar,
                                        @NonNull TextViewCustom tvContentPeriod, @NonNull TextViewCustom tvDateStart,
                                        @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvNoreviews,
                                        @NonNull TextViewCustom tvScore, @NonNull TextViewCustom tvViews,
                                        @NonNull TextViewCustom tvlabelItem) {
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
        this.tvDateStart = tvDateStart;
        this.tvName = tvName;
        this.tvNoreviews = tvNoreviews;
        this.tvScore = tvScore;
        this.tvViews = tvViews;
        this.tvlabelItem = tvlabelItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root typed as RelativeLayout, narrower than the View declared by
        // ViewBinding, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static VhSearchLearningpathBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root has default layout params until someone adds it
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhSearchLearningpathBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind needs, while
        // parent still provides layout params. Attaching happens separately and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds.layout.vh_search_learningpath, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VhSearchLearningpathBinding bind(@NonNull View rootView) {
        int id;
        // id holds the lookup in progress, so a break leaves it at the failed id. For example, if
        // tvDateStart is missing, the nine lookups before it succeed, id equals
        // ResourceIds.id.tvDateStart, and the five after it are skipped.
        missingId:
        {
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
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = ResourceIds.id.tvContentPeriod;
            TextViewCustom tvContentPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvContentPeriod == null) {
                break missingId;
            }

            // Later lookups are skipped when this one fails, so a layout missing both tvDateStart
            // and tvName reports only tvDateStart.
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

            // Arguments follow the constructor's parameter order. The cast needs a RelativeLayout
            // root and throws ClassCastException for any other root type, even when all children
            // were found.
            return new VhSearchLearningpathBinding((RelativeLayout) rootView, iconContentPeriod,
                    iconViews, imgItem, layoutDate, layoutReviewDisable, layoutScore, layoutViews,
                    ratingBar, tvContentPeriod, tvDateStart, tvName, tvNoreviews, tvScore,
                    tvViews, tvlabelItem);
        }
        // getResourceName gives the package:type/entry name of the failed id for the message. The
        // thrown NullPointerException is unchecked, so nothing forces callers to handle a layout
        // that lacks one of these views.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
