/*
 * Creates LearningProgramDetailPresenter instances, each wrapping a DataManager resolved through
 * the single stored provider. get() delegates to the static newInstance, which calls the
 * constructor and nothing else, so code that already holds a DataManager can build a presenter
 * without a provider.
 */
package com.talsazo.hrd.ui.main.learningprogram.detail;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
public final class LearningProgramDetailPresenter_Factory implements Factory<LearningProgramDetailPresenter> {
  private final Provider mDataManagerProvider;

  public LearningProgramDetailPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static LearningProgramDetailPresenter_Factory create(Provider mDataManagerProvider) {
    return new LearningProgramDetailPresenter_Factory(mDataManagerProvider);
  }

  /**
   * A new presenter is returned on every call; the ConfigPersistent annotation is only metadata,
   * and reuse across calls is not handled here.
   */
  @Override
  public LearningProgramDetailPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static LearningProgramDetailPresenter newInstance(DataManager mDataManager) {
    return new LearningProgramDetailPresenter(mDataManager);
  }
}
