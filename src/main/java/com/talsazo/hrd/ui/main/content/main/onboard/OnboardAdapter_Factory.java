/*
 * Provides one shared, stateless factory; each get call constructs a new OnboardAdapter through
 * newInstance, so the factory never reuses an adapter.
 */
package com.talsazo.hrd.ui.main.content.main.onboard;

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
public final class OnboardAdapter_Factory implements Factory<OnboardAdapter> {
  @Override
  public OnboardAdapter get() {
    return newInstance();
  }

  public static OnboardAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardAdapter newInstance() {
    return new OnboardAdapter();
  }

  // The first access from create loads this holder, so the shared factory is made lazily and once.
  private static final class InstanceHolder {
    private static final OnboardAdapter_Factory INSTANCE = new OnboardAdapter_Factory();
  }
}
