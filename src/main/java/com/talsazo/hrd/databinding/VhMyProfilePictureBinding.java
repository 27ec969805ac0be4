/*
 * Binds the profile card's views to typed fields: the profile image with its change button and
 * holder, the name and career texts, a subscribe row with its switch and label, a divider and a
 * nested list. Both inflate overloads end in bind, which looks up ten children below the root in a
 * fixed order and stops at the first absent one. A binding exists only when all ten were found,
 * and it holds the root alongside these references.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and set once in the private constructor, so each reference stays
 * tied to the tree it was bound from.
 */
public final class VhMyProfilePictureBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnChangeProfileImage;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final RelativeLayout layoutImg;

  @NonNull
  public final LinearLayout layoutSubscribe;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final SwitchCompat switchSubscribe;

  @NonNull
  public final TextViewCustom tvCareer;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvSubScribe;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public static VhMyProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent for layout params and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhMyProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards gives the same tree as
    // attaching directly. It also means bind receives the inflated root rather than the parent,
    // which the inflater would return if it attached.
    View root = inflater.inflate(ResourceIds.layout.vh_my_profile_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public CardView getRoot() {
    // Returns the same CardView that bind received, already cast.
    return rootView;
  }

  private VhMyProfilePictureBinding(@NonNull CardView rootView,
      @NonNull ImageView btnChangeProfileImage, @NonNull CircleImageView imgProfile,
      @NonNull RelativeLayout layoutImg, @NonNull LinearLayout layoutSubscribe,
      @NonNull RecyclerView rvItem, @NonNull SwitchCompat switchSubscribe,
      @NonNull TextViewCustom tvCareer, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvSubScribe, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnChangeProfileImage = btnChangeProfileImage;
    this.imgProfile = imgProfile;
    this.layoutImg = layoutImg;
    this.layoutSubscribe = layoutSubscribe;
    this.rvItem = rvItem;
    this.switchSubscribe = switchSubscribe;
    this.tvCareer = tvCareer;
    this.tvName = tvName;
    this.tvSubScribe = tvSubScribe;
    this.viewLine = viewLine;
  }

  @NonNull
  public static VhMyProfilePictureBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // Lookups run in declaration order, so the reported id is the earliest missing one: with both
    // layoutImg and viewLine absent, only layoutImg is named.
    missingId: {
      id = ResourceIds.id.btnChangeProfileImage;
      ImageView btnChangeProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeProfileImage == null) {
        break missingId;
      }

      id = ResourceIds.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutImg;
      RelativeLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutSubscribe;
      LinearLayout layoutSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscribe == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.switchSubscribe;
      SwitchCompat switchSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (switchSubscribe == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCareer;
      TextViewCustom tvCareer = ViewBindings.findChildViewById(rootView, id);
      if (tvCareer == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSubScribe;
      TextViewCustom tvSubScribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubScribe == null) {
        break missingId;
      }

      id = ResourceIds.id.viewLine;
      // findChildViewById searches only views below the root, so viewLine must be a descendant,
      // not the root itself.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every lookup has passed by this point; the cast requires the inflated root to be a
      // CardView.
      return new VhMyProfilePictureBinding((CardView) rootView, btnChangeProfileImage, imgProfile,
          layoutImg, layoutSubscribe, rvItem, switchSubscribe, tvCareer, tvName, tvSubScribe,
          viewLine);
    }
    // The break leaves id at the failed lookup, and the exception message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
