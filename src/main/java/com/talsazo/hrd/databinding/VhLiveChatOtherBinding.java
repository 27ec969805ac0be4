/*
 * Binds the vh_live_chat_other layout, a ConstraintLayout root with a circular profile image view
 * and three text views for message, name and time. inflate loads the layout and hands it to bind,
 * which looks up the four children by id in the order imgProfile, tvMessage, tvName, tvTime. The
 * first absent child ends the search and is named in a NullPointerException; only a complete set
 * reaches the private constructor.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VhLiveChatOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextViewCustom tvMessage;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvTime;

  /**
   * Only bind calls this, after all four lookups returned views, so every field is non-null.
   */
  private VhLiveChatOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgProfile, @NonNull TextViewCustom tvMessage,
      @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvTime) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhLiveChatOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhLiveChatOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only provides layout params; addView below
    // attaches the root when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.vh_live_chat_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhLiveChatOtherBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the missing view. With imgProfile
      // and tvMessage present but tvName absent, the error reports ResourceIds.id.tvName.
      id = ResourceIds.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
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

      // A root that is not a ConstraintLayout throws a ClassCastException at this cast.
      return new VhLiveChatOtherBinding((ConstraintLayout) rootView, imgProfile, tvMessage, tvName,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
