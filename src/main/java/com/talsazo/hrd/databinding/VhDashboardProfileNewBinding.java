/*
 * Binds the vh_dashboard_profile_new layout, a CardView root whose children include a
 * ConstraintLayout content area, a single tvName text and a view-profile row, to public final
 * fields. Callers either inflate through one of the two inflate overloads or pass an existing root
 * to bind; both routes end in bind. bind looks up each child in turn and calls the private
 * constructor only when every lookup succeeds. Otherwise it throws, naming the first id it could
 * not find.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class VhDashboardProfileNewBinding implements ViewBinding {
  /**
   * Private backing for getRoot; bind passes the same object for the public rootview field, so the
   * two always refer to one view.
   */
  private final CardView rootView;

  public final @NonNull LinearLayout btnDownloadHistory;

  public final @NonNull LinearLayout btnPoint;

  public final @NonNull ImageView icArrow;

  public final @NonNull ImageView iconDownloadHistory;

  public final @NonNull ImageView imgGamiBig;

  public final @NonNull CircleImageView imgProfile;

  /**
   * Typed ConstraintLayout, so the view carrying this id in the layout must be a ConstraintLayout;
   * another class fails the assignment in bind.
   */
  public final @NonNull ConstraintLayout layoutContent;

  public final @NonNull LinearLayout layoutName;

  public final @NonNull LinearLayout layoutViewProfile;

  public final @NonNull CardView rootview;

  public final @NonNull TextViewCustom tvName;

  public final @NonNull TextViewCustom tvPointHead;

  public final @NonNull TextViewCustom tvPointTitle;

  public final @NonNull TextViewCustom tvViewProfile;

  @NonNull
  public static VhDashboardProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhDashboardProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the card rather than parent; adding
    // to parent, if asked, happens as a separate step.
    View root = inflater.inflate(ResourceIds.layout.vh_dashboard_profile_new, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    // Any missing child id makes bind throw, and that exception propagates out of inflate even
    // after the root was added to parent above.
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Reachable only through bind, which supplies non-null views for every parameter.
   */
  private VhDashboardProfileNewBinding(@NonNull CardView rootView,
      @NonNull LinearLayout btnDownloadHistory, @NonNull LinearLayout btnPoint,
      @NonNull ImageView icArrow, @NonNull ImageView iconDownloadHistory,
      @NonNull ImageView imgGamiBig, @NonNull CircleImageView imgProfile,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutName,
      @NonNull LinearLayout layoutViewProfile, @NonNull CardView rootview,
      @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvPointHead,
      @NonNull TextViewCustom tvPointTitle, @NonNull TextViewCustom tvViewProfile) {
    this.rootView = rootView;
    this.btnDownloadHistory = btnDownloadHistory;
    this.btnPoint = btnPoint;
    this.icArrow = icArrow;
    this.iconDownloadHistory = iconDownloadHistory;
    this.imgGamiBig = imgGamiBig;
    this.imgProfile = imgProfile;
    this.layoutContent = layoutContent;
    this.layoutName = layoutName;
    this.layoutViewProfile = layoutViewProfile;
    this.rootview = rootview;
    this.tvName = tvName;
    this.tvPointHead = tvPointHead;
    this.tvPointTitle = tvPointTitle;
    this.tvViewProfile = tvViewProfile;
  }

  @NonNull
  public static VhDashboardProfileNewBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the throw after the block can name whichever one
    // failed.
    int id;
    // Breaking out of this label skips the return and lands on the exception; the only normal exit
    // is the return at its end.
    missingId: {
      id = ResourceIds.id.btnDownloadHistory;
      // The generic lookup result is cast to the local's type on assignment; lookups stop at the
      // first null, so later ids are not checked.
      LinearLayout btnDownloadHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadHistory == null) {
        break missingId;
      }

      id = ResourceIds.id.btnPoint;
      LinearLayout btnPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnPoint == null) {
        break missingId;
      }

      id = ResourceIds.id.icArrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = ResourceIds.id.iconDownloadHistory;
      ImageView iconDownloadHistory = ViewBindings.findChildViewById(rootView, id);
      if (iconDownloadHistory == null) {
        break missingId;
      }

      id = ResourceIds.id.imgGamiBig;
      ImageView imgGamiBig = ViewBindings.findChildViewById(rootView, id);
      if (imgGamiBig == null) {
        break missingId;
      }

      id = ResourceIds.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutName;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutViewProfile;
      LinearLayout layoutViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewProfile == null) {
        break missingId;
      }

      // Casting the root instead of looking it up; a root of another class throws
      // ClassCastException before the constructor runs.
      CardView rootview = (CardView) rootView;

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPointHead;
      TextViewCustom tvPointHead = ViewBindings.findChildViewById(rootView, id);
      if (tvPointHead == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPointTitle;
      TextViewCustom tvPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvViewProfile;
      TextViewCustom tvViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvViewProfile == null) {
        break missingId;
      }

      // The root object is passed twice, once for the private field and once for the public
      // rootview field.
      return new VhDashboardProfileNewBinding((CardView) rootView, btnDownloadHistory, btnPoint,
          icArrow, iconDownloadHistory, imgGamiBig, imgProfile, layoutContent, layoutName,
          layoutViewProfile, rootview, tvName, tvPointHead, tvPointTitle, tvViewProfile);
    }
    // Converts the last assigned id into its resource name, for example
    // "<package>:id/tvViewProfile" if that final lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
