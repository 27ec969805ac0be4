/*
 * Binds the views of the dialog_content_detail layout to public final fields, so callers reach
 * them without repeating id lookups. The fields are a RelativeLayout root, three ImageViews, three
 * LinearLayouts, one RecyclerView and eight TextViewCustom labels. Either inflate overload builds
 * the view tree and passes it to bind. bind looks up all fifteen children by id in a fixed order
 * and constructs the binding only when every lookup succeeds. The fields are set once in the
 * private constructor, so an instance always refers to a single inflated tree.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogContentDetailBinding implements ViewBinding {
  public final ImageView btnClose;

  public final ImageView imageView5;

  public final ImageView imgContent;

  public final LinearLayout layoutCalendar;

  public final LinearLayout layoutNoPermission;

  public final LinearLayout layoutPrerequisite;

  public final RecyclerView rvPrerequisite;

  public final TextViewCustom tvBatch;

  public final TextViewCustom tvClass;

  public final TextViewCustom tvCode;

  public final TextViewCustom tvCountView;

  public final TextViewCustom tvDay;

  public final TextViewCustom tvMonth;

  public final TextViewCustom tvName;

  public final TextViewCustom tvOptional;

  /**
   * Kept private and exposed through getRoot, which gives callers the root typed as a
   * RelativeLayout.
   */
  private final RelativeLayout rootView;

  /**
   * Private so that bind is the only way to create an instance, which means every field is
   * non-null once construction finishes.
   */
  private DialogContentDetailBinding(RelativeLayout rootView, ImageView btnClose,
      ImageView imageView5, ImageView imgContent, LinearLayout layoutCalendar,
      LinearLayout layoutNoPermission, LinearLayout layoutPrerequisite,
      RecyclerView rvPrerequisite, TextViewCustom tvBatch, TextViewCustom tvClass,
      TextViewCustom tvCode, TextViewCustom tvCountView, TextViewCustom tvDay,
      TextViewCustom tvMonth, TextViewCustom tvName, TextViewCustom tvOptional) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imageView5 = imageView5;
    this.imgContent = imgContent;
    this.layoutCalendar = layoutCalendar;
    this.layoutNoPermission = layoutNoPermission;
    this.layoutPrerequisite = layoutPrerequisite;
    this.rvPrerequisite = rvPrerequisite;
    this.tvBatch = tvBatch;
    this.tvClass = tvClass;
    this.tvCode = tvCode;
    this.tvCountView = tvCountView;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvOptional = tvOptional;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods without a cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere; the caller must place it.
   */
  public static DialogContentDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogContentDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies the LayoutParams.
    View root = inflater.inflate(ResourceIds.layout.dialog_content_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The view is attached
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all fifteen ids, but rootView itself must be a
   * RelativeLayout or the cast in the return throws ClassCastException.
   */
  public static DialogContentDetailBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so control falls through to
    // the throw with id still holding the id that was not found. Only the first missing id in this
    // order is reported.
    missingId: {
      id = ResourceIds.id.btnClose;
      // findChildViewById searches the descendants of rootView and returns null when none of them
      // has the id.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ResourceIds.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = ResourceIds.id.imgContent;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCalendar;
      LinearLayout layoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendar == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutNoPermission;
      LinearLayout layoutNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoPermission == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPrerequisite;
      LinearLayout layoutPrerequisite = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrerequisite == null) {
        break missingId;
      }

      id = ResourceIds.id.rvPrerequisite;
      RecyclerView rvPrerequisite = ViewBindings.findChildViewById(rootView, id);
      if (rvPrerequisite == null) {
        break missingId;
      }

      id = ResourceIds.id.tvBatch;
      TextViewCustom tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = ResourceIds.id.tvClass;
      TextViewCustom tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCode;
      TextViewCustom tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCountView;
      TextViewCustom tvCountView = ViewBindings.findChildViewById(rootView, id);
      if (tvCountView == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDay;
      TextViewCustom tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMonth;
      TextViewCustom tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvOptional;
      TextViewCustom tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups have returned non-null views.
      return new DialogContentDetailBinding((RelativeLayout) rootView, btnClose, imageView5,
          imgContent, layoutCalendar, layoutNoPermission, layoutPrerequisite, rvPrerequisite,
          tvBatch, tvClass, tvCode, tvCountView, tvDay, tvMonth, tvName, tvOptional);
    }
    // For example, if btnClose and imageView5 are found but imgContent is not, id holds
    // imgContent's id and getResourceName returns its full package:type/entry name for the
    // message. An id unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
