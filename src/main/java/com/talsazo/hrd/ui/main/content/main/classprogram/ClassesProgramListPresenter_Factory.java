/*
 * Creates ClassesProgramListPresenter objects, each wrapping a DataManager obtained from the
 * stored provider when get() runs. create() builds a new factory on every call, and newInstance()
 * lets a caller bypass the provider. The ConfigPersistent value in the scope metadata names this
 * binding's scope; the factory itself keeps no created presenter.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class ClassesProgramListPresenter_Factory implements Factory<ClassesProgramListPresenter> {
  private final Provider mDataManagerProvider;

  public ClassesProgramListPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Returns a new presenter on each call; the provider decides whether the DataManager is shared.
   */
  @Override
  public ClassesProgramListPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static ClassesProgramListPresenter_Factory create(Provider mDataManagerProvider) {
    return new ClassesProgramListPresenter_Factory(mDataManagerProvider);
  }

  public static ClassesProgramListPresenter newInstance(DataManager manager) {
    return new ClassesProgramListPresenter(manager);
  }
}
