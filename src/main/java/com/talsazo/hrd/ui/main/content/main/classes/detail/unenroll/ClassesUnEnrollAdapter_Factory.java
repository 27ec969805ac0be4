/*
 * Supplies ClassesUnEnrollAdapter objects from their no-argument constructor; no providers are
 * needed.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.unenroll;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ClassesUnEnrollAdapter_Factory implements Factory<ClassesUnEnrollAdapter> {
  @Override
  public ClassesUnEnrollAdapter get() {
    return newInstance();
  }

  /**
   * Returns one shared factory, built lazily when InstanceHolder first loads. Sharing the factory
   * does not share adapters, because get constructs a new one each time.
   */
  public static ClassesUnEnrollAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClassesUnEnrollAdapter newInstance() {
    return new ClassesUnEnrollAdapter();
  }

  private static final class InstanceHolder {
    private static final ClassesUnEnrollAdapter_Factory INSTANCE = new ClassesUnEnrollAdapter_Factory();
  }
}
