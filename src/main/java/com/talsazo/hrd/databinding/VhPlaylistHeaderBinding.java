/*
 * Binds the playlist header layout: a ConstraintLayout root with fifteen required children,
 * including four CircleImageView slots and a FlexboxLayout, to final typed fields. Inflation
 * produces the tree and bind resolves every child id in a fixed sequence. Only when all fifteen
 * are found does the private constructor run, so callers never see a partly filled binding.
 * Removing or renaming any of these ids makes bind throw at runtime, naming the first one in this
 * sequence that is gone. A change of a view's class shows up as ClassCastException at the matching
 * lookup instead.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VhPlaylistHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, not by a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPlaylist;

  @NonNull
  public final CircleImageView imgStack1;

  @NonNull
  public final CircleImageView imgStack2;

  @NonNull
  public final CircleImageView imgStack3;

  @NonNull
  public final CircleImageView imgStack4;

  @NonNull
  public final LinearLayout layoutCollaborators;

  @NonNull
  public final RelativeLayout layoutImageStack4;

  @NonNull
  public final CardView layoutImg;

  @NonNull
  public final FlexboxLayout layoutTag;

  @NonNull
  public final TextViewCustom tvAmount;

  @NonNull
  public final TextViewCustom tvCollaboratorsAmount;

  @NonNull
  public final TextViewCustom tvDescription;

  @NonNull
  public final TextViewCustom tvFollowDuplicate;

  @NonNull
  public final TextViewCustom tvLastUpdate;

  @NonNull
  public final TextViewCustom tvPlaylistName;

  private VhPlaylistHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPlaylist, @NonNull CircleImageView imgStack1,
      @NonNull CircleImageView imgStack2, @NonNull CircleImageView imgStack3,
      @NonNull CircleImageView imgStack4, @NonNull LinearLayout layoutCollaborators,
      @NonNull RelativeLayout layoutImageStack4, @NonNull CardView layoutImg,
      @NonNull FlexboxLayout layoutTag, @NonNull TextViewCustom tvAmount,
      @NonNull TextViewCustom tvCollaboratorsAmount, @NonNull TextViewCustom tvDescription,
      @NonNull TextViewCustom tvFollowDuplicate, @NonNull TextViewCustom tvLastUpdate,
      @NonNull TextViewCustom tvPlaylistName) {
    this.rootView = rootView;
    this.imgPlaylist = imgPlaylist;
    this.imgStack1 = imgStack1;
    this.imgStack2 = imgStack2;
    this.imgStack3 = imgStack3;
    this.imgStack4 = imgStack4;
    this.layoutCollaborators = layoutCollaborators;
    this.layoutImageStack4 = layoutImageStack4;
    this.layoutImg = layoutImg;
    this.layoutTag = layoutTag;
    this.tvAmount = tvAmount;
    this.tvCollaboratorsAmount = tvCollaboratorsAmount;
    this.tvDescription = tvDescription;
    this.tvFollowDuplicate = tvFollowDuplicate;
    this.tvLastUpdate = tvLastUpdate;
    this.tvPlaylistName = tvPlaylistName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhPlaylistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The resulting root has default
    // layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhPlaylistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params for parent. The
    // returned view stays the layout root that bind expects.
    View root = inflater.inflate(ResourceIds.layout.vh_playlist_header, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhPlaylistHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a failure it names the missing view for the
    // exception below.
    int id;
    // Any null lookup jumps past the return to the error path after this block.
    missingId: {
      id = ResourceIds.id.imgPlaylist;
      ImageView imgPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaylist == null) {
        break missingId;
      }

      id = ResourceIds.id.imgStack1;
      // The found view must be a CircleImageView. Because findChildViewById is generic, a mismatch
      // throws ClassCastException at this assignment rather than returning null.
      CircleImageView imgStack1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStack1 == null) {
        break missingId;
      }

      id = ResourceIds.id.imgStack2;
      CircleImageView imgStack2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStack2 == null) {
        break missingId;
      }

      id = ResourceIds.id.imgStack3;
      CircleImageView imgStack3 = ViewBindings.findChildViewById(rootView, id);
      if (imgStack3 == null) {
        break missingId;
      }

      id = ResourceIds.id.imgStack4;
      CircleImageView imgStack4 = ViewBindings.findChildViewById(rootView, id);
      if (imgStack4 == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCollaborators;
      LinearLayout layoutCollaborators = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollaborators == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutImageStack4;
      // Looked up from rootView like the others, so this check only needs the id somewhere under
      // the root. It does not check whether imgStack4 sits inside this view.
      RelativeLayout layoutImageStack4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageStack4 == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutImg;
      CardView layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTag;
      FlexboxLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAmount;
      TextViewCustom tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCollaboratorsAmount;
      TextViewCustom tvCollaboratorsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollaboratorsAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDescription;
      TextViewCustom tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.tvFollowDuplicate;
      TextViewCustom tvFollowDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowDuplicate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLastUpdate;
      TextViewCustom tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPlaylistName;
      TextViewCustom tvPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylistName == null) {
        break missingId;
      }

      // Arguments follow field order. Swapping two arguments of the same type, such as the
      // TextViewCustom ones, would still compile but bind the wrong views.
      return new VhPlaylistHeaderBinding((ConstraintLayout) rootView, imgPlaylist, imgStack1,
          imgStack2, imgStack3, imgStack4, layoutCollaborators, layoutImageStack4, layoutImg,
          layoutTag, tvAmount, tvCollaboratorsAmount, tvDescription, tvFollowDuplicate,
          tvLastUpdate, tvPlaylistName);
    }
    // Translates the int id from the failed lookup into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull return of bind always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
