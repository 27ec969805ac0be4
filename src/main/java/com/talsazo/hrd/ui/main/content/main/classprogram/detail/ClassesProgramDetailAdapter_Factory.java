/*
 * A Dagger factory for ClassesProgramDetailAdapter, which needs no dependencies. create always
 * returns the same shared factory, while get and newInstance build a new adapter on every call.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ClassesProgramDetailAdapter_Factory implements Factory<ClassesProgramDetailAdapter> {
  @Override
  public ClassesProgramDetailAdapter get() {
    return newInstance();
  }

  public static ClassesProgramDetailAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClassesProgramDetailAdapter newInstance() {
    return new ClassesProgramDetailAdapter();
  }

  /**
   * The JVM loads this holder class only on the first create call, so the shared factory is built
   * lazily and just once.
   */
  private static final class InstanceHolder {
    private static final ClassesProgramDetailAdapter_Factory INSTANCE = new ClassesProgramDetailAdapter_Factory();
  }
}
