/*
 * Builds FlashCardListPresenter objects from a DataManager read out of the provider on each get(),
 * passing it to the constructor through newInstance. Unlike the other presenter factories here,
 * its scope annotation names no scope, and the factory keeps no instance between calls.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlashCardListPresenter_Factory implements Factory<FlashCardListPresenter> {
  private final Provider mDataManagerProvider;

  @Override
  public FlashCardListPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public FlashCardListPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  /**
   * Stores the provider without reading it.
   */
  public static FlashCardListPresenter_Factory create(Provider mDataManagerProvider) {
    return new FlashCardListPresenter_Factory(mDataManagerProvider);
  }

  public static FlashCardListPresenter newInstance(DataManager mDataManager) {
    return new FlashCardListPresenter(mDataManager);
  }
}
