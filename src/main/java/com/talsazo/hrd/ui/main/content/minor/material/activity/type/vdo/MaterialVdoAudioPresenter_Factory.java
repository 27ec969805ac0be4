/*
 * Builds a MaterialVdoAudioPresenter from a DataManager supplied by a provider.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@DaggerGenerated
public final class MaterialVdoAudioPresenter_Factory implements Factory<MaterialVdoAudioPresenter> {
  /**
   * Raw provider; get() casts its value to DataManager.
   */
  private final Provider mDataManagerProvider;

  public MaterialVdoAudioPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider=mDataManagerProvider;
  }

  public static MaterialVdoAudioPresenter_Factory create(Provider mDataManagerProvider) {
    return new MaterialVdoAudioPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Static path for callers that already hold a DataManager and need no provider.
   */
  public static MaterialVdoAudioPresenter newInstance(DataManager mDataManager) {
    return new MaterialVdoAudioPresenter(mDataManager);
  }

  /**
   * Builds a new presenter on every call. This factory keeps none, and the ConfigPersistent scope
   * on the class is only recorded here as metadata.
   */
  @Override
  public MaterialVdoAudioPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }
}
