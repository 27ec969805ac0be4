/*
 * Builds a ClassesListPresenter around a DataManager taken from the stored provider on each get().
 * create() makes a new factory on every call, unlike the adapter factories, which share one. The
 * ConfigPersistent scope metadata names the scope of this binding, but this class keeps no created
 * presenter.
 */
package com.talsazo.hrd.ui.main.content.main.classes.list.classes;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class ClassesListPresenter_Factory implements Factory<ClassesListPresenter> {
  private final Provider mDataManagerProvider;

  public ClassesListPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ClassesListPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static ClassesListPresenter_Factory create(Provider mDataManagerProvider) {
    return new ClassesListPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Static entry point that skips the provider so a caller can pass the DataManager itself; get()
   * goes through it.
   */
  public static ClassesListPresenter newInstance(DataManager manager) {
    return new ClassesListPresenter(manager);
  }
}
