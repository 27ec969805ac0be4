/*
 * Builds LearningHistoryExportPresenter objects from a DataManager provider. get() reads the
 * provider and passes the cast value to newInstance, which calls the constructor, so each get()
 * yields a new presenter. The scope name in the annotation is only recorded, and nothing in this
 * class applies it.
 */
package com.talsazo.hrd.ui.main.content.minor.learninghistory;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class LearningHistoryExportPresenter_Factory implements Factory<LearningHistoryExportPresenter> {
  private final Provider mDataManagerProvider;

  public LearningHistoryExportPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LearningHistoryExportPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static LearningHistoryExportPresenter_Factory create(
      Provider mDataManagerProvider) {
    return new LearningHistoryExportPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Lets callers that already hold a DataManager skip the provider.
   */
  public static LearningHistoryExportPresenter newInstance(DataManager mDataManager) {
    return new LearningHistoryExportPresenter(mDataManager);
  }
}
