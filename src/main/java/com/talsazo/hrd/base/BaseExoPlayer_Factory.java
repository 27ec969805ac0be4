/*
 * Supplies BaseExoPlayer objects to Dagger without dependencies; one shared factory object is
 * handed out, but every get call builds a new player.
 */
package com.talsazo.hrd.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseExoPlayer_Factory implements Factory<BaseExoPlayer> {
  @Override
  public BaseExoPlayer get() {
    return newInstance();
  }

  public static BaseExoPlayer_Factory create() {
    // The holder class loads only on first use, so the single factory is created lazily and once.
    return InstanceHolder.INSTANCE;
  }

  public static BaseExoPlayer newInstance() {
    return new BaseExoPlayer();
  }

  private static final class InstanceHolder {
    private static final BaseExoPlayer_Factory INSTANCE = new BaseExoPlayer_Factory();
  }
}
