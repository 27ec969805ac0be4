/*
 * Creates NewMaterialDocPresenter objects from a DataManager provider. get() takes a DataManager
 * and hands it to newInstance. newInstance is static and calls the constructor directly, so it
 * also works without a factory object.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.doc;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope name is only recorded here. Each get() still builds a fresh presenter, since this
 * class stores none.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@DaggerGenerated
@QualifierMetadata
public final class NewMaterialDocPresenter_Factory implements Factory<NewMaterialDocPresenter> {
  private final Provider mDataManagerProvider;

  public NewMaterialDocPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static NewMaterialDocPresenter_Factory create(Provider mDataManagerProvider) {
    return new NewMaterialDocPresenter_Factory(mDataManagerProvider);
  }

  public static NewMaterialDocPresenter newInstance(DataManager mDataManager) {
    return new NewMaterialDocPresenter(mDataManager);
  }

  @Override
  public NewMaterialDocPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }
}
