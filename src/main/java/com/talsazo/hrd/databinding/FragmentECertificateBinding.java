/*
 * Declares the data-binding type for the e-certificate screen. It exposes the included topic
 * layout's binding and a ViewPager2, and it holds an ECertificateViewModel that a concrete
 * subclass sets through setViewModel. Every inflate and bind overload delegates to
 * ViewDataBinding's own inflate and bind with the fragment_e_certificate layout, so the concrete
 * instance comes from the data-binding runtime and not from a constructor call here.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.ECertificateViewModel;

public abstract class FragmentECertificateBinding extends ViewDataBinding {
  @NonNull
  public final ViewFragmentECertificateTopicBinding topicLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * getViewModel returns null until a subclass stores a view model here.
   */
  protected ECertificateViewModel mViewModel;

  protected FragmentECertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFragmentECertificateTopicBinding topicLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicLayout = topicLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ECertificateViewModel viewModel);

  @Nullable
  public ECertificateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentECertificateBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null argument selects the inflate(LayoutInflater, Object) overload, so this means no
    // parent, no attachment and no binding component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentECertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentECertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_e_certificate and returns the binding the runtime creates
    // for that layout, cast to this type.
    return ViewDataBinding.<FragmentECertificateBinding>inflateInternal(inflater, ResourceIds.layout.fragment_e_certificate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentECertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentECertificateBinding>inflateInternal(inflater, ResourceIds.layout.fragment_e_certificate, null, false, component);
  }

  public static FragmentECertificateBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentECertificateBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind maps the view to the binding for fragment_e_certificate
    // and the result is cast to this type.
    return (FragmentECertificateBinding)bind(component, view, ResourceIds.layout.fragment_e_certificate);
  }
}
