/*
 * Supplies new NewSearchItemAdapter objects; the adapter needs no dependencies, so one shared
 * factory serves every caller of create.
 */
package com.talsazo.hrd.ui.main.search.viewpager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewSearchItemAdapter_Factory implements Factory<NewSearchItemAdapter> {
  @Override
  public NewSearchItemAdapter get() {
    return newInstance();
  }

  public static NewSearchItemAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewSearchItemAdapter newInstance() {
    return new NewSearchItemAdapter();
  }

  /**
   * The holder class is only initialized when create first reads INSTANCE, and JVM class
   * initialization runs that creation once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final NewSearchItemAdapter_Factory INSTANCE = new NewSearchItemAdapter_Factory();
  }
}
