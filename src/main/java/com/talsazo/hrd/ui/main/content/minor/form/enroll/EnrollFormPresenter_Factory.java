/*
 * Builds EnrollFormPresenter objects for Dagger. get() takes a DataManager from the stored
 * provider and hands it to newInstance(), which passes it to the presenter's constructor. create()
 * returns a new factory around the provider it receives, and the factory holds no other state.
 */
package com.talsazo.hrd.ui.main.content.minor.form.enroll;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotation names the ConfigPersistent scope. The factory keeps no presenter of its own, so
 * each get() call yields a new EnrollFormPresenter.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class EnrollFormPresenter_Factory implements Factory<EnrollFormPresenter> {
  private final Provider mDataManagerProvider;

  public EnrollFormPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public EnrollFormPresenter get() {
    // The untyped provider's result is cast here. If the provider returns anything other than a
    // DataManager, the cast throws ClassCastException.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static EnrollFormPresenter_Factory create(Provider mDataManagerProvider) {
    return new EnrollFormPresenter_Factory(mDataManagerProvider);
  }

  public static EnrollFormPresenter newInstance(DataManager mDataManager) {
    return new EnrollFormPresenter(mDataManager);
  }
}
