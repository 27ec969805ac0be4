/*
 * Builds LearningPathListPresenter objects for Dagger: each get() fetches a DataManager from the
 * stored provider and passes it to the presenter's constructor. The factory keeps no instance, so
 * every get() returns a new presenter.
 */
package com.talsazo.hrd.ui.main.content.main.learningpath.list;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class LearningPathListPresenter_Factory implements Factory<LearningPathListPresenter> {
  private final Provider mDataManagerProvider;

  public LearningPathListPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LearningPathListPresenter get() {
    // The raw provider forces this cast; a provider that does not yield a DataManager throws
    // ClassCastException here.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static LearningPathListPresenter_Factory create(Provider mDataManagerProvider) {
    return new LearningPathListPresenter_Factory(mDataManagerProvider);
  }

  public static LearningPathListPresenter newInstance(DataManager mDataManager) {
    return new LearningPathListPresenter(mDataManager);
  }
}
