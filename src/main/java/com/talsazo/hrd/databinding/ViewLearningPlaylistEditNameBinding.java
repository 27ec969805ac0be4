/*
 * Gives typed access to the children of the view_learning_playlist_edit_name layout, whose root is
 * a RelativeLayout, including two EditTextCustom fields. The inflate overloads inflate the layout
 * and pass its root to bind; bind finds each required child by id in a fixed order and calls the
 * private constructor only once all are found, otherwise throwing a NullPointerException that
 * names the first absent view.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewLearningPlaylistEditNameBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind narrows the root it receives to RelativeLayout before
   * storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewCustom btnBottomCancel;

  @NonNull
  public final TextViewCustom btnNext;

  @NonNull
  public final EditTextCustom edtDesc;

  @NonNull
  public final EditTextCustom edtName;

  @NonNull
  public final TextViewCustom iconOptional;

  @NonNull
  public final ConstraintLayout layoutLearningPlaylistDesc;

  @NonNull
  public final ConstraintLayout layoutLearningPlaylistName;

  @NonNull
  public final TextViewCustom textLimitCharacterDesc;

  @NonNull
  public final TextViewCustom textLimitCharacterName;

  @NonNull
  public final TextViewCustom tvSchedule;

  @NonNull
  public final TextViewCustom tvTitleDesc;

  @NonNull
  public final TextViewCustom tvTitleName;

  @NonNull
  public static ViewLearningPlaylistEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLearningPlaylistEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root rather than the parent,
    // which is what bind needs; the parent only supplies layout params.
    View root = inflater.inflate(ResourceIds.layout.view_learning_playlist_edit_name, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so a missing child throws with the root already added to the
    // parent.
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, after every lookup returned a view; it stores the arguments unchecked.
   */
  private ViewLearningPlaylistEditNameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustom btnBottomCancel, @NonNull TextViewCustom btnNext,
      @NonNull EditTextCustom edtDesc, @NonNull EditTextCustom edtName,
      @NonNull TextViewCustom iconOptional,
      @NonNull ConstraintLayout layoutLearningPlaylistDesc,
      @NonNull ConstraintLayout layoutLearningPlaylistName,
      @NonNull TextViewCustom textLimitCharacterDesc,
      @NonNull TextViewCustom textLimitCharacterName, @NonNull TextViewCustom tvSchedule,
      @NonNull TextViewCustom tvTitleDesc, @NonNull TextViewCustom tvTitleName) {
    this.rootView = rootView;
    this.btnBottomCancel = btnBottomCancel;
    this.btnNext = btnNext;
    this.edtDesc = edtDesc;
    this.edtName = edtName;
    this.iconOptional = iconOptional;
    this.layoutLearningPlaylistDesc = layoutLearningPlaylistDesc;
    this.layoutLearningPlaylistName = layoutLearningPlaylistName;
    this.textLimitCharacterDesc = textLimitCharacterDesc;
    this.textLimitCharacterName = textLimitCharacterName;
    this.tvSchedule = tvSchedule;
    this.tvTitleDesc = tvTitleDesc;
    this.tvTitleName = tvTitleName;
  }

  @NonNull
  public static ViewLearningPlaylistEditNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The resource id btnBottom_cancel keeps its underscore while the field is btnBottomCancel;
      // the id is what the lookup and error message use.
      id = ResourceIds.id.btnBottom_cancel;
      TextViewCustom btnBottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.btnNext;
      TextViewCustom btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ResourceIds.id.edtDesc;
      // The lookup result is assigned to EditTextCustom, so a view of another class under this id
      // would fail here with ClassCastException rather than break out of the block.
      EditTextCustom edtDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.edtName;
      EditTextCustom edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = ResourceIds.id.iconOptional;
      TextViewCustom iconOptional = ViewBindings.findChildViewById(rootView, id);
      if (iconOptional == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutLearningPlaylistDesc;
      ConstraintLayout layoutLearningPlaylistDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutLearningPlaylistDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutLearningPlaylistName;
      ConstraintLayout layoutLearningPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (layoutLearningPlaylistName == null) {
        break missingId;
      }

      id = ResourceIds.id.textLimitCharacterDesc;
      TextViewCustom textLimitCharacterDesc = ViewBindings.findChildViewById(rootView, id);
      if (textLimitCharacterDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.textLimitCharacterName;
      TextViewCustom textLimitCharacterName = ViewBindings.findChildViewById(rootView, id);
      if (textLimitCharacterName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSchedule;
      TextViewCustom tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitleDesc;
      TextViewCustom tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitleName;
      TextViewCustom tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; a root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new ViewLearningPlaylistEditNameBinding((RelativeLayout) rootView, btnBottomCancel,
          btnNext, edtDesc, edtName, iconOptional, layoutLearningPlaylistDesc,
          layoutLearningPlaylistName, textLimitCharacterDesc, textLimitCharacterName, tvSchedule,
          tvTitleDesc, tvTitleName);
    }
    // id holds the value set just before the failed lookup; for example, if edtName is absent,
    // btnBottom_cancel, btnNext and edtDesc were found and the message ends with edtName's full
    // resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
