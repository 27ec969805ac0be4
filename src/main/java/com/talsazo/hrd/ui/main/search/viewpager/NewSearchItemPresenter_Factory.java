/*
 * Builds NewSearchItemPresenter objects, each from the DataManager that the stored provider yields
 * when get is called. create and the public constructor are two equivalent ways to wrap that
 * provider. The ConfigPersistent scope metadata is recorded for the component.
 */
package com.talsazo.hrd.ui.main.search.viewpager;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class NewSearchItemPresenter_Factory implements Factory<NewSearchItemPresenter> {
  private final Provider mDataManagerProvider;

  @Override
  public NewSearchItemPresenter get() {
    // The raw provider's value is cast to DataManager and then passed on through newInstance.
    return newInstance(((DataManager) (mDataManagerProvider.get())));
  }

  public NewSearchItemPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static NewSearchItemPresenter_Factory create(Provider mDataManagerProvider) {
    return new NewSearchItemPresenter_Factory(mDataManagerProvider);
  }

  public static NewSearchItemPresenter newInstance(DataManager mDataManager) {
    return new NewSearchItemPresenter(mDataManager);
  }
}
