/*
 * Builds DiscussionPresenter objects for Dagger. get() asks the stored provider for a DataManager,
 * casts it, and passes it to newInstance(), which calls the presenter's single-argument
 * constructor. Each create() call returns a new factory that wraps the given provider.
 */
package com.talsazo.hrd.ui.main.content.minor.discussion;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotation names the ConfigPersistent scope. This factory itself keeps no instance, so every
 * get() call constructs a new presenter.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class DiscussionPresenter_Factory implements Factory<DiscussionPresenter> {
  private final Provider mDataManagerProvider;

  public DiscussionPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public DiscussionPresenter get() {
    // The provider is untyped, so the cast to DataManager fails with ClassCastException if the
    // provider returns a different type.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static DiscussionPresenter_Factory create(Provider mDataManagerProvider) {
    return new DiscussionPresenter_Factory(mDataManagerProvider);
  }

  public static DiscussionPresenter newInstance(DataManager mDataManager) {
    return new DiscussionPresenter(mDataManager);
  }
}
