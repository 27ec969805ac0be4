/*
 * Produces LearningProgramListPresenter objects from a DataManager supplied by the stored
 * provider. get() resolves the DataManager and hands it to the static newInstance, which only runs
 * the constructor, so callers that already hold a DataManager can call newInstance directly.
 */
package com.talsazo.hrd.ui.main.learningprogram.list;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
public final class LearningProgramListPresenter_Factory implements Factory<LearningProgramListPresenter> {
  private final Provider mDataManagerProvider;

  public LearningProgramListPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static LearningProgramListPresenter_Factory create(Provider mDataManagerProvider) {
    return new LearningProgramListPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Each call makes a new presenter; the ConfigPersistent scope appears only as metadata, and no
   * instance is cached here.
   */
  @Override
  public LearningProgramListPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static LearningProgramListPresenter newInstance(DataManager mDataManager) {
    return new LearningProgramListPresenter(mDataManager);
  }
}
