/*
 * Holds typed references to the views of the fragment_e_certificate_internal layout and the
 * ECertificateInternalViewModel set on it. The views are a filter button inside a filter layout, a
 * search field with a clear icon, a swipe-to-refresh list, and the binding of an included
 * no-result view. Each static inflate and bind overload ends in a call that passes this layout's
 * id, and the public overloads reach the deprecated ones with a null component. setViewModel is
 * abstract and left to the subclass; getViewModel returns the stored field.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.ECertificateInternalViewModel;

public abstract class FragmentECertificateInternalBinding extends ViewDataBinding {
  public final LinearLayoutCompat btnFilterEcer;

  public final ImageView clearEditText;

  /**
   * A nested binding for the no-result layout, so its views are reached through its own fields
   * rather than found by id.
   */
  public final ViewNoResultBinding emptyView;

  public final LinearLayoutCompat filterLayout;

  public final RecyclerView recyclerView;

  public final EditTextCustom searchEditText;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stays null until a subclass's setViewModel stores a view model; getViewModel returns it.
   */
  protected ECertificateInternalViewModel mViewModel;

  /**
   * The view parameters must come in the same order the subclass supplies them; _localFieldCount
   * is the number of observable slots it uses.
   */
  protected FragmentECertificateInternalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat btnFilterEcer, ImageView clearEditText,
      ViewNoResultBinding emptyView, LinearLayoutCompat filterLayout, RecyclerView recyclerView,
      EditTextCustom searchEditText, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilterEcer = btnFilterEcer;
    this.clearEditText = clearEditText;
    this.emptyView = emptyView;
    this.filterLayout = filterLayout;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(ECertificateInternalViewModel viewModel);

  public ECertificateInternalViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToParent false, the parent only supplies layout parameters and the returned root is
   * left unattached.
   */
  public static FragmentECertificateInternalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * Inflates without a parent, so the root view gets no container layout parameters.
   */
  public static FragmentECertificateInternalBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentECertificateInternalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<FragmentECertificateInternalBinding>inflateInternal(inflater, R.layout.fragment_e_certificate_internal, parent, attachToParent, component);
  }

  @Deprecated
  public static FragmentECertificateInternalBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentECertificateInternalBinding>inflateInternal(inflater, R.layout.fragment_e_certificate_internal, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating another.
   */
  public static FragmentECertificateInternalBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentECertificateInternalBinding bind(View view,
      Object component) {
    return (FragmentECertificateInternalBinding)bind(component, view, R.layout.fragment_e_certificate_internal);
  }
}
