/*
 * Hands Dagger new ClassesEnrollAdapter instances from a single shared factory that holds no state
 * and needs no dependencies.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassesEnrollAdapter_Factory implements Factory<ClassesEnrollAdapter> {
  /**
   * Returns a new adapter on every call; only the factory is shared.
   */
  @Override
  public ClassesEnrollAdapter get() {
    return newInstance();
  }

  public static ClassesEnrollAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClassesEnrollAdapter newInstance() {
    return new ClassesEnrollAdapter();
  }

  /**
   * Loaded on the first create() call, which creates the one factory instance lazily.
   */
  private static final class InstanceHolder {
    private static final ClassesEnrollAdapter_Factory INSTANCE = new ClassesEnrollAdapter_Factory();
  }
}
