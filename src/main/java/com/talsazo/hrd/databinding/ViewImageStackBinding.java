/*
 * Binds an image-stack layout with four circular images, a RelativeLayout and two amount texts to
 * typed public fields. The inflate overloads load the layout and hand its root to bind. bind looks
 * up seven child ids in order and creates the holder only when every one resolves. The root also
 * fills layoutImageStack, so that field and getRoot always return the same LinearLayout.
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
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewImageStackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four image fields use CircleImageView from the hdodenhof library. Each lookup assignment
   * checks this class, so a plain ImageView with the same id would fail with ClassCastException.
   */
  @NonNull
  public final CircleImageView imgStack1;

  @NonNull
  public final CircleImageView imgStack2;

  @NonNull
  public final CircleImageView imgStack3;

  @NonNull
  public final CircleImageView imgStack4;

  /**
   * This is the same LinearLayout as rootView, because bind assigns the root itself to it instead
   * of looking it up.
   */
  @NonNull
  public final LinearLayout layoutImageStack;

  @NonNull
  public final RelativeLayout layoutImageStack4;

  @NonNull
  public final TextViewCustom tvAmount;

  @NonNull
  public final TextViewCustom tvInstructorAmount;

  private ViewImageStackBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgStack1, @NonNull CircleImageView imgStack2,
      @NonNull CircleImageView imgStack3, @NonNull CircleImageView imgStack4,
      @NonNull LinearLayout layoutImageStack, @NonNull RelativeLayout layoutImageStack4,
      @NonNull TextViewCustom tvAmount, @NonNull TextViewCustom tvInstructorAmount) {
    this.rootView = rootView;
    this.imgStack1 = imgStack1;
    this.imgStack2 = imgStack2;
    this.imgStack3 = imgStack3;
    this.imgStack4 = imgStack4;
    this.layoutImageStack = layoutImageStack;
    this.layoutImageStack4 = layoutImageStack4;
    this.tvAmount = tvAmount;
    this.tvInstructorAmount = tvInstructorAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageStackBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, so it gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToParent set to true requires a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(ResourceIds.layout.view_image_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageStackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = ResourceIds.id.imgStack1;
      CircleImageView imgStack1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStack1 == null) {
        break missingId;
      }

      id = ResourceIds.id.imgStack2;
      CircleImageView imgStack2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStack2 == null) {
        break missingId;
      }

      id = ResourceIds.id.imgStack3;
      CircleImageView imgStack3 = ViewBindings.findChildViewById(rootView, id);
      if (imgStack3 == null) {
        break missingId;
      }

      id = ResourceIds.id.imgStack4;
      CircleImageView imgStack4 = ViewBindings.findChildViewById(rootView, id);
      if (imgStack4 == null) {
        break missingId;
      }

      // This cast also serves as the root cast in the return below. If the layout's top element is
      // not a LinearLayout, it throws ClassCastException before layoutImageStack4 is looked up.
      LinearLayout layoutImageStack = (LinearLayout) rootView;

      id = ResourceIds.id.layoutImageStack4;
      RelativeLayout layoutImageStack4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageStack4 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAmount;
      TextViewCustom tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvInstructorAmount;
      TextViewCustom tvInstructorAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructorAmount == null) {
        break missingId;
      }

      return new ViewImageStackBinding((LinearLayout) rootView, imgStack1, imgStack2, imgStack3,
          imgStack4, layoutImageStack, layoutImageStack4, tvAmount, tvInstructorAmount);
    }
    // For example, if tvAmount is absent, the four image lookups and layoutImageStack4 passed, so
    // id holds tvAmount's id and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
