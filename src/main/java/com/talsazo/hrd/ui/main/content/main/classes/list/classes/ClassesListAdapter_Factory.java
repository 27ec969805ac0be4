/*
 * Supplies ClassesListAdapter objects through the Dagger Factory interface. create() returns one
 * shared factory with no fields. Each get() call goes through newInstance() and builds a new
 * adapter, so the factory is shared but the adapters are not.
 */
package com.talsazo.hrd.ui.main.content.main.classes.list.classes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClassesListAdapter_Factory implements Factory<ClassesListAdapter> {
  @Override
  public ClassesListAdapter get() {
    return newInstance();
  }

  public static ClassesListAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ClassesListAdapter newInstance() {
    return new ClassesListAdapter();
  }

  /**
   * The holder class delays building the shared factory until getInstance() is first called,
   * because the JVM initializes this nested class only on first use and does so once.
   */
  private static final class InstanceHolder {
    private static final ClassesListAdapter_Factory INSTANCE = new ClassesListAdapter_Factory();

    static ClassesListAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
