/*
 * Wraps one inflated card layout and keeps direct, typed references to its image views, linear
 * layouts and custom text views, so callers do not repeat id lookups. Either inflate method builds
 * the view tree from a layout resource and passes its root to bind. bind looks up each child by id
 * in field order, casts the root to a CardView and passes everything to the private constructor. A
 * binding is only created when every lookup succeeded, so every public field is non-null for the
 * binding's lifetime.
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

import androidx.cardview.widget.CardView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewLibraryGamificationDragBinding implements ViewBinding {
    /**
     * This is the root of the inflated tree and is returned by getRoot. bind casts the same view
     * for this field and for the public rootview field, so both refer to one object.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView icInfoChallenge;

    @NonNull
    public final ImageView icInfoCollection;

    @NonNull
    public final ImageView iconDrag;

    @NonNull
    public final ImageView imgGamiBig;

    @NonNull
    public final LinearLayout layoutGamiPoint;

    @NonNull
    public final LinearLayout layoutItemGami;

    @NonNull
    public final LinearLayout layoutViewAllGamiChallenge;

    /**
     * This holds the same CardView as the private root. It is exposed as a public field alongside
     * getRoot.
     */
    @NonNull
    public final CardView rootview;

    @NonNull
    public final TextViewCustom tvChallenge;

    @NonNull
    public final TextViewCustom tvCollection;

    @NonNull
    public final TextViewCustom tvEmptyChallenge;

    @NonNull
    public final TextViewCustom tvGamiPointBig;

    @NonNull
    public final TextViewCustom tvPoint;

    @NonNull
    public final TextViewCustom tvTitle;

    @NonNull
    public final TextViewCustom tvViewAllLayoutViewAll;

    /**
     * The constructor is private, so an instance can only come from bind or the inflate methods.
     * That guarantees the null checks in bind have run before any field is stored.
     */
    private ViewLibraryGamificationDragBinding(@NonNull CardView rootView, @NonNull ImageView icInfoChallenge,
            @NonNull ImageView icInfoCollection, @NonNull ImageView iconDrag, @NonNull ImageView imgGamiBig,
            @NonNull LinearLayout layoutGamiPoint, @NonNull LinearLayout layoutItemGami,
            @NonNull LinearLayout layoutViewAllGamiChallenge, @NonNull CardView rootview,
            @NonNull TextViewCustom tvChallenge, @NonNull TextViewCustom tvCollection,
            @NonNull TextViewCustom tvEmptyChallenge, @NonNull TextViewCustom tvGamiPointBig,
            @NonNull TextViewCustom tvPoint, @NonNull TextViewCustom tvTitle,
            @NonNull TextViewCustom tvViewAllLayoutViewAll) {
        this.rootView = rootView;
        this.icInfoChallenge = icInfoChallenge;
        this.icInfoCollection = icInfoCollection;
        this.iconDrag = iconDrag;
        this.imgGamiBig = imgGamiBig;
        this.layoutGamiPoint = layoutGamiPoint;
        this.layoutItemGami = layoutItemGami;
        this.layoutViewAllGamiChallenge = layoutViewAllGamiChallenge;
        this.rootview = rootview;
        this.tvChallenge = tvChallenge;
        this.tvCollection = tvCollection;
        this.tvEmptyChallenge = tvEmptyChallenge;
        this.tvGamiPointBig = tvGamiPointBig;
        this.tvPoint = tvPoint;
        this.tvTitle = tvTitle;
        this.tvViewAllLayoutViewAll = tvViewAllLayoutViewAll;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLibraryGamificationDragBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent and without attaching, so the root's XML layout params are
        // not generated from any parent ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLibraryGamificationDragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than parent. Here parent only supplies layout params, and attaching is done on the next
        // lines.
        View root = inflater.inflate(ResourceIds.layout.view_library_gamification_drag, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run on the inflated root itself, so they behave the same whether or not it
        // was attached.
        return bind(root);
    }

    /**
     * This can also bind a view inflated elsewhere. rootView must be a CardView that contains all
     * fourteen ids checked below, or bind throws.
     */
    @NonNull
    public static ViewLibraryGamificationDragBinding bind(@NonNull View rootView) {
        // On the first missing child, leave the block with its id kept for the error message.
        int id;
        missingId: {
            // Ids are checked in the order of the fields, and only the first absent one is
            // reported. For example, if both iconDrag and tvTitle are missing, the message names
            // iconDrag.
            id = ResourceIds.id.icInfoChallenge;
            ImageView icInfoChallenge = ViewBindings.findChildViewById(rootView, id);
            if (icInfoChallenge == null) {
                break missingId;
            }

            id = ResourceIds.id.icInfoCollection;
            ImageView icInfoCollection = ViewBindings.findChildViewById(rootView, id);
            if (icInfoCollection == null) {
                break missingId;
            }

            id = ResourceIds.id.iconDrag;
            ImageView iconDrag = ViewBindings.findChildViewById(rootView, id);
            if (iconDrag == null) {
                break missingId;
            }

            id = ResourceIds.id.imgGamiBig;
            ImageView imgGamiBig = ViewBindings.findChildViewById(rootView, id);
            if (imgGamiBig == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutGamiPoint;
            LinearLayout layoutGamiPoint = ViewBindings.findChildViewById(rootView, id);
            if (layoutGamiPoint == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutItemGami;
            LinearLayout layoutItemGami = ViewBindings.findChildViewById(rootView, id);
            if (layoutItemGami == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutViewAllGamiChallenge;
            LinearLayout layoutViewAllGamiChallenge = ViewBindings.findChildViewById(rootView, id);
            if (layoutViewAllGamiChallenge == null) {
                break missingId;
            }

            // The root is cast here, after seven lookups. A non-CardView root that lacks
            // icInfoChallenge fails with the NullPointerException below, while one that has those
            // seven children fails with ClassCastException on this line.
            CardView rootview = (CardView) rootView;

            id = ResourceIds.id.tvChallenge;
            TextViewCustom tvChallenge = ViewBindings.findChildViewById(rootView, id);
            if (tvChallenge == null) {
                break missingId;
            }

            id = ResourceIds.id.tvCollection;
            TextViewCustom tvCollection = ViewBindings.findChildViewById(rootView, id);
            if (tvCollection == null) {
                break missingId;
            }

            id = ResourceIds.id.tvEmptyChallenge;
            TextViewCustom tvEmptyChallenge = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyChallenge == null) {
                break missingId;
            }

            id = ResourceIds.id.tvGamiPointBig;
            TextViewCustom tvGamiPointBig = ViewBindings.findChildViewById(rootView, id);
            if (tvGamiPointBig == null) {
                break missingId;
            }

            id = ResourceIds.id.tvPoint;
            TextViewCustom tvPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            id = ResourceIds.id.tvTitle;
            TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ResourceIds.id.tvViewAll_layoutViewAll;
            TextViewCustom tvViewAllLayoutViewAll = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAllLayoutViewAll == null) {
                break missingId;
            }

            // This is reached only when all fourteen lookups returned non-null. The root is cast
            // again for the private field.
            return new ViewLibraryGamificationDragBinding((CardView) rootView, icInfoChallenge, icInfoCollection,
                    iconDrag, imgGamiBig, layoutGamiPoint, layoutItemGami, layoutViewAllGamiChallenge, rootview,
                    tvChallenge, tvCollection, tvEmptyChallenge, tvGamiPointBig, tvPoint, tvTitle,
                    tvViewAllLayoutViewAll);
        }
        // id still holds the constant from the failed lookup. getResourceName turns it into the
        // package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, keeps the @NonNull contract of bind and of
        // both inflate methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
