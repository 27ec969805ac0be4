/*
 * Supplies the RxJava Function that turns a Retrofit Response of ECertificateResponse into the
 * bare ECertificateResponse. get() obtains an ECertificateMapper from the provider, and the static
 * provideMapper lets the module expose it under that Function type, with a null check on the
 * result.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource;

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.network.ECertificateMapper;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateResponse;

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
public final class ECertificateDataSourceModule_ProvideMapperFactory implements Factory<Function<Response<ECertificateResponse>, ECertificateResponse>> {
  private final ECertificateDataSourceModule module;

  /**
   * Raw Provider whose value get() casts to ECertificateMapper, so it must yield that type.
   */
  private final Provider mapperProvider;

  public ECertificateDataSourceModule_ProvideMapperFactory(ECertificateDataSourceModule module,
      Provider mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Function<Response<ECertificateResponse>, ECertificateResponse> get() {
    return provideMapper(module,  (ECertificateMapper) mapperProvider.get());
  }

  public static ECertificateDataSourceModule_ProvideMapperFactory create(
      ECertificateDataSourceModule module, Provider mapperProvider) {
    return new ECertificateDataSourceModule_ProvideMapperFactory(module, mapperProvider);
  }

  /**
   * Static, so code that already holds the module and the mapper can skip the factory object; it
   * throws NullPointerException when the module returns null.
   */
  public static Function<Response<ECertificateResponse>, ECertificateResponse> provideMapper(
      ECertificateDataSourceModule instance, ECertificateMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(mapper));
  }
}
