/*
 * Dagger factory for the dependency-free MessageListAdapter. A single shared factory instance
 * serves every caller, and each get() returns a newly constructed adapter.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageListAdapter_Factory implements Factory<MessageListAdapter> {
  @Override
  public MessageListAdapter get() {
    return newInstance();
  }

  public static MessageListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageListAdapter newInstance() {
    return new MessageListAdapter();
  }

  /**
   * The factory is lazily created when create() first touches this holder, and the JVM initializes
   * it exactly once.
   */
  private static final class InstanceHolder {
    private static final MessageListAdapter_Factory INSTANCE = new MessageListAdapter_Factory();
  }
}
