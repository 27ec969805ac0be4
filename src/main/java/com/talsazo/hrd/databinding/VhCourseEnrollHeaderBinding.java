/*
 * Gives typed access to the views of the vh_course_enroll_header layout, whose root must be a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods or hand
 * an existing view to bind; both paths end in bind. bind looks up each required child by resource
 * ID and stops at the first one it cannot find. It throws NullPointerException naming that ID, so
 * a returned binding always has every field set. Once built, the binding only holds final
 * references, so it has no state that changes.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.flexbox.FlexboxLayout;

public final class VhCourseEnrollHeaderBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the root view here, and it receives the same object as the public
   * rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout btnAddToPlaylist;

  @NonNull
  public final TextViewCustom btnCancelContent;

  @NonNull
  public final LinearLayout btnStartLearning;

  @NonNull
  public final ImageView icAddToPlaylist;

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
  public final LinearLayout layoutAmountEnroll;

  @NonNull
  public final LinearLayout layoutHeaderBtn;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout layoutItemTag;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout layoutItemTag2;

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
   * bind fills this from the same cast root that goes into rootView_, so it refers to the same
   * LinearLayout that getRoot returns and not to a separate child view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvAddToPlaylist;

  @NonNull
  public final TextViewCustom tvCancelContent;

  @NonNull
  public final TextViewCustom tvCategory;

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
  public final TextViewCustom tvPoint;

  @NonNull
  public final TextViewCustom tvProvider;

  @NonNull
  public final TextViewCustom tvStartDate;

  @NonNull
  public final TextViewCustom tvTag;

  @NonNull
  public final TextViewCustom tvTag2;

  @NonNull
  public final TextViewCustom tvUnlimited;

  @NonNull
  public final TextViewCustom tvViews;

  /**
   * Holds the nested binding for the view_image_stack child, not the raw View; reach that child's
   * own views through this object.
   */
  @NonNull
  public final ViewImageStackBinding viewImageStack;

  /**
   * All arguments are positional and many share a type, such as the twenty TextViewCustom views,
   * so two swapped arguments in the call from bind would still compile but bind the wrong views;
   * keep the order in step with the field list.
   */
  private VhCourseEnrollHeaderBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout btnAddToPlaylist, @NonNull TextViewCustom btnCancelContent,
      @NonNull LinearLayout btnStartLearning, @NonNull ImageView icAddToPlaylist,
      @NonNull ImageView iconLock, @NonNull ImageView iconMoreInfo, @NonNull ImageView iconPerson,
      @NonNull ImageView iconPoint, @NonNull ImageView iconUnlimited, @NonNull ImageView iconViews,
      @NonNull ImageView imgCover, @NonNull LinearLayout layoutAmountEnroll,
      @NonNull LinearLayout layoutHeaderBtn,
      @NonNull com.google.android.flexbox.FlexboxLayout layoutItemTag,
      @NonNull com.google.android.flexbox.FlexboxLayout layoutItemTag2,
      @NonNull LinearLayout layoutPoint, @NonNull LinearLayout layoutTag,
      @NonNull ConstraintLayout layoutTag2, @NonNull LinearLayout layoutUnlimited,
      @NonNull LinearLayout layoutViews, @NonNull LinearLayout rootView,
      @NonNull TextViewCustom tvAddToPlaylist, @NonNull TextViewCustom tvCancelContent,
      @NonNull TextViewCustom tvCategory, @NonNull TextViewCustom tvEnroll,
      @NonNull TextViewCustom tvEnrolled, @NonNull TextViewCustom tvId,
      @NonNull TextViewCustom tvLevel, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvPoint, @NonNull TextViewCustom tvProvider,
      @NonNull TextViewCustom tvStartDate, @NonNull TextViewCustom tvTag,
      @NonNull TextViewCustom tvTag2, @NonNull TextViewCustom tvUnlimited,
      @NonNull TextViewCustom tvViews, @NonNull ViewImageStackBinding viewImageStack) {
    this.rootView_ = rootView_;
    this.btnAddToPlaylist = btnAddToPlaylist;
    this.btnCancelContent = btnCancelContent;
    this.btnStartLearning = btnStartLearning;
    this.icAddToPlaylist = icAddToPlaylist;
    this.iconLock = iconLock;
    this.iconMoreInfo = iconMoreInfo;
    this.iconPerson = iconPerson;
    this.iconPoint = iconPoint;
    this.iconUnlimited = iconUnlimited;
    this.iconViews = iconViews;
    this.imgCover = imgCover;
    this.layoutAmountEnroll = layoutAmountEnroll;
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
    this.tvCancelContent = tvCancelContent;
    this.tvCategory = tvCategory;
    this.tvEnroll = tvEnroll;
    this.tvEnrolled = tvEnrolled;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvProvider = tvProvider;
    this.tvStartDate = tvStartDate;
    this.tvTag = tvTag;
    this.tvTag2 = tvTag2;
    this.tvUnlimited = tvUnlimited;
    this.tvViews = tvViews;
    this.viewImageStack = viewImageStack;
  }

  /**
   * Returns the LinearLayout that bind was given, the top of the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Passes a null parent, so LayoutInflater cannot build layout params for the root from a parent,
   * and the root's layout size attributes from the XML are not applied until the view is added
   * somewhere.
   */
  @NonNull
  public static VhCourseEnrollHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must not be null when attachToParent is true, because the method then
   * calls parent.addView on it.
   */
  @NonNull
  public static VhCourseEnrollHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so LayoutInflater returns the layout's
    // own root rather than the parent; passing the parent still lets the root get layout params
    // made by that parent.
    View root = inflater.inflate(ResourceIds.layout.vh_course_enroll_header, parent, false);
    // Attaching here, after inflation, keeps root pointing at the layout root, which bind needs as
    // its argument.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same lookups and checks as an existing view passed to bind
    // directly.
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a LinearLayout. If it isn't, and all lookups before the
   * cast succeed, a ClassCastException is thrown instead of the missing-view NullPointerException.
   */
  @NonNull
  public static VhCourseEnrollHeaderBinding bind(@NonNull View rootView) {
    // Stays in scope after the labelled block so the throw at the end can report which lookup
    // failed.
    int id;
    // Each failed lookup breaks out of this block, skipping construction and landing on the throw
    // below; only the return inside the block exits normally.
    missingId: {
      // Each lookup assigns id before searching, so on a break id holds the ID that was not found.
      // For example, if the first five views exist and iconMoreInfo does not, id equals
      // ResourceIds.id.iconMoreInfo when the block is left.
      id = ResourceIds.id.btnAddToPlaylist;
      // ViewBindings.findChildViewById searches the children of rootView for the ID and returns
      // null when nothing matches.
      LinearLayout btnAddToPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToPlaylist == null) {
        break missingId;
      }

      id = ResourceIds.id.btnCancelContent;
      TextViewCustom btnCancelContent = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelContent == null) {
        break missingId;
      }

      id = ResourceIds.id.btnStartLearning;
      LinearLayout btnStartLearning = ViewBindings.findChildViewById(rootView, id);
      if (btnStartLearning == null) {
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

      id = ResourceIds.id.layoutAmountEnroll;
      LinearLayout layoutAmountEnroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmountEnroll == null) {
        break missingId;
      }

      // The resource ID here is layout_header_btn while the field is layoutHeaderBtn; renaming the
      // ID in the layout means changing this constant, not the field name.
      id = ResourceIds.id.layout_header_btn;
      LinearLayout layoutHeaderBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderBtn == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutItemTag;
      com.google.android.flexbox.FlexboxLayout layoutItemTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemTag == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutItemTag2;
      com.google.android.flexbox.FlexboxLayout layoutItemTag2 = ViewBindings.findChildViewById(rootView, id);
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

      // Cast here between the lookups, so a root of the wrong type throws ClassCastException only
      // after the eighteen lookups above have all succeeded.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = ResourceIds.id.tvAddToPlaylist;
      TextViewCustom tvAddToPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToPlaylist == null) {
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

      id = ResourceIds.id.tvStartDate;
      TextViewCustom tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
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

      // Looked up as a plain View because it is handed on to ViewImageStackBinding.bind, which
      // finds that child's own views.
      id = ResourceIds.id.view_image_stack;
      View viewImageStack = ViewBindings.findChildViewById(rootView, id);
      if (viewImageStack == null) {
        break missingId;
      }
      // The nested binding is built before the outer one, so the outer constructor only ever
      // receives a finished ViewImageStackBinding.
      ViewImageStackBinding binding_viewImageStack = ViewImageStackBinding.bind(viewImageStack);

      // The first argument and the rootView_ local are the same object, so both root fields of the
      // new binding point at the view passed in.
      return new VhCourseEnrollHeaderBinding((LinearLayout) rootView, btnAddToPlaylist,
          btnCancelContent, btnStartLearning, icAddToPlaylist, iconLock, iconMoreInfo, iconPerson,
          iconPoint, iconUnlimited, iconViews, imgCover, layoutAmountEnroll, layoutHeaderBtn,
          layoutItemTag, layoutItemTag2, layoutPoint, layoutTag, layoutTag2, layoutUnlimited,
          layoutViews, rootView_, tvAddToPlaylist, tvCancelContent, tvCategory, tvEnroll, tvEnrolled,
          tvId, tvLevel, tvName, tvPoint, tvProvider, tvStartDate, tvTag, tvTag2, tvUnlimited,
          tvViews, binding_viewImageStack);
    }
    // Turns the failing ID into its resource name for the message, for example "Missing required
    // view with ID: com.talsazo.hrd:id/tvName". If the ID itself is unknown to the resources,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so every exception names the first missing view in lookup
    // order, even when several views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
