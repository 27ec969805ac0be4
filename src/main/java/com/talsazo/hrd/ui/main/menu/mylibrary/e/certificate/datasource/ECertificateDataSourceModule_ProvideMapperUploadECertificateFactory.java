/*
 * Supplies the Function that unwraps a Retrofit Response of UploadECertificateResponse into the
 * UploadECertificateResponse itself. get() takes an UploadECertificateMapper from the provider and
 * hands it to provideMapperUploadECertificate, which asks the module for the Function and throws
 * NullPointerException if it is null. Nothing is cached in the factory, so repeated get() calls
 * repeat both the provider lookup and the module call.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource;

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.network.UploadECertificateMapper;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.UploadECertificateResponse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import retrofit2.Response;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ECertificateDataSourceModule_ProvideMapperUploadECertificateFactory implements Factory<Function<Response<UploadECertificateResponse>, UploadECertificateResponse>> {
  private final ECertificateDataSourceModule module;

  /**
   * Named like the ECertificateMapper provider, but get() casts its value to
   * UploadECertificateMapper.
   */
  private final Provider mapperProvider;

  public ECertificateDataSourceModule_ProvideMapperUploadECertificateFactory(
      ECertificateDataSourceModule module, Provider mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Function<Response<UploadECertificateResponse>, UploadECertificateResponse> get() {
    return provideMapperUploadECertificate(module,  (UploadECertificateMapper) mapperProvider.get());
  }

  public static ECertificateDataSourceModule_ProvideMapperUploadECertificateFactory create(
      ECertificateDataSourceModule module, Provider mapperProvider) {
    return new ECertificateDataSourceModule_ProvideMapperUploadECertificateFactory(module, mapperProvider);
  }

  /**
   * Usable without a factory instance, for example when the module and the mapper are already at
   * hand.
   */
  public static Function<Response<UploadECertificateResponse>, UploadECertificateResponse> provideMapperUploadECertificate(
      ECertificateDataSourceModule instance, UploadECertificateMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapperUploadECertificate(mapper));
  }
}
