/*
 * Builds SelectCategoryPresenter objects from a DataManager supplied by a provider.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selectcategory;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectCategoryPresenter_Factory implements Factory<SelectCategoryPresenter> {
  private final Provider mDataManagerProvider;

  public SelectCategoryPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SelectCategoryPresenter get() {
    // Queries the provider on every call and constructs a new presenter. Whether the DataManager
    // is shared depends on that provider's binding.
    return newInstance((DataManager)mDataManagerProvider.get());
  }

  public static SelectCategoryPresenter_Factory create(Provider mDataManagerProvider) {
    return new SelectCategoryPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold a DataManager, skipping the provider.
   */
  public static SelectCategoryPresenter newInstance(DataManager mDataManager) {
    return new SelectCategoryPresenter(mDataManager);
  }
}
