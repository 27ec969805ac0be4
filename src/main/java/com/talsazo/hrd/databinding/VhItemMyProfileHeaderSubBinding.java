/*
 * Binds the profile header sub-section layout, a ConstraintLayout root with eleven required
 * children: a circular image, four LinearLayouts and six custom text views. Callers get a binding
 * by inflating the layout or by passing an existing view to bind. bind resolves the children one
 * by one in declaration order and returns the binding only after all eleven are found. The first
 * one that cannot be found stops the sequence, and its resource name becomes the message of a
 * NullPointerException. Because the lookups are sequential, adding or reordering a required child
 * changes which id is reported first.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VhItemMyProfileHeaderSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgDesc1;

  @NonNull
  public final LinearLayout layoutDesc1;

  @NonNull
  public final LinearLayout layoutDesc2;

  @NonNull
  public final LinearLayout layoutSupervisor;

  @NonNull
  public final TextViewCustom tvDesc1;

  /**
   * Despite its name, this field is typed as a LinearLayout, and bind casts the view under this id
   * to that type.
   */
  @NonNull
  public final LinearLayout tvDesc1Multi;

  @NonNull
  public final TextViewCustom tvDesc2;

  @NonNull
  public final TextViewCustom tvDescSupervisor;

  @NonNull
  public final TextViewCustom tvSubHeader;

  @NonNull
  public final TextViewCustom tvTitle1;

  @NonNull
  public final TextViewCustom tvTitle2;

  private VhItemMyProfileHeaderSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgDesc1, @NonNull LinearLayout layoutDesc1,
      @NonNull LinearLayout layoutDesc2, @NonNull LinearLayout layoutSupervisor,
      @NonNull TextViewCustom tvDesc1, @NonNull LinearLayout tvDesc1Multi,
      @NonNull TextViewCustom tvDesc2, @NonNull TextViewCustom tvDescSupervisor,
      @NonNull TextViewCustom tvSubHeader, @NonNull TextViewCustom tvTitle1,
      @NonNull TextViewCustom tvTitle2) {
    this.rootView = rootView;
    this.imgDesc1 = imgDesc1;
    this.layoutDesc1 = layoutDesc1;
    this.layoutDesc2 = layoutDesc2;
    this.layoutSupervisor = layoutSupervisor;
    this.tvDesc1 = tvDesc1;
    this.tvDesc1Multi = tvDesc1Multi;
    this.tvDesc2 = tvDesc2;
    this.tvDescSupervisor = tvDescSupervisor;
    this.tvSubHeader = tvSubHeader;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhItemMyProfileHeaderSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhItemMyProfileHeaderSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not delegated to the inflater. The parent only shapes the layout params, and
    // the view is added below when the flag asks for it.
    View root = inflater.inflate(ResourceIds.layout.vh_item_my_profile_header_sub, parent, false);
    // parent may be null only when attachToParent is false, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhItemMyProfileHeaderSubBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the exception below.
    int id;
    missingId: {
      id = ResourceIds.id.imgDesc1;
      // imgDesc1 is the first lookup, so when the layout lacks several children it is the one
      // reported if it is among them.
      CircleImageView imgDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDesc1 == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDesc1;
      LinearLayout layoutDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc1 == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDesc2;
      LinearLayout layoutDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc2 == null) {
        break missingId;
      }

      // layoutSupervisor and tvDescSupervisor are both required, so a layout variant without the
      // supervisor section fails bind instead of leaving these fields null.
      id = ResourceIds.id.layoutSupervisor;
      LinearLayout layoutSupervisor = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupervisor == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDesc1;
      TextViewCustom tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDesc1Multi;
      // The view under this id is cast to LinearLayout on assignment. A TextViewCustom placed
      // there would throw ClassCastException, not the missing-view error.
      LinearLayout tvDesc1Multi = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1Multi == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDesc2;
      TextViewCustom tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDescSupervisor;
      TextViewCustom tvDescSupervisor = ViewBindings.findChildViewById(rootView, id);
      if (tvDescSupervisor == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSubHeader;
      TextViewCustom tvSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle1;
      TextViewCustom tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle2;
      // tvTitle2 is the last of the eleven checks. The binding is built only if this lookup and
      // all ten before it succeed.
      TextViewCustom tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been resolved, so a wrong
      // root type shows up last.
      return new VhItemMyProfileHeaderSubBinding((ConstraintLayout) rootView, imgDesc1,
          layoutDesc1, layoutDesc2, layoutSupervisor, tvDesc1, tvDesc1Multi, tvDesc2,
          tvDescSupervisor, tvSubHeader, tvTitle1, tvTitle2);
    }
    // id holds the id of the lookup that returned null. For example, a layout that has imgDesc1
    // through layoutDesc2 but lacks layoutSupervisor reports layoutSupervisor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
