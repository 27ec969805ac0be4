/*
 * Wraps the child views of another course card layout rooted at a CardView, adding info and icon
 * rows and a provider image and name, so callers fill the card through typed final fields. The
 * inflate methods produce the tree and pass it to bind, which may also be given a tree inflated
 * elsewhere. bind resolves the children one at a time in a fixed order, breaks at the first absent
 * one and throws with that id's resource name. Only when every lookup succeeds does the private
 * constructor run, so a returned binding holds non-null views that never change.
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

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewCardNewCourseHalf3Binding implements ViewBinding {
  /**
   * Same object as layoutCard; getRoot returns it.
   */
  private final CardView rootView;

  public final ImageView icInfo;

  public final ImageView icV2Rating;

  public final ImageView imgItem;

  public final ImageView imgProvider;

  /**
   * Assigned from the root itself in bind, not looked up by id.
   */
  public final CardView layoutCard;

  public final LinearLayout layoutContentProvider;

  public final LinearLayout layoutDescription;

  public final LinearLayout layoutDetail;

  public final LinearLayout layoutIcon1;

  public final LinearLayout layoutIcon2;

  public final LinearLayout layoutPrice;

  /**
   * A LinearLayout with its own id, apart from the View field viewLine2.
   */
  public final LinearLayout layoutviewLine2;

  public final TextViewCustom tvCategory;

  public final TextViewCustom tvDescription;

  public final TextViewCustom tvDiscountPrice;

  public final TextViewCustom tvDot;

  public final ImageView tvIcon;

  public final TextViewCustom tvName;

  public final TextViewCustom tvPrice;

  public final TextViewCustom tvProviderName;

  public final TextViewCustom tvRating;

  public final TextViewCustom tvReview;

  public final TextViewCustom tvStatus;

  public final TextViewCustom tvType;

  /**
   * Filled from the id tvinfo, which is a different id from ic_info used for icInfo.
   */
  public final TextViewCustom tvinfo;

  public final View viewLine;

  public final View viewLine2;

  public static ViewCardNewCourseHalf3Binding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no layout params from its XML layout attributes; the
    // container it is later added to decides them.
    return inflate(inflater, null, false);
  }

  public static ViewCardNewCourseHalf3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; parent only shapes layout params, and parent
    // must be non-null when attachToParent is true, or addView below throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.view_card_new_course_half3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a bind that throws leaves the root attached to parent.
    return bind(root);
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Private, so every instance comes from bind; the references are stored as passed, with no
   * checks.
   */
  private ViewCardNewCourseHalf3Binding(CardView rootView, ImageView icInfo,
      ImageView icV2Rating, ImageView imgItem, ImageView imgProvider,
      CardView layoutCard, LinearLayout layoutContentProvider,
      LinearLayout layoutDescription, LinearLayout layoutDetail,
      LinearLayout layoutIcon1, LinearLayout layoutIcon2,
      LinearLayout layoutPrice, LinearLayout layoutviewLine2,
      TextViewCustom tvCategory, TextViewCustom tvDescription,
      TextViewCustom tvDiscountPrice, TextViewCustom tvDot,
      ImageView tvIcon, TextViewCustom tvName, TextViewCustom tvPrice,
      TextViewCustom tvProviderName, TextViewCustom tvRating,
      TextViewCustom tvReview, TextViewCustom tvStatus,
      TextViewCustom tvType, TextViewCustom tvinfo, View viewLine,
      View viewLine2) {
    this.rootView = rootView;
    this.icInfo = icInfo;
    this.icV2Rating = icV2Rating;
    this.imgItem = imgItem;
    this.imgProvider = imgProvider;
    this.layoutCard = layoutCard;
    this.layoutContentProvider = layoutContentProvider;
    this.layoutDescription = layoutDescription;
    this.layoutDetail = layoutDetail;
    this.layoutIcon1 = layoutIcon1;
    this.layoutIcon2 = layoutIcon2;
    this.layoutPrice = layoutPrice;
    this.layoutviewLine2 = layoutviewLine2;
    this.tvCategory = tvCategory;
    this.tvDescription = tvDescription;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDot = tvDot;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvProviderName = tvProviderName;
    this.tvRating = tvRating;
    this.tvReview = tvReview;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.tvinfo = tvinfo;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  public static ViewCardNewCourseHalf3Binding bind(View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      // Lookups stop at the first gap, so the order fixes which id is named: if tvName and
      // viewLine2 are both absent, only tvName is reported.
      id = ResourceIds.id.ic_info;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.ic_v2_rating;
      ImageView icV2Rating = ViewBindings.findChildViewById(rootView, id);
      if (icV2Rating == null) {
        break missingId;
      }

      id = ResourceIds.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      // imgProvider takes the place of imgProfile in this card, so the layout must carry the id
      // imgProvider.
      id = ResourceIds.id.imgProvider;
      ImageView imgProvider = ViewBindings.findChildViewById(rootView, id);
      if (imgProvider == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root that is not a CardView throws
      // ClassCastException even if later children are also absent.
      CardView layoutCard = (CardView) rootView;

      id = ResourceIds.id.layoutContentProvider;
      LinearLayout layoutContentProvider = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentProvider == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDescription;
      LinearLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDetail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      // layoutIcon1 and layoutIcon2 are separate ids; both must be present in the layout.
      id = ResourceIds.id.layoutIcon1;
      LinearLayout layoutIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon1 == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutIcon2;
      LinearLayout layoutIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon2 == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPrice;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      // layoutviewLine2 and viewLine2 below are separate ids, so the layout needs both, as a
      // LinearLayout and as any view.
      id = ResourceIds.id.layoutviewLine2;
      LinearLayout layoutviewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutviewLine2 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCategory;
      TextViewCustom tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDescription;
      TextViewCustom tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDiscountPrice;
      TextViewCustom tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDot;
      TextViewCustom tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = ResourceIds.id.tvIcon;
      // tvIcon is an ImageView even though its prefix suggests text; the ImageView field requires
      // an image view under this id.
      ImageView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPrice;
      TextViewCustom tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Provider name field; its id is distinct from tvName above.
      id = ResourceIds.id.tvProviderName;
      TextViewCustom tvProviderName = ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRating;
      TextViewCustom tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = ResourceIds.id.tvReview;
      TextViewCustom tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = ResourceIds.id.tvStatus;
      TextViewCustom tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = ResourceIds.id.tvType;
      TextViewCustom tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // tvinfo is looked up by its own id, independent of ic_info checked first; both must exist.
      id = ResourceIds.id.tvinfo;
      TextViewCustom tvinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvinfo == null) {
        break missingId;
      }

      id = ResourceIds.id.viewLine;
      // viewLine and viewLine2 are plain Views, so they may be any View subclass.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = ResourceIds.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when all 26 lookups found a view; casting the root again cannot fail since
      // the earlier cast already succeeded.
      return new ViewCardNewCourseHalf3Binding((CardView) rootView, icInfo, icV2Rating, imgItem,
          imgProvider, layoutCard, layoutContentProvider, layoutDescription, layoutDetail,
          layoutIcon1, layoutIcon2, layoutPrice, layoutviewLine2, tvCategory, tvDescription,
          tvDiscountPrice, tvDot, tvIcon, tvName, tvPrice, tvProviderName, tvRating, tvReview,
          tvStatus, tvType, tvinfo, viewLine, viewLine2);
    }
    // Reached only via a break. getResourceName gives the package:type/entry form of the id and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
