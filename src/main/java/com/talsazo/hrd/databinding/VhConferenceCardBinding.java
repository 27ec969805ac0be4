/*
 * Gives typed access to the eight required child views of the conference card layout, whose root
 * is a LinearLayout. inflate builds the view tree and passes its root to bind; a root inflated
 * elsewhere can go straight to bind. bind finds each child in a fixed order and hands all of them,
 * with the cast root, to the private constructor, so every field is set once and never null. If
 * any child is not found, binding stops with a NullPointerException that names that id.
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

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhConferenceCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom btnJoin;

  @NonNull
  public final ImageView iconTimeStatus;

  @NonNull
  public final ImageView imgLiveVDO;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextViewCustom tvLiveVDO;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvNorerun;

  @NonNull
  public final TextViewCustom tvTime;

  /**
   * With no parent, the root gets no layout params from a container and is returned detached.
   */
  @NonNull
  public static VhConferenceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhConferenceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root's layout attributes become params
    // for that parent while inflate still returns the root itself. When attachToParent is true the
    // parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(ResourceIds.layout.vh_conference_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private VhConferenceCardBinding(@NonNull LinearLayout rootView, @NonNull TextViewCustom btnJoin,
      @NonNull ImageView iconTimeStatus, @NonNull ImageView imgLiveVDO,
      @NonNull LinearLayout layoutRoot, @NonNull TextViewCustom tvLiveVDO,
      @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvNorerun,
      @NonNull TextViewCustom tvTime) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.iconTimeStatus = iconTimeStatus;
    this.imgLiveVDO = imgLiveVDO;
    this.layoutRoot = layoutRoot;
    this.tvLiveVDO = tvLiveVDO;
    this.tvName = tvName;
    this.tvNorerun = tvNorerun;
    this.tvTime = tvTime;
  }

  @NonNull
  public static VhConferenceCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the listed order, so if tvName and tvTime were both absent, the message would
    // name tvName only.
    missingId: {
      id = ResourceIds.id.btnJoin;
      TextViewCustom btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = ResourceIds.id.iconTimeStatus;
      ImageView iconTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconTimeStatus == null) {
        break missingId;
      }

      id = ResourceIds.id.imgLiveVDO;
      ImageView imgLiveVDO = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveVDO == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutRoot;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLiveVDO;
      TextViewCustom tvLiveVDO = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveVDO == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNorerun;
      TextViewCustom tvNorerun = ViewBindings.findChildViewById(rootView, id);
      if (tvNorerun == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTime;
      TextViewCustom tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed. The cast throws ClassCastException if
      // bind was given a root that is not a LinearLayout.
      return new VhConferenceCardBinding((LinearLayout) rootView, btnJoin, iconTimeStatus,
          imgLiveVDO, layoutRoot, tvLiveVDO, tvName, tvNorerun, tvTime);
    }
    // getResourceName turns the numeric id still held in id into its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
