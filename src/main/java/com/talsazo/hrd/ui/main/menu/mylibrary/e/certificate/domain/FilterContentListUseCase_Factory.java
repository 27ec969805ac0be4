/*
 * Supplies FilterContentListUseCase to Dagger, built on the same ECertificateDataSource type as
 * the other use-case factories in this package. get obtains a data source from the stored provider
 * each time and hands it to newInstance.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.domain;

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.ECertificateDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterContentListUseCase_Factory implements Factory<FilterContentListUseCase> {
  private final Provider dataSourceProvider;

  public FilterContentListUseCase_Factory(Provider dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FilterContentListUseCase get() {
    return newInstance((ECertificateDataSource) dataSourceProvider.get());
  }

  public static FilterContentListUseCase_Factory create(Provider dataSourceProvider) {
    return new FilterContentListUseCase_Factory(dataSourceProvider);
  }

  /**
   * A plain constructor call, so the use case can be built directly without a provider.
   */
  public static FilterContentListUseCase newInstance(ECertificateDataSource dataSource) {
    return new FilterContentListUseCase(dataSource);
  }
}
