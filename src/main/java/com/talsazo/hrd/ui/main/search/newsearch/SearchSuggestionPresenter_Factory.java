/*
 * Builds SearchSuggestionPresenter objects, each from the DataManager that the stored provider
 * yields at the moment get is called. The scope metadata records the ConfigPersistent scope for
 * the component that uses this factory.
 */
package com.talsazo.hrd.ui.main.search.newsearch;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class SearchSuggestionPresenter_Factory implements Factory<SearchSuggestionPresenter> {
  private final Provider mDataManagerProvider;

  @Override
  public SearchSuggestionPresenter get() {
    // The raw provider's value is cast to DataManager before it is passed to the constructor
    // through newInstance.
    return newInstance(((DataManager) (mDataManagerProvider.get())));
  }

  public SearchSuggestionPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static SearchSuggestionPresenter_Factory create(Provider mDataManagerProvider) {
    return new SearchSuggestionPresenter_Factory(mDataManagerProvider);
  }

  public static SearchSuggestionPresenter newInstance(DataManager mDataManager) {
    return new SearchSuggestionPresenter(mDataManager);
  }
}
