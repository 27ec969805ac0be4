/*
 * A Dagger factory for ClassesProgramTypeListAdapter, which takes no dependencies. create hands
 * out one shared factory instance, while get and newInstance construct a new adapter on each call.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram.detail.type;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ClassesProgramTypeListAdapter_Factory implements Factory<ClassesProgramTypeListAdapter> {
  @Override
  public ClassesProgramTypeListAdapter get() {
    return newInstance();
  }

  public static ClassesProgramTypeListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClassesProgramTypeListAdapter newInstance() {
    return new ClassesProgramTypeListAdapter();
  }

  /**
   * The holder is initialised by the JVM only when create first touches it, so the single factory
   * is created lazily and once.
   */
  private static final class InstanceHolder {
    private static final ClassesProgramTypeListAdapter_Factory INSTANCE = new ClassesProgramTypeListAdapter_Factory();
  }
}
