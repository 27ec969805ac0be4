/*
 * Wraps the inflated learning-result layout and exposes each named child view as a final, non-null
 * field. Callers reach the clear and submit buttons, the upload area, the instructor and note
 * inputs, the pass and failed radio controls, the attachment list and the labels without repeated
 * lookups. Both inflate methods end in bind, and bind is the only place an instance is built. It
 * resolves every child by id in a fixed order, then either returns a binding holding all of them
 * or throws on the first one it cannot find. An instance holds no state beyond these view
 * references.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhPublicRequestLearningResultBinding implements ViewBinding {
  /**
   * Root of the layout. It is typed as LinearLayout because bind casts the view it is given to
   * that type, and getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonCustom btnClear;

  @NonNull
  public final ButtonCustom btnSubmit;

  @NonNull
  public final LinearLayout btnUpload;

  @NonNull
  public final EditTextCustom edtInstructor;

  @NonNull
  public final EditTextCustom edtNote;

  @NonNull
  public final ImageView imgUpload;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutInstructor;

  @NonNull
  public final LinearLayout layoutLearning;

  @NonNull
  public final LinearLayout layoutNote;

  /**
   * radioFailed, radioGroupLearning and radioPass are each looked up from the root on their own,
   * not through the group, so each needs its own id in the layout.
   */
  @NonNull
  public final RadioButton radioFailed;

  @NonNull
  public final RadioGroup radioGroupLearning;

  @NonNull
  public final RadioButton radioPass;

  /**
   * Only the RecyclerView itself is bound here; this class never sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextViewCustom tvAttachmentHeader;

  @NonNull
  public final TextViewCustom tvInstructor;

  @NonNull
  public final TextViewCustom tvInstructorAnswer;

  @NonNull
  public final TextViewCustom tvInstructorLimit;

  @NonNull
  public final TextViewCustom tvLearning;

  @NonNull
  public final TextViewCustom tvLimited;

  @NonNull
  public final TextViewCustom tvNote;

  @NonNull
  public final TextViewCustom tvNoteHeader;

  @NonNull
  public final TextViewCustom tvNoteLimit;

  @NonNull
  public final TextViewCustom tvSubAttachment;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final TextViewCustom tvUpload;

  /**
   * Private, so bind is the only way to build a binding. Arguments are positional, and many share
   * a type: two ButtonCustom, two EditTextCustom and many TextViewCustom. Swapping two of those in
   * the call would still compile but would wire fields to the wrong views.
   */
  private VhPublicRequestLearningResultBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCustom btnClear, @NonNull ButtonCustom btnSubmit,
      @NonNull LinearLayout btnUpload, @NonNull EditTextCustom edtInstructor,
      @NonNull EditTextCustom edtNote, @NonNull ImageView imgUpload,
      @NonNull LinearLayout layoutBtn, @NonNull LinearLayout layoutInstructor,
      @NonNull LinearLayout layoutLearning, @NonNull LinearLayout layoutNote,
      @NonNull RadioButton radioFailed, @NonNull RadioGroup radioGroupLearning,
      @NonNull RadioButton radioPass, @NonNull RecyclerView rvItem,
      @NonNull TextViewCustom tvAttachmentHeader, @NonNull TextViewCustom tvInstructor,
      @NonNull TextViewCustom tvInstructorAnswer, @NonNull TextViewCustom tvInstructorLimit,
      @NonNull TextViewCustom tvLearning, @NonNull TextViewCustom tvLimited,
      @NonNull TextViewCustom tvNote, @NonNull TextViewCustom tvNoteHeader,
      @NonNull TextViewCustom tvNoteLimit, @NonNull TextViewCustom tvSubAttachment,
      @NonNull TextViewCustom tvTitle, @NonNull TextViewCustom tvUpload) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSubmit = btnSubmit;
    this.btnUpload = btnUpload;
    this.edtInstructor = edtInstructor;
    this.edtNote = edtNote;
    this.imgUpload = imgUpload;
    this.layoutBtn = layoutBtn;
    this.layoutInstructor = layoutInstructor;
    this.layoutLearning = layoutLearning;
    this.layoutNote = layoutNote;
    this.radioFailed = radioFailed;
    this.radioGroupLearning = radioGroupLearning;
    this.radioPass = radioPass;
    this.rvItem = rvItem;
    this.tvAttachmentHeader = tvAttachmentHeader;
    this.tvInstructor = tvInstructor;
    this.tvInstructorAnswer = tvInstructorAnswer;
    this.tvInstructorLimit = tvInstructorLimit;
    this.tvLearning = tvLearning;
    this.tvLimited = tvLimited;
    this.tvNote = tvNote;
    this.tvNoteHeader = tvNoteHeader;
    this.tvNoteLimit = tvNoteLimit;
    this.tvSubAttachment = tvSubAttachment;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
  }

  /**
   * Returns the LinearLayout given to bind. It narrows ViewBinding's View return type, so callers
   * can treat the root as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Use the
   * three-argument form when the view will sit inside a RecyclerView or another ViewGroup.
   */
  @NonNull
  public static VhPublicRequestLearningResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhPublicRequestLearningResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // the parent's type without adding the view yet. Whether to attach is decided separately
    // below.
    View root = inflater.inflate(ResourceIds.layout.vh_public_request_learning_result, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The view is added before bind runs, so if bind then throws, the view is already
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, whether it came from inflate or
   * elsewhere. The root must be a LinearLayout or the final cast throws ClassCastException. A
   * child of the wrong class fails the implicit generic cast at its own assignment.
   */
  @NonNull
  public static VhPublicRequestLearningResultBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, and only
    // reaching the end of the block returns a binding. Lookups run in field order, so when several
    // views are missing only the first is reported. For example, if both edtNote and tvTitle are
    // absent, the message names edtNote.
    missingId: {
      // id must be assigned before each lookup, not after, or a break would report the id of the
      // previous, successful view.
      id = ResourceIds.id.btnClear;
      ButtonCustom btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSubmit;
      ButtonCustom btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = ResourceIds.id.btnUpload;
      LinearLayout btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = ResourceIds.id.edtInstructor;
      EditTextCustom edtInstructor = ViewBindings.findChildViewById(rootView, id);
      if (edtInstructor == null) {
        break missingId;
      }

      id = ResourceIds.id.edtNote;
      EditTextCustom edtNote = ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = ResourceIds.id.imgUpload;
      ImageView imgUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgUpload == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutBtn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutInstructor;
      LinearLayout layoutInstructor = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstructor == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutLearning;
      LinearLayout layoutLearning = ViewBindings.findChildViewById(rootView, id);
      if (layoutLearning == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutNote;
      LinearLayout layoutNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutNote == null) {
        break missingId;
      }

      id = ResourceIds.id.radioFailed;
      RadioButton radioFailed = ViewBindings.findChildViewById(rootView, id);
      if (radioFailed == null) {
        break missingId;
      }

      id = ResourceIds.id.radioGroupLearning;
      RadioGroup radioGroupLearning = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupLearning == null) {
        break missingId;
      }

      id = ResourceIds.id.radioPass;
      RadioButton radioPass = ViewBindings.findChildViewById(rootView, id);
      if (radioPass == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAttachmentHeader;
      TextViewCustom tvAttachmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentHeader == null) {
        break missingId;
      }

      id = ResourceIds.id.tvInstructor;
      TextViewCustom tvInstructor = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructor == null) {
        break missingId;
      }

      id = ResourceIds.id.tvInstructorAnswer;
      TextViewCustom tvInstructorAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructorAnswer == null) {
        break missingId;
      }

      id = ResourceIds.id.tvInstructorLimit;
      TextViewCustom tvInstructorLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructorLimit == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLearning;
      TextViewCustom tvLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvLearning == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLimited;
      TextViewCustom tvLimited = ViewBindings.findChildViewById(rootView, id);
      if (tvLimited == null) {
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

      id = ResourceIds.id.tvSubAttachment;
      TextViewCustom tvSubAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvSubAttachment == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvUpload;
      TextViewCustom tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only when all 26 lookups have succeeded. The argument order here must match the
      // constructor's parameter order exactly.
      return new VhPublicRequestLearningResultBinding((LinearLayout) rootView, btnClear, btnSubmit,
          btnUpload, edtInstructor, edtNote, imgUpload, layoutBtn, layoutInstructor, layoutLearning,
          layoutNote, radioFailed, radioGroupLearning, radioPass, rvItem, tvAttachmentHeader,
          tvInstructor, tvInstructorAnswer, tvInstructorLimit, tvLearning, tvLimited, tvNote,
          tvNoteHeader, tvNoteLimit, tvSubAttachment, tvTitle, tvUpload);
    }
    // Turns the numeric id left behind by the break into its resource name, so the message shows a
    // readable identifier instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time rather than as a null field used later; no partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
