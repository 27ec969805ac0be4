/*
 * Creates UploadECertificateUseCase objects for Dagger, each wrapping an ECertificateDataSource
 * read from the stored provider when get is called. The factory keeps no state beyond that
 * provider, so repeated get calls return separate use cases.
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
public final class UploadECertificateUseCase_Factory implements Factory<UploadECertificateUseCase> {
  private final Provider dataSourceProvider;

  public UploadECertificateUseCase_Factory(Provider dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UploadECertificateUseCase get() {
    // The provider is read here rather than in create, so the data source is resolved only when
    // the use case is requested.
    return newInstance((ECertificateDataSource) dataSourceProvider.get());
  }

  public static UploadECertificateUseCase_Factory create(Provider dataSourceProvider) {
    return new UploadECertificateUseCase_Factory(dataSourceProvider);
  }

  public static UploadECertificateUseCase newInstance(ECertificateDataSource dataSource) {
    return new UploadECertificateUseCase(dataSource);
  }
}
