/*
 * Binds the vh_activity_upload_file layout: note entry, upload and submit controls, a RecyclerView
 * and several labels. Inflating sends the root to bind, which looks up fifteen children by ID in
 * the order of the fields and either builds the binding or throws for the first ID it cannot find.
 * The constructor is private, so a binding only exists once every lookup has succeeded, and the
 * object then simply holds those references.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * A view binding class for the layout vh_activity_upload_file.
 */
public final class VhActivityUploadFileBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ButtonCustom btnClear;
    @NonNull
    public final ButtonCustom btnSubmit;
    /**
     * Although named like a button, this is a LinearLayout, so click handling is attached to the
     * container and its children.
     */
    @NonNull
    public final LinearLayout btnUpload;
    @NonNull
    public final EditTextCustom edtNote;
    @NonNull
    public final ImageView imgUpload;
    @NonNull
    public final LinearLayout layoutBtn;
    @NonNull
    public final LinearLayout layoutNote;
    @NonNull
    public final RecyclerView rvItem;
    @NonNull
    public final TextViewCustom tvLimited;
    @NonNull
    public final TextViewCustom tvNote;
    @NonNull
    public final TextViewCustom tvNoteHeader;
    @NonNull
    public final TextViewCustom tvNoteLimit;
    @NonNull
    public final TextViewCustom tvSubTitle;
    @NonNull
    public final TextViewCustom tvTitle;
    @NonNull
    public final TextViewCustom tvUpload;

    @NonNull
    public static VhActivityUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VhActivityUploadFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's root, not the parent, which
        // bind requires; the optional parent is still used for layout params, and adding to it
        // happens explicitly below.
        View root = inflater.inflate(ResourceIds.layout.vh_activity_upload_file, parent, false);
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

    private VhActivityUploadFileBinding(@NonNull LinearLayout rootView
, @NonNull ButtonCustom btnClear
, @NonNull ButtonCustom btnSubmit
, @NonNull LinearLayout btnUpload
, @NonNull EditTextCustom edtNote
, @NonNull ImageView imgUpload
, @NonNull LinearLayout layoutBtn
, @NonNull LinearLayout layoutNote
, @NonNull RecyclerView rvItem
, @NonNull TextViewCustom tvLimited
, @NonNull TextViewCustom tvNote
, @NonNull TextViewCustom tvNoteHeader
, @NonNull TextViewCustom tvNoteLimit
, @NonNull TextViewCustom tvSubTitle
, @NonNull TextViewCustom tvTitle
, @NonNull TextViewCustom tvUpload
) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.btnSubmit = btnSubmit;
        this.btnUpload = btnUpload;
        this.edtNote = edtNote;
        this.imgUpload = imgUpload;
        this.layoutBtn = layoutBtn;
        this.layoutNote = layoutNote;
        this.rvItem = rvItem;
        this.tvLimited = tvLimited;
        this.tvNote = tvNote;
        this.tvNoteHeader = tvNoteHeader;
        this.tvNoteLimit = tvNoteLimit;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvUpload = tvUpload;
    }

    @NonNull
    public static VhActivityUploadFileBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the throw, with id already set to
        // the resource that was being searched, so the first missing view in this order is the one
        // reported.
        missingId: {
            id = ResourceIds.id.btnClear;
            ButtonCustom btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = ResourceIds.id.btnSubmit;
            ButtonCustom btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = ResourceIds.id.btnUpload;
            // The generic lookup result is cast on assignment, so the view with this ID must be a
            // LinearLayout or subclass or a ClassCastException is thrown here instead of the
            // missing-ID error.
            LinearLayout btnUpload = ViewBindings.findChildViewById(rootView, id);
            if (btnUpload == null) {
                break missingId;
            }

            id = ResourceIds.id.edtNote;
            EditTextCustom edtNote = ViewBindings.findChildViewById(rootView, id);
            if (edtNote == null) {
                break missingId;
            }

            id = ResourceIds.id.imgUpload;
            ImageView imgUpload = ViewBindings.findChildViewById(rootView, id);
            if (imgUpload == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutBtn;
            LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
            if (layoutBtn == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutNote;
            LinearLayout layoutNote = ViewBindings.findChildViewById(rootView, id);
            if (layoutNote == null) {
                break missingId;
            }

            id = ResourceIds.id.rvItem;
            RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
            if (rvItem == null) {
                break missingId;
            }

            id = ResourceIds.id.tvLimited;
            TextViewCustom tvLimited = ViewBindings.findChildViewById(rootView, id);
            if (tvLimited == null) {
                break missingId;
            }

            id = ResourceIds.id.tvNote;
            TextViewCustom tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            id = ResourceIds.id.tvNoteHeader;
            TextViewCustom tvNoteHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteHeader == null) {
                break missingId;
            }

            id = ResourceIds.id.tvNoteLimit;
            TextViewCustom tvNoteLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteLimit == null) {
                break missingId;
            }

            id = ResourceIds.id.tvSubTitle;
            TextViewCustom tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = ResourceIds.id.tvTitle;
            TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ResourceIds.id.tvUpload;
            TextViewCustom tvUpload = ViewBindings.findChildViewById(rootView, id);
            if (tvUpload == null) {
                break missingId;
            }

            // The root is cast only after all fifteen lookups succeed, so a missing child is
            // reported before a non-LinearLayout root would fail with ClassCastException.
            return new VhActivityUploadFileBinding((LinearLayout) rootView, btnClear, btnSubmit, btnUpload, edtNote, imgUpload, layoutBtn, layoutNote, rvItem, tvLimited, tvNote, tvNoteHeader, tvNoteLimit, tvSubTitle, tvTitle, tvUpload);
        }
        // For example, if every view up to tvNote is found but tvNoteHeader is absent, id holds
        // tvNoteHeader's ID and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
