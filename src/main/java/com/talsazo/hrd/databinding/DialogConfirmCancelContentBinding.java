/*
 * Binds the dialog_confirm_cancel_content layout, whose root is a RelativeLayout, to one final
 * field per required view. These include an editable note field, two plain View separators and
 * several text views. inflate builds the tree and delegates to bind. bind resolves sixteen ids one
 * after another and either constructs the binding with all of them or reports the first id it
 * could not find. The binding only stores references; filling text, reading the note or reacting
 * to taps is left to whoever holds it.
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
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogConfirmCancelContentBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout; bind casts the incoming root to this type before
   * construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextCustom edtNote;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout layoutEditNoteText;

  @NonNull
  public final LinearLayout layoutSpecify;

  @NonNull
  public final LinearLayout layoutWarning;

  @NonNull
  public final TextViewCustom tvAlert;

  @NonNull
  public final TextViewCustom tvBtmNote;

  @NonNull
  public final TextViewCustom tvCancel;

  @NonNull
  public final TextViewCustom tvConfirm;

  @NonNull
  public final TextViewCustom tvDesc;

  @NonNull
  public final TextViewCustom tvNoteLimit;

  @NonNull
  public final TextViewCustom tvSpecify;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final TextViewCustom tvdorkjun;

  /**
   * viewline1 and viewline2 are typed as plain View, so any view class under those ids satisfies
   * bind; only their presence is checked.
   */
  @NonNull
  public final View viewline1;

  @NonNull
  public final View viewline2;

  /**
   * Receives the root and all sixteen views already found by bind and stores them as given, with
   * no checks of its own.
   */
  private DialogConfirmCancelContentBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextCustom edtNote, @NonNull ImageView imgClose,
      @NonNull ConstraintLayout layoutEditNoteText, @NonNull LinearLayout layoutSpecify,
      @NonNull LinearLayout layoutWarning, @NonNull TextViewCustom tvAlert,
      @NonNull TextViewCustom tvBtmNote, @NonNull TextViewCustom tvCancel,
      @NonNull TextViewCustom tvConfirm, @NonNull TextViewCustom tvDesc,
      @NonNull TextViewCustom tvNoteLimit, @NonNull TextViewCustom tvSpecify,
      @NonNull TextViewCustom tvTitle, @NonNull TextViewCustom tvdorkjun, @NonNull View viewline1,
      @NonNull View viewline2) {
    this.rootView = rootView;
    this.edtNote = edtNote;
    this.imgClose = imgClose;
    this.layoutEditNoteText = layoutEditNoteText;
    this.layoutSpecify = layoutSpecify;
    this.layoutWarning = layoutWarning;
    this.tvAlert = tvAlert;
    this.tvBtmNote = tvBtmNote;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvNoteLimit = tvNoteLimit;
    this.tvSpecify = tvSpecify;
    this.tvTitle = tvTitle;
    this.tvdorkjun = tvdorkjun;
    this.viewline1 = viewline1;
    this.viewline2 = viewline2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmCancelContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's XML layout attributes are not resolved, and
    // nothing is attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCancelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for its type. Passing false keeps root
    // as the layout's own top view, so bind receives the right view whether or not it is attached
    // afterwards.
    View root = inflater.inflate(ResourceIds.layout.dialog_confirm_cancel_content, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, because parent is used without a null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCancelContentBinding bind(@NonNull View rootView) {
    // Kept outside the block so the error path after it can read which lookup failed.
    int id;
    // Any failed lookup breaks out of this block and skips the return. The order below decides
    // which id is reported: with edtNote and tvDesc both missing, edtNote is named.
    missingId: {
      id = ResourceIds.id.edtNote;
      // The generic result is cast to the declared type at this assignment, so a view of another
      // class under this id throws ClassCastException instead of yielding null.
      EditTextCustom edtNote = ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = ResourceIds.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutEditNoteText;
      ConstraintLayout layoutEditNoteText = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditNoteText == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutSpecify;
      LinearLayout layoutSpecify = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecify == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutWarning;
      LinearLayout layoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAlert;
      TextViewCustom tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = ResourceIds.id.tvBtmNote;
      TextViewCustom tvBtmNote = ViewBindings.findChildViewById(rootView, id);
      if (tvBtmNote == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCancel;
      TextViewCustom tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.tvConfirm;
      TextViewCustom tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDesc;
      TextViewCustom tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNoteLimit;
      TextViewCustom tvNoteLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteLimit == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSpecify;
      TextViewCustom tvSpecify = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecify == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvdorkjun;
      TextViewCustom tvdorkjun = ViewBindings.findChildViewById(rootView, id);
      if (tvdorkjun == null) {
        break missingId;
      }

      id = ResourceIds.id.viewline1;
      View viewline1 = ViewBindings.findChildViewById(rootView, id);
      if (viewline1 == null) {
        break missingId;
      }

      id = ResourceIds.id.viewline2;
      View viewline2 = ViewBindings.findChildViewById(rootView, id);
      if (viewline2 == null) {
        break missingId;
      }

      // Only reached after all sixteen lookups succeed; the cast requires the inflated root to be
      // a RelativeLayout.
      return new DialogConfirmCancelContentBinding((RelativeLayout) rootView, edtNote, imgClose,
          layoutEditNoteText, layoutSpecify, layoutWarning, tvAlert, tvBtmNote, tvCancel, tvConfirm,
          tvDesc, tvNoteLimit, tvSpecify, tvTitle, tvdorkjun, viewline1, viewline2);
    }
    // Resolves the last tried id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the name attached; no partially filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
