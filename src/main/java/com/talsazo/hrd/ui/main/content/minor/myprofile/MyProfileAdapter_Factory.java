/*
 * Supplies MyProfileAdapter instances, which take no dependencies. Every get or newInstance call
 * builds a new adapter, while create returns one shared factory.
 */
package com.talsazo.hrd.ui.main.content.minor.myprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyProfileAdapter_Factory implements Factory<MyProfileAdapter> {
  @Override
  public MyProfileAdapter get() {
    return newInstance();
  }

  public static MyProfileAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyProfileAdapter newInstance() {
    return new MyProfileAdapter();
  }

  /**
   * The JVM initialises this holder only when create first touches it, and it runs that
   * initialisation once even across threads.
   */
  private static final class InstanceHolder {
    private static final MyProfileAdapter_Factory INSTANCE = new MyProfileAdapter_Factory();
  }
}
