/*
 * Supplies RelatedContentAdapter objects. Both get and newInstance call the no-argument
 * constructor, giving a new adapter each time, and create always returns one shared factory
 * instance.
 */
package com.talsazo.hrd.ui.main.content.minor.relatedcontent;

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
public final class RelatedContentAdapter_Factory implements Factory<RelatedContentAdapter> {
  @Override
  public RelatedContentAdapter get() {
    return newInstance();
  }

  public static RelatedContentAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RelatedContentAdapter newInstance() {
    return new RelatedContentAdapter();
  }

  // The JVM initializes this nested class only when create first touches INSTANCE, so the factory
  // is created lazily and only once.
  private static final class InstanceHolder {
    private static final RelatedContentAdapter_Factory INSTANCE = new RelatedContentAdapter_Factory();
  }
}
