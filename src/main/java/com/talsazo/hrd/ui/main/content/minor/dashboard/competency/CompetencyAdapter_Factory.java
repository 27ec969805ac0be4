/*
 * Creates CompetencyAdapter objects, which take no arguments, so a single lazily created factory
 * is shared by every call to create().
 */
package com.talsazo.hrd.ui.main.content.minor.dashboard.competency;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompetencyAdapter_Factory implements Factory<CompetencyAdapter> {
  /**
   * Builds a fresh adapter per call, because the factory stores no adapter.
   */
  @Override
  public CompetencyAdapter get() {
    return newInstance();
  }

  public static CompetencyAdapter_Factory create() {
    return InstanceHolder.instance();
  }

  public static CompetencyAdapter newInstance() {
    return new CompetencyAdapter();
  }

  /**
   * The JVM initialises this holder class only on the first call to instance(), which makes the
   * singleton lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final CompetencyAdapter_Factory INSTANCE = new CompetencyAdapter_Factory();

    static CompetencyAdapter_Factory instance() {
      return INSTANCE;
    }
  }
}
