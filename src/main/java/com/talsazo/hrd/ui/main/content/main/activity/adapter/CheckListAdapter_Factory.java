/*
 * Creates CheckListAdapter objects, which need no dependencies. One factory object is shared
 * through a lazily loaded holder class.
 */
package com.talsazo.hrd.ui.main.content.main.activity.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CheckListAdapter_Factory implements Factory<CheckListAdapter> {
  @Override
  public CheckListAdapter get() {
    return newInstance();
  }

  public static CheckListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckListAdapter newInstance() {
    return new CheckListAdapter();
  }

  /**
   * The JVM initializes this holder once, on the first call to create(). All callers share this
   * factory, yet get() still makes a new adapter on each call.
   */
  private static final class InstanceHolder {
    private static final CheckListAdapter_Factory INSTANCE = new CheckListAdapter_Factory();
  }
}
