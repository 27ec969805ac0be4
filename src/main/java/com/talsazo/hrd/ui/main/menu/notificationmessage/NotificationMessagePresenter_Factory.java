/*
 * Produces NotificationMessagePresenter objects from a DataManager provider held since
 * construction. get fetches the DataManager and hands it to newInstance, which can also be called
 * directly when a DataManager is already at hand; no presenter is stored here.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage;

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
public final class NotificationMessagePresenter_Factory implements Factory<NotificationMessagePresenter> {
  private final Provider mDataManagerProvider;

  public NotificationMessagePresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public NotificationMessagePresenter get() {
    // Each call reads the provider once and casts the raw result to DataManager.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static NotificationMessagePresenter_Factory create(
      Provider mDataManagerProvider) {
    // create only wraps the provider; nothing is fetched until get is called.
    return new NotificationMessagePresenter_Factory(mDataManagerProvider);
  }

  public static NotificationMessagePresenter newInstance(DataManager mDataManager) {
    return new NotificationMessagePresenter(mDataManager);
  }
}
