/*
 * Hands TestingSectionAdapter objects to Dagger. A single stateless factory comes from a lazily
 * initialized holder, and each get call makes a fresh adapter with the no-argument constructor.
 */
package com.talsazo.hrd.ui.main.content.main.exam.testing;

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
public final class TestingSectionAdapter_Factory implements Factory<TestingSectionAdapter> {
  @Override
  public TestingSectionAdapter get() {
    return newInstance();
  }

  public static TestingSectionAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestingSectionAdapter newInstance() {
    return new TestingSectionAdapter();
  }

  // Class initialization happens on the first access from create and runs once, giving every
  // caller the same factory.
  private static final class InstanceHolder {
    private static final TestingSectionAdapter_Factory INSTANCE = new TestingSectionAdapter_Factory();
  }
}
