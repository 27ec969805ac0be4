/*
 * Gives typed access to the child views of the live-list card layout, which holds a playlist-add
 * button, a no-permission panel and several nested sub-layouts. The inflate methods create the
 * card and pass it to bind, or a caller binds an existing card directly. bind checks all 22
 * required children in a fixed order, wraps the four sub-layouts for date, price, progress and
 * type in their own binding classes, and builds the instance only when nothing is missing.
 * Otherwise it throws with the resource name of the first absent id.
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
 * Instances are fixed after construction: every field is final and refers into the one view tree
 * passed to bind.
 */
public final class ViewCardLiveListBinding implements ViewBinding {
    /**
     * Same reference as layoutCard; both come from the single cast of the root in bind.
     */
    private final CardView rootView;
    /**
     * Field keeps its capitalised name, while bind's local for the same view starts lower-case;
     * callers use this spelling.
     */
    public final LinearLayout BtnAddNewPlaylist;
    public final ImageView icBtnAddNewPlaylist;
    public final ImageView icLayoutStatus;
    public final ImageView icTimeLayoutTime;
    public final ImageView imgItem;
    public final LinearLayout layoutAddition;
    public final CardView layoutCard;
    /**
     * Unlike the home card, the date area here is a nested binding rather than a plain container,
     * so its inner views are reached through layoutDate's own fields.
     */
    public final ViewLayoutDateBinding layoutDate;
    public final ConstraintLayout layoutDetail;
    public final LinearLayout layoutInfo1;
    public final ConstraintLayout layoutNoPermission;
    public final ViewLayoutPriceBinding layoutPrice;
    /**
     * Nested binding for the progress sub-layout, built from the child with id layout_progress.
     */
    public final ViewLayoutProgressBinding layoutProgress;
    public final ConstraintLayout layoutStatus;
    public final LinearLayout layoutTime;
    /**
     * Also a nested binding, built from the child with id layout_type, not a plain LinearLayout.
     */
    public final ViewLayoutTypeBinding layoutType;
    public final TextViewCustom tvBtnAddNewPlaylist;
    public final TextViewCustom tvInfoType;
    public final TextViewCustom tvName;
    public final TextViewCustom tvNoPermission;
    public final TextViewCustom tvProviderName;
    public final TextViewCustom tvStatusLayoutStatus;
    public final TextViewCustom tvTimeLayoutTime;

    /**
     * No parent is given, so the card is neither attached nor given container layout params; the
     * caller places getRoot itself.
     */
    public static ViewCardLiveListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because addView is called on it after
     * inflation.
     */
    public static ViewCardLiveListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so inflate returns the card itself; passing true would return
        // the parent, which bind could not cast to CardView.
        View resource = inflater.inflate(R.layout.view_card_live_list, parent, false);
        // Attaching by hand here gives the same end state as inflating with attach true, while
        // still leaving the card as the value handed to bind.
        if (attachToParent) {
            parent.addView(resource);
        }
        return bind(resource);
    }

    /**
     * Returns the card this binding was built from, identical to layoutCard.
     */
    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Private so that only bind, after all null checks, can create an instance; the first and
     * eighth arguments are the same card.
     */
    private ViewCardLiveListBinding(CardView rootView, LinearLayout BtnAddNewPlaylist, ImageView icBtnAddNewPlaylist, ImageView icLayoutStatus, ImageView icTimeLayoutTime, ImageView imgItem, LinearLayout layoutAddition, CardView layoutCard, ViewLayoutDateBinding layoutDate, ConstraintLayout layoutDetail, LinearLayout layoutInfo1, ConstraintLayout layoutNoPermission, ViewLayoutPriceBinding layoutPrice, ViewLayoutProgressBinding layoutProgress, ConstraintLayout layoutStatus, LinearLayout layoutTime, ViewLayoutTypeBinding layoutType, TextViewCustom tvBtnAddNewPlaylist, TextViewCustom tvInfoType, TextViewCustom tvName, TextViewCustom tvNoPermission, TextViewCustom tvProviderName, TextViewCustom tvStatusLayoutStatus, TextViewCustom tvTimeLayoutTime) {
        this.rootView = rootView;
        this.BtnAddNewPlaylist = BtnAddNewPlaylist;
        this.icBtnAddNewPlaylist = icBtnAddNewPlaylist;
        this.icLayoutStatus = icLayoutStatus;
        this.icTimeLayoutTime = icTimeLayoutTime;
        this.imgItem = imgItem;
        this.layoutAddition = layoutAddition;
        this.layoutCard = layoutCard;
        this.layoutDate = layoutDate;
        this.layoutDetail = layoutDetail;
        this.layoutInfo1 = layoutInfo1;
        this.layoutNoPermission = layoutNoPermission;
        this.layoutPrice = layoutPrice;
        this.layoutProgress = layoutProgress;
        this.layoutStatus = layoutStatus;
        this.layoutTime = layoutTime;
        this.layoutType = layoutType;
        this.tvBtnAddNewPlaylist = tvBtnAddNewPlaylist;
        this.tvInfoType = tvInfoType;
        this.tvName = tvName;
        this.tvNoPermission = tvNoPermission;
        this.tvProviderName = tvProviderName;
        this.tvStatusLayoutStatus = tvStatusLayoutStatus;
        this.tvTimeLayoutTime = tvTimeLayoutTime;
    }

    /**
     * Resolves each required child in a fixed order with nested null checks; the first null lookup
     * leaves every deeper block unentered and falls to the throw with id holding the failed id.
     * ViewBindings.findChildViewById searches the root's children and their descendants, so the
     * root itself is never a match.
     */
    public static ViewCardLiveListBinding bind(View rootView) {
        // id is overwritten before every lookup so the throw can name the exact view that was not
        // found.
        int id = R.id.BtnAddNewPlaylist;
        LinearLayout btnAddNewPlaylist = ViewBindings.findChildViewById(rootView, id);
        if (btnAddNewPlaylist != null) {
            id = R.id.ic_BtnAddNewPlaylist;
            ImageView icBtnAddNewPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (icBtnAddNewPlaylist != null) {
                id = R.id.ic_layoutStatus;
                ImageView icLayoutStatus = ViewBindings.findChildViewById(rootView, id);
                if (icLayoutStatus != null) {
                    id = R.id.icTime_layoutTime;
                    ImageView icTimeLayoutTime = ViewBindings.findChildViewById(rootView, id);
                    if (icTimeLayoutTime != null) {
                        id = R.id.imgItem;
                        ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
                        if (imgItem != null) {
                            id = R.id.layoutAddition;
                            LinearLayout layoutAddition = ViewBindings.findChildViewById(rootView, id);
                            if (layoutAddition != null) {
                                // The root is cast instead of looked up, so bind accepts only a
                                // CardView root and throws ClassCastException otherwise; this
                                // happens only after the first six children were found.
                                CardView layoutCard = (CardView) rootView;
                                id = R.id.layout_date;
                                View layoutDateView = ViewBindings.findChildViewById(rootView, id);
                                if (layoutDateView != null) {
                                    // Wraps the found date view; checks on its inner views are
                                    // left to ViewLayoutDateBinding.bind, while a missing
                                    // layout_date child itself reaches the throw below.
                                    ViewLayoutDateBinding layoutDate = ViewLayoutDateBinding.bind(layoutDateView);
                                    id = R.id.layout_detail;
                                    ConstraintLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
                                    if (layoutDetail != null) {
                                        id = R.id.layout_info_1;
                                        LinearLayout layoutInfo1 = ViewBindings.findChildViewById(rootView, id);
                                        if (layoutInfo1 != null) {
                                            id = R.id.layoutNoPermission;
                                            ConstraintLayout layoutNoPermission = ViewBindings.findChildViewById(rootView, id);
                                            if (layoutNoPermission != null) {
                                                id = R.id.layoutPrice;
                                                View layoutPriceView = ViewBindings.findChildViewById(rootView, id);
                                                if (layoutPriceView != null) {
                                                    // Price is handled the same way as date: found as a
                                                    // plain View, then wrapped by its own binding's
                                                    // bind.
                                                    ViewLayoutPriceBinding layoutPrice = ViewLayoutPriceBinding.bind(layoutPriceView);
                                                    id = R.id.layout_progress;
                                                    View layoutProgressView = ViewBindings.findChildViewById(rootView, id);
                                                    if (layoutProgressView != null) {
                                                        ViewLayoutProgressBinding layoutProgress = ViewLayoutProgressBinding.bind(layoutProgressView);
                                                        id = R.id.layoutStatus;
                                                        ConstraintLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
                                                        if (layoutStatus != null) {
                                                            id = R.id.layoutTime;
                                                            LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
                                                            if (layoutTime != null) {
                                                                id = R.id.layout_type;
                                                                View layoutTypeView = ViewBindings.findChildViewById(rootView, id);
                                                                if (layoutTypeView != null) {
                                                                    // The type sub-layout is the fourth and last nested
                                                                    // binding; the remaining lookups are plain text
                                                                    // views.
                                                                    ViewLayoutTypeBinding layoutType = ViewLayoutTypeBinding.bind(layoutTypeView);
                                                                    id = R.id.tv_BtnAddNewPlaylist;
                                                                    TextViewCustom tvBtnAddNewPlaylist = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvBtnAddNewPlaylist != null) {
                                                                        id = R.id.tvInfoType;
                                                                        TextViewCustom tvInfoType = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvInfoType != null) {
                                                                            id = R.id.tvName;
                                                                            TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvName != null) {
                                                                                id = R.id.tvNoPermission;
                                                                                TextViewCustom tvNoPermission = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvNoPermission != null) {
                                                                                    id = R.id.tvProviderName;
                                                                                    TextViewCustom tvProviderName = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvProviderName != null) {
                                                                                        id = R.id.tvStatus_layoutStatus;
                                                                                        TextViewCustom tvStatusLayoutStatus = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvStatusLayoutStatus != null) {
                                                                                            id = R.id.tvTime_layoutTime;
                                                                                            TextViewCustom tvTimeLayoutTime = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvTimeLayoutTime != null) {
                                                                                                // Reached only when all 22 lookups succeeded; the
                                                                                                // cast card is passed twice, as the root and as
                                                                                                // layoutCard, and the local btnAddNewPlaylist fills
                                                                                                // the BtnAddNewPlaylist field.
                                                                                                return new ViewCardLiveListBinding(layoutCard, btnAddNewPlaylist, icBtnAddNewPlaylist, icLayoutStatus, icTimeLayoutTime, imgItem, layoutAddition, layoutCard, layoutDate, layoutDetail, layoutInfo1, layoutNoPermission, layoutPrice, layoutProgress, layoutStatus, layoutTime, layoutType, tvBtnAddNewPlaylist, tvInfoType, tvName, tvNoPermission, tvProviderName, tvStatusLayoutStatus, tvTimeLayoutTime);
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
            }
        }
        // Example: if layoutNoPermission is absent, lookups through layout_info_1 succeed, id was
        // last set to R.id.layoutNoPermission, and that name is reported; views after it are never
        // searched, so only the first missing one appears.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout that lacks a required child with a NullPointerException carrying the
        // resource name, rather than returning a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
