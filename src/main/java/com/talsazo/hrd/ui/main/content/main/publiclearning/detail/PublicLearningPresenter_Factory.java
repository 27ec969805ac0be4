/*
 * Builds PublicLearningPresenter objects by taking a DataManager from the provider given to
 * create() and passing it to the presenter constructor.
 */
package com.talsazo.hrd.ui.main.content.main.publiclearning.detail;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotation only records the scope name. get() makes a new presenter each time, so any reuse
 * must come from whatever wraps this factory.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class PublicLearningPresenter_Factory implements Factory<PublicLearningPresenter> {
  private final Provider mDataManagerProvider;

  public PublicLearningPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PublicLearningPresenter get() {
    // The raw provider value is cast here, so a wrong type surfaces as ClassCastException when a
    // presenter is requested.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static PublicLearningPresenter_Factory create(Provider mDataManagerProvider) {
    return new PublicLearningPresenter_Factory(mDataManagerProvider);
  }

  public static PublicLearningPresenter newInstance(DataManager mDataManager) {
    return new PublicLearningPresenter(mDataManager);
  }
}
