/*
 * Binds a detail layout's 23 required child views to typed final fields under a LinearLayout root.
 * Either inflate overload inflates the layout without attaching it, adds it to parent only when
 * asked, then hands the root to bind. bind looks up each child by id in a fixed order and stops at
 * the first one absent, throwing NullPointerException that names it. When every child is found,
 * bind builds the binding through the private constructor, which nothing else calls.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.flexbox.FlexboxLayout;

public final class VhDetailContentProviderDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot as a LinearLayout. It is the view to attach to, or hand to, a
   * parent.
   */
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once by the private constructor, so it keeps pointing
   * at the view found when bind ran, even if the hierarchy later changes.
   */
  public final CardView cardViewImgCreator;

  public final CardView cardViewImgProvider;

  public final ImageView imgCreator;

  public final ImageView imgProvider;

  public final LinearLayout layoutCategory;

  public final LinearLayout layoutContentProvider;

  public final LinearLayout layoutCreator;

  public final LinearLayout layoutInstructors;

  public final FlexboxLayout layoutItemTag;

  public final ConstraintLayout layoutTag;

  public final TextViewCustom tvCategory;

  public final TextViewCustom tvCategoryName;

  public final TextViewCustom tvContentProvider;

  public final TextViewCustom tvContentProviderName;

  public final TextViewCustom tvContentType;

  public final TextViewCustom tvCreator;

  public final TextViewCustom tvCreatorName;

  public final TextViewCustom tvInstructors;

  public final TextViewCustom tvNoInstructor;

  public final TextViewCustom tvTag;

  public final View viewLine1;

  public final View viewLine2;

  public final View viewLine4;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is null. Ten parameters
   * are TextViewCustom and the arguments are positional, so reordering either side compiles but
   * binds the wrong views.
   */
  private VhDetailContentProviderDetailBinding(LinearLayout rootView,
      CardView cardViewImgCreator, CardView cardViewImgProvider,
      ImageView imgCreator, ImageView imgProvider,
      LinearLayout layoutCategory, LinearLayout layoutContentProvider,
      LinearLayout layoutCreator, LinearLayout layoutInstructors,
      FlexboxLayout layoutItemTag, ConstraintLayout layoutTag,
      TextViewCustom tvCategory, TextViewCustom tvCategoryName,
      TextViewCustom tvContentProvider, TextViewCustom tvContentProviderName,
      TextViewCustom tvContentType, TextViewCustom tvCreator,
      TextViewCustom tvCreatorName, TextViewCustom tvInstructors,
      TextViewCustom tvNoInstructor, TextViewCustom tvTag,
      View viewLine1, View viewLine2, View viewLine4) {
    this.rootView = rootView;
    this.cardViewImgCreator = cardViewImgCreator;
    this.cardViewImgProvider = cardViewImgProvider;
    this.imgCreator = imgCreator;
    this.imgProvider = imgProvider;
    this.layoutCategory = layoutCategory;
    this.layoutContentProvider = layoutContentProvider;
    this.layoutCreator = layoutCreator;
    this.layoutInstructors = layoutInstructors;
    this.layoutItemTag = layoutItemTag;
    this.layoutTag = layoutTag;
    this.tvCategory = tvCategory;
    this.tvCategoryName = tvCategoryName;
    this.tvContentProvider = tvContentProvider;
    this.tvContentProviderName = tvContentProviderName;
    this.tvContentType = tvContentType;
    this.tvCreator = tvCreator;
    this.tvCreatorName = tvCreatorName;
    this.tvInstructors = tvInstructors;
    this.tvNoInstructor = tvNoInstructor;
    this.tvTag = tvTag;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine4 = viewLine4;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no LayoutParams are built for the root's layout_ attributes, so prefer the
   * three-argument form when a parent is known.
   */
  public static VhDetailContentProviderDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhDetailContentProviderDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated LinearLayout rather than parent, while
    // parent still shapes its LayoutParams. attachToParent true requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_detail_content_provider_detail, parent, false);
    if (attachToParent) {
      // Added only after inflation, so the value returned above is still the row root that bind
      // expects.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 23 ids, not only on one freshly inflated here.
   */
  public static VhDetailContentProviderDetailBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of checks decides the error text. If both imgCreator and tvTag are absent, the
      // block breaks at imgCreator and the message names it, never tvTag.
      id = ResourceIds.id.cardView_imgCreator;
      // findChildViewById searches the root's descendants, not the root itself, so none of these
      // ids may sit on the root view.
      CardView cardViewImgCreator = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImgCreator == null) {
        break missingId;
      }

      id = ResourceIds.id.cardView_imgProvider;
      CardView cardViewImgProvider = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImgProvider == null) {
        break missingId;
      }

      id = ResourceIds.id.imgCreator;
      ImageView imgCreator = ViewBindings.findChildViewById(rootView, id);
      if (imgCreator == null) {
        break missingId;
      }

      id = ResourceIds.id.imgProvider;
      ImageView imgProvider = ViewBindings.findChildViewById(rootView, id);
      if (imgProvider == null) {
        break missingId;
      }

      // Each of the four LinearLayout containers is found anywhere in the subtree, so how they
      // nest inside one another does not matter to bind.
      id = ResourceIds.id.layoutCategory;
      LinearLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutContentProvider;
      LinearLayout layoutContentProvider = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentProvider == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCreator;
      LinearLayout layoutCreator = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreator == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutInstructors;
      LinearLayout layoutInstructors = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstructors == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutItemTag;
      // The tag area uses a FlexboxLayout, so the layout must declare that exact class or the
      // assignment throws ClassCastException, not the missing-view error.
      FlexboxLayout layoutItemTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemTag == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTag;
      ConstraintLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCategory;
      TextViewCustom tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCategoryName;
      TextViewCustom tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentProvider;
      TextViewCustom tvContentProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvContentProvider == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentProviderName;
      TextViewCustom tvContentProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentProviderName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentType;
      TextViewCustom tvContentType = ViewBindings.findChildViewById(rootView, id);
      if (tvContentType == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCreator;
      TextViewCustom tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCreatorName;
      TextViewCustom tvCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvInstructors;
      TextViewCustom tvInstructors = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructors == null) {
        break missingId;
      }

      // bind sets no visibility or text on any view, so which of tvInstructors and tvNoInstructor
      // shows is up to the code using the binding.
      id = ResourceIds.id.tvNoInstructor;
      TextViewCustom tvNoInstructor = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInstructor == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTag;
      TextViewCustom tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The dividers are typed as plain View, so a view of any class with these ids satisfies
      // them.
      id = ResourceIds.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = ResourceIds.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = ResourceIds.id.viewLine4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all 23 lookups. A non-LinearLayout root
      // that has every child throws ClassCastException, while a root lacking a child throws the
      // NullPointerException below first.
      return new VhDetailContentProviderDetailBinding((LinearLayout) rootView, cardViewImgCreator,
          cardViewImgProvider, imgCreator, imgProvider, layoutCategory, layoutContentProvider,
          layoutCreator, layoutInstructors, layoutItemTag, layoutTag, tvCategory, tvCategoryName,
          tvContentProvider, tvContentProviderName, tvContentType, tvCreator, tvCreatorName,
          tvInstructors, tvNoInstructor, tvTag, viewLine1, viewLine2, viewLine4);
    }
    // getResourceName returns the package:type/entry form, so a missing tvTag yields a message
    // ending in id/tvTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
