/*
 * Builds ReviewPresenter objects from a DataManager. The constructor and create only store the
 * provider. Each get call pulls a DataManager, casts it and passes it to newInstance, which calls
 * the presenter's constructor.
 */
package com.talsazo.hrd.ui.main.content.minor.review;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ConfigPersistent scope is recorded as metadata only. The get method caches nothing and
 * returns a new presenter every time, so any reuse must come from outside this factory.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewPresenter_Factory implements Factory<ReviewPresenter> {
  private final Provider mDataManagerProvider;

  public ReviewPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ReviewPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static ReviewPresenter_Factory create(Provider mDataManagerProvider) {
    return new ReviewPresenter_Factory(mDataManagerProvider);
  }

  public static ReviewPresenter newInstance(DataManager mDataManager) {
    return new ReviewPresenter(mDataManager);
  }
}
