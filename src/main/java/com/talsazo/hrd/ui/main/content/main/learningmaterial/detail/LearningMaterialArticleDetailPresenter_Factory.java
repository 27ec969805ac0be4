/*
 * Builds LearningMaterialArticleDetailPresenter objects around a DataManager: get() reads a
 * manager from the provider and passes it to newInstance, which calls the constructor directly.
 * Each get() yields a new presenter. The ConfigPersistent scope is only recorded in the
 * annotation, and no instance is cached here.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class LearningMaterialArticleDetailPresenter_Factory implements Factory<LearningMaterialArticleDetailPresenter> {
  private final Provider mDataManagerProvider;

  @Override
  public LearningMaterialArticleDetailPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public LearningMaterialArticleDetailPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Only wraps the provider; a null one is kept and fails with NullPointerException on the first
   * get().
   */
  public static LearningMaterialArticleDetailPresenter_Factory create(
      Provider mDataManagerProvider) {
    return new LearningMaterialArticleDetailPresenter_Factory(mDataManagerProvider);
  }

  public static LearningMaterialArticleDetailPresenter newInstance(DataManager mDataManager) {
    return new LearningMaterialArticleDetailPresenter(mDataManager);
  }
}
