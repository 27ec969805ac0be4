/*
 * Holds typed references to the views of layout_dialogiden_2. inflate builds the tree without
 * attaching it, adds it to the parent if asked, and passes the root to bind. bind finds each
 * required child by ID and uses the root RelativeLayout itself as rootViewBanner. If any child is
 * absent, bind throws a NullPointerException that names the missing resource.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.talsazo.hrd.R;

public final class LayoutDialogiden2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnIdenSubmit;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imvTop;

  @NonNull
  public final RelativeLayout rootViewBanner;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvSecond;

  private LayoutDialogiden2Binding(@NonNull RelativeLayout rootView, @NonNull Button btnIdenSubmit,
      @NonNull Guideline guideline, @NonNull ImageView imvTop, @NonNull RelativeLayout rootViewBanner,
      @NonNull TextView tvMain, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.btnIdenSubmit = btnIdenSubmit;
    this.guideline = guideline;
    this.imvTop = imvTop;
    this.rootViewBanner = rootViewBanner;
    this.tvMain = tvMain;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogiden2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to resolve against, so the
    // caller must set layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogiden2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand means bind always receives
    // the layout root. Inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.layout_dialogiden_2, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogiden2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view being
    // looked up. The code after the block therefore reports the first missing view in lookup
    // order.
    missingId: {
      id = R.id.btnIdenSubmit;
      Button btnIdenSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnIdenSubmit == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imvTop;
      ImageView imvTop = ViewBindings.findChildViewById(rootView, id);
      if (imvTop == null) {
        break missingId;
      }

      // No lookup is needed here, but the cast throws ClassCastException if the layout root is not
      // a RelativeLayout.
      RelativeLayout rootViewBanner = (RelativeLayout) rootView;

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      return new LayoutDialogiden2Binding((RelativeLayout) rootView, btnIdenSubmit, guideline,
          imvTop, rootViewBanner, tvMain, tvSecond);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
