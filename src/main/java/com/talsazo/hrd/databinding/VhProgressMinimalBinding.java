/*
 * Gives typed access to the vh_progress_minimal layout: a LinearLayout root holding a ProgressBar
 * and three custom text views. inflate builds the view and hands it to bind, which checks the four
 * children in order and throws naming the first one missing. The constructor then stores them, so
 * no field is null. The root is exposed both through getRoot and as layoutProgress.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhProgressMinimalBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout layoutProgress;
    public final ProgressBar progressBarLayoutProgress;
    public final TextViewCustom tvPercentLayoutProgress;
    public final TextViewCustom tvProgressLayoutMaterial;
    public final TextViewCustom tvProgressLayoutProgress;

    public static VhProgressMinimalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VhProgressMinimalBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate keeps returning this layout's root, and attaching, when
        // requested, is done by hand on the next line.
        View root = inflater.inflate(ResourceIds.layout.vh_progress_minimal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private VhProgressMinimalBinding(LinearLayout rootView, LinearLayout layoutProgress,
                                     ProgressBar progressBarLayoutProgress, TextViewCustom tvPercentLayoutProgress,
                                     TextViewCustom tvProgressLayoutMaterial, TextViewCustom tvProgressLayoutProgress) {
        this.rootView = rootView;
        this.layoutProgress = layoutProgress;
        this.progressBarLayoutProgress = progressBarLayoutProgress;
        this.tvPercentLayoutProgress = tvPercentLayoutProgress;
        this.tvProgressLayoutMaterial = tvProgressLayoutMaterial;
        this.tvProgressLayoutProgress = tvProgressLayoutProgress;
    }

    public static VhProgressMinimalBinding bind(View rootView) {
        // The cast comes first, so a non-LinearLayout root throws ClassCastException before any
        // child is checked.
        LinearLayout linearLayout = (LinearLayout) rootView;
        // The checks run in this order: progress bar, percent label, material label, progress
        // label. id always records the one being tried.
        int id = ResourceIds.id.progressBar_layoutProgress;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            id = ResourceIds.id.tvPercent_layoutProgress;
            TextViewCustom tvPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent != null) {
                id = ResourceIds.id.tvProgress_layoutMaterial;
                TextViewCustom tvProgressMaterial = ViewBindings.findChildViewById(rootView, id);
                if (tvProgressMaterial != null) {
                    id = ResourceIds.id.tvProgress_layoutProgress;
                    TextViewCustom tvProgress = ViewBindings.findChildViewById(rootView, id);
                    if (tvProgress != null) {
                        // rootView is passed twice, as the private root and as layoutProgress.
                        return new VhProgressMinimalBinding(linearLayout, linearLayout,
                                progressBar, tvPercent, tvProgressMaterial, tvProgress);
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id naming that view. For example, a
        // missing percent label puts the resource name of tvPercent_layoutProgress in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
