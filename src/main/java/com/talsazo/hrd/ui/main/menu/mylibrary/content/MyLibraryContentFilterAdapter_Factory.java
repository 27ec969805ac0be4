/*
 * Gives Dagger MyLibraryContentFilterAdapter objects: get() delegates to newInstance(), which
 * calls the no-argument constructor each time, while create() returns a single factory held in a
 * nested class.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyLibraryContentFilterAdapter_Factory
    implements Factory<MyLibraryContentFilterAdapter> {
  @Override
  public MyLibraryContentFilterAdapter get() {
    return newInstance();
  }

  public static MyLibraryContentFilterAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyLibraryContentFilterAdapter newInstance() {
    return new MyLibraryContentFilterAdapter();
  }

  /**
   * JVM class initialization creates INSTANCE once, and only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final MyLibraryContentFilterAdapter_Factory INSTANCE = new MyLibraryContentFilterAdapter_Factory();
  }
}
