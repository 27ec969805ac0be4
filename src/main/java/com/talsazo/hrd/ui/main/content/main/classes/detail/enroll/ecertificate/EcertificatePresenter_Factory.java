/*
 * Builds EcertificatePresenter objects, each from a DataManager taken from the provider given at
 * construction.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.ecertificate;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class EcertificatePresenter_Factory implements Factory<EcertificatePresenter> {
  private final Provider mDataManagerProvider;

  public EcertificatePresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Fetches a DataManager and constructs a new presenter on every call. The ConfigPersistent scope
   * above is only recorded here, and this class never caches, so any reuse of one presenter
   * happens outside it.
   */
  @Override
  public EcertificatePresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static EcertificatePresenter_Factory create(Provider mDataManagerProvider) {
    return new EcertificatePresenter_Factory(mDataManagerProvider);
  }

  /**
   * Static, so a caller that already holds a DataManager can build a presenter without a provider.
   */
  public static EcertificatePresenter newInstance(DataManager mDataManager) {
    return new EcertificatePresenter(mDataManager);
  }
}
