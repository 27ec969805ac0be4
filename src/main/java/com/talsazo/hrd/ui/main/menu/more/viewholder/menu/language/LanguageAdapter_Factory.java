/*
 * Supplies LanguageAdapter objects, which need no dependencies. create() returns one shared
 * factory that InstanceHolder builds lazily on first access, while get() and newInstance()
 * construct a new adapter on every call.
 */
package com.talsazo.hrd.ui.main.menu.more.viewholder.menu.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageAdapter_Factory implements Factory<LanguageAdapter> {
  @Override
  public LanguageAdapter get() {
    return newInstance();
  }

  public static LanguageAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageAdapter newInstance() {
    return new LanguageAdapter();
  }

  /**
   * The holder class is only initialised when create() first reads INSTANCE, so the factory is
   * built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final LanguageAdapter_Factory INSTANCE = new LanguageAdapter_Factory();
  }
}
