/*
 * Hands out ReviewAdapter instances. get and newInstance each build a fresh adapter, while create
 * always returns the one shared factory.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.review;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReviewAdapter_Factory implements Factory<ReviewAdapter> {
  @Override
  public ReviewAdapter get() {
    return newInstance();
  }

  public static ReviewAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewAdapter newInstance() {
    return new ReviewAdapter();
  }

  /**
   * The nested class is initialized only on first access to INSTANCE, so the factory is built
   * lazily and just once.
   */
  private static final class InstanceHolder {
    static final ReviewAdapter_Factory INSTANCE = new ReviewAdapter_Factory();
  }
}
