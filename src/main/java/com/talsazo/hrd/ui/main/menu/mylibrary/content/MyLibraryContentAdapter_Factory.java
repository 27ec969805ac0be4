/*
 * Supplies MyLibraryContentAdapter objects to Dagger: get() and newInstance() call the no-argument
 * constructor, so every request yields a new adapter, while create() returns one shared factory.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyLibraryContentAdapter_Factory implements Factory<MyLibraryContentAdapter> {
  @Override
  public MyLibraryContentAdapter get() {
    return newInstance();
  }

  public static MyLibraryContentAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyLibraryContentAdapter newInstance() {
    return new MyLibraryContentAdapter();
  }

  /**
   * Lazy holder: the JVM builds INSTANCE once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final MyLibraryContentAdapter_Factory INSTANCE = new MyLibraryContentAdapter_Factory();
  }
}
