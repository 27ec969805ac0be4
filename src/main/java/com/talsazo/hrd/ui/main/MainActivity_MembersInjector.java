/*
 * Sets the dependency fields of a MainActivity that already exists, using three providers passed
 * in at construction. injectMembers asks each provider for a value in a fixed order. The capture
 * and data-manager utilities are set through the shared InjectDaggerActivity_MembersInjector
 * helpers, because those fields belong to the base activity. The presenter is set last through
 * this class's own static setter.
 */
package com.talsazo.hrd.ui.main;

import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.util.CaptureUtils;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The providers are raw types, so the casts in injectMembers supply the element types. A
   * provider of the wrong type fails only when injectMembers runs.
   */
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  public MainActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider, Provider presenterProvider) {
    return new MainActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each get() call decides whether a new object or a shared one is returned. That depends on
    // the provider that was passed in, not on this class.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils)captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils)dataManagerUtilsProvider.get());
    injectPresenter(instance, (MainPresenter) presenterProvider.get());
  }

  /**
   * The field is written directly. MainActivity.presenter must therefore be visible from this
   * package.
   */
  @InjectedFieldSignature("com.talsazo.hrd.ui.main.MainActivity.presenter")
  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }
}
