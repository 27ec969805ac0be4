/*
 * A Dagger factory for ClassesProgramTypeListPresenter that wraps a DataManager provider. get asks
 * the provider for a DataManager and hands it to newInstance, which calls the constructor. The
 * ConfigPersistent scope is recorded only as metadata, and no presenter is held between calls.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram.detail.type;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@DaggerGenerated
@QualifierMetadata
public final class ClassesProgramTypeListPresenter_Factory implements Factory<ClassesProgramTypeListPresenter> {
  private final Provider mDataManagerProvider;

  public ClassesProgramTypeListPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ClassesProgramTypeListPresenter get() {
    // The raw provider's value is cast to DataManager, and a new presenter is returned on every
    // call.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static ClassesProgramTypeListPresenter_Factory create(Provider mDataManagerProvider) {
    return new ClassesProgramTypeListPresenter_Factory(mDataManagerProvider);
  }

  public static ClassesProgramTypeListPresenter newInstance(DataManager mDataManager) {
    return new ClassesProgramTypeListPresenter(mDataManager);
  }
}
