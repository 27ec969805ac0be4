/*
 * Supplies InboxAdapter objects, which need no dependencies. get() delegates to newInstance, which
 * builds a new adapter on every call, while create() hands out one shared factory.
 */
package com.talsazo.hrd.ui.main.content.minor.inbox;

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
public final class InboxAdapter_Factory implements Factory<InboxAdapter> {
  @Override
  public InboxAdapter get() {
    return newInstance();
  }

  public static InboxAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxAdapter newInstance() {
    return new InboxAdapter();
  }

  // The JVM loads this holder on the first create() call, so the single factory is built lazily
  // and exactly once.
  private static final class InstanceHolder {
    private static final InboxAdapter_Factory INSTANCE = new InboxAdapter_Factory();
  }
}
