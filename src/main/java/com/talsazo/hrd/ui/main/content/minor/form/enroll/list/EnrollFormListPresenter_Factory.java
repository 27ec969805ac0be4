/*
 * Builds EnrollFormListPresenter objects for Dagger. get() reads a DataManager from the provider
 * given at construction and passes it to newInstance(), which calls the presenter's constructor.
 * Each create() call wraps the provider in a new factory, and no presenter is cached.
 */
package com.talsazo.hrd.ui.main.content.minor.form.enroll.list;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotation names the ConfigPersistent scope. This class itself never reuses a presenter,
 * because every get() call constructs one.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class EnrollFormListPresenter_Factory implements Factory<EnrollFormListPresenter> {
  private final Provider mDataManagerProvider;

  public EnrollFormListPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public EnrollFormListPresenter get() {
    // The cast relies on the untyped provider returning a DataManager. Any other type throws
    // ClassCastException here.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static EnrollFormListPresenter_Factory create(Provider mDataManagerProvider) {
    return new EnrollFormListPresenter_Factory(mDataManagerProvider);
  }

  public static EnrollFormListPresenter newInstance(DataManager mDataManager) {
    return new EnrollFormListPresenter(mDataManager);
  }
}
