/*
 * Supplies NewCategoryDetailAdapter objects with no dependencies. One factory object, held lazily
 * in InstanceHolder, is returned by every create(), while get() makes a fresh adapter each time.
 */
package com.talsazo.hrd.ui.main.category.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewCategoryDetailAdapter_Factory implements Factory<NewCategoryDetailAdapter> {
  @Override
  public NewCategoryDetailAdapter get() {
    return newInstance();
  }

  public static NewCategoryDetailAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This is a plain constructor call. Sharing of adapters comes only from whoever stores the
   * result.
   */
  public static NewCategoryDetailAdapter newInstance() {
    return new NewCategoryDetailAdapter();
  }

  private static final class InstanceHolder {
    private static final NewCategoryDetailAdapter_Factory INSTANCE = new NewCategoryDetailAdapter_Factory();
  }
}
