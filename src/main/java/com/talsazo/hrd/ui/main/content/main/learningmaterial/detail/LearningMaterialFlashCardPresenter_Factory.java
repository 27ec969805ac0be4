/*
 * Builds LearningMaterialFlashCardPresenter objects for Dagger. get fetches a DataManager from the
 * stored provider and hands it to newInstance, which calls the presenter constructor. No instance
 * is kept, so each get returns a new presenter.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the ConfigPersistent scope name for the binding. Any reuse of a single presenter is not
 * handled inside this factory.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class LearningMaterialFlashCardPresenter_Factory implements Factory<LearningMaterialFlashCardPresenter> {
  private final Provider mDataManagerProvider;

  public LearningMaterialFlashCardPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LearningMaterialFlashCardPresenter get() {
    // The raw provider means a non-DataManager value fails here with a ClassCastException.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static LearningMaterialFlashCardPresenter_Factory create(
      Provider mDataManagerProvider) {
    return new LearningMaterialFlashCardPresenter_Factory(mDataManagerProvider);
  }

  public static LearningMaterialFlashCardPresenter newInstance(DataManager mDataManager) {
    return new LearningMaterialFlashCardPresenter(mDataManager);
  }
}
