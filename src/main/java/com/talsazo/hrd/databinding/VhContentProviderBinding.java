/*
 * Binds the content provider card, a profile button, a circular image and three text views under a
 * LinearLayout root. The private field rootView_, returned by getRoot, and the public field
 * rootView hold the same root object. That root is not looked up by id; it is the view given to
 * bind, cast once. Any missing child view makes bind throw a NullPointerException that names the
 * missing id.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VhContentProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ButtonCustom btnViewProfile;

  @NonNull
  public final CircleImageView imgContentProvider;

  /**
   * This is the same object as getRoot() returns, because bind passes the cast root for both
   * constructor arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvContentProvider;

  @NonNull
  public final TextViewCustom tvDesc;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public static VhContentProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhContentProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout params but is not attached here; addView attaches it only
    // when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(ResourceIds.layout.vh_content_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  private VhContentProviderBinding(@NonNull LinearLayout rootView_,
      @NonNull ButtonCustom btnViewProfile, @NonNull CircleImageView imgContentProvider,
      @NonNull LinearLayout rootView, @NonNull TextViewCustom tvContentProvider,
      @NonNull TextViewCustom tvDesc, @NonNull TextViewCustom tvName) {
    this.rootView_ = rootView_;
    this.btnViewProfile = btnViewProfile;
    this.imgContentProvider = imgContentProvider;
    this.rootView = rootView;
    this.tvContentProvider = tvContentProvider;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static VhContentProviderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // btnViewProfile and imgContentProvider are looked up before the root is cast. If either is
    // missing, that is reported even when the root has the wrong type.
    missingId: {
      id = ResourceIds.id.btnViewProfile;
      ButtonCustom btnViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnViewProfile == null) {
        break missingId;
      }

      id = ResourceIds.id.imgContentProvider;
      CircleImageView imgContentProvider = ViewBindings.findChildViewById(rootView, id);
      if (imgContentProvider == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before the three text
      // views are checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = ResourceIds.id.tvContentProvider;
      TextViewCustom tvContentProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvContentProvider == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDesc;
      TextViewCustom tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling the private root field and the public rootView field.
      return new VhContentProviderBinding(rootView_, btnViewProfile, imgContentProvider, rootView_,
          tvContentProvider, tvDesc, tvName);
    }
    // id still holds the failed lookup's id, which is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
