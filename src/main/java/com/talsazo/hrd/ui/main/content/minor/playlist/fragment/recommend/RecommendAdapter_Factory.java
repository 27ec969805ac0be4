/*
 * Supplies new RecommendAdapter objects to Dagger through a stateless no-argument Factory.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.fragment.recommend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendAdapter_Factory implements Factory<RecommendAdapter> {
  @Override
  public RecommendAdapter get() {
    return newInstance();
  }

  public static RecommendAdapter_Factory create() {
    // Every call returns the same factory, created once by the JVM when InstanceHolder is first
    // loaded; get() and newInstance() still build a new adapter on each call.
    return InstanceHolder.INSTANCE;
  }

  public static RecommendAdapter newInstance() {
    return new RecommendAdapter();
  }

  private static final class InstanceHolder {
    private static final RecommendAdapter_Factory INSTANCE = new RecommendAdapter_Factory();
  }
}
