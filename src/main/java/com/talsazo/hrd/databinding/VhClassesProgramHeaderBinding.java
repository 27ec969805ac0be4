/*
 * Binds the views of the vh_classes_program_header layout to typed fields so callers reach each
 * child without repeated lookups. The inflate overloads build the view tree and hand its root to
 * bind. bind finds every required child by id in a fixed order and either returns a fully
 * populated instance or throws, naming the first child it could not find. The root must be a
 * LinearLayout, and it is stored both as the value getRoot returns and as the public rootView
 * field. Instances hold no state beyond these final view references.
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
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VhClassesProgramHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same LinearLayout that bind received as its root.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ButtonCustom btnSeeMore;

  @NonNull
  public final CircleImageView imgContentProvider;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutContentProvider;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final FlexboxLayout layoutItemTag;

  @NonNull
  public final FlexboxLayout layoutItemTag2;

  @NonNull
  public final LinearLayout layoutTag;

  /**
   * layoutTag2 is a ConstraintLayout while layoutTag is a LinearLayout, so code that sets layout
   * params on their children must use the params type of the matching parent.
   */
  @NonNull
  public final ConstraintLayout layoutTag2;

  /**
   * Public alias of the root view, the same object as rootView_ and getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvCategory;

  @NonNull
  public final TextViewCustom tvCategoryTitle;

  @NonNull
  public final TextViewCustom tvCluster;

  @NonNull
  public final TextViewCustom tvContentProvider;

  @NonNull
  public final TextViewCustom tvContentProviderTitle;

  @NonNull
  public final TextViewCustom tvDesc;

  @NonNull
  public final TextViewCustom tvDescTitle;

  @NonNull
  public final TextViewCustom tvDuration;

  @NonNull
  public final TextViewCustom tvId;

  @NonNull
  public final TextViewCustom tvLevel;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvSchool;

  @NonNull
  public final TextViewCustom tvTag;

  @NonNull
  public final TextViewCustom tvTag2;

  /**
   * Private so that bind is the only path to an instance, which ensures every argument was found
   * before construction; arguments are stored without checks.
   */
  private VhClassesProgramHeaderBinding(@NonNull LinearLayout rootView_,
      @NonNull ButtonCustom btnSeeMore, @NonNull CircleImageView imgContentProvider,
      @NonNull ImageView imgCover, @NonNull LinearLayout layoutCategory,
      @NonNull LinearLayout layoutContentProvider, @NonNull LinearLayout layoutDesc,
      @NonNull FlexboxLayout layoutItemTag, @NonNull FlexboxLayout layoutItemTag2,
      @NonNull LinearLayout layoutTag, @NonNull ConstraintLayout layoutTag2,
      @NonNull LinearLayout rootView, @NonNull TextViewCustom tvCategory,
      @NonNull TextViewCustom tvCategoryTitle, @NonNull TextViewCustom tvCluster,
      @NonNull TextViewCustom tvContentProvider, @NonNull TextViewCustom tvContentProviderTitle,
      @NonNull TextViewCustom tvDesc, @NonNull TextViewCustom tvDescTitle,
      @NonNull TextViewCustom tvDuration, @NonNull TextViewCustom tvId,
      @NonNull TextViewCustom tvLevel, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvSchool, @NonNull TextViewCustom tvTag,
      @NonNull TextViewCustom tvTag2) {
    this.rootView_ = rootView_;
    this.btnSeeMore = btnSeeMore;
    this.imgContentProvider = imgContentProvider;
    this.imgCover = imgCover;
    this.layoutCategory = layoutCategory;
    this.layoutContentProvider = layoutContentProvider;
    this.layoutDesc = layoutDesc;
    this.layoutItemTag = layoutItemTag;
    this.layoutItemTag2 = layoutItemTag2;
    this.layoutTag = layoutTag;
    this.layoutTag2 = layoutTag2;
    this.rootView = rootView;
    this.tvCategory = tvCategory;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvCluster = tvCluster;
    this.tvContentProvider = tvContentProvider;
    this.tvContentProviderTitle = tvContentProviderTitle;
    this.tvDesc = tvDesc;
    this.tvDescTitle = tvDescTitle;
    this.tvDuration = tvDuration;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvSchool = tvSchool;
    this.tvTag = tvTag;
    this.tvTag2 = tvTag2;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * With a null parent the inflater cannot build layout params for the root, so the root's layout_
   * attributes from the XML are not applied.
   */
  @NonNull
  public static VhClassesProgramHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root even when it is not
   * attached; when attachToParent is true, parent must be non-null, since addView is called on it
   * directly.
   */
  @NonNull
  public static VhClassesProgramHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which bind needs; attaching is then done by hand.
    View root = inflater.inflate(ResourceIds.layout.vh_classes_program_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static VhClassesProgramHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding exactly the id that
    // failed; for example, if tvDesc is absent, btnSeeMore through tvContentProviderTitle succeed,
    // id becomes ResourceIds.id.tvDesc, the exception names that entry, and later ids are never
    // checked.
    missingId: {
      id = ResourceIds.id.btnSeeMore;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id, the case each null check below handles.
      ButtonCustom btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = ResourceIds.id.imgContentProvider;
      CircleImageView imgContentProvider = ViewBindings.findChildViewById(rootView, id);
      if (imgContentProvider == null) {
        break missingId;
      }

      id = ResourceIds.id.imgCover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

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

      id = ResourceIds.id.layoutDesc;
      LinearLayout layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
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

      // The root is cast between the layoutTag2 and tvCategory lookups, so a root that is not a
      // LinearLayout throws ClassCastException after the first ten children were found, not the
      // NullPointerException used for missing views.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = ResourceIds.id.tvCategory;
      TextViewCustom tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCategoryTitle;
      TextViewCustom tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCluster;
      TextViewCustom tvCluster = ViewBindings.findChildViewById(rootView, id);
      if (tvCluster == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentProvider;
      TextViewCustom tvContentProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvContentProvider == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentProviderTitle;
      TextViewCustom tvContentProviderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentProviderTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDesc;
      TextViewCustom tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDescTitle;
      TextViewCustom tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDuration;
      TextViewCustom tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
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

      // The root is cast again for the first argument, and the earlier rootView_ is passed for the
      // rootView field, so both fields point at one view.
      return new VhClassesProgramHeaderBinding((LinearLayout) rootView, btnSeeMore,
          imgContentProvider, imgCover, layoutCategory, layoutContentProvider, layoutDesc,
          layoutItemTag, layoutItemTag2, layoutTag, layoutTag2, rootView_, tvCategory,
          tvCategoryTitle, tvCluster, tvContentProvider, tvContentProviderTitle, tvDesc,
          tvDescTitle, tvDuration, tvId, tvLevel, tvName, tvSchool, tvTag, tvTag2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on every field: no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
