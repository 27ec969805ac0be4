/*
 * Holds typed references to the widgets of the activity_material_doc_new layout: a PDFView, a
 * SeekBar, page and download text views, image buttons and their containers. Both inflate
 * overloads end in bind, as does a caller passing an existing root, so every instance comes from
 * the same checks. bind looks up each child by id in a fixed order and builds the object only when
 * every lookup succeeds. The fields are final and refer to the views in the hierarchy, so changes
 * made through them show on screen.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivityMaterialDocNewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts it to LinearLayout, so a layout whose top element is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnShrinkScreen;

  @NonNull
  public final ImageView imgClose2;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ConstraintLayout layoutClose2;

  @NonNull
  public final FrameLayout layoutDocument;

  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final LinearLayout layoutSeekbar;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextViewCustom tvDownloadName;

  @NonNull
  public final TextViewCustom tvpageIndicator;

  @NonNull
  public final View viewLine1;

  /**
   * Private, so an instance only exists once bind has found all twelve views. The constructor
   * stores its arguments as given, with no further checks.
   */
  private ActivityMaterialDocNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnShrinkScreen, @NonNull ImageView imgClose2,
      @NonNull ImageView imgDownload, @NonNull ConstraintLayout layoutClose2,
      @NonNull FrameLayout layoutDocument, @NonNull LinearLayout layoutDownload,
      @NonNull LinearLayout layoutSeekbar, @NonNull PDFView pdfView, @NonNull SeekBar seekBar,
      @NonNull TextViewCustom tvDownloadName, @NonNull TextViewCustom tvpageIndicator,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.btnShrinkScreen = btnShrinkScreen;
    this.imgClose2 = imgClose2;
    this.imgDownload = imgDownload;
    this.layoutClose2 = layoutClose2;
    this.layoutDocument = layoutDocument;
    this.layoutDownload = layoutDownload;
    this.layoutSeekbar = layoutSeekbar;
    this.pdfView = pdfView;
    this.seekBar = seekBar;
    this.tvDownloadName = tvDownloadName;
    this.tvpageIndicator = tvpageIndicator;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not resolved against any container and
   * the view stays detached.
   */
  @NonNull
  public static ActivityMaterialDocNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so parent only supplies layout params and attaching is
   * decided by attachToParent alone. When that flag is true, parent must be non-null, since
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityMaterialDocNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.activity_material_doc_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated roots still go through bind, so a layout missing a required id fails here rather
    // than at first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialDocNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view. If both imgClose2 and
      // pdfView were absent, only imgClose2 would appear in the message.
      id = ResourceIds.id.btnShrinkScreen;
      ImageView btnShrinkScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnShrinkScreen == null) {
        break missingId;
      }

      id = ResourceIds.id.imgClose2;
      ImageView imgClose2 = ViewBindings.findChildViewById(rootView, id);
      if (imgClose2 == null) {
        break missingId;
      }

      id = ResourceIds.id.imgDownload;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutClose2;
      ConstraintLayout layoutClose2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutClose2 == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDocument;
      FrameLayout layoutDocument = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocument == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDownload;
      LinearLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutSeekbar;
      LinearLayout layoutSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekbar == null) {
        break missingId;
      }

      id = ResourceIds.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = ResourceIds.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDownloadName;
      TextViewCustom tvDownloadName = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvpageIndicator;
      TextViewCustom tvpageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvpageIndicator == null) {
        break missingId;
      }

      id = ResourceIds.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The root itself is never looked up by id, only cast.
      return new ActivityMaterialDocNewBinding((LinearLayout) rootView, btnShrinkScreen, imgClose2,
          imgDownload, layoutClose2, layoutDocument, layoutDownload, layoutSeekbar, pdfView,
          seekBar, tvDownloadName, tvpageIndicator, viewLine1);
    }
    // Reached only through a break, so id holds the id whose lookup returned null. getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported here as NullPointerException, so no public field is ever null
    // after construction.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
