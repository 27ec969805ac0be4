/*
 * Supplies the ECertificateApi: get() fetches a Retrofit from the stored provider, and the static
 * provideApi passes it to the module's provideApi and rejects a null result.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource;

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.network.ECertificateApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ECertificateDataSourceModule_ProvideApiFactory implements Factory<ECertificateApi> {
  private final ECertificateDataSourceModule module;

  /**
   * Held as a raw Provider, so get() casts its value to Retrofit, and a value of any other type
   * makes that cast throw ClassCastException.
   */
  private final Provider retrofitProvider;

  public ECertificateDataSourceModule_ProvideApiFactory(ECertificateDataSourceModule module,
      Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ECertificateApi get() {
    return provideApi(module,  (Retrofit) retrofitProvider.get());
  }

  public static ECertificateDataSourceModule_ProvideApiFactory create(
      ECertificateDataSourceModule module, Provider retrofitProvider) {
    return new ECertificateDataSourceModule_ProvideApiFactory(module, retrofitProvider);
  }

  public static ECertificateApi provideApi(ECertificateDataSourceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
    // never receives a null ECertificateApi from here.
    return Preconditions.checkNotNullFromProvides(instance.provideApi(retrofit));
  }
}
