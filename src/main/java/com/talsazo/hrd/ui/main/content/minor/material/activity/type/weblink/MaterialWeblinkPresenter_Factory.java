/*
 * Produces MaterialWeblinkPresenter objects from a provider of DataManager.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.weblink;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@DaggerGenerated
public final class MaterialWeblinkPresenter_Factory implements Factory<MaterialWeblinkPresenter> {
  /**
   * Untyped provider; its result is cast to DataManager in get().
   */
  private final Provider mDataManagerProvider;

  public MaterialWeblinkPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider=mDataManagerProvider;
  }

  public static MaterialWeblinkPresenter_Factory create(Provider mDataManagerProvider) {
    return new MaterialWeblinkPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Direct construction for callers that already hold a DataManager.
   */
  public static MaterialWeblinkPresenter newInstance(DataManager mDataManager) {
    return new MaterialWeblinkPresenter(mDataManager);
  }

  /**
   * Reads the provider again and builds a new presenter each time; the ConfigPersistent scope
   * metadata does not make this factory cache.
   */
  @Override
  public MaterialWeblinkPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }
}
