/*
 * Declares the data-binding contract for the e-certificate topic layout: ten typed view references
 * and four nullable string variables, each with a getter and an abstract setter. Subclasses build
 * instances by mapping the inflated views into the protected constructor and supply the setter
 * bodies. The static inflate and bind methods never construct instances directly; they hand the
 * layout id to ViewDataBinding, which produces the concrete subclass. The overloads without a
 * component argument each call DataBindingUtil.getDefaultComponent and then pass null as the
 * component to the overloads that take one.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

/**
 * The view fields are set once in the constructor and never reassigned, while the four m-prefixed
 * string fields change only through the subclass setters.
 */
public abstract class ViewFragmentECertificateTopicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout externalCertificateView;

  @NonNull
  public final AppCompatImageView externalCheckArrow;

  @NonNull
  public final AppCompatImageView externalCheckBox;

  @NonNull
  public final TextViewCustom externalCountECertificate;

  @NonNull
  public final AppCompatImageView externalIcon;

  @NonNull
  public final ConstraintLayout internalCertificateView;

  @NonNull
  public final AppCompatImageView internalCheckArrow;

  @NonNull
  public final AppCompatImageView internalCheckBox;

  @NonNull
  public final TextViewCustom internalCountECertificate;

  @NonNull
  public final AppCompatImageView internalIcon;

  @Bindable
  protected String mExternal;

  @Bindable
  protected String mExternalCertificateTextView;

  @Bindable
  protected String mInternal;

  @Bindable
  protected String mInternalCertificateTextView;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields; the view arguments must already be found and cast by the caller.
   */
  protected ViewFragmentECertificateTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout externalCertificateView,
      AppCompatImageView externalCheckArrow, AppCompatImageView externalCheckBox,
      TextViewCustom externalCountECertificate, AppCompatImageView externalIcon,
      ConstraintLayout internalCertificateView, AppCompatImageView internalCheckArrow,
      AppCompatImageView internalCheckBox, TextViewCustom internalCountECertificate,
      AppCompatImageView internalIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.externalCertificateView = externalCertificateView;
    this.externalCheckArrow = externalCheckArrow;
    this.externalCheckBox = externalCheckBox;
    this.externalCountECertificate = externalCountECertificate;
    this.externalIcon = externalIcon;
    this.internalCertificateView = internalCertificateView;
    this.internalCheckArrow = internalCheckArrow;
    this.internalCheckBox = internalCheckBox;
    this.internalCountECertificate = internalCountECertificate;
    this.internalIcon = internalIcon;
  }

  /**
   * Left abstract so the subclass decides what storing the value does to the binding's pending
   * state.
   */
  public abstract void setExternal(@Nullable String external);

  @Nullable
  public String getExternal() {
    return mExternal;
  }

  public abstract void setExternalCertificateTextView(
      @Nullable String externalCertificateTextView);

  @Nullable
  public String getExternalCertificateTextView() {
    return mExternalCertificateTextView;
  }

  public abstract void setInternal(@Nullable String internal);

  @Nullable
  public String getInternal() {
    return mInternal;
  }

  public abstract void setInternalCertificateTextView(
      @Nullable String internalCertificateTextView);

  @Nullable
  public String getInternalCertificateTextView() {
    return mInternalCertificateTextView;
  }

  /**
   * Inflates without a parent, so the result is not attached to anything and the caller must add
   * its root view.
   */
  @NonNull
  public static ViewFragmentECertificateTopicBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Deprecated overload that lets a caller supply the binding component explicitly instead of
   * passing null.
   */
  @Deprecated
  @NonNull
  public static ViewFragmentECertificateTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding type that data binding maps to
    // this layout id, cast to this class.
    return ViewDataBinding.<ViewFragmentECertificateTopicBinding>inflateInternal(inflater, ResourceIds.layout.view_fragment_e_certificate_topic, null, false, component);
  }

  @NonNull
  public static ViewFragmentECertificateTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ViewFragmentECertificateTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFragmentECertificateTopicBinding>inflateInternal(inflater, ResourceIds.layout.view_fragment_e_certificate_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFragmentECertificateTopicBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ViewFragmentECertificateTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells data binding which binding type to create for the view, and the static
    // ViewDataBinding.bind result is cast to this class.
    return (ViewFragmentECertificateTopicBinding)bind(component, view, ResourceIds.layout.view_fragment_e_certificate_topic);
  }
}
