/*
 * Supplies new SlotListAdapter objects, which need no dependencies, from a single shared factory
 * object.
 */
package com.talsazo.hrd.ui.main.content.minor.material.viewholder.slot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SlotListAdapter_Factory implements Factory<SlotListAdapter> {
  @Override
  public SlotListAdapter get() {
    return newInstance();
  }

  public static SlotListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SlotListAdapter newInstance() {
    return new SlotListAdapter();
  }

  /**
   * The JVM initializes this holder class on the first create() call, so INSTANCE is built once
   * and only when first needed.
   */
  private static final class InstanceHolder {
    private static final SlotListAdapter_Factory INSTANCE = new SlotListAdapter_Factory();
  }
}
