/*
 * Creates MaterialPresenter objects, each built around the DataManager read from the held
 * provider. get() reads the provider on each call and passes the cast value to newInstance, so
 * every call yields a new presenter. The recorded scope name is not enforced by this class.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.list;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class MaterialPresenter_Factory implements Factory<MaterialPresenter> {
  private final Provider mDataManagerProvider;

  public MaterialPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MaterialPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static MaterialPresenter_Factory create(Provider mDataManagerProvider) {
    return new MaterialPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Constructor path for callers that already hold a DataManager.
   */
  public static MaterialPresenter newInstance(DataManager mDataManager) {
    return new MaterialPresenter(mDataManager);
  }
}
