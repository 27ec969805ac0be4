/*
 * Creates MaterialIdentificationPresenter instances, each wrapping a DataManager taken from the
 * stored provider.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo.identification;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@DaggerGenerated
public final class MaterialIdentificationPresenter_Factory implements Factory<MaterialIdentificationPresenter> {
  /**
   * Holds the DataManager source untyped, so the cast in get() throws ClassCastException if the
   * provider returns another type.
   */
  private final Provider mDataManagerProvider;

  public MaterialIdentificationPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider=mDataManagerProvider;
  }

  public static MaterialIdentificationPresenter_Factory create(
      Provider mDataManagerProvider) {
    return new MaterialIdentificationPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Lets code that already has a DataManager skip the provider entirely.
   */
  public static MaterialIdentificationPresenter newInstance(DataManager mDataManager) {
    return new MaterialIdentificationPresenter(mDataManager);
  }

  /**
   * Each call asks the provider again and returns a fresh presenter; the factory caches nothing
   * itself.
   */
  @Override
  public MaterialIdentificationPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }
}
