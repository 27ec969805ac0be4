/*
 * Wraps the views of the vh_enroll_progress layout: a LinearLayout root holding a flag image, a
 * progress bar and three custom text views. Both inflate methods build the view tree and pass it
 * to bind. bind finds each child by id and is the only caller of the private constructor. The
 * first child it cannot find stops binding with an exception that names that child's resource
 * entry.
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

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhEnrollProgressBinding implements ViewBinding {
  /**
   * Same object as the public rootView field, because bind casts the one view it receives for
   * both; getRoot returns this reference.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvCompleted;

  @NonNull
  public final TextViewCustom tvPercent;

  @NonNull
  public final TextViewCustom tvProgress;

  private VhEnrollProgressBinding(@NonNull LinearLayout root, @NonNull ImageView imgFlag,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rootView,
      @NonNull TextViewCustom tvCompleted, @NonNull TextViewCustom tvPercent,
      @NonNull TextViewCustom tvProgress) {
    this.root = root;
    this.imgFlag = imgFlag;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.tvCompleted = tvCompleted;
    this.tvPercent = tvPercent;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VhEnrollProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhEnrollProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false so the inflater can build the root's layout params
    // from it. Attaching is left to addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.vh_enroll_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhEnrollProgressBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = ResourceIds.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = ResourceIds.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast runs after the first two lookups. A root that is not a LinearLayout fails here
      // with a ClassCastException, and tvCompleted, tvPercent and tvProgress are then never
      // searched.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = ResourceIds.id.tvCompleted;
      TextViewCustom tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPercent;
      TextViewCustom tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = ResourceIds.id.tvProgress;
      TextViewCustom tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new VhEnrollProgressBinding((LinearLayout) rootView, imgFlag, progressBar, rootView1,
          tvCompleted, tvPercent, tvProgress);
    }
    // Reached only through a break, with id still holding the first lookup that came back null; a
    // layout lacking tvPercent, for example, reports the tvPercent entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
