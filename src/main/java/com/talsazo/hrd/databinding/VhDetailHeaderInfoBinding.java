/*
 * Binds the header-info layout's root and seven named children to typed fields. It can inflate the
 * layout resource through inflate, or wrap an existing view tree through bind. Both inflate
 * overloads end in bind. That method looks up each child in a fixed order and stops at the first
 * one it can't find, so a finished binding holds every field non-null. The root must be a
 * ConstraintLayout, because bind casts it without checking.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * Every field is final and set once by the private constructor, and bind is the only code that
 * calls it.
 */
public final class VhDetailHeaderInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextViewCustom btnAddToPlaylist;

    @NonNull
    public final TextViewCustom btnEnroll;

    @NonNull
    public final LinearLayout layoutBtnEnroll;

    @NonNull
    public final LinearLayout layoutId;

    @NonNull
    public final TextViewCustom tvDescription;

    @NonNull
    public final TextViewCustom tvId;

    @NonNull
    public final TextViewCustom tvName;

    @NonNull
    public static VhDetailHeaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated root gets no layout params from a parent
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhDetailHeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params from it. False keeps the
        // call returning the layout's own root rather than the parent, which bind needs.
        View root = inflater.inflate(ResourceIds.layout.vh_detail_header_info, parent, false);
        // A true flag with a null parent fails here with a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was handed to bind, already cast to ConstraintLayout.
        return rootView;
    }

    private VhDetailHeaderInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextViewCustom btnAddToPlaylist, @NonNull TextViewCustom btnEnroll,
            @NonNull LinearLayout layoutBtnEnroll, @NonNull LinearLayout layoutId,
            @NonNull TextViewCustom tvDescription, @NonNull TextViewCustom tvId,
            @NonNull TextViewCustom tvName) {
        this.rootView = rootView;
        this.btnAddToPlaylist = btnAddToPlaylist;
        this.btnEnroll = btnEnroll;
        this.layoutBtnEnroll = layoutBtnEnroll;
        this.layoutId = layoutId;
        this.tvDescription = tvDescription;
        this.tvId = tvId;
        this.tvName = tvName;
    }

    @NonNull
    public static VhDetailHeaderInfoBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which names it in the error below.
        int id;
        // Every break follows an assignment to id, which is why Java accepts reading id after the
        // block. For example, if btnAddToPlaylist exists but btnEnroll does not, id ends as
        // ResourceIds.id.btnEnroll and the five later lookups never run.
        missingId: {
            id = ResourceIds.id.btnAddToPlaylist;
            TextViewCustom btnAddToPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (btnAddToPlaylist == null) {
                break missingId;
            }

            id = ResourceIds.id.btnEnroll;
            TextViewCustom btnEnroll = ViewBindings.findChildViewById(rootView, id);
            if (btnEnroll == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutBtnEnroll;
            LinearLayout layoutBtnEnroll = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtnEnroll == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutId;
            LinearLayout layoutId = ViewBindings.findChildViewById(rootView, id);
            if (layoutId == null) {
                break missingId;
            }

            id = ResourceIds.id.tvDescription;
            TextViewCustom tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = ResourceIds.id.tvId;
            TextViewCustom tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = ResourceIds.id.tvName;
            TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view. The cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new VhDetailHeaderInfoBinding((ConstraintLayout) rootView, btnAddToPlaylist,
                    btnEnroll, layoutBtnEnroll, layoutId, tvDescription, tvId, tvName);
        }
        // getResourceName returns the package:type/entry form, so the message ends with something
        // like <package>:id/btnEnroll.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
