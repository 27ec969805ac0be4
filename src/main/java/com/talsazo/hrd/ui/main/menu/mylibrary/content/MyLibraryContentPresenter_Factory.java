/*
 * Builds MyLibraryContentPresenter objects for Dagger from a DataManager provider. get() fetches a
 * DataManager, casts it from the raw provider and passes it to newInstance(), which calls the
 * presenter's one-argument constructor.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.content;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ConfigPersistent is recorded here as metadata only; get() itself builds a new presenter on every
 * call.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class MyLibraryContentPresenter_Factory implements Factory<MyLibraryContentPresenter> {
  private final Provider mDataManagerProvider;

  public MyLibraryContentPresenter_Factory(Provider mDataManagerProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyLibraryContentPresenter get() {  
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  /**
   * Returns a new factory on each call, because each factory holds its own provider.
   */
  public static MyLibraryContentPresenter_Factory create(Provider mDataManagerProvider) {  
    return new MyLibraryContentPresenter_Factory(mDataManagerProvider);
  }

  public static MyLibraryContentPresenter newInstance(DataManager mDataManager) {  
    return new MyLibraryContentPresenter(mDataManager);
  }
}
