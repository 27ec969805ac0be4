/*
 * Supplies CreateMaterialAdapter instances that have no dependencies. The factory itself is one
 * shared object, while every get call builds a new adapter.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateMaterialAdapter_Factory implements Factory<CreateMaterialAdapter> {
  @Override
  public CreateMaterialAdapter get() {
    return newInstance();
  }

  public static CreateMaterialAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateMaterialAdapter newInstance() {
    return new CreateMaterialAdapter();
  }

  /**
   * This lazy holder is initialised only when create first touches it, and JVM class
   * initialisation makes the creation happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final CreateMaterialAdapter_Factory INSTANCE = new CreateMaterialAdapter_Factory();
  }
}
