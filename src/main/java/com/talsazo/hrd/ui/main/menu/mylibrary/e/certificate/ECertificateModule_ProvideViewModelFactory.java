/*
 * Provides ECertificateViewModel by passing the ECertificateFragment from the held provider to
 * ECertificateModule.provideViewModel. No scope is recorded for this binding, so each get call
 * runs the module method again; whether it returns a new or an existing view model depends on that
 * method.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate;

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.ECertificateFragment;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.ECertificateViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ECertificateModule_ProvideViewModelFactory implements Factory<ECertificateViewModel> {
  private final ECertificateModule module;

  private final Provider fragmentProvider;

  @Override
  public ECertificateViewModel get() {
    // The cast assumes the provider yields an ECertificateFragment; a wrong type fails with
    // ClassCastException before the module is called.
    return provideViewModel(module, (ECertificateFragment) fragmentProvider.get());
  }

  public ECertificateModule_ProvideViewModelFactory(ECertificateModule module,
      Provider fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static ECertificateModule_ProvideViewModelFactory create(ECertificateModule module,
      Provider fragmentProvider) {
    return new ECertificateModule_ProvideViewModelFactory(module, fragmentProvider);
  }

  public static ECertificateViewModel provideViewModel(ECertificateModule instance,
      ECertificateFragment fragment) {
    // A null view model causes NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment));
  }
}
