/*
 * Builds LearningPathTabPresenter objects for Dagger: each get() fetches a DataManager from the
 * stored provider and passes it to the constructor. No instance is kept here, so every get()
 * returns a new presenter.
 */
package com.talsazo.hrd.ui.main.content.main.learningpath.tab;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class LearningPathTabPresenter_Factory implements Factory<LearningPathTabPresenter> {
  private final Provider mDataManagerProvider;

  public LearningPathTabPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LearningPathTabPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  /**
   * create() and the constructor are interchangeable; newInstance() skips providers for callers
   * that already hold a DataManager.
   */
  public static LearningPathTabPresenter_Factory create(Provider mDataManagerProvider) {
    return new LearningPathTabPresenter_Factory(mDataManagerProvider);
  }

  public static LearningPathTabPresenter newInstance(DataManager mDataManager) {
    return new LearningPathTabPresenter(mDataManager);
  }
}
