/*
 * Binds the home profile header layout, rooted in a RelativeLayout, to seven typed child
 * references: a background image, a circular profile image, two linear layouts and three custom
 * text views. inflate creates the tree without attaching it, optionally adds it to the parent, and
 * then passes it to bind. bind resolves each child by id in declaration order and stops at the
 * first one it cannot find, so once one is missing no later view is checked. The resulting object
 * cannot change, since every field is final and set only by the private constructor.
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VhHomeProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout layoutForYou;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final TextViewCustom tvForYou;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvWelcomeBack;

  @NonNull
  public static VhHomeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout parameters be resolved against
    // parent while the returned view is still the inflated root, which is what bind needs.
    View root = inflater.inflate(ResourceIds.layout.vh_home_profile, parent, false);
    // Attaching happens only after inflation. A true flag with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private VhHomeProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBackground,
      @NonNull CircleImageView imgProfile, @NonNull LinearLayout layoutForYou,
      @NonNull LinearLayout layoutName, @NonNull TextViewCustom tvForYou,
      @NonNull TextViewCustom tvName, @NonNull TextViewCustom tvWelcomeBack) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.imgProfile = imgProfile;
    this.layoutForYou = layoutForYou;
    this.layoutName = layoutName;
    this.tvForYou = tvForYou;
    this.tvName = tvName;
    this.tvWelcomeBack = tvWelcomeBack;
  }

  @NonNull
  public static VhHomeProfileBinding bind(@NonNull View rootView) {
    // A null result means the layout has no view with this id. In that case the exception message
    // carries the id's resource name in the package:type/entry form, ending in id/imgBackground.
    @SuppressLint("ResourceType")
    ImageView imgBackground = ViewBindings.findChildViewById(rootView, ResourceIds.id.imgBackground);
    if (imgBackground == null) {
      String missingId = rootView.getResources().getResourceName(ResourceIds.id.imgBackground);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The declared type is enforced only by the generic cast at this assignment. A view that has
    // this id but a different class throws ClassCastException instead of reaching the null check.
    @SuppressLint("ResourceType")
    CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, ResourceIds.id.imgProfile);
    if (imgProfile == null) {
      String missingId = rootView.getResources().getResourceName(ResourceIds.id.imgProfile);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @SuppressLint("ResourceType")
    LinearLayout layoutForYou = ViewBindings.findChildViewById(rootView, ResourceIds.id.layoutForYou);
    if (layoutForYou == null) {
      String missingId = rootView.getResources().getResourceName(ResourceIds.id.layoutForYou);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @SuppressLint("ResourceType")
    LinearLayout layoutName = ViewBindings.findChildViewById(rootView, ResourceIds.id.layoutName);
    if (layoutName == null) {
      String missingId = rootView.getResources().getResourceName(ResourceIds.id.layoutName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @SuppressLint("ResourceType")
    TextViewCustom tvForYou = ViewBindings.findChildViewById(rootView, ResourceIds.id.tvForYou);
    if (tvForYou == null) {
      String missingId = rootView.getResources().getResourceName(ResourceIds.id.tvForYou);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // If tvName is missing, the four earlier lookups succeed and tvWelcomeBack is never looked up.
    // The exception names tvName only.
    @SuppressLint("ResourceType")
    TextViewCustom tvName = ViewBindings.findChildViewById(rootView, ResourceIds.id.tvName);
    if (tvName == null) {
      String missingId = rootView.getResources().getResourceName(ResourceIds.id.tvName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @SuppressLint("ResourceType")
    TextViewCustom tvWelcomeBack = ViewBindings.findChildViewById(rootView, ResourceIds.id.tvWelcomeBack);
    if (tvWelcomeBack == null) {
      String missingId = rootView.getResources().getResourceName(ResourceIds.id.tvWelcomeBack);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout root is a RelativeLayout. Any other root type throws
    // ClassCastException, and it does so only after every child lookup has succeeded.
    return new VhHomeProfileBinding((RelativeLayout) rootView, imgBackground, imgProfile, layoutForYou,
        layoutName, tvForYou, tvName, tvWelcomeBack);
  }
}
