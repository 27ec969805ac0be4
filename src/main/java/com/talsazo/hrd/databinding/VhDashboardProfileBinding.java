/*
 * Holds typed references to the views of the vh_dashboard_profile layout, whose root is a
 * CardView, so callers avoid repeated id lookups. Both inflate overloads build the view tree and
 * hand its root to bind, which finds each required child by id and passes them all to the private
 * constructor. bind can also be called directly on a root that was already inflated elsewhere. An
 * instance only stores final references and shares no other state. A root that is not a CardView,
 * or one lacking any listed child, makes bind throw instead of returning a partial binding.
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

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VhDashboardProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public rootview field points to the same CardView object, because
   * bind casts the one root for both.
   */
  private final CardView rootView;

  public final @NonNull ImageView btnChangeProfileImage;

  public final @NonNull LinearLayout btnDownloadHistory;

  public final @NonNull LinearLayout btnPoint;

  public final @NonNull ImageView iconDownloadHistory;

  public final @NonNull CircleImageView imgProfile;

  public final @NonNull LinearLayout layoutContent;

  public final @NonNull LinearLayout layoutPoint;

  public final @NonNull LinearLayout layoutPointLeft;

  /**
   * Same instance as the private rootView, exposed as a public field alongside the child views.
   */
  public final @NonNull CardView rootview;

  public final @NonNull TextViewCustom tvFirstName;

  public final @NonNull TextViewCustom tvLastName;

  public final @NonNull TextViewCustom tvPointHead;

  public final @NonNull TextViewCustom tvPointTitle;

  public final @NonNull TextViewCustom tvPosition;

  /**
   * Leaves the inflated card detached and without layout params from any parent, exactly as
   * calling the three-argument overload with null and false.
   */
  @NonNull
  public static VhDashboardProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhDashboardProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the inflated CardView itself rather than
    // parent, which bind needs as its root; parent, when given, still supplies the layout params.
    View root = inflater.inflate(ResourceIds.layout.vh_dashboard_profile, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a view;
   * every public field is therefore non-null.
   */
  private VhDashboardProfileBinding(@NonNull CardView rootView,
      @NonNull ImageView btnChangeProfileImage, @NonNull LinearLayout btnDownloadHistory,
      @NonNull LinearLayout btnPoint, @NonNull ImageView iconDownloadHistory,
      @NonNull CircleImageView imgProfile, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutPoint, @NonNull LinearLayout layoutPointLeft,
      @NonNull CardView rootview, @NonNull TextViewCustom tvFirstName,
      @NonNull TextViewCustom tvLastName, @NonNull TextViewCustom tvPointHead,
      @NonNull TextViewCustom tvPointTitle, @NonNull TextViewCustom tvPosition) {
    this.rootView = rootView;
    this.btnChangeProfileImage = btnChangeProfileImage;
    this.btnDownloadHistory = btnDownloadHistory;
    this.btnPoint = btnPoint;
    this.iconDownloadHistory = iconDownloadHistory;
    this.imgProfile = imgProfile;
    this.layoutContent = layoutContent;
    this.layoutPoint = layoutPoint;
    this.layoutPointLeft = layoutPointLeft;
    this.rootview = rootview;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvPointHead = tvPointHead;
    this.tvPointTitle = tvPointTitle;
    this.tvPosition = tvPosition;
  }

  @NonNull
  public static VhDashboardProfileBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was not
    // found, which the code after the block reports.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw; only full success returns from inside it.
    missingId: {
      id = ResourceIds.id.btnChangeProfileImage;
      // Lookups run in this fixed order and stop at the first miss, so if both tvFirstName and
      // tvPosition were absent only tvFirstName would be reported. A view with this id but of
      // another class fails here with ClassCastException.
      ImageView btnChangeProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeProfileImage == null) {
        break missingId;
      }

      id = ResourceIds.id.btnDownloadHistory;
      LinearLayout btnDownloadHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadHistory == null) {
        break missingId;
      }

      id = ResourceIds.id.btnPoint;
      LinearLayout btnPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnPoint == null) {
        break missingId;
      }

      id = ResourceIds.id.iconDownloadHistory;
      ImageView iconDownloadHistory = ViewBindings.findChildViewById(rootView, id);
      if (iconDownloadHistory == null) {
        break missingId;
      }

      id = ResourceIds.id.imgProfile;
      // Typed as the hdodenhof CircleImageView, so the layout's view with this id must be that
      // class or a subclass.
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPoint;
      LinearLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPointLeft;
      LinearLayout layoutPointLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointLeft == null) {
        break missingId;
      }

      // The root needs no lookup; this cast throws ClassCastException when bind is given a view
      // that is not a CardView, which bypasses the missing-id message.
      CardView rootview = (CardView) rootView;

      id = ResourceIds.id.tvFirstName;
      TextViewCustom tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLastName;
      TextViewCustom tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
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

      id = ResourceIds.id.tvPosition;
      TextViewCustom tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // The single root object fills both the rootView and rootview parameters.
      return new VhDashboardProfileBinding((CardView) rootView, btnChangeProfileImage,
          btnDownloadHistory, btnPoint, iconDownloadHistory, imgProfile, layoutContent, layoutPoint,
          layoutPointLeft, rootview, tvFirstName, tvLastName, tvPointHead, tvPointTitle, tvPosition
          );
    }
    // getResourceName turns the numeric id into a "package:type/entry" name, so a missing
    // tvPosition yields "Missing required view with ID: <package>:id/tvPosition".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
