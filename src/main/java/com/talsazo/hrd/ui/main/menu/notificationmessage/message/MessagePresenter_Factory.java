/*
 * Wraps a DataManager provider and builds a MessagePresenter from it on demand. get reads the
 * provider and forwards the result to newInstance, so each call yields a new presenter; the
 * ConfigPersistent scope name is recorded only as metadata.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message;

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
public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider mDataManagerProvider;

  public MessagePresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MessagePresenter get() {
    // The value from the raw provider is cast here; a wrongly typed binding throws at this point.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static MessagePresenter_Factory create(Provider mDataManagerProvider) {
    return new MessagePresenter_Factory(mDataManagerProvider);
  }

  public static MessagePresenter newInstance(DataManager mDataManager) {
    return new MessagePresenter(mDataManager);
  }
}
