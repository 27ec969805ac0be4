/*
 * Builds MessageChatPresenter instances from a DataManager supplied by the held provider. get
 * pulls a DataManager on every call and passes it to newInstance, which callers already holding a
 * DataManager can use directly. No instance is kept here despite the ConfigPersistent scope
 * metadata.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat;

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
public final class MessageChatPresenter_Factory implements Factory<MessageChatPresenter> {
  private final Provider mDataManagerProvider;

  public MessageChatPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MessageChatPresenter get() {
    // The raw provider value is cast to DataManager; a mismatch throws ClassCastException on get.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static MessageChatPresenter_Factory create(Provider mDataManagerProvider) {
    return new MessageChatPresenter_Factory(mDataManagerProvider);
  }

  public static MessageChatPresenter newInstance(DataManager mDataManager) {
    return new MessageChatPresenter(mDataManager);
  }
}
