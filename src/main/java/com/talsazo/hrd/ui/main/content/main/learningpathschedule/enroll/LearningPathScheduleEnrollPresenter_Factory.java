/*
 * Builds LearningPathScheduleEnrollPresenter objects for Dagger: each get() fetches a DataManager
 * from the stored provider and passes it to the constructor. The factory keeps no presenter, so
 * every get() returns a new one.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class LearningPathScheduleEnrollPresenter_Factory implements Factory<LearningPathScheduleEnrollPresenter> {
  private final Provider mDataManagerProvider;

  public LearningPathScheduleEnrollPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LearningPathScheduleEnrollPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static LearningPathScheduleEnrollPresenter_Factory create(
      Provider mDataManagerProvider) {
    return new LearningPathScheduleEnrollPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Lets callers that already hold a DataManager build a presenter without any provider; get()
   * also routes through here.
   */
  public static LearningPathScheduleEnrollPresenter newInstance(DataManager mDataManager) {
    return new LearningPathScheduleEnrollPresenter(mDataManager);
  }
}
