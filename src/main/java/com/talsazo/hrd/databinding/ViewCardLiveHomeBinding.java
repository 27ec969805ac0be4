/*
 * Wraps an inflated live-home card layout so callers reach each child view through a typed final
 * field instead of repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or hands an already inflated root straight to bind.
 * bind checks every required child in a fixed order and builds the instance through the private
 * constructor only when all are present; otherwise it throws, naming the first missing id. Three
 * children are wrapped in binding objects of their own, built by those classes' bind methods from
 * the child view.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * All fields are final and set once in the constructor, so an instance only mirrors the view tree
 * it was bound to and never rebinds.
 */
public final class ViewCardLiveHomeBinding implements ViewBinding {
    /**
     * Same object as layoutCard, because bind passes the cast root for both; getRoot returns this
     * reference.
     */
    private final CardView rootView;
    public final CardView cardViewImgProvider;
    public final ImageView icLayoutStatus;
    public final ImageView icTimeLayoutTime;
    public final ImageView imgItem;
    public final ImageView imgProvider;
    public final CardView layoutCard;
    public final ConstraintLayout layoutDate;
    public final LinearLayout layoutInfo1;
    /**
     * Holds a nested binding made from the child with id layoutPrice, so the price views are
     * reached one level further in rather than through a plain view.
     */
    public final ViewLayoutPriceBinding layoutPrice;
    public final ConstraintLayout layoutStatus;
    public final LinearLayout layoutTime;
    public final LinearLayout layoutType;
    public final TextViewCustom tvDate;
    public final TextViewCustom tvMonth;
    public final TextViewCustom tvName;
    public final TextViewCustom tvProviderName;
    public final TextViewCustom tvStatusLayoutStatus;
    public final TextViewCustom tvTimeLayoutTime;
    /**
     * Like layoutPrice, this and viewLayoutType are nested bindings built from child views found
     * by id.
     */
    public final ViewItemInfoTypeBinding viewItemInfoType;
    public final ViewLayoutTypeBinding viewLayoutType;
    public final View viewLine;

    /**
     * Passes no parent, so the card gets no layout params from a container and is not attached;
     * the caller must add getRoot to a hierarchy itself.
     */
    public static ViewCardLiveHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is then called on it.
     */
    public static ViewCardLiveHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the parent only supplies layout params; attaching
        // with true would make inflate return the parent instead of the card, and bind's cast and
        // lookups would then run on the wrong view.
        View resource = inflater.inflate(R.layout.view_card_live_home, parent, false);
        if (attachToParent) {
            parent.addView(resource);
        }
        // bind runs on the card whether or not it was attached, so a layout missing any required
        // child fails here with bind's exception.
        return bind(resource);
    }

    /**
     * Returns the card the binding was built on, the same view as layoutCard.
     */
    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Private so instances come only from bind, after every argument has been checked non-null;
     * the first and seventh arguments receive the same card.
     */
    private ViewCardLiveHomeBinding(CardView rootView, CardView cardViewImgProvider, ImageView icLayoutStatus, ImageView icTimeLayoutTime, ImageView imgItem, ImageView imgProvider, CardView layoutCard, ConstraintLayout layoutDate, LinearLayout layoutInfo1, ViewLayoutPriceBinding layoutPrice, ConstraintLayout layoutStatus, LinearLayout layoutTime, LinearLayout layoutType, TextViewCustom tvDate, TextViewCustom tvMonth, TextViewCustom tvName, TextViewCustom tvProviderName, TextViewCustom tvStatusLayoutStatus, TextViewCustom tvTimeLayoutTime, ViewItemInfoTypeBinding viewItemInfoType, ViewLayoutTypeBinding viewLayoutType, View viewLine) {
        this.rootView = rootView;
        this.cardViewImgProvider = cardViewImgProvider;
        this.icLayoutStatus = icLayoutStatus;
        this.icTimeLayoutTime = icTimeLayoutTime;
        this.imgItem = imgItem;
        this.imgProvider = imgProvider;
        this.layoutCard = layoutCard;
        this.layoutDate = layoutDate;
        this.layoutInfo1 = layoutInfo1;
        this.layoutPrice = layoutPrice;
        this.layoutStatus = layoutStatus;
        this.layoutTime = layoutTime;
        this.layoutType = layoutType;
        this.tvDate = tvDate;
        this.tvMonth = tvMonth;
        this.tvName = tvName;
        this.tvProviderName = tvProviderName;
        this.tvStatusLayoutStatus = tvStatusLayoutStatus;
        this.tvTimeLayoutTime = tvTimeLayoutTime;
        this.viewItemInfoType = viewItemInfoType;
        this.viewLayoutType = viewLayoutType;
        this.viewLine = viewLine;
    }

    /**
     * Looks up each required child by id, one nested null check per view; the first lookup that
     * returns null skips all deeper checks and drops to the throw at the end with id still holding
     * the failed id. ViewBindings.findChildViewById searches the root's children and their
     * descendants, not the root itself.
     */
    public static ViewCardLiveHomeBinding bind(View rootView) {
        // id is reassigned before every lookup so that, on failure, it names exactly the view that
        // was missing.
        int id = R.id.cardView_imgProvider;
        CardView cardViewImgProvider = ViewBindings.findChildViewById(rootView, id);
        if (cardViewImgProvider != null) {
            id = R.id.ic_layoutStatus;
            ImageView icLayoutStatus = ViewBindings.findChildViewById(rootView, id);
            if (icLayoutStatus != null) {
                id = R.id.icTime_layoutTime;
                ImageView icTimeLayoutTime = ViewBindings.findChildViewById(rootView, id);
                if (icTimeLayoutTime != null) {
                    id = R.id.imgItem;
                    ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
                    if (imgItem != null) {
                        id = R.id.imgProvider;
                        ImageView imgProvider = ViewBindings.findChildViewById(rootView, id);
                        if (imgProvider != null) {
                            // The card is taken by casting the root rather than by a lookup, so
                            // bind requires a CardView root and throws ClassCastException for any
                            // other type; the cast runs only after the first five children were
                            // found.
                            CardView layoutCard = (CardView) rootView;
                            id = R.id.layoutDate;
                            ConstraintLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
                            if (layoutDate != null) {
                                id = R.id.layout_info_1;
                                LinearLayout layoutInfo1 = ViewBindings.findChildViewById(rootView, id);
                                if (layoutInfo1 != null) {
                                    id = R.id.layoutPrice;
                                    // Looked up as a plain View and then wrapped; a missing
                                    // layoutPrice child reaches the throw below, while checks of
                                    // its own children belong to ViewLayoutPriceBinding.bind.
                                    View layoutPriceView = ViewBindings.findChildViewById(rootView, id);
                                    if (layoutPriceView != null) {
                                        ViewLayoutPriceBinding layoutPrice = ViewLayoutPriceBinding.bind(layoutPriceView);
                                        id = R.id.layoutStatus;
                                        ConstraintLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
                                        if (layoutStatus != null) {
                                            id = R.id.layoutTime;
                                            LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
                                            if (layoutTime != null) {
                                                id = R.id.layout_type;
                                                LinearLayout layoutType = ViewBindings.findChildViewById(rootView, id);
                                                if (layoutType != null) {
                                                    id = R.id.tvDate;
                                                    TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvDate != null) {
                                                        id = R.id.tvMonth;
                                                        TextViewCustom tvMonth = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvMonth != null) {
                                                            id = R.id.tvName;
                                                            TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvName != null) {
                                                                id = R.id.tvProviderName;
                                                                TextViewCustom tvProviderName = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvProviderName != null) {
                                                                    id = R.id.tvStatus_layoutStatus;
                                                                    TextViewCustom tvStatusLayoutStatus = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvStatusLayoutStatus != null) {
                                                                        id = R.id.tvTime_layoutTime;
                                                                        TextViewCustom tvTimeLayoutTime = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvTimeLayoutTime != null) {
                                                                            id = R.id.viewItemInfoType;
                                                                            View viewItemInfoTypeView = ViewBindings.findChildViewById(rootView, id);
                                                                            if (viewItemInfoTypeView != null) {
                                                                                ViewItemInfoTypeBinding viewItemInfoType = ViewItemInfoTypeBinding.bind(viewItemInfoTypeView);
                                                                                id = R.id.viewLayoutType;
                                                                                View viewLayoutTypeView = ViewBindings.findChildViewById(rootView, id);
                                                                                if (viewLayoutTypeView != null) {
                                                                                    ViewLayoutTypeBinding viewLayoutType = ViewLayoutTypeBinding.bind(viewLayoutTypeView);
                                                                                    id = R.id.viewLine;
                                                                                    View viewLine = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (viewLine != null) {
                                                                                        // Reached only when all 20 lookups succeeded;
                                                                                        // layoutCard is passed twice, as the root and as the
                                                                                        // layoutCard field.
                                                                                        return new ViewCardLiveHomeBinding(layoutCard, cardViewImgProvider, icLayoutStatus, icTimeLayoutTime, imgItem, imgProvider, layoutCard, layoutDate, layoutInfo1, layoutPrice, layoutStatus, layoutTime, layoutType, tvDate, tvMonth, tvName, tvProviderName, tvStatusLayoutStatus, tvTimeLayoutTime, viewItemInfoType, viewLayoutType, viewLine);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvMonth is absent, the checks through tvDate pass, id was last set to
        // R.id.tvMonth, and that resource name goes into the message; later views are never looked
        // up, so only the first missing one is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails with the id's full resource name rather than returning a binding whose fields
        // could be null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
