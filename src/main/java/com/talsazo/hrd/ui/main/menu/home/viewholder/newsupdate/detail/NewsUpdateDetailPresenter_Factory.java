/*
 * Constructs a NewsUpdateDetailPresenter with a DataManager obtained from the held provider each
 * time get is called. The ConfigPersistent scope recorded in the metadata does not alter behaviour
 * here. The factory never caches, so any per-scope reuse has to come from whatever wraps it.
 */
package com.talsazo.hrd.ui.main.menu.home.viewholder.newsupdate.detail;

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
public final class NewsUpdateDetailPresenter_Factory implements Factory<NewsUpdateDetailPresenter> {
  private final Provider mDataManagerProvider;

  public NewsUpdateDetailPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public NewsUpdateDetailPresenter get() {
    // The raw provider result is cast to DataManager; a provider of another type throws
    // ClassCastException at this point.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static NewsUpdateDetailPresenter_Factory create(Provider mDataManagerProvider) {
    return new NewsUpdateDetailPresenter_Factory(mDataManagerProvider);
  }

  public static NewsUpdateDetailPresenter newInstance(DataManager mDataManager) {
    return new NewsUpdateDetailPresenter(mDataManager);
  }
}
