/*
 * Binds the identification step-three layout, a large icon with a header text and a description
 * text, to three typed public fields. Both inflate overloads load the layout and pass its root to
 * bind. bind looks up the three children in order and builds the holder only when each is present.
 * Otherwise it throws with the resource name of the first absent id.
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

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewIdentificationStep3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIconLarge;

  @NonNull
  public final TextViewCustom tvDescriptionStep3;

  @NonNull
  public final TextViewCustom tvHeaderStep3;

  private ViewIdentificationStep3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIconLarge, @NonNull TextViewCustom tvDescriptionStep3,
      @NonNull TextViewCustom tvHeaderStep3) {
    this.rootView = rootView;
    this.imgIconLarge = imgIconLarge;
    this.tvDescriptionStep3 = tvDescriptionStep3;
    this.tvHeaderStep3 = tvHeaderStep3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIdentificationStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIdentificationStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(ResourceIds.layout.view_identification_step_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIdentificationStep3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = ResourceIds.id.imgIconLarge;
      ImageView imgIconLarge = ViewBindings.findChildViewById(rootView, id);
      if (imgIconLarge == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDescription_step3;
      TextViewCustom tvDescriptionStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionStep3 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvHeader_step3;
      TextViewCustom tvHeaderStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderStep3 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a top element that is not a LinearLayout throws
      // ClassCastException at this line.
      return new ViewIdentificationStep3Binding((LinearLayout) rootView, imgIconLarge,
          tvDescriptionStep3, tvHeaderStep3);
    }
    // id still holds the failed lookup's id. For example, it is tvHeader_step3's id when
    // imgIconLarge and tvDescription_step3 were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
