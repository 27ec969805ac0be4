/*
 * Exposes AppModule.provideNetworkErrorSubject as a factory; it has no other dependencies and,
 * with no scope recorded, calls the module on every get, so any sharing depends on what the module
 * returns.
 */
package com.talsazo.hrd.core.id;

import com.talsazo.hrd.core.NetworkErrorSubject;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideNetworkErrorSubjectFactory implements Factory<NetworkErrorSubject> {
  private final AppModule module;

  public AppModule_ProvideNetworkErrorSubjectFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideNetworkErrorSubjectFactory create(AppModule module) {
    return new AppModule_ProvideNetworkErrorSubjectFactory(module);
  }

  public static NetworkErrorSubject provideNetworkErrorSubject(AppModule instance) {
    // A null from the module becomes a NullPointerException here instead of reaching an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkErrorSubject());
  }

  @Override
  public NetworkErrorSubject get() {
    return provideNetworkErrorSubject(module);
  }
}
