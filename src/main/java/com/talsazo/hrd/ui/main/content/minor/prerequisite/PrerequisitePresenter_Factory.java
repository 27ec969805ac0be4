/*
 * Builds PrerequisitePresenter objects from a DataManager. The constructor and create only store
 * the provider. On each call, get pulls a DataManager from it, casts it and passes it to
 * newInstance, which calls the presenter's constructor.
 */
package com.talsazo.hrd.ui.main.content.minor.prerequisite;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ConfigPersistent scope is only recorded here. The get method keeps no cached presenter, so
 * any reuse of one instance has to come from whatever wraps this factory.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrerequisitePresenter_Factory implements Factory<PrerequisitePresenter> {
  private final Provider mDataManagerProvider;

  public PrerequisitePresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PrerequisitePresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static PrerequisitePresenter_Factory create(Provider mDataManagerProvider) {
    return new PrerequisitePresenter_Factory(mDataManagerProvider);
  }

  public static PrerequisitePresenter newInstance(DataManager mDataManager) {
    return new PrerequisitePresenter(mDataManager);
  }
}
