/*
 * Builds InformationPresenter objects around a DataManager. get() pulls a value from
 * mDataManagerProvider, casts it to DataManager and hands it to newInstance, which constructs a
 * new presenter on every call. The ConfigPersistent scope appears only as class metadata, and no
 * presenter is cached here.
 */
package com.talsazo.hrd.ui.main.content.minor.information;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InformationPresenter_Factory implements Factory<InformationPresenter> {
  // Raw Provider. A value that is not a DataManager surfaces as ClassCastException inside get(),
  // not at construction.
  private final Provider mDataManagerProvider;

  public InformationPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public InformationPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static InformationPresenter_Factory create(Provider mDataManagerProvider) {
    return new InformationPresenter_Factory(mDataManagerProvider);
  }

  public static InformationPresenter newInstance(DataManager mDataManager) {
    return new InformationPresenter(mDataManager);
  }
}
