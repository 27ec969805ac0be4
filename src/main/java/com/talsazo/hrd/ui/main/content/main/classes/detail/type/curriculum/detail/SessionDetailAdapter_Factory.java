/*
 * Supplies SessionDetailAdapter instances to Dagger through a no-argument constructor, with no
 * dependencies.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SessionDetailAdapter_Factory implements Factory<SessionDetailAdapter> {
  @Override
  public SessionDetailAdapter get() {
    return newInstance();
  }

  /**
   * Hands out one shared factory. The holder class delays building it until first use, and JVM
   * class initialization ensures it is built once. Each get call still returns a new adapter.
   */
  public static SessionDetailAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionDetailAdapter newInstance() {
    return new SessionDetailAdapter();
  }

  private static final class InstanceHolder {
    private static final SessionDetailAdapter_Factory INSTANCE = new SessionDetailAdapter_Factory();
  }
}
