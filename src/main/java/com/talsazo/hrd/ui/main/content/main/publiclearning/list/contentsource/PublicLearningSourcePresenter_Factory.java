/*
 * Makes PublicLearningSourcePresenter objects by fetching a DataManager from the stored provider
 * and handing it to the presenter constructor.
 */
package com.talsazo.hrd.ui.main.content.main.publiclearning.list.contentsource;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope name here is metadata only. get() builds a new presenter on every call, so keeping one
 * presenter alive is left to whatever wraps this factory.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class PublicLearningSourcePresenter_Factory implements Factory<PublicLearningSourcePresenter> {
  private final Provider mDataManagerProvider;

  public PublicLearningSourcePresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PublicLearningSourcePresenter get() {
    // The DataManager is fetched anew on each get(), and the cast from the raw provider throws
    // ClassCastException if the provider yields another type.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static PublicLearningSourcePresenter_Factory create(Provider mDataManagerProvider) {
    return new PublicLearningSourcePresenter_Factory(mDataManagerProvider);
  }

  public static PublicLearningSourcePresenter newInstance(DataManager mDataManager) {
    return new PublicLearningSourcePresenter(mDataManager);
  }
}
