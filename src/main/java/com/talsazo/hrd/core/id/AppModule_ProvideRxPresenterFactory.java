/*
 * Hands out CompositeDisposable objects from AppModule.provideRxPresenter; with no scope recorded,
 * each get asks the module again, so whether consumers share one container is up to the module.
 */
package com.talsazo.hrd.core.id;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideRxPresenterFactory implements Factory<CompositeDisposable> {
  private final AppModule module;

  public AppModule_ProvideRxPresenterFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideRxPresenterFactory create(AppModule module) {
    return new AppModule_ProvideRxPresenterFactory(module);
  }

  public static CompositeDisposable provideRxPresenter(AppModule instance) {
    // Guards against a null from the module by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRxPresenter());
  }

  @Override
  public CompositeDisposable get() {
    return provideRxPresenter(module);
  }
}
