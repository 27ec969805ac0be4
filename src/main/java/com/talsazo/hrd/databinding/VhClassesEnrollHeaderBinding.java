/*
 * Holds typed references to every view of the vh_classes_enroll_header layout so callers reach
 * them without repeated lookups. An instance comes from one of the two inflate methods, which
 * inflate the layout and pass its root to bind, or from calling bind directly on a root that is
 * already inflated. bind looks up each child by id in a fixed order, stops at the first one that
 * is absent and throws a NullPointerException naming it, and otherwise hands all found views to
 * the private constructor. The nested image stack is wrapped in its own ViewImageStackBinding, and
 * the resulting object stores only these references, with no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Implements ViewBinding so getRoot exposes the inflated LinearLayout; every public field is final
 * and set once in the constructor, so a binding stays tied to the view tree it was built from.
 */
public final class VhClassesEnrollHeaderBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is the same object as the public rootView field,
   * because bind passes the one root view for both constructor arguments.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Found under the id btnAddToPlaylist; like every other view field it is non-null once
   * constructed, because bind throws before construction when any id is missing.
   */
  @NonNull
  public final LinearLayout btnAddToPlaylist;

  @NonNull
  public final TextViewCustom btnCancelClass;

  @NonNull
  public final LinearLayout btnCheckIn;

  @NonNull
  public final ImageView icAddToPlaylist;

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
  public final RelativeLayout layoutEnrollLimited;

  /**
   * Looked up by the id layout_header_btn, whose spelling differs from the field name, unlike most
   * fields here.
   */
  @NonNull
  public final LinearLayout layoutHeaderBtn;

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
   * Same instance as the private root field; bind casts the root to LinearLayout a second time and
   * passes that as rootView1.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvAddToPlaylist;

  @NonNull
  public final TextViewCustom tvBatch;

  @NonNull
  public final TextViewCustom tvCancelContent;

  @NonNull
  public final TextViewCustom tvCategory;

  @NonNull
  public final TextViewCustom tvCheckIn;

  @NonNull
  public final TextViewCustom tvCluster;

  @NonNull
  public final TextViewCustom tvDateEnd;

  @NonNull
  public final TextViewCustom tvDateStart;

  @NonNull
  public final TextViewCustom tvDuration;

  @NonNull
  public final TextViewCustom tvEnrolled;

  @NonNull
  public final TextViewCustom tvId;

  @NonNull
  public final TextViewCustom tvLevel;

  @NonNull
  public final TextViewCustom tvName;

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

  /**
   * Holds a binding rather than a View: bind finds the view with id view_image_stack and wraps it
   * through ViewImageStackBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final ViewImageStackBinding viewImageStack;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * parameter order must match the call in bind position by position, since many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private VhClassesEnrollHeaderBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout btnAddToPlaylist, @NonNull TextViewCustom btnCancelClass,
      @NonNull LinearLayout btnCheckIn, @NonNull ImageView icAddToPlaylist,
      @NonNull ImageView iconDuration, @NonNull ImageView iconLock, @NonNull ImageView iconMoreInfo,
      @NonNull ImageView iconPerson, @NonNull ImageView iconPoint, @NonNull ImageView iconUnlimited,
      @NonNull ImageView iconViews, @NonNull ImageView imgCover, @NonNull LinearLayout layoutDateEnd,
      @NonNull RelativeLayout layoutDateStart, @NonNull LinearLayout layoutDuration,
      @NonNull RelativeLayout layoutEnrollLimited, @NonNull LinearLayout layoutHeaderBtn,
      @NonNull FlexboxLayout layoutItemTag, @NonNull FlexboxLayout layoutItemTag2,
      @NonNull LinearLayout layoutPoint, @NonNull LinearLayout layoutTag,
      @NonNull ConstraintLayout layoutTag2, @NonNull LinearLayout layoutUnlimited,
      @NonNull LinearLayout layoutViews, @NonNull LinearLayout rootView,
      @NonNull TextViewCustom tvAddToPlaylist, @NonNull TextViewCustom tvBatch,
      @NonNull TextViewCustom tvCancelContent, @NonNull TextViewCustom tvCategory,
      @NonNull TextViewCustom tvCheckIn, @NonNull TextViewCustom tvCluster,
      @NonNull TextViewCustom tvDateEnd, @NonNull TextViewCustom tvDateStart,
      @NonNull TextViewCustom tvDuration, @NonNull TextViewCustom tvEnrolled,
      @NonNull TextViewCustom tvId, @NonNull TextViewCustom tvLevel, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvPoint, @NonNull TextViewCustom tvProvider,
      @NonNull TextViewCustom tvSchool, @NonNull TextViewCustom tvTag,
      @NonNull TextViewCustom tvTag2, @NonNull TextViewCustom tvUnlimited,
      @NonNull TextViewCustom tvViews, @NonNull ViewImageStackBinding viewImageStack) {
    // Plain copies with no checks of their own; the non-null guarantee rests entirely on bind.
    this.root = root;
    this.btnAddToPlaylist = btnAddToPlaylist;
    this.btnCancelClass = btnCancelClass;
    this.btnCheckIn = btnCheckIn;
    this.icAddToPlaylist = icAddToPlaylist;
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
    this.layoutEnrollLimited = layoutEnrollLimited;
    this.layoutHeaderBtn = layoutHeaderBtn;
    this.layoutItemTag = layoutItemTag;
    this.layoutItemTag2 = layoutItemTag2;
    this.layoutPoint = layoutPoint;
    this.layoutTag = layoutTag;
    this.layoutTag2 = layoutTag2;
    this.layoutUnlimited = layoutUnlimited;
    this.layoutViews = layoutViews;
    this.rootView = rootView;
    this.tvAddToPlaylist = tvAddToPlaylist;
    this.tvBatch = tvBatch;
    this.tvCancelContent = tvCancelContent;
    this.tvCategory = tvCategory;
    this.tvCheckIn = tvCheckIn;
    this.tvCluster = tvCluster;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvDuration = tvDuration;
    this.tvEnrolled = tvEnrolled;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvProvider = tvProvider;
    this.tvSchool = tvSchool;
    this.tvTag = tvTag;
    this.tvTag2 = tvTag2;
    this.tvUnlimited = tvUnlimited;
    this.tvViews = tvViews;
    this.viewImageStack = viewImageStack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored at construction, so repeated calls give the same view.
    return root;
  }

  @NonNull
  public static VhClassesEnrollHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static VhClassesEnrollHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching: with true, LayoutInflater would
    // return the parent instead of the inflated root, and bind needs the root. Passing parent
    // still lets the inflater build layout params that fit that container.
    View root = inflater.inflate(ResourceIds.layout.vh_classes_enroll_header, parent, false);
    // Attaching by hand afterwards gives the same view tree as inflating with attachment, while
    // keeping a reference to the layout root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw if the layout lacks a required id; when attachToParent is true, the root has
    // already been added to parent by that point.
    return bind(root);
  }

  @NonNull
  public static VhClassesEnrollHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed and the error message below can name it.
    int id;
    // Labelled block used as an early exit: each failed lookup breaks out to the throw below, and
    // only a full run of successful lookups reaches the return.
    missingId: {
      // Each step sets id before searching, so the recorded id is always the one being looked up;
      // the first missing view in this order is the one reported. Example: if btnAddToPlaylist is
      // present but btnCancelClass is absent, id is left at btnCancelClass and the exception names
      // that resource.
      id = ResourceIds.id.btnAddToPlaylist;
      // findChildViewById searches the children of rootView, not rootView itself, so the root's
      // own id is never matched by these lookups.
      LinearLayout btnAddToPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToPlaylist == null) {
        break missingId;
      }

      id = ResourceIds.id.btnCancelClass;
      TextViewCustom btnCancelClass = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelClass == null) {
        break missingId;
      }

      id = ResourceIds.id.btnCheckIn;
      LinearLayout btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = ResourceIds.id.icAddToPlaylist;
      ImageView icAddToPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (icAddToPlaylist == null) {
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

      id = ResourceIds.id.layoutEnrollLimited;
      RelativeLayout layoutEnrollLimited = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnrollLimited == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_header_btn;
      LinearLayout layoutHeaderBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderBtn == null) {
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

      // Throws ClassCastException, not the missing-id exception, when the root is not a
      // LinearLayout; it runs only after the lookups above have succeeded.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = ResourceIds.id.tvAddToPlaylist;
      TextViewCustom tvAddToPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToPlaylist == null) {
        break missingId;
      }

      id = ResourceIds.id.tvBatch;
      TextViewCustom tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCancelContent;
      TextViewCustom tvCancelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelContent == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCategory;
      TextViewCustom tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCheckIn;
      TextViewCustom tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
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

      id = ResourceIds.id.view_image_stack;
      // Typed as plain View because it is handed on to ViewImageStackBinding.bind, which resolves
      // the views inside it.
      View viewImageStack = ViewBindings.findChildViewById(rootView, id);
      if (viewImageStack == null) {
        break missingId;
      }
      // Runs only once the view is known to exist; anything the inner bind throws propagates out
      // of this method as is.
      ViewImageStackBinding binding_viewImageStack = ViewImageStackBinding.bind(viewImageStack);

      // Casts the root again for the first parameter, so root and rootView hold one object; the
      // arguments follow the constructor's order exactly.
      return new VhClassesEnrollHeaderBinding((LinearLayout) rootView, btnAddToPlaylist,
          btnCancelClass, btnCheckIn, icAddToPlaylist, iconDuration, iconLock, iconMoreInfo,
          iconPerson, iconPoint, iconUnlimited, iconViews, imgCover, layoutDateEnd, layoutDateStart,
          layoutDuration, layoutEnrollLimited, layoutHeaderBtn, layoutItemTag, layoutItemTag2,
          layoutPoint, layoutTag, layoutTag2, layoutUnlimited, layoutViews, rootView1,
          tvAddToPlaylist, tvBatch, tvCancelContent, tvCategory, tvCheckIn, tvCluster, tvDateEnd,
          tvDateStart, tvDuration, tvEnrolled, tvId, tvLevel, tvName, tvPoint, tvProvider,
          tvSchool, tvTag, tvTag2, tvUnlimited, tvViews, binding_viewImageStack);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // and throws Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that want to catch lookup
    // failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
