/*
 * Dagger factory that builds a MessageInstructorPresenter from a DataManager. It reads that
 * DataManager from its provider on every get() call. The static newInstance lets other generated
 * code build the presenter directly when it already holds a DataManager.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message.instructor;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotation records the ConfigPersistent scope for this binding. The factory itself caches
 * nothing, so every get() constructs a new presenter.
 */
@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
public final class MessageInstructorPresenter_Factory implements Factory<MessageInstructorPresenter> {
  private final Provider mDataManagerProvider;

  public MessageInstructorPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MessageInstructorPresenter get() {
    // The provider is raw, so a non-DataManager value fails here with ClassCastException.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static MessageInstructorPresenter_Factory create(Provider mDataManagerProvider) {
    return new MessageInstructorPresenter_Factory(mDataManagerProvider);
  }

  public static MessageInstructorPresenter newInstance(DataManager mDataManager) {
    return new MessageInstructorPresenter(mDataManager);
  }
}
