/*
 * Binds the note-entry layout: an edit text, its label, header and limit texts, the iconOptional
 * view and two container layouts, all under one LinearLayout root. inflate builds the view and
 * passes it to bind. bind resolves the seven children in a fixed order and either returns a
 * binding holding them or throws, naming the first missing id. Five of its ids are the same
 * constants the larger learning-result binding uses for its note section: edtNote, layoutNote,
 * tvNote, tvNoteHeader and tvNoteLimit.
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
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhPublicRequestLearningResultNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextCustom edtNote;

  @NonNull
  public final TextViewCustom iconOptional;

  @NonNull
  public final LinearLayout layoutNote;

  @NonNull
  public final LinearLayout layoutNoteHeader;

  @NonNull
  public final TextViewCustom tvNote;

  @NonNull
  public final TextViewCustom tvNoteHeader;

  @NonNull
  public final TextViewCustom tvNoteLimit;

  /**
   * Private and called only from bind, with positional arguments. Five of them are TextViewCustom
   * or LinearLayout pairs whose order must match the fields.
   */
  private VhPublicRequestLearningResultNoteBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextCustom edtNote, @NonNull TextViewCustom iconOptional,
      @NonNull LinearLayout layoutNote, @NonNull LinearLayout layoutNoteHeader,
      @NonNull TextViewCustom tvNote, @NonNull TextViewCustom tvNoteHeader,
      @NonNull TextViewCustom tvNoteLimit) {
    this.rootView = rootView;
    this.edtNote = edtNote;
    this.iconOptional = iconOptional;
    this.layoutNote = layoutNote;
    this.layoutNoteHeader = layoutNoteHeader;
    this.tvNote = tvNote;
    this.tvNoteHeader = tvNoteHeader;
    this.tvNoteLimit = tvNoteLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhPublicRequestLearningResultNoteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhPublicRequestLearningResultNoteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToRoot is always false, and attaching
    // is handled by the check below.
    View root = inflater.inflate(ResourceIds.layout.vh_public_request_learning_result_note, parent, false);
    // attachToParent true with a null parent throws at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhPublicRequestLearningResultNoteBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each missing view breaks to the error path with id still set to it. If layoutNote and
    // tvNoteLimit are both absent, only layoutNote is reported, because it is looked up first.
    missingId: {
      id = ResourceIds.id.edtNote;
      EditTextCustom edtNote = ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = ResourceIds.id.iconOptional;
      TextViewCustom iconOptional = ViewBindings.findChildViewById(rootView, id);
      if (iconOptional == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutNote;
      LinearLayout layoutNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutNote == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutNoteHeader;
      LinearLayout layoutNoteHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoteHeader == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNote;
      TextViewCustom tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNoteHeader;
      TextViewCustom tvNoteHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteHeader == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNoteLimit;
      TextViewCustom tvNoteLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteLimit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrongly typed root
      // shows up as a ClassCastException, not as a missing-view error.
      return new VhPublicRequestLearningResultNoteBinding((LinearLayout) rootView, edtNote,
          iconOptional, layoutNote, layoutNoteHeader, tvNote, tvNoteHeader, tvNoteLimit);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
