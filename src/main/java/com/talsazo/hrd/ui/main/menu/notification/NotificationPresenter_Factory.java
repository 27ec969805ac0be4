/*
 * Creates a NotificationPresenter around the DataManager taken from the held provider. Each get
 * call asks the provider again and constructs a new presenter. The ConfigPersistent scope metadata
 * records the binding's scope, and this class itself holds no instance.
 */
package com.talsazo.hrd.ui.main.menu.notification;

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
public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final Provider mDataManagerProvider;

  public NotificationPresenter_Factory(Provider mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public NotificationPresenter get() {
    // The raw provider's value is cast here, so a binding that is not a DataManager fails on the
    // first get.
    return newInstance((DataManager) mDataManagerProvider.get());
  }

  public static NotificationPresenter_Factory create(
      Provider mDataManagerProvider) {
    return new NotificationPresenter_Factory(mDataManagerProvider);
  }

  public static NotificationPresenter newInstance(DataManager mDataManager) {
    return new NotificationPresenter(mDataManager);
  }
}
