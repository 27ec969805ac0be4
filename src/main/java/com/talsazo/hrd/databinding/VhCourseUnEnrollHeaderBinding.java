/*
 * Binds the views of the vh_course_un_enroll_header layout to typed fields so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree from that layout
 * resource and then hand its root to bind, which is the only code that calls the constructor. bind
 * looks up each child by id in a fixed sequence and wraps the image-stack child in its own
 * ViewImageStackBinding. It then either returns a fully populated binding or throws, naming the
 * first id it could not find. Instances hold only final view references and no other state.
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
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Holds one final reference per required view. The only constructor is private and is called only
 * from bind after every lookup succeeded, so no field of a built instance is null.
 */
public final class VhCourseUnEnrollHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object as the public rootView
   * field, because bind passes the cast root view into both slots.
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
  public final LinearLayout layoutEnrolled;

  @NonNull
  public final FlexboxLayout layoutItemTag;

  @NonNull
  public final FlexboxLayout layoutItemTag2;

  @NonNull
  public final LinearLayout layoutPoint;

  @NonNull
  public final LinearLayout layoutReview;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final ConstraintLayout layoutTag2;

  @NonNull
  public final LinearLayout layoutUnlimited;

  @NonNull
  public final LinearLayout layoutViews;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Same LinearLayout as rootView_: bind passes its local rootView_, which is the cast root, into
   * this slot, so this is not a separate child found by id.
   */
  @NonNull
  public final LinearLayout rootView;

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
  public final TextViewCustom tvOpenEnrollment;

  @NonNull
  public final TextViewCustom tvPoint;

  @NonNull
  public final TextViewCustom tvProvider;

  @NonNull
  public final TextViewCustom tvReview;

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
   * Binding for the image-stack subtree, built by ViewImageStackBinding.bind from the child with
   * id view_image_stack rather than stored as a raw View.
   */
  @NonNull
  public final ViewImageStackBinding viewImageStack;

  /**
   * Stores the views exactly as given and does no lookup or check of its own. It relies on bind to
   * pass non-null views in this parameter order, so any reordering here must be mirrored in the
   * call at the end of bind.
   */
  private VhCourseUnEnrollHeaderBinding(@NonNull LinearLayout rootView_,
      @NonNull TextViewCustom btnAddToPlaylist, @NonNull TextViewCustom btnCancelClass,
      @NonNull LinearLayout btnEnroll, @NonNull LinearLayout countEnrolled,
      @NonNull ImageView iconLock, @NonNull ImageView iconMoreInfo, @NonNull ImageView iconPerson,
      @NonNull ImageView iconPoint, @NonNull ImageView iconUnlimited, @NonNull ImageView iconViews,
      @NonNull ImageView imgCover, @NonNull LinearLayout layoutEnrolled,
      @NonNull FlexboxLayout layoutItemTag, @NonNull FlexboxLayout layoutItemTag2,
      @NonNull LinearLayout layoutPoint, @NonNull LinearLayout layoutReview,
      @NonNull LinearLayout layoutTag, @NonNull ConstraintLayout layoutTag2,
      @NonNull LinearLayout layoutUnlimited, @NonNull LinearLayout layoutViews,
      @NonNull RatingBar ratingBar, @NonNull LinearLayout rootView,
      @NonNull TextViewCustom tvCategory, @NonNull TextViewCustom tvEnroll,
      @NonNull TextViewCustom tvEnrolled, @NonNull TextViewCustom tvId,
      @NonNull TextViewCustom tvLevel, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvOpenEnrollment, @NonNull TextViewCustom tvPoint,
      @NonNull TextViewCustom tvProvider, @NonNull TextViewCustom tvReview,
      @NonNull TextViewCustom tvTag, @NonNull TextViewCustom tvTag2,
      @NonNull TextViewCustom tvUnlimited, @NonNull TextViewCustom tvViews,
      @NonNull TextViewCustom tvWaitingList, @NonNull ViewImageStackBinding viewImageStack) {
    this.rootView_ = rootView_;
    this.btnAddToPlaylist = btnAddToPlaylist;
    this.btnCancelClass = btnCancelClass;
    this.btnEnroll = btnEnroll;
    this.countEnrolled = countEnrolled;
    this.iconLock = iconLock;
    this.iconMoreInfo = iconMoreInfo;
    this.iconPerson = iconPerson;
    this.iconPoint = iconPoint;
    this.iconUnlimited = iconUnlimited;
    this.iconViews = iconViews;
    this.imgCover = imgCover;
    this.layoutEnrolled = layoutEnrolled;
    this.layoutItemTag = layoutItemTag;
    this.layoutItemTag2 = layoutItemTag2;
    this.layoutPoint = layoutPoint;
    this.layoutReview = layoutReview;
    this.layoutTag = layoutTag;
    this.layoutTag2 = layoutTag2;
    this.layoutUnlimited = layoutUnlimited;
    this.layoutViews = layoutViews;
    this.ratingBar = ratingBar;
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.tvEnroll = tvEnroll;
    this.tvEnrolled = tvEnrolled;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvOpenEnrollment = tvOpenEnrollment;
    this.tvPoint = tvPoint;
    this.tvProvider = tvProvider;
    this.tvReview = tvReview;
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
    // Satisfies ViewBinding; callers add this root to a hierarchy or set it as content.
    return rootView_;
  }

  @NonNull
  public static VhCourseUnEnrollHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container;
    // use the three-argument form when the root goes into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhCourseUnEnrollHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. Passing parent
    // still lets its LayoutParams be generated for the root. The attach is then done explicitly
    // below, so the returned view is the layout root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(ResourceIds.layout.vh_course_un_enroll_header, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw if the layout lacks a required child; by then the root has already been added
    // to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static VhCourseUnEnrollHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labeled block so that
    // after a break it still names the missing view, for the error message below.
    int id;
    // Each break missingId jumps past the return to the throw, so the first absent view stops all
    // further lookups. The order of lookups below decides which id is reported when several are
    // absent.
    missingId: {
      id = ResourceIds.id.btnAddToPlaylist;
      // findChildViewById returns null when no descendant of rootView has the id. A found view
      // whose class differs from the declared variable fails with a ClassCastException at the
      // assignment instead of taking the missing-id path.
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

      id = ResourceIds.id.layoutReview;
      LinearLayout layoutReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutReview == null) {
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

      id = ResourceIds.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root itself is not looked up by id; it is cast here. A root that is not a LinearLayout
      // throws ClassCastException rather than reaching the missing-id message. This cast depends
      // on none of the lookups before it.
      LinearLayout rootView_ = (LinearLayout) rootView;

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

      id = ResourceIds.id.tvReview;
      TextViewCustom tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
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

      id = ResourceIds.id.tvWaitingList;
      TextViewCustom tvWaitingList = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingList == null) {
        break missingId;
      }

      id = ResourceIds.id.view_image_stack;
      // Looked up as a plain View because it is the root of a nested layout; its own children are
      // resolved by the nested bind call below.
      View viewImageStack = ViewBindings.findChildViewById(rootView, id);
      if (viewImageStack == null) {
        break missingId;
      }
      // Wrapping happens only after the null check above, so the nested bind always receives a
      // non-null view.
      ViewImageStackBinding binding_viewImageStack = ViewImageStackBinding.bind(viewImageStack);

      // Argument order must match the private constructor. The first argument becomes rootView_
      // for getRoot, and the local rootView_, the same object, fills the public rootView field.
      return new VhCourseUnEnrollHeaderBinding((LinearLayout) rootView, btnAddToPlaylist,
          btnCancelClass, btnEnroll, countEnrolled, iconLock, iconMoreInfo, iconPerson, iconPoint,
          iconUnlimited, iconViews, imgCover, layoutEnrolled, layoutItemTag, layoutItemTag2,
          layoutPoint, layoutReview, layoutTag, layoutTag2, layoutUnlimited, layoutViews, ratingBar,
          rootView_, tvCategory, tvEnroll, tvEnrolled, tvId, tvLevel, tvName, tvOpenEnrollment,
          tvPoint, tvProvider, tvReview, tvTag, tvTag2, tvUnlimited, tvViews, tvWaitingList,
          binding_viewImageStack);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name (package, type and entry), so the message shows which entry, such as tvName, was
    // absent. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as a NullPointerException carrying that name; code that
    // must tolerate a layout without one of these views has to catch it around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
