/*
 * A Dagger factory that builds ClassesProgramDetailPresenter objects from a DataManager provider.
 * Each get call asks the provider for a DataManager and passes it to newInstance, which calls the
 * constructor. The ConfigPersistent scope is only recorded as metadata, and this factory itself
 * keeps no instance between calls.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram.detail;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@DaggerGenerated
@QualifierMetadata
public final class ClassesProgramDetailPresenter_Factory implements Factory<ClassesProgramDetailPresenter> {
  private final Provider mDataManagerProvider;

  public ClassesProgramDetailPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ClassesProgramDetailPresenter get() {
    // The provider is typed raw, so its value is cast to DataManager. A new presenter is made on
    // every get.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static ClassesProgramDetailPresenter_Factory create(Provider mDataManagerProvider) {
    return new ClassesProgramDetailPresenter_Factory(mDataManagerProvider);
  }

  public static ClassesProgramDetailPresenter newInstance(DataManager mDataManager) {
    return new ClassesProgramDetailPresenter(mDataManager);
  }
}
