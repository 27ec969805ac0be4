/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout: plain
 * and container views, custom text and edit views, a RecyclerView, an EmptyView, and three nested
 * sub-layouts that are wrapped in their own binding classes. Both inflate overloads create the
 * view tree and hand it to bind. bind looks up each required child by id in a fixed order, binds
 * each nested sub-layout as it reaches it, and only then calls the private constructor. A missing
 * child ends bind with a NullPointerException naming that id, so any binding that is returned has
 * every field set.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.santalu.emptyview.EmptyView;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * the references never change after binding.
 */
public final class ViewRecylerviewLearningPlaylistBinding implements ViewBinding {
    /**
     * The field name keeps the capital first letter of its id, BtnAddNewPlaylistBottom.
     */
    @NonNull
    public final LinearLayout BtnAddNewPlaylistBottom;
    @NonNull
    public final LinearLayout btnFilter;
    @NonNull
    public final TextViewCustom btnSelectMyPlaylist;
    @NonNull
    public final TextViewCustom btnSelectPlaylistForOther;
    @NonNull
    public final EditTextCustom editTextSearch;
    /**
     * Bound from the id ic_BtnAddNewPlaylistBottom; the field name drops the underscore, so the
     * field and id names differ.
     */
    @NonNull
    public final ImageView icBtnAddNewPlaylistBottom;
    @NonNull
    public final ImageView icInfoPlaylist;
    @NonNull
    public final ImageView icSearch;
    /**
     * Holds a ViewToolbarBinding made from the child under includeToolBar, not the child view
     * itself; the toolbar's own views are reached through this binding.
     */
    @NonNull
    public final ViewToolbarBinding includeToolBar;
    @NonNull
    public final RelativeLayout layoutAddNewPlaylistBottom;
    @NonNull
    public final ConstraintLayout layoutEditTextSearch;
    @NonNull
    public final LinearLayout layoutEmptyPlaylist;
    @NonNull
    public final LinearLayout layoutNoContent;
    @NonNull
    public final LinearLayout layoutSearch;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final View line;
    @NonNull
    public final EmptyView loadingView;
    /**
     * This is the same object that getRoot returns: bind casts rootView to LinearLayout once and
     * passes it both to this field and to the private root.
     */
    @NonNull
    public final LinearLayout rootViewPlaylistList;
    @NonNull
    public final RecyclerView rvItemPlaylistList;
    /**
     * Bound from the id tv_BtnAddNewPlaylistBottom, whose underscore the field name drops.
     */
    @NonNull
    public final TextViewCustom tvBtnAddNewPlaylistBottom;
    @NonNull
    public final TextViewCustom tvFilter;
    @NonNull
    public final TextViewCustom tvTotalPlaylist;
    /**
     * A ViewNoResultBinding built from the child found under the id view_no_result.
     */
    @NonNull
    public final ViewNoResultBinding viewNoResult;
    /**
     * A ViewLearningPlaylistEmptyPlaylistBinding built from the child found under the id
     * viewPlayList.
     */
    @NonNull
    public final ViewLearningPlaylistEmptyPlaylistBinding viewPlayList;
    /**
     * Private and exposed through getRoot, which returns it as a LinearLayout instead of the plain
     * View that the ViewBinding interface declares.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Copies each argument into its field without any checks, relying on bind to have found every
     * view first; the parameter order must stay in step with the single call in bind.
     */
    private ViewRecylerviewLearningPlaylistBinding(
            @NonNull
            LinearLayout rootView,
            @NonNull
            LinearLayout BtnAddNewPlaylistBottom,
            @NonNull
            LinearLayout btnFilter,
            @NonNull
            TextViewCustom btnSelectMyPlaylist,
            @NonNull
            TextViewCustom btnSelectPlaylistForOther,
            @NonNull
            EditTextCustom editTextSearch,
            @NonNull
            ImageView icBtnAddNewPlaylistBottom,
            @NonNull
            ImageView icInfoPlaylist,
            @NonNull
            ImageView icSearch,
            @NonNull
            ViewToolbarBinding includeToolBar,
            @NonNull
            RelativeLayout layoutAddNewPlaylistBottom,
            @NonNull
            ConstraintLayout layoutEditTextSearch,
            @NonNull
            LinearLayout layoutEmptyPlaylist,
            @NonNull
            LinearLayout layoutNoContent,
            @NonNull
            LinearLayout layoutSearch,
            @NonNull
            LinearLayout layoutTop,
            @NonNull
            View line,
            @NonNull
            EmptyView loadingView,
            @NonNull
            LinearLayout rootViewPlaylistList,
            @NonNull
            RecyclerView rvItemPlaylistList,
            @NonNull
            TextViewCustom tvBtnAddNewPlaylistBottom,
            @NonNull
            TextViewCustom tvFilter,
            @NonNull
            TextViewCustom tvTotalPlaylist,
            @NonNull
            ViewNoResultBinding viewNoResult,
            @NonNull
            ViewLearningPlaylistEmptyPlaylistBinding viewPlayList) {
        this.rootView = rootView;
        this.BtnAddNewPlaylistBottom = BtnAddNewPlaylistBottom;
        this.btnFilter = btnFilter;
        this.btnSelectMyPlaylist = btnSelectMyPlaylist;
        this.btnSelectPlaylistForOther = btnSelectPlaylistForOther;
        this.editTextSearch = editTextSearch;
        this.icBtnAddNewPlaylistBottom = icBtnAddNewPlaylistBottom;
        this.icInfoPlaylist = icInfoPlaylist;
        this.icSearch = icSearch;
        this.includeToolBar = includeToolBar;
        this.layoutAddNewPlaylistBottom = layoutAddNewPlaylistBottom;
        this.layoutEditTextSearch = layoutEditTextSearch;
        this.layoutEmptyPlaylist = layoutEmptyPlaylist;
        this.layoutNoContent = layoutNoContent;
        this.layoutSearch = layoutSearch;
        this.layoutTop = layoutTop;
        this.line = line;
        this.loadingView = loadingView;
        this.rootViewPlaylistList = rootViewPlaylistList;
        this.rvItemPlaylistList = rvItemPlaylistList;
        this.tvBtnAddNewPlaylistBottom = tvBtnAddNewPlaylistBottom;
        this.tvFilter = tvFilter;
        this.tvTotalPlaylist = tvTotalPlaylist;
        this.viewNoResult = viewNoResult;
        this.viewPlayList = viewPlayList;
    }

    /**
     * Inflates with no parent, so layout params declared on the layout's root are not applied and
     * the tree stays detached.
     */
    @NonNull
    public static ViewRecylerviewLearningPlaylistBinding inflate(
            @NonNull
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since parent.addView is called on it directly
     * and a null parent throws NullPointerException.
     */
    @NonNull
    public static ViewRecylerviewLearningPlaylistBinding inflate(
            @NonNull
            LayoutInflater inflater,
            @Nullable
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent, which is what bind needs. A non-null parent still supplies layout params for
        // that root.
        View root = inflater.inflate(ResourceIds.layout.view_recylerview_learning_playlist, parent, false);
        if (attachToParent) {
            // Attaching by hand happens before bind, so if bind then throws, the root has already
            // been added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's LinearLayout root; a missing child throws
     * NullPointerException and a root of another type throws ClassCastException.
     */
    @NonNull
    public static ViewRecylerviewLearningPlaylistBinding bind(
            @NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its id.
        int id;
        // Each step assigns id before its lookup, so a break leaves id holding the id that failed;
        // the block can only be left by a break, because its last statement returns.
        missingId: {
            id = ResourceIds.id.BtnAddNewPlaylistBottom;
            LinearLayout BtnAddNewPlaylistBottom = ViewBindings.findChildViewById(rootView, id);
            if (BtnAddNewPlaylistBottom == null) {
                break missingId;
            }

            id = ResourceIds.id.btnFilter;
            LinearLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnFilter == null) {
                break missingId;
            }

            id = ResourceIds.id.btnSelectMyPlaylist;
            TextViewCustom btnSelectMyPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectMyPlaylist == null) {
                break missingId;
            }

            id = ResourceIds.id.btnSelectPlaylistForOther;
            TextViewCustom btnSelectPlaylistForOther = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectPlaylistForOther == null) {
                break missingId;
            }

            id = ResourceIds.id.editTextSearch;
            EditTextCustom editTextSearch = ViewBindings.findChildViewById(rootView, id);
            if (editTextSearch == null) {
                break missingId;
            }

            id = ResourceIds.id.ic_BtnAddNewPlaylistBottom;
            ImageView icBtnAddNewPlaylistBottom = ViewBindings.findChildViewById(rootView, id);
            if (icBtnAddNewPlaylistBottom == null) {
                break missingId;
            }

            id = ResourceIds.id.icInfoPlaylist;
            ImageView icInfoPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (icInfoPlaylist == null) {
                break missingId;
            }

            id = ResourceIds.id.icSearch;
            ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
            if (icSearch == null) {
                break missingId;
            }

            id = ResourceIds.id.includeToolBar;
            View includeToolBar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolBar == null) {
                break missingId;
            }
            // The toolbar is bound right after its lookup, so anything ViewToolbarBinding.bind
            // throws surfaces before any later id here is checked.
            ViewToolbarBinding binding_includeToolBar = ViewToolbarBinding.bind(includeToolBar);

            id = ResourceIds.id.layoutAddNewPlaylistBottom;
            RelativeLayout layoutAddNewPlaylistBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddNewPlaylistBottom == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutEditTextSearch;
            ConstraintLayout layoutEditTextSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutEditTextSearch == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutEmptyPlaylist;
            LinearLayout layoutEmptyPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmptyPlaylist == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutNoContent;
            LinearLayout layoutNoContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoContent == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutSearch;
            LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearch == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutTop;
            LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = ResourceIds.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = ResourceIds.id.loadingView;
            EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // The root is cast rather than looked up, between the loadingView and
            // rvItemPlaylistList checks, so a root of the wrong type is only detected once every
            // earlier child was found.
            LinearLayout rootViewPlaylistList = (LinearLayout) rootView;

            id = ResourceIds.id.rvItemPlaylistList;
            RecyclerView rvItemPlaylistList = ViewBindings.findChildViewById(rootView, id);
            if (rvItemPlaylistList == null) {
                break missingId;
            }

            id = ResourceIds.id.tv_BtnAddNewPlaylistBottom;
            TextViewCustom tvBtnAddNewPlaylistBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnAddNewPlaylistBottom == null) {
                break missingId;
            }

            id = ResourceIds.id.tvFilter;
            TextViewCustom tvFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter == null) {
                break missingId;
            }

            id = ResourceIds.id.tvTotalPlaylist;
            TextViewCustom tvTotalPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPlaylist == null) {
                break missingId;
            }

            id = ResourceIds.id.view_no_result;
            View viewNoResult = ViewBindings.findChildViewById(rootView, id);
            if (viewNoResult == null) {
                break missingId;
            }
            // Bound as soon as it is found, like the toolbar, before viewPlayList is looked up.
            ViewNoResultBinding binding_viewNoResult = ViewNoResultBinding.bind(viewNoResult);

            id = ResourceIds.id.viewPlayList;
            View viewPlayList = ViewBindings.findChildViewById(rootView, id);
            if (viewPlayList == null) {
                break missingId;
            }
            ViewLearningPlaylistEmptyPlaylistBinding binding_viewPlayList = ViewLearningPlaylistEmptyPlaylistBinding.bind(viewPlayList);

            // The root goes in twice, as rootView and as rootViewPlaylistList, and the three
            // nested bindings go in place of their views; the order must match the constructor's
            // parameters.
            return new ViewRecylerviewLearningPlaylistBinding(rootViewPlaylistList, BtnAddNewPlaylistBottom, btnFilter, btnSelectMyPlaylist, btnSelectPlaylistForOther, editTextSearch, icBtnAddNewPlaylistBottom, icInfoPlaylist, icSearch, binding_includeToolBar, layoutAddNewPlaylistBottom, layoutEditTextSearch, layoutEmptyPlaylist, layoutNoContent, layoutSearch, layoutTop, line, loadingView, rootViewPlaylistList, rvItemPlaylistList, tvBtnAddNewPlaylistBottom, tvFilter, tvTotalPlaylist, binding_viewNoResult, binding_viewPlayList);
        }
        // Example: if icSearch is absent, every lookup before it succeeds and the break leaves id
        // equal to ResourceIds.id.icSearch, so the message ends with that id's full resource name.
        // Later ids are never checked, so at most one missing id is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
