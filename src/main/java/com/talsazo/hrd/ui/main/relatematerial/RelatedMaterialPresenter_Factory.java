/*
 * Builds a RelatedMaterialPresenter around a DataManager obtained from the provider given to the
 * constructor.
 */
package com.talsazo.hrd.ui.main.relatematerial;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
public final class RelatedMaterialPresenter_Factory implements Factory<RelatedMaterialPresenter> {
  private final Provider mDataManagerProvider;

  public RelatedMaterialPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RelatedMaterialPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static RelatedMaterialPresenter_Factory create(Provider mDataManagerProvider) {
    return new RelatedMaterialPresenter_Factory(mDataManagerProvider);
  }

  public static RelatedMaterialPresenter newInstance(DataManager mDataManager) {
    return new RelatedMaterialPresenter(mDataManager);
  }
}
