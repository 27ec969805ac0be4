/*
 * Creates LearningMaterialListPresenter objects, each built around the DataManager that its
 * provider returns.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.list;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike the other presenter factories here, this one records the ConfigPersistent scope. The
 * factory itself still builds a new presenter on every get, so any reuse must come from code that
 * wraps it.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class LearningMaterialListPresenter_Factory implements Factory<LearningMaterialListPresenter> {
  private final Provider mDataManagerProvider;

  public LearningMaterialListPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LearningMaterialListPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static LearningMaterialListPresenter_Factory create(
      Provider mDataManagerProvider) {
    return new LearningMaterialListPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Can be called without a provider when a DataManager is already in hand.
   */
  public static LearningMaterialListPresenter newInstance(DataManager mDataManager) {
    return new LearningMaterialListPresenter(mDataManager);
  }
}
