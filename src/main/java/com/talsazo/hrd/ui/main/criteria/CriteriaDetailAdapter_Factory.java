/*
 * Provides CriteriaDetailAdapter objects that need no dependencies. create() returns the same
 * factory object on every call, while get() and newInstance() each build a new adapter.
 */
package com.talsazo.hrd.ui.main.criteria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CriteriaDetailAdapter_Factory implements Factory<CriteriaDetailAdapter> {
  @Override
  public CriteriaDetailAdapter get() {
    return newInstance();
  }

  public static CriteriaDetailAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CriteriaDetailAdapter newInstance() {
    return new CriteriaDetailAdapter();
  }

  /**
   * Lazy holder: the shared factory is created only when create() first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CriteriaDetailAdapter_Factory INSTANCE = new CriteriaDetailAdapter_Factory();
  }
}
