/*
 * Builds a typed holder for a class header layout so callers can reach each of its views without
 * repeated lookups. The inflate methods create the layout's views and pass the root to bind. bind
 * finds each required child by id, builds the nested image-stack binding, and passes everything to
 * the private constructor. If a child is missing, bind throws a NullPointerException that names
 * the first absent id instead of returning a partly filled object. Once built, the holder's fields
 * never change.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Instances come only from bind, because the constructor is private, so a caller who gets one
 * knows every field was found.
 */
public final class VhClassesUnEnrollHeaderBinding implements ViewBinding {
   /**
    * The view passed to bind or created by inflate, and what getRoot returns.
    */
   @NonNull
   private final LinearLayout rootView_;

   @NonNull
   public final TextViewCustom btnAddToPlaylist;

   @NonNull
   public final TextViewCustom btnCancelClass;

   @NonNull
   public final LinearLayout btnEnroll;

   @NonNull
   public final LinearLayout countEnrolled;

   @NonNull
   public final ImageView iconDuration;

   @NonNull
   public final ImageView iconLock;

   @NonNull
   public final ImageView iconMoreInfo;

   @NonNull
   public final ImageView iconPerson;

   @NonNull
   public final ImageView iconPoint;

   @NonNull
   public final ImageView iconUnlimited;

   @NonNull
   public final ImageView iconViews;

   @NonNull
   public final ImageView imgCover;

   @NonNull
   public final LinearLayout layoutDateEnd;

   @NonNull
   public final RelativeLayout layoutDateStart;

   @NonNull
   public final LinearLayout layoutDuration;

   @NonNull
   public final LinearLayout layoutEnrolled;

   @NonNull
   public final FlexboxLayout layoutItemTag;

   @NonNull
   public final FlexboxLayout layoutItemTag2;

   @NonNull
   public final LinearLayout layoutPoint;

   @NonNull
   public final LinearLayout layoutTag;

   @NonNull
   public final ConstraintLayout layoutTag2;

   @NonNull
   public final LinearLayout layoutUnlimited;

   @NonNull
   public final LinearLayout layoutViews;

   /**
    * bind passes the same cast root for this parameter and for rootView_, so both fields refer to
    * one LinearLayout object.
    */
   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final TextViewCustom tvBatch;

   @NonNull
   public final TextViewCustom tvCategory;

   @NonNull
   public final TextViewCustom tvCluster;

   @NonNull
   public final TextViewCustom tvDateEnd;

   @NonNull
   public final TextViewCustom tvDateStart;

   @NonNull
   public final TextViewCustom tvDuration;

   @NonNull
   public final TextViewCustom tvEnroll;

   @NonNull
   public final TextViewCustom tvEnrolled;

   @NonNull
   public final TextViewCustom tvId;

   @NonNull
   public final TextViewCustom tvLevel;

   @NonNull
   public final TextViewCustom tvName;

   @NonNull
   public final TextViewCustom tvOpenEnrollment;

   @NonNull
   public final TextViewCustom tvPoint;

   @NonNull
   public final TextViewCustom tvProvider;

   @NonNull
   public final TextViewCustom tvSchool;

   @NonNull
   public final TextViewCustom tvTag;

   @NonNull
   public final TextViewCustom tvTag2;

   @NonNull
   public final TextViewCustom tvUnlimited;

   @NonNull
   public final TextViewCustom tvViews;

   @NonNull
   public final TextViewCustom tvWaitingList;

   /**
    * This is the nested binding built on the image-stack child, not the child view itself, so that
    * child's own views are reached through it.
    */
   @NonNull
   public final ViewImageStackBinding viewImageStack;

   /**
    * Only stores references and checks nothing, so non-null values rest on bind. The parameter
    * order must match the argument order in bind, because many parameters share a type and a swap
    * would still compile.
    */
   private VhClassesUnEnrollHeaderBinding(@NonNull LinearLayout rootView_, @NonNull TextViewCustom btnAddToPlaylist,
      @NonNull TextViewCustom btnCancelClass, @NonNull LinearLayout btnEnroll,
      @NonNull LinearLayout countEnrolled, @NonNull ImageView iconDuration, @NonNull ImageView iconLock,
      @NonNull ImageView iconMoreInfo, @NonNull ImageView iconPerson, @NonNull ImageView iconPoint,
      @NonNull ImageView iconUnlimited, @NonNull ImageView iconViews, @NonNull ImageView imgCover,
      @NonNull LinearLayout layoutDateEnd, @NonNull RelativeLayout layoutDateStart,
      @NonNull LinearLayout layoutDuration, @NonNull LinearLayout layoutEnrolled,
      @NonNull FlexboxLayout layoutItemTag, @NonNull FlexboxLayout layoutItemTag2,
      @NonNull LinearLayout layoutPoint, @NonNull LinearLayout layoutTag,
      @NonNull ConstraintLayout layoutTag2, @NonNull LinearLayout layoutUnlimited,
      @NonNull LinearLayout layoutViews, @NonNull LinearLayout rootView, @NonNull TextViewCustom tvBatch,
      @NonNull TextViewCustom tvCategory, @NonNull TextViewCustom tvCluster,
      @NonNull TextViewCustom tvDateEnd, @NonNull TextViewCustom tvDateStart,
      @NonNull TextViewCustom tvDuration, @NonNull TextViewCustom tvEnroll,
      @NonNull TextViewCustom tvEnrolled, @NonNull TextViewCustom tvId, @NonNull TextViewCustom tvLevel,
      @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvOpenEnrollment,
      @NonNull TextViewCustom tvPoint, @NonNull TextViewCustom tvProvider,
      @NonNull TextViewCustom tvSchool, @NonNull TextViewCustom tvTag, @NonNull TextViewCustom tvTag2,
      @NonNull TextViewCustom tvUnlimited, @NonNull TextViewCustom tvViews,
      @NonNull TextViewCustom tvWaitingList, @NonNull ViewImageStackBinding viewImageStack) {
    this.rootView_ = rootView_;
    this.btnAddToPlaylist = btnAddToPlaylist;
    this.btnCancelClass = btnCancelClass;
    this.btnEnroll = btnEnroll;
    this.countEnrolled = countEnrolled;
    this.iconDuration = iconDuration;
    this.iconLock = iconLock;
    this.iconMoreInfo = iconMoreInfo;
    this.iconPerson = iconPerson;
    this.iconPoint = iconPoint;
    this.iconUnlimited = iconUnlimited;
    this.iconViews = iconViews;
    this.imgCover = imgCover;
    this.layoutDateEnd = layoutDateEnd;
    this.layoutDateStart = layoutDateStart;
    this.layoutDuration = layoutDuration;
    this.layoutEnrolled = layoutEnrolled;
    this.layoutItemTag = layoutItemTag;
    this.layoutItemTag2 = layoutItemTag2;
    this.layoutPoint = layoutPoint;
    this.layoutTag = layoutTag;
    this.layoutTag2 = layoutTag2;
    this.layoutUnlimited = layoutUnlimited;
    this.layoutViews = layoutViews;
    this.rootView = rootView;
    this.tvBatch = tvBatch;
    this.tvCategory = tvCategory;
    this.tvCluster = tvCluster;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvDuration = tvDuration;
    this.tvEnroll = tvEnroll;
    this.tvEnrolled = tvEnrolled;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvOpenEnrollment = tvOpenEnrollment;
    this.tvPoint = tvPoint;
    this.tvProvider = tvProvider;
    this.tvSchool = tvSchool;
    this.tvTag = tvTag;
    this.tvTag2 = tvTag2;
    this.tvUnlimited = tvUnlimited;
    this.tvViews = tvViews;
    this.tvWaitingList = tvWaitingList;
    this.viewImageStack = viewImageStack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static VhClassesUnEnrollHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the root's layout
    // params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhClassesUnEnrollHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so it returns the header's own root and not parent. parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(ResourceIds.layout.vh_classes_un_enroll_header, parent, false);
    // Attaching by hand keeps the returned binding rooted at the header. When attachToParent is
    // true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so on that path inflate also throws after the view may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static VhClassesUnEnrollHeaderBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that
    // failed. The success path returns from inside the block, so reaching the code after it always
    // means a lookup failed.
    missingId: {
      // Lookups run in a fixed order, and the first failure ends the search. For example, if
      // btnAddToPlaylist and tvName are both absent, the message names btnAddToPlaylist and tvName
      // is never checked.
      id = ResourceIds.id.btnAddToPlaylist;
      // findChildViewById searches rootView's descendants for the id. The element type comes from
      // the declared local type, so a view of another class under this id would fail with
      // ClassCastException, not take the missing-view path.
      TextViewCustom btnAddToPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToPlaylist == null) {
        break missingId;
      }

      id = ResourceIds.id.btnCancelClass;
      TextViewCustom btnCancelClass = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelClass == null) {
        break missingId;
      }

      id = ResourceIds.id.btnEnroll;
      LinearLayout btnEnroll = ViewBindings.findChildViewById(rootView, id);
      if (btnEnroll == null) {
        break missingId;
      }

      id = ResourceIds.id.countEnrolled;
      LinearLayout countEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (countEnrolled == null) {
        break missingId;
      }

      id = ResourceIds.id.iconDuration;
      ImageView iconDuration = ViewBindings.findChildViewById(rootView, id);
      if (iconDuration == null) {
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

      id = ResourceIds.id.iconPerson;
      ImageView iconPerson = ViewBindings.findChildViewById(rootView, id);
      if (iconPerson == null) {
        break missingId;
      }

      id = ResourceIds.id.iconPoint;
      ImageView iconPoint = ViewBindings.findChildViewById(rootView, id);
      if (iconPoint == null) {
        break missingId;
      }

      id = ResourceIds.id.iconUnlimited;
      ImageView iconUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (iconUnlimited == null) {
        break missingId;
      }

      id = ResourceIds.id.iconViews;
      ImageView iconViews = ViewBindings.findChildViewById(rootView, id);
      if (iconViews == null) {
        break missingId;
      }

      id = ResourceIds.id.imgCover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDateEnd;
      LinearLayout layoutDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateEnd == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDateStart;
      RelativeLayout layoutDateStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateStart == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDuration;
      LinearLayout layoutDuration = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutEnrolled;
      LinearLayout layoutEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnrolled == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutItemTag;
      FlexboxLayout layoutItemTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemTag == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutItemTag2;
      FlexboxLayout layoutItemTag2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemTag2 == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPoint;
      LinearLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTag;
      LinearLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTag2;
      ConstraintLayout layoutTag2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag2 == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutUnlimited;
      LinearLayout layoutUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnlimited == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutViews;
      LinearLayout layoutViews = ViewBindings.findChildViewById(rootView, id);
      if (layoutViews == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here. id is not updated at this step, so that error never passes
      // through the missing-id report.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // Lookups resume after the cast. From here on a failure means only that rootView has no
      // descendant with the id.
      id = ResourceIds.id.tvBatch;
      TextViewCustom tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCategory;
      TextViewCustom tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCluster;
      TextViewCustom tvCluster = ViewBindings.findChildViewById(rootView, id);
      if (tvCluster == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDateEnd;
      TextViewCustom tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDateStart;
      TextViewCustom tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDuration;
      TextViewCustom tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = ResourceIds.id.tvEnroll;
      TextViewCustom tvEnroll = ViewBindings.findChildViewById(rootView, id);
      if (tvEnroll == null) {
        break missingId;
      }

      id = ResourceIds.id.tvEnrolled;
      TextViewCustom tvEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (tvEnrolled == null) {
        break missingId;
      }

      id = ResourceIds.id.tvId;
      TextViewCustom tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLevel;
      TextViewCustom tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvOpenEnrollment;
      TextViewCustom tvOpenEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenEnrollment == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPoint;
      TextViewCustom tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = ResourceIds.id.tvProvider;
      TextViewCustom tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSchool;
      TextViewCustom tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTag;
      TextViewCustom tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTag2;
      TextViewCustom tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvUnlimited;
      TextViewCustom tvUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimited == null) {
        break missingId;
      }

      id = ResourceIds.id.tvViews;
      TextViewCustom tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      // This is the last plain-view lookup. If it succeeds, only the image-stack child is left.
      id = ResourceIds.id.tvWaitingList;
      TextViewCustom tvWaitingList = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingList == null) {
        break missingId;
      }

      // The image-stack child is fetched as a plain View, and this code checks only that it
      // exists. Its type is not checked here.
      id = ResourceIds.id.view_image_stack;
      View viewImageStack = ViewBindings.findChildViewById(rootView, id);
      if (viewImageStack == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the stack. If one of those fails, it throws
      // from inside this block, so id here still names view_image_stack and is not used for that
      // error.
      ViewImageStackBinding binding_viewImageStack = ViewImageStackBinding.bind(viewImageStack);

      // rootView_ appears twice in the argument list, once for the private root field and once for
      // the public rootView field.
      return new VhClassesUnEnrollHeaderBinding(rootView_, btnAddToPlaylist,
          btnCancelClass, btnEnroll, countEnrolled, iconDuration, iconLock, iconMoreInfo, iconPerson,
          iconPoint, iconUnlimited, iconViews, imgCover, layoutDateEnd, layoutDateStart,
          layoutDuration, layoutEnrolled, layoutItemTag, layoutItemTag2, layoutPoint, layoutTag,
          layoutTag2, layoutUnlimited, layoutViews, rootView_, tvBatch, tvCategory, tvCluster,
          tvDateEnd, tvDateStart, tvDuration, tvEnroll, tvEnrolled, tvId, tvLevel, tvName,
          tvOpenEnrollment, tvPoint, tvProvider, tvSchool, tvTag, tvTag2, tvUnlimited, tvViews,
          tvWaitingList, binding_viewImageStack);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name, so a missing tvId produces a message ending in the resource name of tvId and not a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to signal a missing required view, so callers see the same
    // exception type whichever child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
