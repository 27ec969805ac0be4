/*
 * Supplies CheckInAdapter objects, which need no dependencies. get() builds a new adapter on every
 * call, while create() returns one shared factory held in a nested class that the JVM initializes
 * only on first use.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.enroll.checkin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckInAdapter_Factory implements Factory<CheckInAdapter> {
  @Override
  public CheckInAdapter get() {
    return newInstance();
  }

  public static CheckInAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckInAdapter newInstance() {
    return new CheckInAdapter();
  }

  private static final class InstanceHolder {
    private static final CheckInAdapter_Factory INSTANCE = new CheckInAdapter_Factory();
  }
}
