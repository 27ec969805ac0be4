/*
 * Holds typed references to the views of one screen's layout, built in a single pass from an
 * inflated view tree. Callers either call inflate, which inflates the layout resource and hands
 * its root to bind, or call bind directly on a view tree they already have. bind looks up each
 * required child by id, wraps the two included bottom navigation sub-layouts in their own binding
 * classes, and passes everything to the private constructor. If a required view is missing, bind
 * throws instead of returning a partly filled object. All fields are final, so the references
 * never change after construction.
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

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.material.tabs.TabLayout;
import com.santalu.emptyview.EmptyView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing the
 * concrete type. The constructor is private, so bind is the only way to get an instance, and bind
 * returns only after every lookup in it has found its view.
 */
public final class ActivityLearningMaterialArticleDetailBinding implements ViewBinding {
    /**
     * The inflated layout's root. bind casts the view it is given to ConstraintLayout, so a root
     * of another type fails with a ClassCastException once the lookups reach that cast. This is
     * the same object as layoutMaterial.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextViewCustom btnBottom;

    /**
     * iconStar1 to iconStar5 are five separate ImageView fields with no array or list over them,
     * each found by its own id in bind.
     */
    @NonNull
    public final ImageView iconStar1;

    @NonNull
    public final ImageView iconStar2;

    @NonNull
    public final ImageView iconStar3;

    @NonNull
    public final ImageView iconStar4;

    @NonNull
    public final ImageView iconStar5;

    @NonNull
    public final ImageView imgBackground;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgCover;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final ConstraintLayout layoutClose;

    @NonNull
    public final ConstraintLayout layoutCover;

    @NonNull
    public final ConstraintLayout layoutEnd;

    /**
     * Typed as an ImageView, not a container, although it is named like the layout fields around
     * it. The same holds for layoutScoreBackgrond, whose spelling matches its resource id as
     * written.
     */
    @NonNull
    public final ImageView layoutEndBackground;

    /**
     * Not found by id: bind fills it with the root view itself, so it and getRoot() return the
     * same ConstraintLayout, and changes made through one are seen through the other.
     */
    @NonNull
    public final ConstraintLayout layoutMaterial;

    @NonNull
    public final ConstraintLayout layoutReviewBackGround;

    @NonNull
    public final ConstraintLayout layoutReviewDetail;

    @NonNull
    public final ConstraintLayout layoutReviewEnd;

    @NonNull
    public final ConstraintLayout layoutScore;

    @NonNull
    public final ImageView layoutScoreBackgrond;

    @NonNull
    public final ConstraintLayout layoutStar;

    @NonNull
    public final LinearLayout layoutStarfill;

    @NonNull
    public final ConstraintLayout layoutTop;

    @NonNull
    public final LinearLayout layoutVpItem;

    @NonNull
    public final EmptyView loadingView;

    @NonNull
    public final RecyclerView rvItem;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final TextViewCustom tvContentEnd;

    @NonNull
    public final TextViewCustom tvMainReview;

    @NonNull
    public final TextViewCustom tvReviewApply;

    @NonNull
    public final TextViewCustom tvReviewClose;

    @NonNull
    public final TextViewCustom tvReviewEnd;

    @NonNull
    public final TextViewCustom tvStar;

    @NonNull
    public final TextViewCustom tvTitle;

    /**
     * Binding of an included sub-layout rather than a plain view. Its own child views are reached
     * through this object, which was produced by that binding class's bind when this one was
     * built.
     */
    @NonNull
    public final ViewBottomPlaylistNavigationBinding viewBottomPlaylistNavigation;

    @NonNull
    public final ViewBottomScheduleNavigationBinding viewBottomScheduleNavigation;

    @NonNull
    public final ViewPager vpItem;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
     * parameter order must match the argument order in bind exactly, because many adjacent
     * parameters share a type, and a swap would still compile but wire the wrong view to a field.
     */
    private ActivityLearningMaterialArticleDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextViewCustom btnBottom, @NonNull ImageView iconStar1, @NonNull ImageView iconStar2,
            @NonNull ImageView iconStar3, @NonNull ImageView iconStar4, @NonNull ImageView iconStar5,
            @NonNull ImageView imgBackground, @NonNull ImageView imgClose, @NonNull ImageView imgCover,
            @NonNull LinearLayout layoutBottom, @NonNull ConstraintLayout layoutClose,
            @NonNull ConstraintLayout layoutCover, @NonNull ConstraintLayout layoutEnd,
            @NonNull ImageView layoutEndBackground, @NonNull ConstraintLayout layoutMaterial,
            @NonNull ConstraintLayout layoutReviewBackGround, @NonNull ConstraintLayout layoutReviewDetail,
            @NonNull ConstraintLayout layoutReviewEnd, @NonNull ConstraintLayout layoutScore,
            @NonNull ImageView layoutScoreBackgrond, @NonNull ConstraintLayout layoutStar,
            @NonNull LinearLayout layoutStarfill, @NonNull ConstraintLayout layoutTop,
            @NonNull LinearLayout layoutVpItem, @NonNull EmptyView loadingView, @NonNull RecyclerView rvItem,
            @NonNull TabLayout tabLayout, @NonNull Toolbar toolBar, @NonNull TextViewCustom tvContentEnd,
            @NonNull TextViewCustom tvMainReview, @NonNull TextViewCustom tvReviewApply,
            @NonNull TextViewCustom tvReviewClose, @NonNull TextViewCustom tvReviewEnd,
            @NonNull TextViewCustom tvStar, @NonNull TextViewCustom tvTitle,
            @NonNull ViewBottomPlaylistNavigationBinding viewBottomPlaylistNavigation,
            @NonNull ViewBottomScheduleNavigationBinding viewBottomScheduleNavigation,
            @NonNull ViewPager vpItem) {
        this.rootView = rootView;
        this.btnBottom = btnBottom;
        this.iconStar1 = iconStar1;
        this.iconStar2 = iconStar2;
        this.iconStar3 = iconStar3;
        this.iconStar4 = iconStar4;
        this.iconStar5 = iconStar5;
        this.imgBackground = imgBackground;
        this.imgClose = imgClose;
        this.imgCover = imgCover;
        this.layoutBottom = layoutBottom;
        this.layoutClose = layoutClose;
        this.layoutCover = layoutCover;
        this.layoutEnd = layoutEnd;
        this.layoutEndBackground = layoutEndBackground;
        this.layoutMaterial = layoutMaterial;
        this.layoutReviewBackGround = layoutReviewBackGround;
        this.layoutReviewDetail = layoutReviewDetail;
        this.layoutReviewEnd = layoutReviewEnd;
        this.layoutScore = layoutScore;
        this.layoutScoreBackgrond = layoutScoreBackgrond;
        this.layoutStar = layoutStar;
        this.layoutStarfill = layoutStarfill;
        this.layoutTop = layoutTop;
        this.layoutVpItem = layoutVpItem;
        this.loadingView = loadingView;
        this.rvItem = rvItem;
        this.tabLayout = tabLayout;
        this.toolBar = toolBar;
        this.tvContentEnd = tvContentEnd;
        this.tvMainReview = tvMainReview;
        this.tvReviewApply = tvReviewApply;
        this.tvReviewClose = tvReviewClose;
        this.tvReviewEnd = tvReviewEnd;
        this.tvStar = tvStar;
        this.tvTitle = tvTitle;
        this.viewBottomPlaylistNavigation = viewBottomPlaylistNavigation;
        this.viewBottomScheduleNavigation = viewBottomScheduleNavigation;
        this.vpItem = vpItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root that bind received, not a fresh lookup.
        return rootView;
    }

    @NonNull
    public static ActivityLearningMaterialArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no parent to build layout params for the layout's
        // root element, and nothing is attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLearningMaterialArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is the layout's root rather
        // than the parent; a non-null parent still supplies layout params for that root.
        View root = inflater.inflate(ResourceIds.layout.activity_learning_material_article_detail, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation. When attachToParent is true, parent must
            // be non-null or addView throws a NullPointerException.
            parent.addView(root);
        }
        // bind then resolves every child. An inflated layout missing one of them fails there,
        // after the root may already have been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityLearningMaterialArticleDetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing ends the lookup with its id.
        int id;
        // Labeled block: each successful lookup falls through to the next, and a break jumps past
        // the return to the code after the block, where id still holds the id that was being
        // searched for.
        missingId: {
            // id is assigned before each lookup, not after, because the error path reads it.
            // Moving an assignment below its findChildViewById call would make a failure report
            // the previous view's id.
            id = ResourceIds.id.btnBottom;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when none has the id. Its generic result takes the local's type, so a view of
            // the wrong class fails here with a ClassCastException rather than a null.
            TextViewCustom btnBottom = ViewBindings.findChildViewById(rootView, id);
            if (btnBottom == null) {
                break missingId;
            }

            id = ResourceIds.id.iconStar1;
            ImageView iconStar1 = ViewBindings.findChildViewById(rootView, id);
            if (iconStar1 == null) {
                break missingId;
            }

            id = ResourceIds.id.iconStar2;
            ImageView iconStar2 = ViewBindings.findChildViewById(rootView, id);
            if (iconStar2 == null) {
                break missingId;
            }

            id = ResourceIds.id.iconStar3;
            ImageView iconStar3 = ViewBindings.findChildViewById(rootView, id);
            if (iconStar3 == null) {
                break missingId;
            }

            id = ResourceIds.id.iconStar4;
            ImageView iconStar4 = ViewBindings.findChildViewById(rootView, id);
            if (iconStar4 == null) {
                break missingId;
            }

            id = ResourceIds.id.iconStar5;
            ImageView iconStar5 = ViewBindings.findChildViewById(rootView, id);
            if (iconStar5 == null) {
                break missingId;
            }

            id = ResourceIds.id.imgBackground;
            ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) {
                break missingId;
            }

            id = ResourceIds.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            // Resource ids mix styles, img_cover here versus imgClose above, so the field name
            // alone does not give the id that is searched for.
            id = ResourceIds.id.img_cover;
            ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
            if (imgCover == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutBottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutClose;
            ConstraintLayout layoutClose = ViewBindings.findChildViewById(rootView, id);
            if (layoutClose == null) {
                break missingId;
            }

            id = ResourceIds.id.layout_cover;
            ConstraintLayout layoutCover = ViewBindings.findChildViewById(rootView, id);
            if (layoutCover == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutEnd;
            ConstraintLayout layoutEnd = ViewBindings.findChildViewById(rootView, id);
            if (layoutEnd == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutEndBackground;
            ImageView layoutEndBackground = ViewBindings.findChildViewById(rootView, id);
            if (layoutEndBackground == null) {
                break missingId;
            }

            // No lookup and no change to id here: the root is reused as layoutMaterial, since
            // findChildViewById only searches below the root and would not find it. If the root is
            // not a ConstraintLayout, this cast throws ClassCastException instead of the
            // missing-view error.
            ConstraintLayout layoutMaterial = (ConstraintLayout) rootView;

            id = ResourceIds.id.layoutReviewBackGround;
            ConstraintLayout layoutReviewBackGround = ViewBindings.findChildViewById(rootView, id);
            if (layoutReviewBackGround == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutReviewDetail;
            ConstraintLayout layoutReviewDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutReviewDetail == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutReviewEnd;
            ConstraintLayout layoutReviewEnd = ViewBindings.findChildViewById(rootView, id);
            if (layoutReviewEnd == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutScore;
            ConstraintLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
            if (layoutScore == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutScoreBackgrond;
            ImageView layoutScoreBackgrond = ViewBindings.findChildViewById(rootView, id);
            if (layoutScoreBackgrond == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutStar;
            ConstraintLayout layoutStar = ViewBindings.findChildViewById(rootView, id);
            if (layoutStar == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutStarfill;
            LinearLayout layoutStarfill = ViewBindings.findChildViewById(rootView, id);
            if (layoutStarfill == null) {
                break missingId;
            }

            id = ResourceIds.id.layout_top;
            ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = ResourceIds.id.layout_vpItem;
            LinearLayout layoutVpItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutVpItem == null) {
                break missingId;
            }

            id = ResourceIds.id.loadingView;
            EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = ResourceIds.id.rvItem;
            RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
            if (rvItem == null) {
                break missingId;
            }

            id = ResourceIds.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ResourceIds.id.toolBar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = ResourceIds.id.tvContentEnd;
            TextViewCustom tvContentEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvContentEnd == null) {
                break missingId;
            }

            id = ResourceIds.id.tvMainReview;
            TextViewCustom tvMainReview = ViewBindings.findChildViewById(rootView, id);
            if (tvMainReview == null) {
                break missingId;
            }

            id = ResourceIds.id.tvReviewApply;
            TextViewCustom tvReviewApply = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewApply == null) {
                break missingId;
            }

            id = ResourceIds.id.tvReviewClose;
            TextViewCustom tvReviewClose = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewClose == null) {
                break missingId;
            }

            id = ResourceIds.id.tvReviewEnd;
            TextViewCustom tvReviewEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvReviewEnd == null) {
                break missingId;
            }

            id = ResourceIds.id.tvStar;
            TextViewCustom tvStar = ViewBindings.findChildViewById(rootView, id);
            if (tvStar == null) {
                break missingId;
            }

            id = ResourceIds.id.tvTitle;
            TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ResourceIds.id.view_bottom_playlist_navigation;
            View viewBottomPlaylistNavigation = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomPlaylistNavigation == null) {
                break missingId;
            }
            // The included view is wrapped by ViewBottomPlaylistNavigationBinding.bind. Nothing
            // here catches what that call throws, so any exception from it leaves this method
            // unchanged and skips the message built at the end.
            ViewBottomPlaylistNavigationBinding binding_viewBottomPlaylistNavigation = ViewBottomPlaylistNavigationBinding.bind(viewBottomPlaylistNavigation);

            id = ResourceIds.id.view_bottom_schedule_navigation;
            View viewBottomScheduleNavigation = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomScheduleNavigation == null) {
                break missingId;
            }
            // Same delegation as above, reached only after the playlist include was found and
            // bound.
            ViewBottomScheduleNavigationBinding binding_viewBottomScheduleNavigation = ViewBottomScheduleNavigationBinding.bind(viewBottomScheduleNavigation);

            // Last lookup; reaching the return below means every required view was found.
            id = ResourceIds.id.vpItem;
            ViewPager vpItem = ViewBindings.findChildViewById(rootView, id);
            if (vpItem == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, with the root passed twice: once
            // as rootView and once again through layoutMaterial.
            return new ActivityLearningMaterialArticleDetailBinding((ConstraintLayout) rootView, btnBottom,
                    iconStar1, iconStar2, iconStar3, iconStar4, iconStar5, imgBackground, imgClose, imgCover,
                    layoutBottom, layoutClose, layoutCover, layoutEnd, layoutEndBackground, layoutMaterial,
                    layoutReviewBackGround, layoutReviewDetail, layoutReviewEnd, layoutScore, layoutScoreBackgrond,
                    layoutStar, layoutStarfill, layoutTop, layoutVpItem, loadingView, rvItem, tabLayout, toolBar,
                    tvContentEnd, tvMainReview, tvReviewApply, tvReviewClose, tvReviewEnd, tvStar, tvTitle,
                    binding_viewBottomPlaylistNavigation, binding_viewBottomScheduleNavigation, vpItem);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, with package, type and entry, so the message names the view instead of
        // showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind and both inflate methods are not
        // forced to handle it; the failure surfaces at whatever call first builds the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
