/*
 * Creates an ECertificateRepository from whatever ECertificateDataSource the provider yields,
 * building a new repository on every get() call.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ECertificateRepository_Factory implements Factory<ECertificateRepository> {
  private final Provider remoteDataSourceProvider;

  public ECertificateRepository_Factory(Provider remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ECertificateRepository get() {
    // The raw provider's value is cast to ECertificateDataSource, and a value of another type
    // throws ClassCastException.
    return newInstance( (ECertificateDataSource) remoteDataSourceProvider.get());
  }

  public static ECertificateRepository_Factory create(Provider remoteDataSourceProvider) {
    return new ECertificateRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Calls the constructor directly with no null check, unlike the module factories, so any
   * handling of a null data source is left to ECertificateRepository.
   */
  public static ECertificateRepository newInstance(ECertificateDataSource remoteDataSource) {
    return new ECertificateRepository(remoteDataSource);
  }
}
