/*
 * Supplies UserSummaryAdapter objects to Dagger. Each get() or newInstance() call constructs a
 * fresh adapter with no arguments, and create() returns the same factory object every time.
 */
package com.talsazo.hrd.ui.main.content.minor.dashboard.usersummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserSummaryAdapter_Factory implements Factory<UserSummaryAdapter> {
  @Override
  public UserSummaryAdapter get() {
    return newInstance();
  }

  public static UserSummaryAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserSummaryAdapter newInstance() {
    return new UserSummaryAdapter();
  }

  /**
   * Because the nested class is initialised only on first access, the shared factory is created
   * once, on the first create() call, with the JVM's class-initialisation locking.
   */
  private static final class InstanceHolder {
    private static final UserSummaryAdapter_Factory INSTANCE = new UserSummaryAdapter_Factory();
  }
}
