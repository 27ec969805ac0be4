/*
 * Binds the views of the vh_message_chat_other chat row layout. Compared with
 * VhMessageChatMeBinding, it also requires a circular profile image and a name view. inflate
 * builds the tree and hands its root to bind. bind checks six required children in order, then
 * returns a binding whose final fields all point into that one tree. If any child is absent, bind
 * throws with that child's resource name. The date section is exposed only through its own nested
 * binding.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VhMessageChatOtherBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout so callers need no cast.
   */
  private final LinearLayout rootView;

  public final CircleImageView imgProfile;

  public final LinearLayout layoutDateHeader;

  public final TextViewCustom tvMessage;

  public final TextViewCustom tvName;

  public final TextViewCustom tvTime;

  /**
   * The date section's views are reached through this nested binding; this class has no direct
   * fields for them.
   */
  public final VhMessageChatDateBinding vhMessageChatDate;

  private VhMessageChatOtherBinding(LinearLayout rootView,
      CircleImageView imgProfile, LinearLayout layoutDateHeader,
      TextViewCustom tvMessage, TextViewCustom tvName,
      TextViewCustom tvTime, VhMessageChatDateBinding vhMessageChatDate) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.layoutDateHeader = layoutDateHeader;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vhMessageChatDate = vhMessageChatDate;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VhMessageChatOtherBinding inflate(LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the caller adds getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  public static VhMessageChatOtherBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the explicit addView below is the only place the view is added,
    // which avoids adding it twice.
    View root = inflater.inflate(ResourceIds.layout.vh_message_chat_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhMessageChatOtherBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing only the first one is
      // reported. For example, if both imgProfile and tvName are absent, the error names
      // imgProfile.
      id = ResourceIds.id.imgProfile;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // CircleImageView fails here with ClassCastException rather than with the missing-view
      // error.
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDateHeader;
      LinearLayout layoutDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateHeader == null) {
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

      id = ResourceIds.id.vh_message_chat_date;
      View vhMessageChatDate = ViewBindings.findChildViewById(rootView, id);
      if (vhMessageChatDate == null) {
        break missingId;
      }
      VhMessageChatDateBinding binding__vh_message_chat_date = VhMessageChatDateBinding.bind(vhMessageChatDate);

      // Reached only after all six lookups succeed. The root cast requires the layout's top-level
      // view to be a LinearLayout.
      return new VhMessageChatOtherBinding((LinearLayout) rootView, imgProfile, layoutDateHeader,
          tvMessage, tvName, tvTime, binding__vh_message_chat_date);
    }
    // Runs only after a break, when id holds the id that failed; the NullPointerException carries
    // that name for diagnosis.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
