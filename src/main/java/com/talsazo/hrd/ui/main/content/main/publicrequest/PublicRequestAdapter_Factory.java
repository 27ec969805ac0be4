/*
 * Builds PublicRequestAdapter objects with the no-argument constructor; get and newInstance make a
 * new adapter on every call, while create hands back one shared factory.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublicRequestAdapter_Factory implements Factory<PublicRequestAdapter> {
  @Override
  public PublicRequestAdapter get() {
    return newInstance();
  }

  public static PublicRequestAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublicRequestAdapter newInstance() {
    return new PublicRequestAdapter();
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE, so the JVM's class
   * initialisation makes that shared factory once, lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final PublicRequestAdapter_Factory INSTANCE = new PublicRequestAdapter_Factory();
  }
}
