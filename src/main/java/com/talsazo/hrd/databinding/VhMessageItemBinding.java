/*
 * Binds the views of the vh_message_item list row. The row holds a profile image, a group image
 * inside a CardView, an unread-count area, and several text views. inflate builds the view tree
 * from the layout and calls bind. bind resolves nine required children in a fixed order, and all
 * of them must be present. On success the private constructor stores every reference in a final
 * field, so a binding instance always matches one inflated row. On the first missing child, bind
 * throws with that child's resource name.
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

import androidx.cardview.widget.CardView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VhMessageItemBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView imgGroup;

  public final CircleImageView imgProfile;

  public final RelativeLayout layoutCountNewMessage;

  /**
   * Declared as CardView, so the layout must use a CardView, or a subclass, for this id.
   */
  public final CardView layoutImgGroup;

  /**
   * Text view for the count, distinct from its container layoutCountNewMessage; both must exist in
   * the layout.
   */
  public final TextViewCustom tvCountNewMessage;

  public final TextViewCustom tvMessage;

  public final TextViewCustom tvName;

  public final TextViewCustom tvTime;

  public final TextViewCustom tvType;

  private VhMessageItemBinding(LinearLayout rootView, ImageView imgGroup,
      CircleImageView imgProfile, RelativeLayout layoutCountNewMessage,
      CardView layoutImgGroup, TextViewCustom tvCountNewMessage,
      TextViewCustom tvMessage, TextViewCustom tvName,
      TextViewCustom tvTime, TextViewCustom tvType) {
    this.rootView = rootView;
    this.imgGroup = imgGroup;
    this.imgProfile = imgProfile;
    this.layoutCountNewMessage = layoutCountNewMessage;
    this.layoutImgGroup = layoutImgGroup;
    this.tvCountNewMessage = tvCountNewMessage;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VhMessageItemBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes from the XML are not applied until
    // the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  public static VhMessageItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that a non-null parent supplies LayoutParams only. Attaching below
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.vh_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, because lookups only search beneath root and
    // do not depend on the parent.
    return bind(root);
  }

  public static VhMessageItemBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Nine children are required and checked in this order. If imgGroup and tvType are both
      // absent, only imgGroup is named in the error.
      id = ResourceIds.id.imgGroup;
      // The generic return type is converted to ImageView at this assignment, so a view of another
      // class with this id raises ClassCastException instead of the missing-view error.
      ImageView imgGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgGroup == null) {
        break missingId;
      }

      id = ResourceIds.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCountNewMessage;
      RelativeLayout layoutCountNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountNewMessage == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutImgGroup;
      CardView layoutImgGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgGroup == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCountNewMessage;
      TextViewCustom tvCountNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCountNewMessage == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMessage;
      TextViewCustom tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTime;
      TextViewCustom tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ResourceIds.id.tvType;
      TextViewCustom tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root cast requires a
      // LinearLayout at the top of the layout.
      return new VhMessageItemBinding((LinearLayout) rootView, imgGroup, imgProfile,
          layoutCountNewMessage, layoutImgGroup, tvCountNewMessage, tvMessage, tvName, tvTime,
          tvType);
    }
    // id is whatever was assigned before the failing lookup, for example tvCountNewMessage's id if
    // only that child is absent. getResourceName turns it into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
