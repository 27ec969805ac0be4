/*
 * Supplies new SearchItemAdapter objects through one shared factory, since the adapter takes no
 * constructor arguments.
 */
package com.talsazo.hrd.ui.main.search.viewpager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchItemAdapter_Factory implements Factory<SearchItemAdapter> {
  @Override
  public SearchItemAdapter get() {
    return newInstance();
  }

  public static SearchItemAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchItemAdapter newInstance() {
    return new SearchItemAdapter();
  }

  /**
   * INSTANCE is built on the first create call, when the JVM initializes this holder class, and
   * only once even if several threads call create together.
   */
  private static final class InstanceHolder {
    private static final SearchItemAdapter_Factory INSTANCE = new SearchItemAdapter_Factory();
  }
}
