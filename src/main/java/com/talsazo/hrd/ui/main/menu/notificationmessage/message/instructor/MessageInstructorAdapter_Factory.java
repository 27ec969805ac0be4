/*
 * Dagger factory for MessageInstructorAdapter, which needs no dependencies, so one stateless
 * factory is shared and each get() builds a new adapter.
 */
package com.talsazo.hrd.ui.main.menu.notificationmessage.message.instructor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageInstructorAdapter_Factory implements Factory<MessageInstructorAdapter> {
  @Override
  public MessageInstructorAdapter get() {
    return newInstance();
  }

  public static MessageInstructorAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageInstructorAdapter newInstance() {
    return new MessageInstructorAdapter();
  }

  /**
   * The holder class creates the shared factory on the first create() call, and class
   * initialization guarantees this happens once even across threads.
   */
  private static final class InstanceHolder {
    private static final MessageInstructorAdapter_Factory INSTANCE = new MessageInstructorAdapter_Factory();
  }
}
