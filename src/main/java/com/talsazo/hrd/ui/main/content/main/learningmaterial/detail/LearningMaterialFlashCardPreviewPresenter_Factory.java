/*
 * Builds LearningMaterialFlashCardPreviewPresenter objects for Dagger. get pulls a DataManager
 * from the stored provider, casts it and passes it to newInstance, which runs the constructor. A
 * new presenter results from every get.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike the detail and flash-card presenter factories, no scope name is recorded here, so the
 * binding is unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LearningMaterialFlashCardPreviewPresenter_Factory implements Factory<LearningMaterialFlashCardPreviewPresenter> {
  private final Provider mDataManagerProvider;

  public LearningMaterialFlashCardPreviewPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LearningMaterialFlashCardPreviewPresenter get() {
    // The raw provider leaves the DataManager cast as the only type check, made when get runs.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static LearningMaterialFlashCardPreviewPresenter_Factory create(
      Provider mDataManagerProvider) {
    return new LearningMaterialFlashCardPreviewPresenter_Factory(mDataManagerProvider);
  }

  public static LearningMaterialFlashCardPreviewPresenter newInstance(DataManager mDataManager) {
    return new LearningMaterialFlashCardPreviewPresenter(mDataManager);
  }
}
