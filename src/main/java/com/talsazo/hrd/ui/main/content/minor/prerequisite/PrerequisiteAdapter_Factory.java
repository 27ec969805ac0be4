/*
 * Supplies PrerequisiteAdapter objects. Both get and newInstance call the no-argument constructor,
 * so every call yields a new adapter, and create always returns the one shared factory.
 */
package com.talsazo.hrd.ui.main.content.minor.prerequisite;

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
public final class PrerequisiteAdapter_Factory implements Factory<PrerequisiteAdapter> {
  @Override
  public PrerequisiteAdapter get() {
    return newInstance();
  }

  public static PrerequisiteAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrerequisiteAdapter newInstance() {
    return new PrerequisiteAdapter();
  }

  // The JVM initializes this holder class only when create first reads INSTANCE, so the single
  // factory is built lazily and only once.
  private static final class InstanceHolder {
    private static final PrerequisiteAdapter_Factory INSTANCE = new PrerequisiteAdapter_Factory();
  }
}
