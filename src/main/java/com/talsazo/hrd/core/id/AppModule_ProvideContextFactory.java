/*
 * Turns the module's provideContext method into a Dagger factory: get fetches the BaseApplication
 * from its provider, passes it to the module, and rejects a null result. The Singleton scope
 * metadata marks the binding as app-wide, though this class itself keeps no cached value.
 */
package com.talsazo.hrd.core.id;

import android.content.Context;

import com.talsazo.hrd.BaseApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider applicationProvider;

  public AppModule_ProvideContextFactory(AppModule module,
      Provider applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static AppModule_ProvideContextFactory create(AppModule module,
      Provider applicationProvider) {
    return new AppModule_ProvideContextFactory(module, applicationProvider);
  }

  @Override
  public Context get() {
    return provideContext(module, (BaseApplication) applicationProvider.get());
  }

  public static Context provideContext(AppModule instance, BaseApplication application) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null Context.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}
