/*
 * Gives typed access to the view_six_digits_otp layout: six DigitOTPTextField children named dtf1
 * to dtf6 and a LinearLayoutCompat child, lvOTP. Either inflate overload inflates the layout and
 * hands the root to bind; bind can also be called on a view that is already inflated. bind
 * resolves dtf1 to dtf6 and then lvOTP, in that order, and constructs the binding only when all
 * seven exist. Otherwise it throws NullPointerException naming the first id it could not find. The
 * stored references are final and point into the single view tree given to bind.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.util.view.DigitOTPTextField;

public final class ViewSixDigitsOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DigitOTPTextField dtf1;

  @NonNull
  public final DigitOTPTextField dtf2;

  @NonNull
  public final DigitOTPTextField dtf3;

  @NonNull
  public final DigitOTPTextField dtf4;

  @NonNull
  public final DigitOTPTextField dtf5;

  @NonNull
  public final DigitOTPTextField dtf6;

  @NonNull
  public final LinearLayoutCompat lvOTP;

  /**
   * Private, so the seven children reach an instance only through bind's checks.
   */
  private ViewSixDigitsOtpBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DigitOTPTextField dtf1, @NonNull DigitOTPTextField dtf2,
      @NonNull DigitOTPTextField dtf3, @NonNull DigitOTPTextField dtf4,
      @NonNull DigitOTPTextField dtf5, @NonNull DigitOTPTextField dtf6,
      @NonNull LinearLayoutCompat lvOTP) {
    this.rootView = rootView;
    this.dtf1 = dtf1;
    this.dtf2 = dtf2;
    this.dtf3 = dtf3;
    this.dtf4 = dtf4;
    this.dtf5 = dtf5;
    this.dtf6 = dtf6;
    this.lvOTP = lvOTP;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSixDigitsOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSixDigitsOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given; the parent only supplies
    // layout params, and addView below attaches the root. attachToParent set to true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.view_six_digits_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewSixDigitsOtpBinding.bind(root);
  }

  @NonNull
  public static ViewSixDigitsOtpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Fields are searched from dtf1 upward, so if dtf3 and lvOTP are both absent, the error
      // names dtf3.
      id = ResourceIds.id.dtf1;
      DigitOTPTextField dtf1 = ViewBindings.findChildViewById(rootView, id);
      if (dtf1 == null) {
        break missingId;
      }

      id = ResourceIds.id.dtf2;
      DigitOTPTextField dtf2 = ViewBindings.findChildViewById(rootView, id);
      if (dtf2 == null) {
        break missingId;
      }

      id = ResourceIds.id.dtf3;
      DigitOTPTextField dtf3 = ViewBindings.findChildViewById(rootView, id);
      if (dtf3 == null) {
        break missingId;
      }

      id = ResourceIds.id.dtf4;
      DigitOTPTextField dtf4 = ViewBindings.findChildViewById(rootView, id);
      if (dtf4 == null) {
        break missingId;
      }

      id = ResourceIds.id.dtf5;
      DigitOTPTextField dtf5 = ViewBindings.findChildViewById(rootView, id);
      if (dtf5 == null) {
        break missingId;
      }

      id = ResourceIds.id.dtf6;
      DigitOTPTextField dtf6 = ViewBindings.findChildViewById(rootView, id);
      if (dtf6 == null) {
        break missingId;
      }

      id = ResourceIds.id.lvOTP;
      LinearLayoutCompat lvOTP = ViewBindings.findChildViewById(rootView, id);
      if (lvOTP == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ViewSixDigitsOtpBinding((LinearLayoutCompat) rootView, dtf1, dtf2, dtf3, dtf4,
          dtf5, dtf6, lvOTP);
    }
    // id still holds the lookup that broke out of the block, so its resource name is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
