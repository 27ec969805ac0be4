/*
 * Builds NewReviewPresenter objects from a DataManager. The constructor and create just keep the
 * provider. Each get call pulls a DataManager, casts it and hands it to newInstance, which calls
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
 * The ConfigPersistent scope is metadata only. The get method stores nothing and builds a new
 * presenter on every call, so any sharing has to come from outside this factory.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewReviewPresenter_Factory implements Factory<NewReviewPresenter> {
  private final Provider mDataManagerProvider;

  public NewReviewPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public NewReviewPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static NewReviewPresenter_Factory create(Provider mDataManagerProvider) {
    return new NewReviewPresenter_Factory(mDataManagerProvider);
  }

  public static NewReviewPresenter newInstance(DataManager mDataManager) {
    return new NewReviewPresenter(mDataManager);
  }
}
