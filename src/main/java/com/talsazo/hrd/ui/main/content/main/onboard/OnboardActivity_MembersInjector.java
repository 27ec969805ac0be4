/*
 * Fills the injectable fields of an OnboardActivity from four providers kept since construction.
 * injectMembers first sets the capture and data-manager utility fields through the base activity's
 * injector, then sets the onboarding presenter and adapter through the static helpers here. Each
 * call pulls a fresh value from every provider, and either helper can set its one field on its
 * own.
 */
package com.talsazo.hrd.ui.main.content.main.onboard;

import com.talsazo.hrd.base.mvp.InjectDaggerActivity_MembersInjector;
import com.talsazo.hrd.util.CaptureUtils;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OnboardActivity_MembersInjector implements MembersInjector<OnboardActivity> {
  // All four providers are raw, so values are cast when read; a provider returning the wrong type
  // throws ClassCastException during injectMembers.
  private final Provider captureProvider;

  private final Provider dataManagerUtilsProvider;

  private final Provider presenterProvider;

  private final Provider adapterProvider;

  public OnboardActivity_MembersInjector(Provider captureProvider,
      Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    this.captureProvider = captureProvider;
    this.dataManagerUtilsProvider = dataManagerUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<OnboardActivity> create(Provider captureProvider,
      Provider dataManagerUtilsProvider,
      Provider presenterProvider, Provider adapterProvider) {
    return new OnboardActivity_MembersInjector(captureProvider, dataManagerUtilsProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(OnboardActivity instance) {
    // Inherited fields go first, so the base activity's state is set before the presenter and
    // adapter are assigned.
    InjectDaggerActivity_MembersInjector.injectCapture(instance, (CaptureUtils) captureProvider.get());
    InjectDaggerActivity_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
    injectPresenter(instance, (OnboardPresenter) presenterProvider.get());
    injectAdapter(instance, (OnboardAdapter) adapterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.onboard.OnboardActivity.adapter")
  public static void injectAdapter(OnboardActivity instance, OnboardAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.onboard.OnboardActivity.presenter")
  public static void injectPresenter(OnboardActivity instance, OnboardPresenter presenter) {
    instance.presenter = presenter;
  }
}
