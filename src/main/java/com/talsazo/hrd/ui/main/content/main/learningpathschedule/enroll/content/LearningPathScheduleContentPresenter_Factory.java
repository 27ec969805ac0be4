/*
 * Builds LearningPathScheduleContentPresenter objects for Dagger, passing each one the DataManager
 * taken from the provider given at construction. The ConfigPersistent scope is only recorded in
 * the metadata; get() itself constructs a new presenter on every call, so any reuse across calls
 * comes from whatever holds this factory.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LearningPathScheduleContentPresenter_Factory implements Factory<LearningPathScheduleContentPresenter> {
  private final Provider mDataManagerProvider;

  public LearningPathScheduleContentPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LearningPathScheduleContentPresenter get() {
    // The raw provider's value is cast to DataManager here, so a provider of another type throws
    // ClassCastException.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static LearningPathScheduleContentPresenter_Factory create(
      Provider mDataManagerProvider) {
    return new LearningPathScheduleContentPresenter_Factory(mDataManagerProvider);
  }

  public static LearningPathScheduleContentPresenter newInstance(DataManager mDataManager) {
    return new LearningPathScheduleContentPresenter(mDataManager);
  }
}
