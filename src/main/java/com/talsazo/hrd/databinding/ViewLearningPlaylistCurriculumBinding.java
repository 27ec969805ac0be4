/*
 * Gives typed access to the children of the view_learning_playlist_curriculum layout, whose root
 * is a NestedScrollView. Both inflate overloads build the layout from resources and pass its root
 * to bind, which can also be called on a root inflated elsewhere. bind looks up each required
 * child by id in a fixed order, turns the three included sub-layouts into nested bindings, and
 * only then calls the private constructor, which stores the references. If any child is absent,
 * bind throws a NullPointerException naming the first one it could not find, so no instance is
 * built with an absent view.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so code written against that interface can reach the root through getRoot
 * without knowing this layout.
 */
public final class ViewLearningPlaylistCurriculumBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, narrowed
   * to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnEditName;

  @NonNull
  public final LinearLayout btnEditPicture;

  @NonNull
  public final LinearLayout btnRemovePicture;

  @NonNull
  public final TextViewCustom btnStartLearning;

  /**
   * Holds a nested binding rather than a View, so the included empty-playlist children are reached
   * as emptyView.BtnAddNewPlaylist and so on, and its root through emptyView.getRoot().
   */
  @NonNull
  public final ViewLearningPlaylistEmptyPlaylistBinding emptyView;

  @NonNull
  public final ImageView imgItem;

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
  public final LinearLayout layoutEmptyPlaylist;

  @NonNull
  public final RelativeLayout layoutImageStack4;

  @NonNull
  public final FlexboxLayout layoutItemTag;

  @NonNull
  public final ConstraintLayout layoutPicture;

  @NonNull
  public final LinearLayout layoutRole;

  /**
   * This field and the next share the ViewSessionExpandBinding type but are bound from two
   * different included view ids, so each holds its own separate set of widgets.
   */
  @NonNull
  public final ViewSessionExpandBinding layoutSessionExpandAllPlayList;

  @NonNull
  public final ViewSessionExpandBinding layoutSessionExpandSecondContentList;

  @NonNull
  public final FlexboxLayout layoutTag;

  @NonNull
  public final ProgressBar progressBarBottomLayout;

  @NonNull
  public final TextViewCustom tvAmount;

  @NonNull
  public final TextViewCustom tvCollaboratorsAmount;

  @NonNull
  public final TextViewCustom tvLastUpdate;

  @NonNull
  public final TextViewCustom tvPlaylistDescription;

  @NonNull
  public final TextViewCustom tvPlaylistName;

  @NonNull
  public final TextViewCustom tvTag;

  @NonNull
  public static ViewLearningPlaylistCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is left
    // detached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLearningPlaylistCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so the parent, when given, only supplies layout
    // params; with true, LayoutInflater would return the parent instead of the layout's own root,
    // and bind below would receive the wrong view.
    View root = inflater.inflate(ResourceIds.layout.view_learning_playlist_curriculum, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a required child is absent the exception is thrown
    // after the root is already in the parent.
    return bind(root);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a view; the
   * body stores the arguments without checking them.
   */
  private ViewLearningPlaylistCurriculumBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnEditName, @NonNull LinearLayout btnEditPicture,
      @NonNull LinearLayout btnRemovePicture, @NonNull TextViewCustom btnStartLearning,
      @NonNull ViewLearningPlaylistEmptyPlaylistBinding emptyView, @NonNull ImageView imgItem,
      @NonNull CircleImageView imgStack1, @NonNull CircleImageView imgStack2,
      @NonNull CircleImageView imgStack3, @NonNull CircleImageView imgStack4,
      @NonNull LinearLayout layoutCollaborators, @NonNull LinearLayout layoutEmptyPlaylist,
      @NonNull RelativeLayout layoutImageStack4, @NonNull FlexboxLayout layoutItemTag,
      @NonNull ConstraintLayout layoutPicture, @NonNull LinearLayout layoutRole,
      @NonNull ViewSessionExpandBinding layoutSessionExpandAllPlayList,
      @NonNull ViewSessionExpandBinding layoutSessionExpandSecondContentList,
      @NonNull FlexboxLayout layoutTag, @NonNull ProgressBar progressBarBottomLayout,
      @NonNull TextViewCustom tvAmount, @NonNull TextViewCustom tvCollaboratorsAmount,
      @NonNull TextViewCustom tvLastUpdate, @NonNull TextViewCustom tvPlaylistDescription,
      @NonNull TextViewCustom tvPlaylistName, @NonNull TextViewCustom tvTag) {
    this.rootView = rootView;
    this.btnEditName = btnEditName;
    this.btnEditPicture = btnEditPicture;
    this.btnRemovePicture = btnRemovePicture;
    this.btnStartLearning = btnStartLearning;
    this.emptyView = emptyView;
    this.imgItem = imgItem;
    this.imgStack1 = imgStack1;
    this.imgStack2 = imgStack2;
    this.imgStack3 = imgStack3;
    this.imgStack4 = imgStack4;
    this.layoutCollaborators = layoutCollaborators;
    this.layoutEmptyPlaylist = layoutEmptyPlaylist;
    this.layoutImageStack4 = layoutImageStack4;
    this.layoutItemTag = layoutItemTag;
    this.layoutPicture = layoutPicture;
    this.layoutRole = layoutRole;
    this.layoutSessionExpandAllPlayList = layoutSessionExpandAllPlayList;
    this.layoutSessionExpandSecondContentList = layoutSessionExpandSecondContentList;
    this.layoutTag = layoutTag;
    this.progressBarBottomLayout = progressBarBottomLayout;
    this.tvAmount = tvAmount;
    this.tvCollaboratorsAmount = tvCollaboratorsAmount;
    this.tvLastUpdate = tvLastUpdate;
    this.tvPlaylistDescription = tvPlaylistDescription;
    this.tvPlaylistName = tvPlaylistName;
    this.tvTag = tvTag;
  }

  /**
   * rootView must be a NestedScrollView holding every required child below it; any other root type
   * makes the constructor call throw ClassCastException, but only after all lookups have
   * succeeded.
   */
  @NonNull
  public static ViewLearningPlaylistCurriculumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, when a lookup returns null and breaks out, id
      // still names that view.
      id = ResourceIds.id.btnEditName;
      ImageView btnEditName = ViewBindings.findChildViewById(rootView, id);
      if (btnEditName == null) {
        break missingId;
      }

      id = ResourceIds.id.btnEditPicture;
      LinearLayout btnEditPicture = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPicture == null) {
        break missingId;
      }

      id = ResourceIds.id.btnRemovePicture;
      LinearLayout btnRemovePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnRemovePicture == null) {
        break missingId;
      }

      id = ResourceIds.id.btnStartLearning;
      TextViewCustom btnStartLearning = ViewBindings.findChildViewById(rootView, id);
      if (btnStartLearning == null) {
        break missingId;
      }

      id = ResourceIds.id.emptyView;
      // Looked up as a plain View because the included layout's typed children are resolved by its
      // own binding on the next step.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups here, so a child absent inside the
      // included layout throws with that child's id; for example, a missing
      // tvDescriptionAddPlaylist is reported even when imgItem is absent too.
      ViewLearningPlaylistEmptyPlaylistBinding binding_emptyView = ViewLearningPlaylistEmptyPlaylistBinding.bind(emptyView);

      id = ResourceIds.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = ResourceIds.id.imgStack1;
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

      id = ResourceIds.id.layoutEmptyPlaylist;
      LinearLayout layoutEmptyPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyPlaylist == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutImageStack4;
      RelativeLayout layoutImageStack4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageStack4 == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutItemTag;
      FlexboxLayout layoutItemTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemTag == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPicture;
      ConstraintLayout layoutPicture = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicture == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutRole;
      LinearLayout layoutRole = ViewBindings.findChildViewById(rootView, id);
      if (layoutRole == null) {
        break missingId;
      }

      // The resource id keeps its underscore, while the field and local drop it; the id, not the
      // field name, is what the lookup and the error message use.
      id = ResourceIds.id.layoutSessionExpand_AllPlayList;
      View layoutSessionExpandAllPlayList = ViewBindings.findChildViewById(rootView, id);
      if (layoutSessionExpandAllPlayList == null) {
        break missingId;
      }
      // Binds the same sub-layout class as the later SecondContentList include, but from a
      // different root, giving a separate binding object.
      ViewSessionExpandBinding binding_layoutSessionExpandAllPlayList = ViewSessionExpandBinding.bind(layoutSessionExpandAllPlayList);

      id = ResourceIds.id.layoutSessionExpand_SecondContentList;
      View layoutSessionExpandSecondContentList = ViewBindings.findChildViewById(rootView, id);
      if (layoutSessionExpandSecondContentList == null) {
        break missingId;
      }
      ViewSessionExpandBinding binding_layoutSessionExpandSecondContentList = ViewSessionExpandBinding.bind(layoutSessionExpandSecondContentList);

      id = ResourceIds.id.layoutTag;
      FlexboxLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = ResourceIds.id.progressBar_bottomLayout;
      ProgressBar progressBarBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBottomLayout == null) {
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

      id = ResourceIds.id.tvLastUpdate;
      TextViewCustom tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPlaylistDescription;
      TextViewCustom tvPlaylistDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylistDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPlaylistName;
      TextViewCustom tvPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylistName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTag;
      TextViewCustom tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fixes the root type that getRoot
      // returns.
      return new ViewLearningPlaylistCurriculumBinding((NestedScrollView) rootView, btnEditName,
          btnEditPicture, btnRemovePicture, btnStartLearning, binding_emptyView, imgItem, imgStack1,
          imgStack2, imgStack3, imgStack4, layoutCollaborators, layoutEmptyPlaylist,
          layoutImageStack4, layoutItemTag, layoutPicture, layoutRole,
          binding_layoutSessionExpandAllPlayList, binding_layoutSessionExpandSecondContentList,
          layoutTag, progressBarBottomLayout, tvAmount, tvCollaboratorsAmount, tvLastUpdate,
          tvPlaylistDescription, tvPlaylistName, tvTag);
    }
    // Reached only through a break, so id holds the value set just before the failed lookup; for
    // example, if imgStack3 is absent, btnEditName through imgStack2 were found, id is
    // ResourceIds.id.imgStack3, and getResourceName turns it into the full package:type/entry name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, not a null return, so a caller of bind or
    // inflate never receives a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
