/*
 * Holds typed references to the views of a layout whose root is a CardView, so callers reach them
 * as fields instead of searching by id. Callers get an instance from inflate, which creates the
 * layout and passes it to bind, or from bind directly with a view they already have. bind looks up
 * seventeen children by id in a fixed order and takes the card itself as layoutCard. Only after
 * that does it run the private constructor, so a built instance never holds a null view. The first
 * id that cannot be found ends binding with an exception naming it.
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

import androidx.cardview.widget.CardView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VhPublicRequestInquiryBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; the same object is also published as
   * layoutCard.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextViewCustom btnApprove;

  @NonNull
  public final TextViewCustom btnReject;

  @NonNull
  public final ImageView imgForm;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout layoutApprove;

  /**
   * Not a child lookup: bind fills this with the root itself, so it and getRoot() return the same
   * CardView.
   */
  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final View lineType;

  @NonNull
  public final TextViewCustom tvAlready;

  @NonNull
  public final TextViewCustom tvContentId;

  @NonNull
  public final TextViewCustom tvContentName;

  @NonNull
  public final TextViewCustom tvExpireDate;

  @NonNull
  public final TextViewCustom tvExpireDateTitle;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvRequestDate;

  @NonNull
  public final TextViewCustom tvRequestDateTitle;

  @NonNull
  public final TextViewCustom tvUserId;

  @NonNull
  public final LinearLayout viewExpire;

  private VhPublicRequestInquiryBinding(@NonNull CardView rootView,
      @NonNull TextViewCustom btnApprove, @NonNull TextViewCustom btnReject,
      @NonNull ImageView imgForm, @NonNull CircleImageView imgProfile,
      @NonNull LinearLayout layoutApprove, @NonNull CardView layoutCard,
      @NonNull LinearLayout layoutForm, @NonNull View lineType, @NonNull TextViewCustom tvAlready,
      @NonNull TextViewCustom tvContentId, @NonNull TextViewCustom tvContentName,
      @NonNull TextViewCustom tvExpireDate, @NonNull TextViewCustom tvExpireDateTitle,
      @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvRequestDate,
      @NonNull TextViewCustom tvRequestDateTitle, @NonNull TextViewCustom tvUserId,
      @NonNull LinearLayout viewExpire) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.imgForm = imgForm;
    this.imgProfile = imgProfile;
    this.layoutApprove = layoutApprove;
    this.layoutCard = layoutCard;
    this.layoutForm = layoutForm;
    this.lineType = lineType;
    this.tvAlready = tvAlready;
    this.tvContentId = tvContentId;
    this.tvContentName = tvContentName;
    this.tvExpireDate = tvExpireDate;
    this.tvExpireDateTitle = tvExpireDateTitle;
    this.tvName = tvName;
    this.tvRequestDate = tvRequestDate;
    this.tvRequestDateTitle = tvRequestDateTitle;
    this.tvUserId = tvUserId;
    this.viewExpire = viewExpire;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VhPublicRequestInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhPublicRequestInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true; parent is passed only so the
    // root gets LayoutParams for that parent's type, and attaching happens below.
    View root = inflater.inflate(ResourceIds.layout.vh_public_request_inquiry, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhPublicRequestInquiryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any missing view breaks out of this labelled block before the return, so control falls
    // through to the exception with id still holding the failed lookup's id.
    missingId: {
      id = ResourceIds.id.btnApprove;
      TextViewCustom btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = ResourceIds.id.btnReject;
      TextViewCustom btnReject = ViewBindings.findChildViewById(rootView, id);
      // For example, if btnApprove is found but btnReject is not, id already holds
      // ResourceIds.id.btnReject at this break, so that id is the one named in the message.
      if (btnReject == null) {
        break missingId;
      }

      id = ResourceIds.id.imgForm;
      ImageView imgForm = ViewBindings.findChildViewById(rootView, id);
      if (imgForm == null) {
        break missingId;
      }

      id = ResourceIds.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutApprove;
      LinearLayout layoutApprove = ViewBindings.findChildViewById(rootView, id);
      if (layoutApprove == null) {
        break missingId;
      }

      // The card is the root, not one of its children, so it is taken by cast; a root of another
      // type throws ClassCastException here instead of the missing-view exception.
      CardView layoutCard = (CardView) rootView;

      id = ResourceIds.id.layoutForm;
      LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = ResourceIds.id.lineType;
      View lineType = ViewBindings.findChildViewById(rootView, id);
      if (lineType == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAlready;
      TextViewCustom tvAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvAlready == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentId;
      TextViewCustom tvContentId = ViewBindings.findChildViewById(rootView, id);
      if (tvContentId == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentName;
      TextViewCustom tvContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvExpireDate;
      TextViewCustom tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvExpireDateTitle;
      TextViewCustom tvExpireDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDateTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRequestDate;
      TextViewCustom tvRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRequestDateTitle;
      TextViewCustom tvRequestDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDateTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvUserId;
      TextViewCustom tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = ResourceIds.id.viewExpire;
      LinearLayout viewExpire = ViewBindings.findChildViewById(rootView, id);
      if (viewExpire == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; the root is cast again for the
      // private rootView field.
      return new VhPublicRequestInquiryBinding((CardView) rootView, btnApprove, btnReject, imgForm,
          imgProfile, layoutApprove, layoutCard, layoutForm, lineType, tvAlready, tvContentId,
          tvContentName, tvExpireDate, tvExpireDateTitle, tvName, tvRequestDate, tvRequestDateTitle,
          tvUserId, viewExpire);
    }
    // Turns the numeric id into its resource name through the root's resources, so the message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
