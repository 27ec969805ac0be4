/*
 * Supplies InformationAdapter objects, which need no dependencies. get() goes through newInstance,
 * which constructs a new adapter on each call, while create() always returns the same shared
 * factory.
 */
package com.talsazo.hrd.ui.main.content.minor.information;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InformationAdapter_Factory implements Factory<InformationAdapter> {
  @Override
  public InformationAdapter get() {
    return newInstance();
  }

  public static InformationAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InformationAdapter newInstance() {
    return new InformationAdapter();
  }

  // Loaded only when create() first touches INSTANCE, so class initialization builds the single
  // factory lazily and once.
  private static final class InstanceHolder {
    private static final InformationAdapter_Factory INSTANCE = new InformationAdapter_Factory();
  }
}
