/*
 * Builds a ClassesUnEnrollPresenter from the DataManager obtained through its single provider.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.unenroll;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ConfigPersistent appears only as scope metadata; this factory stores just the provider and
 * caches no presenter.
 */
@DaggerGenerated
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
public final class ClassesUnEnrollPresenter_Factory implements Factory<ClassesUnEnrollPresenter> {
  private final Provider mDataManagerProvider;

  public ClassesUnEnrollPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ClassesUnEnrollPresenter get() {
    // Fetches the DataManager on each call and casts it, so a provider of another type fails with
    // ClassCastException. The result is always a new presenter.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static ClassesUnEnrollPresenter_Factory create(Provider mDataManagerProvider) {
    return new ClassesUnEnrollPresenter_Factory(mDataManagerProvider);
  }

  public static ClassesUnEnrollPresenter newInstance(DataManager mDataManager) {
    return new ClassesUnEnrollPresenter(mDataManager);
  }
}
