/*
 * Supplies FlashCardListAdapter objects: get() and newInstance() call the no-argument constructor
 * each time, giving a new adapter per request. create() returns one factory shared by all callers.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlashCardListAdapter_Factory implements Factory<FlashCardListAdapter> {
  @Override
  public FlashCardListAdapter get() {
    return newInstance();
  }

  public static FlashCardListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlashCardListAdapter newInstance() {
    return new FlashCardListAdapter();
  }

  /**
   * The shared factory is built when create() first causes this holder to load.
   */
  private static final class InstanceHolder {
    private static final FlashCardListAdapter_Factory INSTANCE = new FlashCardListAdapter_Factory();
  }
}
