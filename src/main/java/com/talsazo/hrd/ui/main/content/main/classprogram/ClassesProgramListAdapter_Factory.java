/*
 * Supplies ClassesProgramListAdapter objects through the Dagger Factory interface. create() hands
 * back one shared factory instance that has no fields. Each get() constructs a new adapter through
 * newInstance().
 */
package com.talsazo.hrd.ui.main.content.main.classprogram;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassesProgramListAdapter_Factory implements Factory<ClassesProgramListAdapter> {
  @Override
  public ClassesProgramListAdapter get() {
    return newInstance();
  }

  public static ClassesProgramListAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ClassesProgramListAdapter newInstance() {
    return new ClassesProgramListAdapter();
  }

  /**
   * Lazy holder: INSTANCE is built when getInstance() first triggers this class's initialization,
   * not when the outer factory class loads.
   */
  private static final class InstanceHolder {
    private static final ClassesProgramListAdapter_Factory INSTANCE = new ClassesProgramListAdapter_Factory();

    static ClassesProgramListAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
