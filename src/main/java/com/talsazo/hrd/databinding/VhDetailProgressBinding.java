/*
 * Binds the progress layout: a ConstraintLayout root with a flag icon in its own background
 * layout, a ProgressBar and three text views. inflate creates the layout and hands it to bind.
 * bind can also wrap an already inflated tree. bind resolves each child in a fixed order and
 * throws naming the first one it can't find, so every field of a returned binding is set. The
 * layoutProgress field is the root itself, so the root must be a ConstraintLayout.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * Instances are built only inside bind, so a binding always comes from a fully checked view tree.
 */
public final class VhDetailProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bgIcFlag;

    @NonNull
    public final ImageView icFlag;

    /**
     * Holds the root view, not a child, so it is the same object that getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout layoutProgress;

    /**
     * Typed as the platform ProgressBar. The child with this id must be a ProgressBar or a
     * subclass of it.
     */
    @NonNull
    public final ProgressBar progressBarLayoutProgress;

    @NonNull
    public final TextViewCustom tvPercentLayoutProgress;

    @NonNull
    public final TextViewCustom tvProgressLayoutProgress;

    @NonNull
    public final TextViewCustom tvProgressTitle;

    @NonNull
    public static VhDetailProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the inflated root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhDetailProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it. False returns the layout's
        // own root, which bind casts.
        View root = inflater.inflate(ResourceIds.layout.vh_detail_progress, parent, false);
        // The view is added before bind runs. A null parent with a true flag throws a
        // NullPointerException from addView.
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

    private VhDetailProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bgIcFlag, @NonNull ImageView icFlag,
            @NonNull ConstraintLayout layoutProgress,
            @NonNull ProgressBar progressBarLayoutProgress,
            @NonNull TextViewCustom tvPercentLayoutProgress,
            @NonNull TextViewCustom tvProgressLayoutProgress,
            @NonNull TextViewCustom tvProgressTitle) {
        this.rootView = rootView;
        this.bgIcFlag = bgIcFlag;
        this.icFlag = icFlag;
        this.layoutProgress = layoutProgress;
        this.progressBarLayoutProgress = progressBarLayoutProgress;
        this.tvPercentLayoutProgress = tvPercentLayoutProgress;
        this.tvProgressLayoutProgress = tvProgressLayoutProgress;
        this.tvProgressTitle = tvProgressTitle;
    }

    @NonNull
    public static VhDetailProgressBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which names it in the error below.
        int id;
        missingId: {
            // bg_icFlag must be a ConstraintLayout. It is looked up as a separate child from
            // icFlag, not as icFlag's parent.
            id = ResourceIds.id.bg_icFlag;
            ConstraintLayout bgIcFlag = ViewBindings.findChildViewById(rootView, id);
            if (bgIcFlag == null) {
                break missingId;
            }

            id = ResourceIds.id.icFlag;
            ImageView icFlag = ViewBindings.findChildViewById(rootView, id);
            if (icFlag == null) {
                break missingId;
            }

            // Cast after two lookups. If bg_icFlag or icFlag is absent, the missing-view error is
            // thrown before the root type is checked.
            ConstraintLayout layoutProgress = (ConstraintLayout) rootView;

            // The remaining four ids are checked in order. With both tvPercent_layoutProgress and
            // tvProgressTitle absent, only tvPercent_layoutProgress is reported.
            id = ResourceIds.id.progressBar_layoutProgress;
            ProgressBar progressBarLayoutProgress = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLayoutProgress == null) {
                break missingId;
            }

            id = ResourceIds.id.tvPercent_layoutProgress;
            TextViewCustom tvPercentLayoutProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvPercentLayoutProgress == null) {
                break missingId;
            }

            id = ResourceIds.id.tvProgress_layoutProgress;
            TextViewCustom tvProgressLayoutProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressLayoutProgress == null) {
                break missingId;
            }

            id = ResourceIds.id.tvProgressTitle;
            TextViewCustom tvProgressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressTitle == null) {
                break missingId;
            }

            // The root is passed as both rootView and layoutProgress.
            return new VhDetailProgressBinding((ConstraintLayout) rootView, bgIcFlag, icFlag,
                    layoutProgress, progressBarLayoutProgress, tvPercentLayoutProgress,
                    tvProgressLayoutProgress, tvProgressTitle);
        }
        // id holds the failed lookup's id. getResourceName turns it into a package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
