/*
 * Dagger factory for MessageChatAdapter with no inputs; create returns one shared factory, and
 * each get constructs a new adapter via newInstance.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message.chat;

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
public final class MessageChatAdapter_Factory implements Factory<MessageChatAdapter> {
  @Override
  public MessageChatAdapter get() {
    return newInstance();
  }

  public static MessageChatAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageChatAdapter newInstance() {
    return new MessageChatAdapter();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, which happens only inside create, giving lazy,
     * thread-safe initialization.
     */
    static final MessageChatAdapter_Factory INSTANCE = new MessageChatAdapter_Factory();
  }
}
