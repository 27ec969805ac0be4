/*
 * Gives typed access to nine child views of a layout whose root is a LinearLayout, among them a
 * RecyclerView and a LinearLayout named as a button. Callers either inflate the layout, which then
 * goes through bind, or call bind on an existing view. bind finds each child by id in a fixed
 * order; the first one missing stops the search and is named in a thrown NullPointerException.
 * Only a full set reaches the private constructor. The fields are final and set once, so a binding
 * stays tied to the one view tree it was built from.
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

import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhPublicRequestLearningResultAttachmentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, not a Button; if the view with this id has another type, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnUpload;

  @NonNull
  public final TextViewCustom iconOptional;

  @NonNull
  public final ImageView imgUpload;

  @NonNull
  public final LinearLayout layoutNoteHeader;

  /**
   * Only found and stored here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextViewCustom tvAttachmentHeader;

  @NonNull
  public final TextViewCustom tvLimited;

  @NonNull
  public final TextViewCustom tvSubAttachment;

  @NonNull
  public final TextViewCustom tvUpload;

  private VhPublicRequestLearningResultAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnUpload, @NonNull TextViewCustom iconOptional,
      @NonNull ImageView imgUpload, @NonNull LinearLayout layoutNoteHeader,
      @NonNull RecyclerView rvItem, @NonNull TextViewCustom tvAttachmentHeader,
      @NonNull TextViewCustom tvLimited, @NonNull TextViewCustom tvSubAttachment,
      @NonNull TextViewCustom tvUpload) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.iconOptional = iconOptional;
    this.imgUpload = imgUpload;
    this.layoutNoteHeader = layoutNoteHeader;
    this.rvItem = rvItem;
    this.tvAttachmentHeader = tvAttachmentHeader;
    this.tvLimited = tvLimited;
    this.tvSubAttachment = tvSubAttachment;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhPublicRequestLearningResultAttachmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhPublicRequestLearningResultAttachmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent is passed only so the root gets LayoutParams for
    // that parent's type, and attaching is done just below.
    View root = inflater.inflate(ResourceIds.layout.vh_public_request_learning_result_attachment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhPublicRequestLearningResultAttachmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block past the return, so the code after it runs
    // with id holding the id that was not found.
    missingId: {
      id = ResourceIds.id.btnUpload;
      LinearLayout btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = ResourceIds.id.iconOptional;
      TextViewCustom iconOptional = ViewBindings.findChildViewById(rootView, id);
      if (iconOptional == null) {
        break missingId;
      }

      id = ResourceIds.id.imgUpload;
      ImageView imgUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgUpload == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutNoteHeader;
      LinearLayout layoutNoteHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoteHeader == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItem;
      // Checked like every other lookup: a layout without rvItem ends binding at this break, and
      // the message names rvItem even if later views are missing too.
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAttachmentHeader;
      TextViewCustom tvAttachmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentHeader == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLimited;
      TextViewCustom tvLimited = ViewBindings.findChildViewById(rootView, id);
      if (tvLimited == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSubAttachment;
      TextViewCustom tvSubAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvSubAttachment == null) {
        break missingId;
      }

      id = ResourceIds.id.tvUpload;
      TextViewCustom tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast to LinearLayout for the
      // private rootView field.
      return new VhPublicRequestLearningResultAttachmentBinding((LinearLayout) rootView, btnUpload,
          iconOptional, imgUpload, layoutNoteHeader, rvItem, tvAttachmentHeader, tvLimited,
          tvSubAttachment, tvUpload);
    }
    // Maps the numeric id to its resource name through the root's resources, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no throws clause to receive it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
