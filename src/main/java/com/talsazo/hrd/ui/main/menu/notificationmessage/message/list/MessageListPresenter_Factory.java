/*
 * Dagger factory that constructs a MessageListPresenter around a DataManager obtained from its
 * provider each time get() is called. newInstance exposes the bare constructor call for generated
 * code that already has a DataManager in hand.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message.list;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ConfigPersistent is only recorded as metadata here. Nothing in this factory stores the
 * presenter, so each get() makes a new one.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class MessageListPresenter_Factory implements Factory<MessageListPresenter> {
  private final Provider mDataManagerProvider;

  public MessageListPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MessageListPresenter get() {
    // The provider is untyped, so this cast is the point where a wrong binding would fail.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static MessageListPresenter_Factory create(Provider mDataManagerProvider) {
    return new MessageListPresenter_Factory(mDataManagerProvider);
  }

  public static MessageListPresenter newInstance(DataManager mDataManager) {
    return new MessageListPresenter(mDataManager);
  }
}
