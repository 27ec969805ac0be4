/*
 * Holds typed references to the views of the view_card_new_home_no_description card layout so
 * callers can reach them without repeated lookups. Both inflate overloads build the layout from
 * resources and hand its root to bind. bind finds each required child by id, wraps the five
 * included sub-layouts in their own binding classes, and passes everything to the private
 * constructor. Lookups run in a fixed order, and the first one that comes back null ends the
 * search with a NullPointerException naming that id. Once built, an instance only stores
 * references and does no further lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewCardNewHomeNoDescriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to CardView, so a layout whose root is another
   * type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewImgProvider;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ImageView imgProvider;

  /**
   * This is the same object as rootView, because bind takes it from the root cast rather than from
   * a child lookup.
   */
  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final ConstraintLayout layoutDate;

  @NonNull
  public final LinearLayout layoutInfo1;

  @NonNull
  public final LinearLayout layoutInfo2;

  /**
   * Fields typed as a Binding class wrap included sub-layouts, so the views inside each include
   * are reached through that object rather than directly.
   */
  @NonNull
  public final ViewLayoutInfoBinding layoutInsideInfo1;

  @NonNull
  public final ViewItemInfoTypeBinding layoutItemInfoType;

  @NonNull
  public final ViewLayoutPriceBinding layoutPrice;

  @NonNull
  public final ViewLayoutReviewBinding layoutReview;

  @NonNull
  public final ViewLayoutTypeBinding layoutType;

  @NonNull
  public final TextViewCustom tvBatch;

  @NonNull
  public final TextViewCustom tvDate;

  @NonNull
  public final TextViewCustom tvMonth;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvProviderName;

  @NonNull
  public final TextViewCustom tvStatus;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public static ViewCardNewHomeNoDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot build layout params for the root from a
    // container, and the caller must add the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardNewHomeNoDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. Passing parent still
    // lets the root get layout params from it, and the manual addView below does the attaching.
    // This keeps the inflater's return value the layout root rather than the parent.
    View root = inflater.inflate(ResourceIds.layout.view_card_new_home_no_description, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same on an attached or detached root, because it only searches beneath the
    // view it is given.
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private ViewCardNewHomeNoDescriptionBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewImgProvider, @NonNull ImageView imgItem,
      @NonNull ImageView imgProvider, @NonNull CardView layoutCard,
      @NonNull ConstraintLayout layoutDate, @NonNull LinearLayout layoutInfo1,
      @NonNull LinearLayout layoutInfo2, @NonNull ViewLayoutInfoBinding layoutInsideInfo1,
      @NonNull ViewItemInfoTypeBinding layoutItemInfoType,
      @NonNull ViewLayoutPriceBinding layoutPrice, @NonNull ViewLayoutReviewBinding layoutReview,
      @NonNull ViewLayoutTypeBinding layoutType, @NonNull TextViewCustom tvBatch,
      @NonNull TextViewCustom tvDate, @NonNull TextViewCustom tvMonth,
      @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvProviderName,
      @NonNull TextViewCustom tvStatus, @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.cardViewImgProvider = cardViewImgProvider;
    this.imgItem = imgItem;
    this.imgProvider = imgProvider;
    this.layoutCard = layoutCard;
    this.layoutDate = layoutDate;
    this.layoutInfo1 = layoutInfo1;
    this.layoutInfo2 = layoutInfo2;
    this.layoutInsideInfo1 = layoutInsideInfo1;
    this.layoutItemInfoType = layoutItemInfoType;
    this.layoutPrice = layoutPrice;
    this.layoutReview = layoutReview;
    this.layoutType = layoutType;
    this.tvBatch = tvBatch;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvProviderName = tvProviderName;
    this.tvStatus = tvStatus;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @NonNull
  public static ViewCardNewHomeNoDescriptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // This labeled block is the single failure exit. Each break jumps past the return to the
    // exception code with id still set to the missing view. For example, if only tvName is absent,
    // every earlier check passes, id is left at ResourceIds.id.tvName, and the message names that
    // resource.
    missingId: {
      id = ResourceIds.id.cardView_imgProvider;
      // findChildViewById searches the children of rootView and casts the match to the requested
      // type. A view with this id but another class therefore throws ClassCastException instead of
      // reaching the null check.
      CardView cardViewImgProvider = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImgProvider == null) {
        break missingId;
      }

      id = ResourceIds.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = ResourceIds.id.imgProvider;
      ImageView imgProvider = ViewBindings.findChildViewById(rootView, id);
      if (imgProvider == null) {
        break missingId;
      }

      // The card itself is exposed as layoutCard, so this step needs no null check and can fail
      // only through the cast.
      CardView layoutCard = (CardView) rootView;

      id = ResourceIds.id.layoutDate;
      ConstraintLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_info_1;
      LinearLayout layoutInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo1 == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_info_2;
      LinearLayout layoutInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo2 == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_inside_info_1;
      View layoutInsideInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutInsideInfo1 == null) {
        break missingId;
      }
      // An included layout is found as a plain View and then bound by its own class. That class's
      // bind may throw its own missing-view exception for views inside the include, and it does so
      // before any later lookup here runs.
      ViewLayoutInfoBinding binding_layoutInsideInfo1 = ViewLayoutInfoBinding.bind(layoutInsideInfo1);

      id = ResourceIds.id.layout_item_info_type;
      View layoutItemInfoType = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemInfoType == null) {
        break missingId;
      }
      ViewItemInfoTypeBinding binding_layoutItemInfoType = ViewItemInfoTypeBinding.bind(layoutItemInfoType);

      id = ResourceIds.id.layoutPrice;
      View layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }
      ViewLayoutPriceBinding binding_layoutPrice = ViewLayoutPriceBinding.bind(layoutPrice);

      id = ResourceIds.id.layout_review;
      View layoutReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutReview == null) {
        break missingId;
      }
      ViewLayoutReviewBinding binding_layoutReview = ViewLayoutReviewBinding.bind(layoutReview);

      id = ResourceIds.id.layout_type;
      View layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }
      ViewLayoutTypeBinding binding_layoutType = ViewLayoutTypeBinding.bind(layoutType);

      id = ResourceIds.id.tvBatch;
      TextViewCustom tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMonth;
      TextViewCustom tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvProviderName;
      TextViewCustom tvProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStatus;
      TextViewCustom tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = ResourceIds.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = ResourceIds.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new ViewCardNewHomeNoDescriptionBinding((CardView) rootView, cardViewImgProvider,
          imgItem, imgProvider, layoutCard, layoutDate, layoutInfo1, layoutInfo2,
          binding_layoutInsideInfo1, binding_layoutItemInfoType, binding_layoutPrice,
          binding_layoutReview, binding_layoutType, tvBatch, tvDate, tvMonth, tvName, tvProviderName,
          tvStatus, viewLine, viewLine2);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
