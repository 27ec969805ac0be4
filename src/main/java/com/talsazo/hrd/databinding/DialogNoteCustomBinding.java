/*
 * Gives typed, non-null access to the dialog_note_custom layout: a RelativeLayout root and
 * thirteen required children covering cancel and submit containers, an edit field, and several
 * layouts and text views. Each inflate overload returns a detached root that is added to a parent
 * only when attachToParent is true, and then calls bind. bind looks up all thirteen views in field
 * order, with id always holding the one currently sought. The private constructor runs only after
 * every lookup returns non-null, so no partially bound instance can exist.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogNoteCustomBinding implements ViewBinding {
  /**
   * This is the root given to bind and returned by getRoot; all thirteen fields are found inside
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The cancel control is a RelativeLayout container, and its label is the separate tvCancel
   * field. btnSubmit and tvSubmit are split the same way.
   */
  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final RelativeLayout btnSubmit;

  /**
   * Typed as EditTextCustom, so a view with this id that is not that class throws
   * ClassCastException during bind.
   */
  @NonNull
  public final EditTextCustom edtTextField;

  @NonNull
  public final TextViewCustom iconOptional;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutNote;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Declared as TextViewCustom; nothing in this code limits the text length of edtTextField.
   */
  @NonNull
  public final TextViewCustom textLimitCharacter;

  @NonNull
  public final TextViewCustom tvCancel;

  @NonNull
  public final TextViewCustom tvDetail;

  @NonNull
  public final TextViewCustom tvNoteTitle;

  @NonNull
  public final TextViewCustom tvSubmit;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public static DialogNoteCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root itself is returned. When attachToParent is true,
    // the parent must be non-null, because the next step calls addView on it.
    View root = inflater.inflate(ResourceIds.layout.dialog_note_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * All fourteen views are stored in the fields of the same names. Nine parameters share
   * TextViewCustom, so reordering arguments here or in bind still compiles but wires fields to the
   * wrong views.
   */
  private DialogNoteCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnCancel, @NonNull RelativeLayout btnSubmit,
      @NonNull EditTextCustom edtTextField, @NonNull TextViewCustom iconOptional,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutNote,
      @NonNull LinearLayout layoutTitle, @NonNull TextViewCustom textLimitCharacter,
      @NonNull TextViewCustom tvCancel, @NonNull TextViewCustom tvDetail,
      @NonNull TextViewCustom tvNoteTitle, @NonNull TextViewCustom tvSubmit,
      @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.edtTextField = edtTextField;
    this.iconOptional = iconOptional;
    this.layoutComment = layoutComment;
    this.layoutNote = layoutNote;
    this.layoutTitle = layoutTitle;
    this.textLimitCharacter = textLimitCharacter;
    this.tvCancel = tvCancel;
    this.tvDetail = tvDetail;
    this.tvNoteTitle = tvNoteTitle;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogNoteCustomBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = ResourceIds.id.btnCancel;
      // The first lookup; a break here reports btnCancel, and none of the later twelve searches
      // run.
      RelativeLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSubmit;
      RelativeLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = ResourceIds.id.edtTextField;
      // The generic return type casts on assignment, so an id attached to a plain EditText or
      // another class fails here with ClassCastException rather than a null break.
      EditTextCustom edtTextField = ViewBindings.findChildViewById(rootView, id);
      if (edtTextField == null) {
        break missingId;
      }

      id = ResourceIds.id.iconOptional;
      TextViewCustom iconOptional = ViewBindings.findChildViewById(rootView, id);
      if (iconOptional == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutComment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutNote;
      LinearLayout layoutNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutNote == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.textLimitCharacter;
      TextViewCustom textLimitCharacter = ViewBindings.findChildViewById(rootView, id);
      if (textLimitCharacter == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCancel;
      TextViewCustom tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDetail;
      TextViewCustom tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNoteTitle;
      TextViewCustom tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSubmit;
      TextViewCustom tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new DialogNoteCustomBinding((RelativeLayout) rootView, btnCancel, btnSubmit,
          edtTextField, iconOptional, layoutComment, layoutNote, layoutTitle, textLimitCharacter,
          tvCancel, tvDetail, tvNoteTitle, tvSubmit, tvTitle);
    }
    // Suppose only textLimitCharacter is absent. The first seven lookups succeed, and the eighth
    // breaks with id equal to ResourceIds.id.textLimitCharacter. That name is resolved, and
    // tvCancel through tvTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a resource or state exception, so any handler for a
    // broken layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
