/*
 * Builds ChooseMaterialTypePresenter objects from a DataManager supplied by a provider, making a
 * new presenter on every get call.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.list;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, and nothing in this class caches the presenter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseMaterialTypePresenter_Factory implements Factory<ChooseMaterialTypePresenter> {
  /**
   * The provider is asked once per get, so each presenter receives whatever DataManager it returns
   * at that moment.
   */
  private final Provider mDataManagerProvider;

  public ChooseMaterialTypePresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ChooseMaterialTypePresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static ChooseMaterialTypePresenter_Factory create(
      Provider mDataManagerProvider) {
    return new ChooseMaterialTypePresenter_Factory(mDataManagerProvider);
  }

  /**
   * This static entry skips the provider, for callers that already hold a DataManager.
   */
  public static ChooseMaterialTypePresenter newInstance(DataManager mDataManager) {
    return new ChooseMaterialTypePresenter(mDataManager);
  }
}
