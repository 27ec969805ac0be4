/*
 * Supplies NotificationAdapter instances to Dagger without any dependencies; get and newInstance
 * each build a new adapter, and nothing is cached.
 */
package com.talsazo.hrd.ui.main.menu.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationAdapter_Factory implements Factory<NotificationAdapter> {
  @Override
  public NotificationAdapter get() {
    return newInstance();
  }

  public static NotificationAdapter_Factory create() {
    // The nested holder class is initialized on first use, so the one shared factory is created
    // lazily and thread-safely by class loading.
    return InstanceHolder.INSTANCE;
  }

  public static NotificationAdapter newInstance() {
    return new NotificationAdapter();
  }

  private static final class InstanceHolder {
    static final NotificationAdapter_Factory INSTANCE = new NotificationAdapter_Factory();
  }
}
