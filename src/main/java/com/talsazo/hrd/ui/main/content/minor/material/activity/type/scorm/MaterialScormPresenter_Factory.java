/*
 * Produces MaterialScormPresenter objects for Dagger. get() reads a DataManager from the stored
 * provider and passes it to the static newInstance, which calls the constructor.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.scorm;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation only records the scope name. This class keeps no presenter, so each get()
 * call builds a new one.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@DaggerGenerated
@QualifierMetadata
public final class MaterialScormPresenter_Factory implements Factory<MaterialScormPresenter> {
  private final Provider mDataManagerProvider;

  public MaterialScormPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MaterialScormPresenter_Factory create(Provider mDataManagerProvider) {
    return new MaterialScormPresenter_Factory(mDataManagerProvider);
  }

  public static MaterialScormPresenter newInstance(DataManager mDataManager) {
    return new MaterialScormPresenter(mDataManager);
  }

  @Override
  public MaterialScormPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }
}
