/*
 * Turns a DataManager provider into MyMaterialListPresenter objects, calling the provider and the
 * constructor afresh on every get.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.list;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so when this factory is used directly, each injected fragment gets
 * its own presenter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyMaterialListPresenter_Factory implements Factory<MyMaterialListPresenter> {
  private final Provider mDataManagerProvider;

  public MyMaterialListPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyMaterialListPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  /**
   * Only stores the provider, and nothing is fetched until get runs.
   */
  public static MyMaterialListPresenter_Factory create(
      Provider mDataManagerProvider) {
    return new MyMaterialListPresenter_Factory(mDataManagerProvider);
  }

  public static MyMaterialListPresenter newInstance(DataManager mDataManager) {
    return new MyMaterialListPresenter(mDataManager);
  }
}
