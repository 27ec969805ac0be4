/*
 * Supplies the Function that maps a Retrofit Response carrying an ArrayList of Filter.Option into
 * that list. Each get() call asks the provider for a FilterContentProviderMapper, then passes it
 * with the module to provideMapperFilterContentProvider, which calls the module method and checks
 * its result for null. The factory stores only the module and the provider, so nothing is reused
 * between calls here.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource;

import com.talsazo.hrd.data.model.response.success.filter.Filter;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.network.FilterContentProviderMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Provider;

import retrofit2.Response;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ECertificateDataSourceModule_ProvideMapperFilterContentProviderFactory implements Factory<Function<Response<ArrayList<Filter.Option>>, ArrayList<Filter.Option>>> {
  private final ECertificateDataSourceModule module;

  /**
   * Untyped provider; get() casts what it returns to FilterContentProviderMapper.
   */
  private final Provider mapperFilterContentProvider;

  public ECertificateDataSourceModule_ProvideMapperFilterContentProviderFactory(
      ECertificateDataSourceModule module, Provider mapperFilterContentProvider) {
    this.module = module;
    this.mapperFilterContentProvider = mapperFilterContentProvider;
  }

  @Override
  public Function<Response<ArrayList<Filter.Option>>, ArrayList<Filter.Option>> get() {
    // The provider is read first, so a failing provider or a failed cast stops the call before the
    // module method runs.
    return provideMapperFilterContentProvider(module,  (FilterContentProviderMapper) mapperFilterContentProvider.get());
  }

  public static ECertificateDataSourceModule_ProvideMapperFilterContentProviderFactory create(
      ECertificateDataSourceModule module, Provider mapperFilterContentProvider) {
    return new ECertificateDataSourceModule_ProvideMapperFilterContentProviderFactory(module, mapperFilterContentProvider);
  }

  public static Function<Response<ArrayList<Filter.Option>>, ArrayList<Filter.Option>> provideMapperFilterContentProvider(
      ECertificateDataSourceModule instance, FilterContentProviderMapper mapperFilterContentProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapperFilterContentProvider(mapperFilterContentProvider));
  }
}
