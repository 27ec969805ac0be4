/*
 * Supplies this package's ReviewAdapter. Both get and newInstance call the no-argument
 * constructor, so each call yields a new adapter, and create always returns one shared factory.
 */
package com.talsazo.hrd.ui.main.content.minor.review;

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

  // The JVM initializes this holder on the first create call, so the shared factory is built
  // lazily and once.
  private static final class InstanceHolder {
    private static final ReviewAdapter_Factory INSTANCE = new ReviewAdapter_Factory();
  }
}
