/*
 * Supplies SelectingAccountAdapter objects. The factory has no fields, so create() always returns
 * one shared instance, while get() builds a fresh adapter each time it is called.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.share.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectingAccountAdapter_Factory implements Factory<SelectingAccountAdapter> {
  @Override
  public SelectingAccountAdapter get() {
    return newInstance();
  }

  public static SelectingAccountAdapter_Factory create() {
    // The holder class is initialized on first access, which creates the single factory lazily and
    // exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static SelectingAccountAdapter newInstance() {
    return new SelectingAccountAdapter();
  }

  private static final class InstanceHolder {
    private static final SelectingAccountAdapter_Factory INSTANCE = new SelectingAccountAdapter_Factory();
  }
}
