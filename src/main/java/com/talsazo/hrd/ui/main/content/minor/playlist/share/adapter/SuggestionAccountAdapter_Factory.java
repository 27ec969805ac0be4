/*
 * Supplies SuggestionAccountAdapter objects. create() always returns one shared stateless factory,
 * and every get() call constructs a separate adapter, so callers never receive the same adapter
 * twice.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.share.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SuggestionAccountAdapter_Factory implements Factory<SuggestionAccountAdapter> {
  @Override
  public SuggestionAccountAdapter get() {
    return newInstance();
  }

  public static SuggestionAccountAdapter_Factory create() {
    // The JVM initializes InstanceHolder on this first reference, so INSTANCE is created lazily
    // and only once.
    return InstanceHolder.INSTANCE;
  }

  public static SuggestionAccountAdapter newInstance() {
    return new SuggestionAccountAdapter();
  }

  private static final class InstanceHolder {
    private static final SuggestionAccountAdapter_Factory INSTANCE = new SuggestionAccountAdapter_Factory();
  }
}
