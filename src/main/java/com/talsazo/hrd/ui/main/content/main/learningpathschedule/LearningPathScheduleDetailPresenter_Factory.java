/*
 * Builds LearningPathScheduleDetailPresenter objects for Dagger: each get() fetches a DataManager
 * from the stored provider and passes it to the constructor. The factory holds no presenter, so
 * every get() returns a new one.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class LearningPathScheduleDetailPresenter_Factory implements Factory<LearningPathScheduleDetailPresenter> {
  private final Provider mDataManagerProvider;

  public LearningPathScheduleDetailPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LearningPathScheduleDetailPresenter get() {
    // The raw provider makes this cast necessary; a provider that yields something other than a
    // DataManager throws ClassCastException here rather than at create().
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static LearningPathScheduleDetailPresenter_Factory create(
      Provider mDataManagerProvider) {
    return new LearningPathScheduleDetailPresenter_Factory(mDataManagerProvider);
  }

  public static LearningPathScheduleDetailPresenter newInstance(DataManager mDataManager) {
    return new LearningPathScheduleDetailPresenter(mDataManager);
  }
}
