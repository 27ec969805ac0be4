/*
 * Binds a progress row to typed fields: its title and status texts, a progress bar with percent
 * and progress texts, an expiry status, two override texts, a detail icon, a background holder and
 * a divider. The inflate overloads pass the new root to bind, which looks up children in a fixed
 * order and throws naming the first one absent. Unlike the other children, layoutProgress is the
 * root itself, so getRoot() and layoutProgress return the same LinearLayout object.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhNewProgressBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icProgressDetail;

  /**
   * Same object as rootView, so changes made through either reference affect the whole bound row.
   */
  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutProgressBackground;

  /**
   * Progress bar
   */
  @NonNull
  public final ProgressBar progressBarLayoutProgress;

  @NonNull
  public final TextViewCustom tvExpireStatus;

  @NonNull
  public final TextViewCustom tvOverride;

  @NonNull
  public final TextViewCustom tvOverride2;

  @NonNull
  public final TextViewCustom tvPercentLayoutProgress;

  @NonNull
  public final TextViewCustom tvProgresTitleStatus;

  @NonNull
  public final TextViewCustom tvProgressLayoutMaterial;

  @NonNull
  public final TextViewCustom tvProgressLayoutProgress;

  @NonNull
  public final TextViewCustom tvProgressTitle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public static VhNewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhNewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated row, not the parent; a true
    // attachToParent then adds it, and needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_new_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private VhNewProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icProgressDetail, @NonNull LinearLayout layoutProgress,
      @NonNull LinearLayout layoutProgressBackground,
      @NonNull ProgressBar progressBarLayoutProgress, @NonNull TextViewCustom tvExpireStatus,
      @NonNull TextViewCustom tvOverride, @NonNull TextViewCustom tvOverride2,
      @NonNull TextViewCustom tvPercentLayoutProgress,
      @NonNull TextViewCustom tvProgresTitleStatus,
      @NonNull TextViewCustom tvProgressLayoutMaterial,
      @NonNull TextViewCustom tvProgressLayoutProgress,
      @NonNull TextViewCustom tvProgressTitle, @NonNull View viewLine1) {
    // Each argument is stored as given. Bind is the only caller, and the constructor relies on it
    // for the non-null checks.
    this.rootView = rootView;
    this.icProgressDetail = icProgressDetail;
    this.layoutProgress = layoutProgress;
    this.layoutProgressBackground = layoutProgressBackground;
    this.progressBarLayoutProgress = progressBarLayoutProgress;
    this.tvExpireStatus = tvExpireStatus;
    this.tvOverride = tvOverride;
    this.tvOverride2 = tvOverride2;
    this.tvPercentLayoutProgress = tvPercentLayoutProgress;
    this.tvProgresTitleStatus = tvProgresTitleStatus;
    this.tvProgressLayoutMaterial = tvProgressLayoutMaterial;
    this.tvProgressLayoutProgress = tvProgressLayoutProgress;
    this.tvProgressTitle = tvProgressTitle;
    this.viewLine1 = viewLine1;
  }

  @NonNull
  public static VhNewProgressBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      // Field and id names differ in form for some children, such as ic_progress_detail against
      // icProgressDetail; each field is bound from the id shown on its own lookup line.
      id = ResourceIds.id.ic_progress_detail;
      ImageView icProgressDetail = ViewBindings.findChildViewById(rootView, id);
      if (icProgressDetail == null) {
        break missingId;
      }

      // The root layout itself is the layoutProgress view.
      LinearLayout layoutProgress = (LinearLayout) rootView;

      // The cast above runs after the icon lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once ic_progress_detail was found. layoutProgress needs no null
      // check, since it is the non-null root.
      id = ResourceIds.id.layoutProgressBackground;
      LinearLayout layoutProgressBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBackground == null) {
        break missingId;
      }

      id = ResourceIds.id.progressBar_layoutProgress;
      ProgressBar progressBarLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayoutProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.tvExpireStatus;
      TextViewCustom tvExpireStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireStatus == null) {
        break missingId;
      }

      id = ResourceIds.id.tvOverride;
      TextViewCustom tvOverride = ViewBindings.findChildViewById(rootView, id);
      if (tvOverride == null) {
        break missingId;
      }

      id = ResourceIds.id.tvOverride2;
      TextViewCustom tvOverride2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOverride2 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPercent_layoutProgress;
      TextViewCustom tvPercentLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentLayoutProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.tvProgresTitleStatus;
      TextViewCustom tvProgresTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProgresTitleStatus == null) {
        break missingId;
      }

      id = ResourceIds.id.tvProgress_layoutMaterial;
      TextViewCustom tvProgressLayoutMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressLayoutMaterial == null) {
        break missingId;
      }

      id = ResourceIds.id.tvProgress_layoutProgress;
      TextViewCustom tvProgressLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressLayoutProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.tvProgressTitle;
      TextViewCustom tvProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      // viewLine1 is the last lookup, so it is reported only when all earlier children exist.
      id = ResourceIds.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The root is passed twice, filling both rootView and layoutProgress with the one
      // LinearLayout; the other twelve arguments come from lookups.
      return new VhNewProgressBinding(layoutProgress, icProgressDetail, layoutProgress,
          layoutProgressBackground, progressBarLayoutProgress, tvExpireStatus, tvOverride,
          tvOverride2, tvPercentLayoutProgress, tvProgresTitleStatus, tvProgressLayoutMaterial,
          tvProgressLayoutProgress, tvProgressTitle, viewLine1);
    }
    // Reached only by a break, so id is the first failing lookup. For example, with tvOverride
    // present and tvOverride2 absent, the message carries tvOverride2's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
