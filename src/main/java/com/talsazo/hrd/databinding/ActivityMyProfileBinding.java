/*
 * Binds the profile screen's view tree into final typed references: an included toolbar binding,
 * three LinearLayouts, a loading view, a RecyclerView and two text views. The tree is either built
 * from R.layout.activity_my_profile by inflate or handed to bind directly. bind looks the views up
 * in a fixed order and throws on the first one missing. The root LinearLayout is held twice, as
 * the private rootLayout returned by getRoot and as the public rootView field, and both name the
 * same object.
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

import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.santalu.emptyview.EmptyView;

public final class ActivityMyProfileBinding implements ViewBinding {
    /**
     * Same object as the public rootView field; bind passes the cast root for both.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ViewToolbarBinding includeToolBar;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutNoContent;

    @NonNull
    public final EmptyView loadingView;

    /**
     * Not looked up by id but taken from the root itself, so it can never be the view reported
     * missing.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvItem;

    @NonNull
    public final TextViewCustom tvCancel;

    @NonNull
    public final TextViewCustom tvSave;

    private ActivityMyProfileBinding(@NonNull LinearLayout rootLayout,
            @NonNull ViewToolbarBinding includeToolBar, @NonNull LinearLayout layoutBottom,
            @NonNull LinearLayout layoutNoContent, @NonNull EmptyView loadingView,
            @NonNull LinearLayout rootView, @NonNull RecyclerView rvItem,
            @NonNull TextViewCustom tvCancel, @NonNull TextViewCustom tvSave) {
        this.rootLayout = rootLayout;
        this.includeToolBar = includeToolBar;
        this.layoutBottom = layoutBottom;
        this.layoutNoContent = layoutNoContent;
        this.loadingView = loadingView;
        this.rootView = rootView;
        this.rvItem = rvItem;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so parent only supplies layout params; a true
        // attachToParent then adds the view by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyProfileBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block to the throw; reaching its end means every view
        // was found.
        missingId: {
            id = R.id.includeToolBar;
            View includeToolBar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolBar == null) {
                break missingId;
            }
            ViewToolbarBinding binding_includeToolBar = ViewToolbarBinding.bind(includeToolBar);

            id = R.id.layoutBottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layoutNoContent;
            LinearLayout layoutNoContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoContent == null) {
                break missingId;
            }

            id = R.id.loadingView;
            EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // This cast sits between lookups, so a root that is not a LinearLayout throws
            // ClassCastException before rvItem, tvCancel and tvSave are checked.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.rvItem;
            RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
            if (rvItem == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextViewCustom tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextViewCustom tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            return new ActivityMyProfileBinding((LinearLayout) rootView, binding_includeToolBar,
                    layoutBottom, layoutNoContent, loadingView, rootView_, rvItem, tvCancel, tvSave);
        }
        // Example: with only tvSave absent, all earlier lookups pass and id is R.id.tvSave at the
        // break. The message then ends with the resource name that getResourceName returns for
        // that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
