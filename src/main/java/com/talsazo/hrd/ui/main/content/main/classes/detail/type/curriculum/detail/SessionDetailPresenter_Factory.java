/*
 * Builds a SessionDetailPresenter from a DataManager that a provider supplies.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the ConfigPersistent scope as metadata only; this factory keeps no instance, and each
 * get call builds a new presenter.
 */
@DaggerGenerated
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
public final class SessionDetailPresenter_Factory implements Factory<SessionDetailPresenter> {
  private final Provider mDataManagerProvider;

  public SessionDetailPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SessionDetailPresenter get() {
    // The raw provider's result is cast here, so a value that is not a DataManager fails with
    // ClassCastException before any presenter is made.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static SessionDetailPresenter_Factory create(Provider mDataManagerProvider) {
    return new SessionDetailPresenter_Factory(mDataManagerProvider);
  }

  public static SessionDetailPresenter newInstance(DataManager mDataManager) {
    return new SessionDetailPresenter(mDataManager);
  }
}
