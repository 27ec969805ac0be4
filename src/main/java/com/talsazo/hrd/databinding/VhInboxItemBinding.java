/*
 * Binds an inbox row layout, rooted in a LinearLayout, to two images and three custom text views.
 * inflate builds the tree with parent used only for layout parameters, attaches it if asked, and
 * then hands it to bind. bind looks up the children in the order imgInbox, imgRole, tvBody,
 * tvName, tvTime and throws at the first one it cannot find. Only when all five are present does
 * it build the holder, whose final fields are set only by the private constructor.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhInboxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInbox;

  @NonNull
  public final ImageView imgRole;

  @NonNull
  public final TextViewCustom tvBody;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvTime;

  @NonNull
  public static VhInboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhInboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the row root, not parent. Attachment is handled by
    // the following step.
    View root = inflater.inflate(ResourceIds.layout.vh_inbox_item, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private VhInboxItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgInbox,
      @NonNull ImageView imgRole, @NonNull TextViewCustom tvBody, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvTime) {
    this.rootView = rootView;
    this.imgInbox = imgInbox;
    this.imgRole = imgRole;
    this.tvBody = tvBody;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static VhInboxItemBinding bind(@NonNull View rootView) {
    // Each lookup searches the views under rootView. A null result leads to a NullPointerException
    // whose message holds the missing id's resource name.
    @SuppressLint("ResourceType")
    ImageView imgInbox = ViewBindings.findChildViewById(rootView, ResourceIds.id.imgInbox);
    if (imgInbox == null) {
      String missingId = rootView.getResources().getResourceName(ResourceIds.id.imgInbox);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @SuppressLint("ResourceType")
    ImageView imgRole = ViewBindings.findChildViewById(rootView, ResourceIds.id.imgRole);
    if (imgRole == null) {
      String missingId = rootView.getResources().getResourceName(ResourceIds.id.imgRole);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // For example, if a layout lacks tvBody, both image lookups succeed and the exception names
    // tvBody, while tvName and tvTime are never looked up.
    @SuppressLint("ResourceType")
    TextViewCustom tvBody = ViewBindings.findChildViewById(rootView, ResourceIds.id.tvBody);
    if (tvBody == null) {
      String missingId = rootView.getResources().getResourceName(ResourceIds.id.tvBody);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @SuppressLint("ResourceType")
    TextViewCustom tvName = ViewBindings.findChildViewById(rootView, ResourceIds.id.tvName);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(ResourceIds.id.tvName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @SuppressLint("ResourceType")
    TextViewCustom tvTime = ViewBindings.findChildViewById(rootView, ResourceIds.id.tvTime);
    if (tvTime == null) {
      String missingId = rootView.getResources().getResourceName(ResourceIds.id.tvTime);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the row root is a LinearLayout. Any other root type throws
    // ClassCastException after all five children are found.
    return new VhInboxItemBinding((LinearLayout) rootView, imgInbox, imgRole, tvBody, tvName, tvTime);
  }
}
