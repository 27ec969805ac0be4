/*
 * Builds MatchingAdapter objects that need no dependencies. The factory itself is one shared
 * instance held in a lazily loaded holder class, while each get() still returns a new adapter.
 */
package com.talsazo.hrd.custom.view.dynamic.exam.testing.matching;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MatchingAdapter_Factory implements Factory<MatchingAdapter> {
  @Override
  public MatchingAdapter get() {
    return newInstance();
  }

  public static MatchingAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MatchingAdapter newInstance() {
    return new MatchingAdapter();
  }

  /**
   * INSTANCE is created the first time create() touches this class.
   */
  private static final class InstanceHolder {
    private static final MatchingAdapter_Factory INSTANCE = new MatchingAdapter_Factory();
  }
}
