/*
 * Gives typed access to the views of the view_bottom_hint layout, whose RelativeLayout root also
 * fills the layoutBottom field. Both inflate overloads create the tree and pass its root to bind.
 * bind resolves eighteen children by ID and binds the included viewMaterial subtree through
 * ViewMaterialBinding.bind. It then builds an immutable holder of the views plus that nested
 * binding. A missing child stops the lookups and throws a NullPointerException that names the
 * first absent ID.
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
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewBottomHintBinding implements ViewBinding {
  /**
   * Same object as layoutBottom; bind passes the one root view for both.
   */
  private final RelativeLayout rootView;

  public final ImageView btnBack;

  public final ImageView btnClose;

  public final ImageView btnNext;

  public final LinearLayout btnShowHint;

  public final ImageView btnSkipBack;

  public final ImageView btnSkipNext;

  public final TextViewCustom btnSubmit;

  public final ImageView iconHint;

  /**
   * Holds the root view, not a child: findChildViewById searches only below the root, so bind
   * assigns the root directly instead of looking it up.
   */
  public final RelativeLayout layoutBottom;

  public final RelativeLayout layoutButtonBack;

  public final RelativeLayout layoutButtonNext;

  public final LinearLayout layoutHead;

  public final ScrollView layoutHint;

  public final LinearLayout layoutPage;

  public final RelativeLayout layoutSectionList;

  public final RecyclerView rvItem;

  public final TextViewCustom tvHint;

  public final TextViewCustom tvQuestionCount;

  /**
   * Nested binding for the included view with ID viewMaterial; its own fields come from
   * ViewMaterialBinding.
   */
  public final ViewMaterialBinding viewMaterial;

  private ViewBottomHintBinding(RelativeLayout rootView, ImageView btnBack, ImageView btnClose,
      ImageView btnNext, LinearLayout btnShowHint, ImageView btnSkipBack, ImageView btnSkipNext,
      TextViewCustom btnSubmit, ImageView iconHint, RelativeLayout layoutBottom,
      RelativeLayout layoutButtonBack, RelativeLayout layoutButtonNext, LinearLayout layoutHead,
      ScrollView layoutHint, LinearLayout layoutPage, RelativeLayout layoutSectionList,
      RecyclerView rvItem, TextViewCustom tvHint, TextViewCustom tvQuestionCount,
      ViewMaterialBinding viewMaterial) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.btnShowHint = btnShowHint;
    this.btnSkipBack = btnSkipBack;
    this.btnSkipNext = btnSkipNext;
    this.btnSubmit = btnSubmit;
    this.iconHint = iconHint;
    this.layoutBottom = layoutBottom;
    this.layoutButtonBack = layoutButtonBack;
    this.layoutButtonNext = layoutButtonNext;
    this.layoutHead = layoutHead;
    this.layoutHint = layoutHint;
    this.layoutPage = layoutPage;
    this.layoutSectionList = layoutSectionList;
    this.rvItem = rvItem;
    this.tvHint = tvHint;
    this.tvQuestionCount = tvQuestionCount;
    this.viewMaterial = viewMaterial;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewBottomHintBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  public static ViewBottomHintBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach is passed as false so LayoutInflater returns the inflated root, which bind needs,
    // instead of parent; parent must be non-null when attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(ResourceIds.layout.view_bottom_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewBottomHintBinding bind(View rootView) {
    int id;
    // Lookups run in field order and id always holds the ID being tried, so the first null breaks
    // out with id naming that view; later views such as viewMaterial are then never searched for.
    missingId: {
      id = ResourceIds.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ResourceIds.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ResourceIds.id.btnNext;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ResourceIds.id.btnShowHint;
      LinearLayout btnShowHint = ViewBindings.findChildViewById(rootView, id);
      if (btnShowHint == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSkipBack;
      ImageView btnSkipBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipBack == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSkipNext;
      ImageView btnSkipNext = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipNext == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSubmit;
      TextViewCustom btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = ResourceIds.id.iconHint;
      ImageView iconHint = ViewBindings.findChildViewById(rootView, id);
      if (iconHint == null) {
        break missingId;
      }

      // The root view itself serves as layoutBottom.
      RelativeLayout layoutBottom = (RelativeLayout) rootView;

      // The RelativeLayout cast on the root just above fails with ClassCastException, not the
      // missing-view exception, if the layout's top element is another type.
      id = ResourceIds.id.layoutButtonBack;
      RelativeLayout layoutButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonBack == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutButtonNext;
      RelativeLayout layoutButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonNext == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutHead;
      LinearLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutHint;
      ScrollView layoutHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutHint == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPage;
      LinearLayout layoutPage = ViewBindings.findChildViewById(rootView, id);
      if (layoutPage == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutSectionList;
      RelativeLayout layoutSectionList = ViewBindings.findChildViewById(rootView, id);
      if (layoutSectionList == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvHint;
      TextViewCustom tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = ResourceIds.id.tvQuestionCount;
      TextViewCustom tvQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      id = ResourceIds.id.viewMaterial;
      // Fetched as a plain View and handed to ViewMaterialBinding.bind, which resolves the
      // included layout's own children; any exception thrown there passes out of this method
      // uncaught.
      View viewMaterial = ViewBindings.findChildViewById(rootView, id);
      if (viewMaterial == null) {
        break missingId;
      }
      ViewMaterialBinding binding_viewMaterial = ViewMaterialBinding.bind(viewMaterial);

      // Reached only after every lookup succeeded; the root is passed twice, as rootView and as
      // layoutBottom.
      return new ViewBottomHintBinding((RelativeLayout) rootView, btnBack, btnClose, btnNext,
          btnShowHint, btnSkipBack, btnSkipNext, btnSubmit, iconHint, layoutBottom,
          layoutButtonBack, layoutButtonNext, layoutHead, layoutHint, layoutPage, layoutSectionList,
          rvItem, tvHint, tvQuestionCount, binding_viewMaterial);
    }
    // Converts the numeric ID left in id into its resource name for the exception message, for
    // example one ending in id/tvHint if that view was the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
