/*
 * Builds ContentProviderSummaryListPresenter objects for Dagger: get() takes a DataManager from
 * the raw provider, casts it and hands it to newInstance(), which calls the one-argument
 * constructor.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.contentprovidersummary;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ConfigPersistent scope is recorded only as metadata; this factory returns a fresh presenter
 * on every get() call.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class ContentProviderSummaryListPresenter_Factory implements Factory<ContentProviderSummaryListPresenter> {
  private final Provider mDataManagerProvider;

  public ContentProviderSummaryListPresenter_Factory(Provider mDataManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ContentProviderSummaryListPresenter get() {  
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  /**
   * Unlike the adapter factories, create() builds a new factory each time, since each one holds
   * its own provider.
   */
  public static ContentProviderSummaryListPresenter_Factory create(Provider mDataManagerProvider) {  
    return new ContentProviderSummaryListPresenter_Factory(mDataManagerProvider);
  }

  public static ContentProviderSummaryListPresenter newInstance(DataManager mDataManager) {  
    return new ContentProviderSummaryListPresenter(mDataManager);
  }
}
