/*
 * Supplies MaterialFileListener objects. get() pulls a DataManager from the provider given at
 * construction and passes it to newInstance, which calls the listener's constructor.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.file;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata carries no scope name. This factory caches nothing, so every get() returns a
 * new MaterialFileListener.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class MaterialFileListener_Factory implements Factory<MaterialFileListener> {
  private final Provider mDataManagerProvider;

  public MaterialFileListener_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MaterialFileListener_Factory create(Provider mDataManagerProvider) {
    return new MaterialFileListener_Factory(mDataManagerProvider);
  }

  public static MaterialFileListener newInstance(DataManager mDataManager) {
    return new MaterialFileListener(mDataManager);
  }

  @Override
  public MaterialFileListener get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }
}
