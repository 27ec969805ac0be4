/*
 * Makes EnrollSessionAdapter instances, which have a no-argument constructor. Only one factory
 * object exists; it is held by InstanceHolder and returned by every create() call. get() calls
 * newInstance(), so each request gets a new adapter.
 */
package com.talsazo.hrd.ui.main.content.minor.session.enroll;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnrollSessionAdapter_Factory implements Factory<EnrollSessionAdapter> {
  @Override
  public EnrollSessionAdapter get() {
    return newInstance();
  }

  public static EnrollSessionAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnrollSessionAdapter newInstance() {
    return new EnrollSessionAdapter();
  }

  private static final class InstanceHolder {
    private static final EnrollSessionAdapter_Factory INSTANCE = new EnrollSessionAdapter_Factory();
  }
}
