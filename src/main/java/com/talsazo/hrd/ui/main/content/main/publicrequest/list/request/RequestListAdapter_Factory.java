/*
 * Produces RequestListAdapter objects, and every get() builds a new adapter through newInstance,
 * which takes no arguments.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.list.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RequestListAdapter_Factory implements Factory<RequestListAdapter> {
  @Override
  public RequestListAdapter get() {
    return newInstance();
  }

  /**
   * Returns the shared factory from InstanceHolder, created lazily when the JVM first initializes
   * that holder class. Sharing works because the factory has no fields.
   */
  public static RequestListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequestListAdapter newInstance() {
    return new RequestListAdapter();
  }

  private static final class InstanceHolder {
    private static final RequestListAdapter_Factory INSTANCE = new RequestListAdapter_Factory();
  }
}
