/*
 * Obtains the ECertificateInternalViewModel from an ECertificateInternalFragment through
 * ECertificateInternalModule.provideViewModel. get() reads the fragment provider on every call and
 * stores nothing, so how the view model is shared is decided by the module method alone.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal;

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.ECertificateInternalFragment;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.ECertificateInternalViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ECertificateInternalModule_ProvideViewModelFactory implements Factory<ECertificateInternalViewModel> {
  private final ECertificateInternalModule module;

  // Yields the fragment passed to provideViewModel; a value that is not an
  // ECertificateInternalFragment fails at the cast in get().
  private final Provider fragmentProvider;

  public ECertificateInternalModule_ProvideViewModelFactory(ECertificateInternalModule module,
      Provider fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ECertificateInternalViewModel get() {
    // The fragment is fetched here at each call, not at construction.
    return provideViewModel(module, (ECertificateInternalFragment) fragmentProvider.get());
  }

  public static ECertificateInternalModule_ProvideViewModelFactory create(
      ECertificateInternalModule module,
      Provider fragmentProvider) {
    return new ECertificateInternalModule_ProvideViewModelFactory(module, fragmentProvider);
  }

  public static ECertificateInternalViewModel provideViewModel(ECertificateInternalModule instance,
      ECertificateInternalFragment fragment) {
    // If the module method returns null, a NullPointerException is thrown here instead of
    // returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment));
  }
}
