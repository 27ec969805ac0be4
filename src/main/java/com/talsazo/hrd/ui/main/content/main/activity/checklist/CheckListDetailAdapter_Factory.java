/*
 * Makes new CheckListDetailAdapter objects, which need no inputs, and shares one factory object
 * across all callers.
 */
package com.talsazo.hrd.ui.main.content.main.activity.checklist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CheckListDetailAdapter_Factory implements Factory<CheckListDetailAdapter> {
  @Override
  public CheckListDetailAdapter get() {
    return newInstance();
  }

  /**
   * Returns the holder's single instance instead of a new factory. The holder class is loaded, and
   * builds that instance, on the first call.
   */
  public static CheckListDetailAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckListDetailAdapter newInstance() {
    return new CheckListDetailAdapter();
  }

  private static final class InstanceHolder {
    private static final CheckListDetailAdapter_Factory INSTANCE = new CheckListDetailAdapter_Factory();
  }
}
