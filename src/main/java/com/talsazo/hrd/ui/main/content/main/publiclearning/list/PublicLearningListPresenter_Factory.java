/*
 * Creates PublicLearningListPresenter objects, each built from a DataManager drawn from the
 * provider passed to create() or to the constructor.
 */
package com.talsazo.hrd.ui.main.content.main.publiclearning.list;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope name is recorded as metadata only. This factory itself returns a new presenter from
 * every get(), so sharing one presenter depends on the caller's wrapping.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class PublicLearningListPresenter_Factory implements Factory<PublicLearningListPresenter> {
  private final Provider mDataManagerProvider;

  public PublicLearningListPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PublicLearningListPresenter get() {
    // The provider is raw, so a provider yielding a non-DataManager fails here with
    // ClassCastException.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static PublicLearningListPresenter_Factory create(Provider mDataManagerProvider) {
    return new PublicLearningListPresenter_Factory(mDataManagerProvider);
  }

  public static PublicLearningListPresenter newInstance(DataManager mDataManager) {
    return new PublicLearningListPresenter(mDataManager);
  }
}
