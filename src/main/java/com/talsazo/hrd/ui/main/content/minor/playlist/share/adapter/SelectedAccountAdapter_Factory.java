/*
 * Supplies SelectedAccountAdapter objects. get() returns a new adapter on every call, while
 * create() always hands out one shared factory, because the factory holds no state.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.share.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectedAccountAdapter_Factory implements Factory<SelectedAccountAdapter> {
  @Override
  public SelectedAccountAdapter get() {
    return newInstance();
  }

  public static SelectedAccountAdapter_Factory create() {
    // Reading the holder class's field triggers its initialization, so INSTANCE is built on the
    // first create() call and only once.
    return InstanceHolder.INSTANCE;
  }

  public static SelectedAccountAdapter newInstance() {
    return new SelectedAccountAdapter();
  }

  private static final class InstanceHolder {
    private static final SelectedAccountAdapter_Factory INSTANCE = new SelectedAccountAdapter_Factory();
  }
}
