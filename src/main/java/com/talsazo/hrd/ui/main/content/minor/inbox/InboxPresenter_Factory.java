/*
 * Builds InboxPresenter objects from a DataManager supplier. get() asks mDataManagerProvider for a
 * value, casts it to DataManager and passes it to newInstance, which constructs a new presenter
 * every time. The ConfigPersistent scope is only recorded as metadata on the class, and this
 * factory keeps no cached presenter.
 */
package com.talsazo.hrd.ui.main.content.minor.inbox;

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
public final class InboxPresenter_Factory implements Factory<InboxPresenter> {
  private final Provider mDataManagerProvider;

  public InboxPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public InboxPresenter get() {
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static InboxPresenter_Factory create(Provider mDataManagerProvider) {
    return new InboxPresenter_Factory(mDataManagerProvider);
  }

  // Static, so code that already holds a DataManager can build a presenter without any provider.
  public static InboxPresenter newInstance(DataManager mDataManager) {
    return new InboxPresenter(mDataManager);
  }
}
