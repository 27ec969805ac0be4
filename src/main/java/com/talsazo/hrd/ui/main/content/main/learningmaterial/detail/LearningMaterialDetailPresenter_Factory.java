/*
 * Builds LearningMaterialDetailPresenter objects for Dagger from a DataManager provider. get asks
 * the provider for a DataManager and passes it to newInstance, which calls the constructor, so
 * every get yields a new presenter.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotation only records the ConfigPersistent scope name. This factory itself never reuses a
 * presenter across calls.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class LearningMaterialDetailPresenter_Factory implements Factory<LearningMaterialDetailPresenter> {
  private final Provider mDataManagerProvider;

  public LearningMaterialDetailPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LearningMaterialDetailPresenter get() {
    // Because the provider is raw, this cast to DataManager is the only type check, and it happens
    // at call time.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static LearningMaterialDetailPresenter_Factory create(
      Provider mDataManagerProvider) {
    return new LearningMaterialDetailPresenter_Factory(mDataManagerProvider);
  }

  public static LearningMaterialDetailPresenter newInstance(DataManager mDataManager) {
    return new LearningMaterialDetailPresenter(mDataManager);
  }
}
