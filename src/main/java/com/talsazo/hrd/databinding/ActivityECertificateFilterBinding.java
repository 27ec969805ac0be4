/*
 * Declares the abstract data-binding type for the activity_e_certificate_filter layout, with no
 * views or variables of its own. Every static entry point funnels into ViewDataBinding. The
 * inflate overloads call inflateInternal with this layout id. bind passes the same layout id to
 * ViewDataBinding.bind, so the data-binding library picks the concrete instance for that layout.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsazo.hrd.ResourceIds;

public abstract class ActivityECertificateFilterBinding extends ViewDataBinding {
  /**
   * The local field count is handed on unchanged; the concrete subclass passes 0.
   */
  protected ActivityECertificateFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityECertificateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component it returns is not forwarded; the call below passes a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityECertificateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so the inflation itself attaches the root to the given parent
    // when asked.
    return ViewDataBinding.<ActivityECertificateFilterBinding>inflateInternal(inflater, ResourceIds.layout.activity_e_certificate_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityECertificateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with no parent and a null component, so the result is never attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityECertificateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityECertificateFilterBinding>inflateInternal(inflater, ResourceIds.layout.activity_e_certificate_filter, null, false, component);
  }

  public static ActivityECertificateFilterBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityECertificateFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns a binding of this type for this layout id.
    return (ActivityECertificateFilterBinding)bind(component, view, ResourceIds.layout.activity_e_certificate_filter);
  }
}
