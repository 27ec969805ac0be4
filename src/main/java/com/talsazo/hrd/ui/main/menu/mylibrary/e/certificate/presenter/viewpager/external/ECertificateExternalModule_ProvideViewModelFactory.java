/*
 * Supplies an ECertificateExternalViewModel by fetching an ECertificateExternalFragment and
 * passing it to the module's provideViewModel, whose result must not be null. Nothing is cached
 * here, so each get() asks the fragment provider and the module again, and any reuse of a view
 * model depends on the module method.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external;

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter.ECertificateExternalFragment;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter.ECertificateExternalViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ECertificateExternalModule_ProvideViewModelFactory implements Factory<ECertificateExternalViewModel> {
  private final ECertificateExternalModule module;

  /**
   * Raw provider of the fragment; its value is cast to ECertificateExternalFragment in get(),
   * failing with ClassCastException on any other type.
   */
  private final Provider fragmentProvider;

  public ECertificateExternalModule_ProvideViewModelFactory(ECertificateExternalModule module,
      Provider fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ECertificateExternalViewModel get() {
    return provideViewModel(module, (ECertificateExternalFragment) fragmentProvider.get());
  }

  public static ECertificateExternalModule_ProvideViewModelFactory create(
      ECertificateExternalModule module,
      Provider fragmentProvider) {
    return new ECertificateExternalModule_ProvideViewModelFactory(module, fragmentProvider);
  }

  /**
   * Static so the module method can be called with a fragment already in hand; a null result
   * throws a NullPointerException.
   */
  public static ECertificateExternalViewModel provideViewModel(
      ECertificateExternalModule instance, ECertificateExternalFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment));
  }
}
