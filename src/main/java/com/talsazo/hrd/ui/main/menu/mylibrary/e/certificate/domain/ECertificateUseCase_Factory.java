/*
 * Builds ECertificateUseCase objects for Dagger from one ECertificateDataSource provider. create
 * wraps the provider, and get reads it on every call and passes the result to newInstance. Each
 * use case is therefore new, while sharing of the data source depends on how the data source is
 * bound.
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
public final class ECertificateUseCase_Factory implements Factory<ECertificateUseCase> {
  private final Provider dataSourceProvider;

  public ECertificateUseCase_Factory(Provider dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ECertificateUseCase get() {
    // The raw provider returns Object, which is why the value is cast to ECertificateDataSource.
    return newInstance((ECertificateDataSource) dataSourceProvider.get());
  }

  public static ECertificateUseCase_Factory create(Provider dataSourceProvider) {
    return new ECertificateUseCase_Factory(dataSourceProvider);
  }

  public static ECertificateUseCase newInstance(ECertificateDataSource dataSource) {
    return new ECertificateUseCase(dataSource);
  }
}
