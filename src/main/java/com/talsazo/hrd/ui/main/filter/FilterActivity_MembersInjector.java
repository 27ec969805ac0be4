/*
 * Fills the injectable fields of a FilterActivity from four providers. CaptureUtils and
 * DataManagerUtils go into fields inherited from the shared activity base, through that base's
 * injector. FilterPresenter and FilterAdapter then go into the activity's own fields through the
 * static setters below. Every provider's get() runs once per injectMembers call, and the cast on
 * each result ties the raw provider to its expected type.
 */
package com.talsazo.hrd.ui.main.filter;

import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.util.CaptureUtils;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FilterActivity_MembersInjector implements MembersInjector<FilterActivity> {
  /**
   * The providers are untyped. A provider bound to the wrong type is only caught by the cast in
   * injectMembers, as ClassCastException.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  @Override
  public void injectMembers(FilterActivity instance) {
    // Base-class fields come first, so inherited members are set before the subclass's presenter
    // and adapter.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, ((CaptureUtils) captureProvider.get()));
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, ((DataManagerUtils) dataManagerUtilsProvider.get()));
    injectPresenter(instance, ((FilterPresenter) presenterProvider.get()));
    injectAdapter(instance, ((FilterAdapter) adapterProvider.get()));
  }

  public FilterActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider,
      Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<FilterActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider,
      Provider presenterProvider,
      Provider adapterProvider) {
    return new FilterActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  /**
   * Direct field write: FilterActivity.adapter must stay non-private for this to compile. A null
   * adapter is accepted as is.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.filter.FilterActivity.adapter")
  public static void injectAdapter(FilterActivity instance, FilterAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.filter.FilterActivity.presenter")
  public static void injectPresenter(FilterActivity instance, FilterPresenter presenter) {
    instance.presenter = presenter;
  }
}
