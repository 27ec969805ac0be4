/*
 * Creates SessionTimeAdapter objects without inputs. The factory itself is a lazily built
 * singleton kept in InstanceHolder, which the JVM initializes on the first create() call. get()
 * does no caching and returns a new adapter each time.
 */
package com.talsazo.hrd.ui.main.content.minor.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionTimeAdapter_Factory implements Factory<SessionTimeAdapter> {
  @Override
  public SessionTimeAdapter get() {
    return newInstance();
  }

  public static SessionTimeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionTimeAdapter newInstance() {
    return new SessionTimeAdapter();
  }

  private static final class InstanceHolder {
    private static final SessionTimeAdapter_Factory INSTANCE = new SessionTimeAdapter_Factory();
  }
}
