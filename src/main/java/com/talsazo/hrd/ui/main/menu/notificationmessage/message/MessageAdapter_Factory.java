/*
 * Dependency-free Dagger factory for MessageAdapter; get delegates to newInstance, which calls the
 * no-argument constructor each time.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageAdapter_Factory implements Factory<MessageAdapter> {
  @Override
  public MessageAdapter get() {
    return newInstance();
  }

  public static MessageAdapter_Factory create() {
    // Returns the same factory on every call; the holder idiom defers its creation until first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static MessageAdapter newInstance() {
    return new MessageAdapter();
  }

  private static final class InstanceHolder {
    static final MessageAdapter_Factory INSTANCE = new MessageAdapter_Factory();
  }
}
