/*
 * Binds the session card layout, whose root is a LinearLayout, to typed fields for its icons,
 * images, text views and containers, plus a nested binding for the session image area. The inflate
 * overloads create the layout and pass it to bind. bind resolves each child by ID in a fixed order
 * and constructs the binding once all are found; otherwise it throws NullPointerException naming
 * the first missing ID. The private constructor means every instance holds non-null references
 * into one inflated layout.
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
import androidx.cardview.widget.CardView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewCardSessionBinding implements ViewBinding {
    /**
     * The inflated root; getRoot exposes it typed as LinearLayout, and bind casts the supplied
     * view to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as LinearLayout; a view of another class under this ID makes the assignment in bind
     * throw ClassCastException.
     */
    @NonNull
    public final LinearLayout btnJoinLive;

    @NonNull
    public final ImageView iconLocation;

    @NonNull
    public final ImageView iconStatusLive;

    @NonNull
    public final ImageView imgCheckin;

    @NonNull
    public final ImageView imgCheckout;

    @NonNull
    public final ImageView imgQRcode;

    @NonNull
    public final ImageView imgType;

    /**
     * Unlike the root-level cards in the other bindings here, this card is a descendant found by
     * ID, not the root view.
     */
    @NonNull
    public final CardView layoutCard;

    @NonNull
    public final LinearLayout layoutCheckin;

    @NonNull
    public final LinearLayout layoutCheckout;

    @NonNull
    public final LinearLayout layoutEtc;

    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final LinearLayout layoutLocation;

    @NonNull
    public final LinearLayout layoutQrcode;

    @NonNull
    public final LinearLayout layoutType;

    /**
     * Holds a nested binding rather than a View; its references come from
     * ViewImageSessionMaterialBinding.bind applied to the subtree found under this ID.
     */
    @NonNull
    public final ViewImageSessionMaterialBinding layoutViewImageSession;

    /**
     * Each text field is typed as TextViewCustom, so a view of another class under one of these
     * IDs fails the cast in bind.
     */
    @NonNull
    public final TextViewCustom tvCheckIn;

    @NonNull
    public final TextViewCustom tvCheckout;

    @NonNull
    public final TextViewCustom tvInstructor;

    @NonNull
    public final TextViewCustom tvLocation;

    @NonNull
    public final TextViewCustom tvName;

    @NonNull
    public final TextViewCustom tvStatusLive;

    @NonNull
    public final TextViewCustom tvTime;

    @NonNull
    public final TextViewCustom tvType;

    private ViewCardSessionBinding(@NonNull LinearLayout rootView,
                                   @NonNull LinearLayout btnJoinLive, @NonNull ImageView iconLocation,
                                   @NonNull ImageView iconStatusLive, @NonNull ImageView imgCheckin,
                                   @NonNull ImageView imgCheckout, @NonNull ImageView imgQRcode,
                                   @NonNull ImageView imgType, @NonNull CardView layoutCard,
                                   @NonNull LinearLayout layoutCheckin, @NonNull LinearLayout layoutCheckout,
                                   @NonNull LinearLayout layoutEtc, @NonNull LinearLayout layoutItem,
                                   @NonNull LinearLayout layoutLocation, @NonNull LinearLayout layoutQrcode,
                                   @NonNull LinearLayout layoutType,
                                   @NonNull ViewImageSessionMaterialBinding layoutViewImageSession,
                                   @NonNull TextViewCustom tvCheckIn, @NonNull TextViewCustom tvCheckout,
                                   @NonNull TextViewCustom tvInstructor, @NonNull TextViewCustom tvLocation,
                                   @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvStatusLive,
                                   @NonNull TextViewCustom tvTime, @NonNull TextViewCustom tvType) {
        this.rootView = rootView;
        this.btnJoinLive = btnJoinLive;
        this.iconLocation = iconLocation;
        this.iconStatusLive = iconStatusLive;
        this.imgCheckin = imgCheckin;
        this.imgCheckout = imgCheckout;
        this.imgQRcode = imgQRcode;
        this.imgType = imgType;
        this.layoutCard = layoutCard;
        this.layoutCheckin = layoutCheckin;
        this.layoutCheckout = layoutCheckout;
        this.layoutEtc = layoutEtc;
        this.layoutItem = layoutItem;
        this.layoutLocation = layoutLocation;
        this.layoutQrcode = layoutQrcode;
        this.layoutType = layoutType;
        this.layoutViewImageSession = layoutViewImageSession;
        this.tvCheckIn = tvCheckIn;
        this.tvCheckout = tvCheckout;
        this.tvInstructor = tvInstructor;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvStatusLive = tvStatusLive;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to LinearLayout so callers can use the
     * root without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCardSessionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a
        // container; the caller adds it where needed.
        return inflate(inflater, null, false);
    }

    /**
     * Setting attachToParent to true requires a non-null parent, because the root is then added to
     * it directly.
     */
    @NonNull
    public static ViewCardSessionBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; false keeps
        // the inflater from attaching, which the next step does on request.
        View root = inflater.inflate(ResourceIds.layout.view_card_session, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // All lookups happen in bind, so both inflate paths and direct callers of bind share the
        // same missing-view check.
        return bind(root);
    }

    @NonNull
    public static ViewCardSessionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one leaves the block and is reported below.
        int id;
        // id is assigned before each lookup, so when a break leaves the block it still holds the
        // ID that was not found; only the first missing view is reported.
        missingId: {
            // Lookups follow the field order; if both btnJoinLive and tvTime were absent, only
            // btnJoinLive would appear in the message.
            id = ResourceIds.id.btnJoinLive;
            // findChildViewById is generic, so the result is cast to the declared type on
            // assignment; a view of another class under this ID throws ClassCastException instead
            // of the missing-view error.
            LinearLayout btnJoinLive = ViewBindings.findChildViewById(rootView, id);
            if (btnJoinLive == null) {
                break missingId;
            }

            id = ResourceIds.id.iconLocation;
            ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
            if (iconLocation == null) {
                break missingId;
            }

            id = ResourceIds.id.iconStatusLive;
            ImageView iconStatusLive = ViewBindings.findChildViewById(rootView, id);
            if (iconStatusLive == null) {
                break missingId;
            }

            id = ResourceIds.id.imgCheckin;
            ImageView imgCheckin = ViewBindings.findChildViewById(rootView, id);
            if (imgCheckin == null) {
                break missingId;
            }

            id = ResourceIds.id.imgCheckout;
            ImageView imgCheckout = ViewBindings.findChildViewById(rootView, id);
            if (imgCheckout == null) {
                break missingId;
            }

            id = ResourceIds.id.imgQRcode;
            ImageView imgQRcode = ViewBindings.findChildViewById(rootView, id);
            if (imgQRcode == null) {
                break missingId;
            }

            id = ResourceIds.id.imgType;
            ImageView imgType = ViewBindings.findChildViewById(rootView, id);
            if (imgType == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutCard;
            // The card is searched among the root's descendants, since this layout's root is a
            // LinearLayout rather than a CardView.
            CardView layoutCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutCard == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutCheckin;
            LinearLayout layoutCheckin = ViewBindings.findChildViewById(rootView, id);
            if (layoutCheckin == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutCheckout;
            LinearLayout layoutCheckout = ViewBindings.findChildViewById(rootView, id);
            if (layoutCheckout == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutEtc;
            LinearLayout layoutEtc = ViewBindings.findChildViewById(rootView, id);
            if (layoutEtc == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutItem;
            LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutLocation;
            LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
            if (layoutLocation == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutQrcode;
            LinearLayout layoutQrcode = ViewBindings.findChildViewById(rootView, id);
            if (layoutQrcode == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutType;
            LinearLayout layoutType = ViewBindings.findChildViewById(rootView, id);
            if (layoutType == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutViewImageSession;
            // Fetched as a plain View because it is only handed to the nested binding below and is
            // not stored itself.
            View layoutViewImageSession = ViewBindings.findChildViewById(rootView, id);
            if (layoutViewImageSession == null) {
                break missingId;
            }
            // The nested binding is created here, before tvCheckIn and the remaining text views
            // are checked, and is stored in place of the raw View.
            ViewImageSessionMaterialBinding binding_layoutViewImageSession = ViewImageSessionMaterialBinding.bind(layoutViewImageSession);

            id = ResourceIds.id.tvCheckIn;
            TextViewCustom tvCheckIn = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckIn == null) {
                break missingId;
            }

            id = ResourceIds.id.tvCheckout;
            TextViewCustom tvCheckout = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckout == null) {
                break missingId;
            }

            id = ResourceIds.id.tvInstructor;
            TextViewCustom tvInstructor = ViewBindings.findChildViewById(rootView, id);
            if (tvInstructor == null) {
                break missingId;
            }

            id = ResourceIds.id.tvLocation;
            TextViewCustom tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = ResourceIds.id.tvName;
            TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = ResourceIds.id.tvStatusLive;
            TextViewCustom tvStatusLive = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusLive == null) {
                break missingId;
            }

            id = ResourceIds.id.tvTime;
            TextViewCustom tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = ResourceIds.id.tvType;
            TextViewCustom tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups succeed; the root cast throws
            // ClassCastException if the bound view is not a LinearLayout.
            return new ViewCardSessionBinding((LinearLayout) rootView, btnJoinLive, iconLocation,
                    iconStatusLive, imgCheckin, imgCheckout, imgQRcode, imgType, layoutCard,
                    layoutCheckin, layoutCheckout, layoutEtc, layoutItem, layoutLocation, layoutQrcode,
                    layoutType, binding_layoutViewImageSession, tvCheckIn, tvCheckout, tvInstructor,
                    tvLocation, tvName, tvStatusLive, tvTime, tvType);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
        // tvTime yields a message ending in id/tvTime.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, matching the null the lookup
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
