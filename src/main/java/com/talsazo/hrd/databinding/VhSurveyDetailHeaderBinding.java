/*
 * Wraps the vh_survey_detail_header layout so callers reach its views through typed final fields
 * instead of looking each one up themselves. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up every required child by id, stops at the first one it cannot
 * find, and reports that view by resource name. When all are found, bind passes them to the
 * private constructor, so an instance exists only with every view present. The nested
 * view_image_stack child is wrapped in its own ViewImageStackBinding rather than exposed as a
 * plain view.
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

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * The constructor is private, so instances come only from bind, and each field is assigned once
 * from a view that bind has already checked is non-null.
 */
public final class VhSurveyDetailHeaderBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns; bind stores the same LinearLayout here and
   * in rootView.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout btnAddToPlaylist;

  @NonNull
  public final LinearLayout btnSurvey;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView icAddToPlaylist;

  @NonNull
  public final ImageView iconLock;

  @NonNull
  public final ImageView iconMoreInfo;

  @NonNull
  public final ImageView iconPoint;

  @NonNull
  public final ImageView iconSurvey;

  @NonNull
  public final ImageView iconbtnSurvey;

  @NonNull
  public final ImageView imgDuration;

  @NonNull
  public final LinearLayout layoutChildContent;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutParentContent;

  @NonNull
  public final LinearLayout layoutPoint;

  /**
   * Same object as the private root field, because bind casts the inflated top view for both, so
   * the layout root can be reached here as well as through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvAddToPlaylist;

  @NonNull
  public final TextViewCustom tvCategory;

  @NonNull
  public final TextViewCustom tvChildContent;

  @NonNull
  public final TextViewCustom tvCountSurvey;

  @NonNull
  public final TextViewCustom tvDate;

  @NonNull
  public final TextViewCustom tvDuration;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvParentContent;

  @NonNull
  public final TextViewCustom tvPointHead;

  @NonNull
  public final TextViewCustom tvProvider;

  @NonNull
  public final TextViewCustom tvStartDate;

  @NonNull
  public final TextViewCustom tvSurvey;

  @NonNull
  public final TextViewCustom tvSurveyType;

  @NonNull
  public final TextViewCustom tvSurveyTypeDisplay;

  @NonNull
  public final TextViewCustom tvViewResult;

  /**
   * Binding for the nested layout found under view_image_stack, built by
   * ViewImageStackBinding.bind; that layout's own views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final ViewImageStackBinding viewImageStack;

  /**
   * Parameters are stored exactly as bind passes them, and many share a type, so a change to the
   * order here or in bind's call must be made in both places: a swap would still compile and would
   * silently bind the wrong view to a field.
   */
  private VhSurveyDetailHeaderBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout btnAddToPlaylist, @NonNull LinearLayout btnSurvey,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView icAddToPlaylist,
      @NonNull ImageView iconLock, @NonNull ImageView iconMoreInfo, @NonNull ImageView iconPoint,
      @NonNull ImageView iconSurvey, @NonNull ImageView iconbtnSurvey,
      @NonNull ImageView imgDuration, @NonNull LinearLayout layoutChildContent,
      @NonNull LinearLayout layoutDate, @NonNull LinearLayout layoutParentContent,
      @NonNull LinearLayout layoutPoint, @NonNull LinearLayout rootView,
      @NonNull TextViewCustom tvAddToPlaylist, @NonNull TextViewCustom tvCategory,
      @NonNull TextViewCustom tvChildContent, @NonNull TextViewCustom tvCountSurvey,
      @NonNull TextViewCustom tvDate, @NonNull TextViewCustom tvDuration,
      @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvParentContent,
      @NonNull TextViewCustom tvPointHead, @NonNull TextViewCustom tvProvider,
      @NonNull TextViewCustom tvStartDate, @NonNull TextViewCustom tvSurvey,
      @NonNull TextViewCustom tvSurveyType, @NonNull TextViewCustom tvSurveyTypeDisplay,
      @NonNull TextViewCustom tvViewResult, @NonNull ViewImageStackBinding viewImageStack) {
    this.root = root;
    this.btnAddToPlaylist = btnAddToPlaylist;
    this.btnSurvey = btnSurvey;
    this.headerLayout = headerLayout;
    this.icAddToPlaylist = icAddToPlaylist;
    this.iconLock = iconLock;
    this.iconMoreInfo = iconMoreInfo;
    this.iconPoint = iconPoint;
    this.iconSurvey = iconSurvey;
    this.iconbtnSurvey = iconbtnSurvey;
    this.imgDuration = imgDuration;
    this.layoutChildContent = layoutChildContent;
    this.layoutDate = layoutDate;
    this.layoutParentContent = layoutParentContent;
    this.layoutPoint = layoutPoint;
    this.rootView = rootView;
    this.tvAddToPlaylist = tvAddToPlaylist;
    this.tvCategory = tvCategory;
    this.tvChildContent = tvChildContent;
    this.tvCountSurvey = tvCountSurvey;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvParentContent = tvParentContent;
    this.tvPointHead = tvPointHead;
    this.tvProvider = tvProvider;
    this.tvStartDate = tvStartDate;
    this.tvSurvey = tvSurvey;
    this.tvSurveyType = tvSurveyType;
    this.tvSurveyTypeDisplay = tvSurveyTypeDisplay;
    this.tvViewResult = tvViewResult;
    this.viewImageStack = viewImageStack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With a null parent the inflater has no container to build layout params for the root, so the
   * root's layout attributes are not applied; use the three-argument form when the target
   * ViewGroup is known.
   */
  @NonNull
  public static VhSurveyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhSurveyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; attaching
    // is held back here and done below, so root is always the layout's own top view and never the
    // parent, which bind requires.
    View root = inflater.inflate(ResourceIds.layout.vh_survey_detail_header, parent, false);
    // If attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhSurveyDetailHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block while id still holds the id that was not found.
    // The block's only normal exit is the return, so the lines after it run only on a miss.
    // Lookups run in the order below, so if several views are absent, the first one in this order
    // is the one reported.
    missingId: {
      id = ResourceIds.id.btnAddToPlaylist;
      LinearLayout btnAddToPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToPlaylist == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSurvey;
      LinearLayout btnSurvey = ViewBindings.findChildViewById(rootView, id);
      if (btnSurvey == null) {
        break missingId;
      }

      id = ResourceIds.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.icAddToPlaylist;
      ImageView icAddToPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (icAddToPlaylist == null) {
        break missingId;
      }

      id = ResourceIds.id.iconLock;
      ImageView iconLock = ViewBindings.findChildViewById(rootView, id);
      if (iconLock == null) {
        break missingId;
      }

      id = ResourceIds.id.iconMoreInfo;
      ImageView iconMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconMoreInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.iconPoint;
      ImageView iconPoint = ViewBindings.findChildViewById(rootView, id);
      if (iconPoint == null) {
        break missingId;
      }

      id = ResourceIds.id.iconSurvey;
      ImageView iconSurvey = ViewBindings.findChildViewById(rootView, id);
      if (iconSurvey == null) {
        break missingId;
      }

      id = ResourceIds.id.iconbtnSurvey;
      ImageView iconbtnSurvey = ViewBindings.findChildViewById(rootView, id);
      if (iconbtnSurvey == null) {
        break missingId;
      }

      id = ResourceIds.id.imgDuration;
      ImageView imgDuration = ViewBindings.findChildViewById(rootView, id);
      if (imgDuration == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutChildContent;
      LinearLayout layoutChildContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildContent == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutParentContent;
      LinearLayout layoutParentContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentContent == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPoint;
      LinearLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      // The cast comes after the lookups above, so if any of those views is missing, its id is
      // reported before a root that is not a LinearLayout would raise ClassCastException.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = ResourceIds.id.tvAddToPlaylist;
      TextViewCustom tvAddToPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToPlaylist == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCategory;
      TextViewCustom tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = ResourceIds.id.tvChildContent;
      TextViewCustom tvChildContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChildContent == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCountSurvey;
      TextViewCustom tvCountSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvCountSurvey == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDuration;
      TextViewCustom tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvParentContent;
      TextViewCustom tvParentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvParentContent == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPointHead;
      TextViewCustom tvPointHead = ViewBindings.findChildViewById(rootView, id);
      if (tvPointHead == null) {
        break missingId;
      }

      id = ResourceIds.id.tvProvider;
      TextViewCustom tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStartDate;
      TextViewCustom tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSurvey;
      TextViewCustom tvSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvSurvey == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSurveyType;
      TextViewCustom tvSurveyType = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyType == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSurveyTypeDisplay;
      TextViewCustom tvSurveyTypeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyTypeDisplay == null) {
        break missingId;
      }

      id = ResourceIds.id.tvViewResult;
      TextViewCustom tvViewResult = ViewBindings.findChildViewById(rootView, id);
      if (tvViewResult == null) {
        break missingId;
      }

      // Only the presence of the included view is checked here; its inner views are left to
      // ViewImageStackBinding.bind on the next line.
      id = ResourceIds.id.view_image_stack;
      View viewImageStack = ViewBindings.findChildViewById(rootView, id);
      if (viewImageStack == null) {
        break missingId;
      }
      ViewImageStackBinding binding_viewImageStack = ViewImageStackBinding.bind(viewImageStack);

      // Reached only when every lookup found its view; root and rootView both receive the same
      // inflated LinearLayout.
      return new VhSurveyDetailHeaderBinding((LinearLayout) rootView, btnAddToPlaylist, btnSurvey,
          headerLayout, icAddToPlaylist, iconLock, iconMoreInfo, iconPoint, iconSurvey,
          iconbtnSurvey, imgDuration, layoutChildContent, layoutDate, layoutParentContent,
          layoutPoint, rootView2, tvAddToPlaylist, tvCategory, tvChildContent, tvCountSurvey,
          tvDate, tvDuration, tvName, tvParentContent, tvPointHead, tvProvider, tvStartDate,
          tvSurvey, tvSurveyType, tvSurveyTypeDisplay, tvViewResult, binding_viewImageStack);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so the
    // message names the missing view; an id these resources do not know raises
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an unchecked exception whose message is the fixed prefix
    // followed by the full resource name, not with a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
