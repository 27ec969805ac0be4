/*
 * Builds the ECertificateDataSource by asking the stored provider for an
 * ECertificateDataSourceNetwork and handing it to the module's provideDataSource. The factory
 * keeps no result, so each get() call repeats both steps, and the module decides whether a new
 * data source is made each time.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource;

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.network.ECertificateDataSourceNetwork;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ECertificateDataSourceModule_ProvideDataSourceFactory implements Factory<ECertificateDataSource> {
  private final ECertificateDataSourceModule module;

  private final Provider dataSourceNetworkProvider;

  public ECertificateDataSourceModule_ProvideDataSourceFactory(ECertificateDataSourceModule module,
      Provider dataSourceNetworkProvider) {
    this.module = module;
    this.dataSourceNetworkProvider = dataSourceNetworkProvider;
  }

  @Override
  public ECertificateDataSource get() {
    // The raw provider's value is cast here, so a value of another type fails with
    // ClassCastException before the module is reached.
    return provideDataSource(module,  (ECertificateDataSourceNetwork) dataSourceNetworkProvider.get());
  }

  public static ECertificateDataSourceModule_ProvideDataSourceFactory create(
      ECertificateDataSourceModule module, Provider dataSourceNetworkProvider) {
    return new ECertificateDataSourceModule_ProvideDataSourceFactory(module, dataSourceNetworkProvider);
  }

  public static ECertificateDataSource provideDataSource(ECertificateDataSourceModule instance,
      ECertificateDataSourceNetwork dataSourceNetwork) {
    // A null returned by the module is turned into a NullPointerException at this point rather
    // than being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideDataSource(dataSourceNetwork));
  }
}
