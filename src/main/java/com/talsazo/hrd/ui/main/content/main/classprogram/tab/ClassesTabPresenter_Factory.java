/*
 * A Dagger factory for ClassesTabPresenter built from a DataManager provider. get fetches a
 * DataManager and passes it to newInstance, which calls the constructor. The ConfigPersistent
 * scope is only metadata here, and no instance is kept.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram.tab;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@DaggerGenerated
@QualifierMetadata
public final class ClassesTabPresenter_Factory implements Factory<ClassesTabPresenter> {
  private final Provider mDataManagerProvider;

  public ClassesTabPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ClassesTabPresenter get() {
    // Each call casts the raw provider's value and builds a new presenter.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static ClassesTabPresenter_Factory create(Provider mDataManagerProvider) {
    return new ClassesTabPresenter_Factory(mDataManagerProvider);
  }

  public static ClassesTabPresenter newInstance(DataManager mDataManager) {
    return new ClassesTabPresenter(mDataManager);
  }
}
