/*
 * Builds MaterialDocPresenter objects for Dagger. get() fetches a DataManager from the stored
 * provider and passes it to newInstance, which calls the presenter's constructor.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is kept only as metadata here. This factory holds no instance and returns a new
 * presenter on every get(), so any reuse has to happen outside it.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@DaggerGenerated
@QualifierMetadata
public final class MaterialDocPresenter_Factory implements Factory<MaterialDocPresenter> {
  private final Provider mDataManagerProvider;

  public MaterialDocPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MaterialDocPresenter_Factory create(Provider mDataManagerProvider) {
    return new MaterialDocPresenter_Factory(mDataManagerProvider);
  }

  public static MaterialDocPresenter newInstance(DataManager mDataManager) {
    return new MaterialDocPresenter(mDataManager);
  }

  @Override
  public MaterialDocPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }
}
