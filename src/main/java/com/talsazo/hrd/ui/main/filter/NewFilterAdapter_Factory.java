/*
 * Supplies NewFilterAdapter objects that need no dependencies. create() always hands back one
 * shared factory, and each get() call returns a new adapter.
 */
package com.talsazo.hrd.ui.main.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewFilterAdapter_Factory implements Factory<NewFilterAdapter> {
  @Override
  public NewFilterAdapter get() {
    return newInstance();
  }

  public static NewFilterAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewFilterAdapter newInstance() {
    return new NewFilterAdapter();
  }

  /**
   * Lazy holder class: INSTANCE is built the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final NewFilterAdapter_Factory INSTANCE = new NewFilterAdapter_Factory();
  }
}
