/*
 * Holds typed references to the views of the fragment_e_certificate_external layout: a search
 * field with a clear icon, an add row with its label, a header with a total title, and a
 * swipe-to-refresh list. It also holds the binding of an included no-result view and the
 * ECertificateExternalViewModel that feeds the labels. The static inflate and bind overloads all
 * end in a call that passes this layout's id, and the public overloads reach the deprecated ones
 * with a null component. setViewModel is abstract so the subclass can record the change and
 * schedule a rebind; getViewModel returns the stored field.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter.ECertificateExternalViewModel;

public abstract class FragmentECertificateExternalBinding extends ViewDataBinding {
  public final LinearLayoutCompat addECertificateLayout;

  public final TextViewCustom addECertificateTextView;

  public final ImageView clearEditText;

  /**
   * A nested binding for the no-result layout rather than a plain view, so its own fields are
   * reached through it; the subclass leaves it null when that view is absent.
   */
  public final ViewNoResultBinding emptyView;

  public final ConstraintLayout headerViewLayout;

  public final RecyclerView recyclerView;

  public final EditTextCustom searchEditText;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextViewCustom totalTitle;

  /**
   * Set by the subclass's setViewModel, and null until then.
   */
  protected ECertificateExternalViewModel mViewModel;

  /**
   * The view arguments must follow the order the subclass reads them from its bindings array;
   * _localFieldCount is the number of observable slots it registers.
   */
  protected FragmentECertificateExternalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat addECertificateLayout,
      TextViewCustom addECertificateTextView, ImageView clearEditText, ViewNoResultBinding emptyView,
      ConstraintLayout headerViewLayout, RecyclerView recyclerView, EditTextCustom searchEditText,
      SwipeRefreshLayout swipeRefreshLayout, TextViewCustom totalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addECertificateLayout = addECertificateLayout;
    this.addECertificateTextView = addECertificateTextView;
    this.clearEditText = clearEditText;
    this.emptyView = emptyView;
    this.headerViewLayout = headerViewLayout;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.totalTitle = totalTitle;
  }

  public abstract void setViewModel(ECertificateExternalViewModel viewModel);

  public ECertificateExternalViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToParent false, the parent only supplies layout parameters and the root is returned
   * unattached.
   */
  public static FragmentECertificateExternalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied to the root.
   */
  public static FragmentECertificateExternalBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentECertificateExternalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<FragmentECertificateExternalBinding>inflateInternal(inflater, R.layout.fragment_e_certificate_external, parent, attachToParent, component);
  }

  @Deprecated
  public static FragmentECertificateExternalBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentECertificateExternalBinding>inflateInternal(inflater, R.layout.fragment_e_certificate_external, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static FragmentECertificateExternalBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentECertificateExternalBinding bind(View view,
      Object component) {
    return (FragmentECertificateExternalBinding)bind(component, view, R.layout.fragment_e_certificate_external);
  }
}
