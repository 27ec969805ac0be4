/*
 * Provides EnrollSessionCheckAdapter objects. No dependencies are needed, so the factory keeps no
 * providers. create() returns the shared InstanceHolder.INSTANCE, which the JVM initializes when
 * the holder is first loaded, and get() or newInstance() constructs a new adapter per call.
 */
package com.talsazo.hrd.ui.main.content.minor.session.enroll;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnrollSessionCheckAdapter_Factory implements Factory<EnrollSessionCheckAdapter> {
  @Override
  public EnrollSessionCheckAdapter get() {
    return newInstance();
  }

  public static EnrollSessionCheckAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnrollSessionCheckAdapter newInstance() {
    return new EnrollSessionCheckAdapter();
  }

  private static final class InstanceHolder {
    private static final EnrollSessionCheckAdapter_Factory INSTANCE = new EnrollSessionCheckAdapter_Factory();
  }
}
