/*
 * Hands Dagger a new FilterContentProviderUseCase on each get call, passing the
 * ECertificateDataSource obtained from dataSourceProvider. create stores the provider, and
 * newInstance does the construction.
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
public final class FilterContentProviderUseCase_Factory implements Factory<FilterContentProviderUseCase> {
  /**
   * Unparameterised Provider; get casts its value, and a binding of another type would throw
   * ClassCastException at that cast.
   */
  private final Provider dataSourceProvider;

  public FilterContentProviderUseCase_Factory(Provider dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FilterContentProviderUseCase get() {
    return newInstance((ECertificateDataSource) dataSourceProvider.get());
  }

  public static FilterContentProviderUseCase_Factory create(Provider dataSourceProvider) {
    return new FilterContentProviderUseCase_Factory(dataSourceProvider);
  }

  public static FilterContentProviderUseCase newInstance(ECertificateDataSource dataSource) {
    return new FilterContentProviderUseCase(dataSource);
  }
}
