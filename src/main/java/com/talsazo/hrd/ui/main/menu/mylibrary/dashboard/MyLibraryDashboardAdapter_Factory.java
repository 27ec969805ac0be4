/*
 * Supplies new MyLibraryDashboardAdapter objects to Dagger through one shared factory that needs
 * no dependencies; each get call builds a fresh adapter and keeps none.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyLibraryDashboardAdapter_Factory implements Factory<MyLibraryDashboardAdapter> {
  @Override
  public MyLibraryDashboardAdapter get() {
    return newInstance();
  }

  public static MyLibraryDashboardAdapter_Factory create() {
    // The holder class loads only when create is first called, so the single factory is built
    // lazily, and thread-safely through class initialization.
    return InstanceHolder.getInstance();
  }

  public static MyLibraryDashboardAdapter newInstance() {
    return new MyLibraryDashboardAdapter();
  }

  private static final class InstanceHolder {
    private static final MyLibraryDashboardAdapter_Factory INSTANCE = new MyLibraryDashboardAdapter_Factory();

    static MyLibraryDashboardAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
