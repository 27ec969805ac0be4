/*
 * Fills the injectable fields of an ECertificateExternalFragment from three providers that are
 * stored when the injector is built. injectMembers first sets the Android injector through the
 * shared DaggerFragment injector, then assigns the presenter, then the view model. It pulls a
 * value from each provider only at the moment that field is written. The static inject methods
 * each write one field and can be called on their own by code that already holds the value.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ECertificateExternalFragment_MembersInjector implements MembersInjector<ECertificateExternalFragment> {
  // The providers are raw and unchecked, so a provider that yields the wrong type fails only at
  // the matching cast in injectMembers, with a ClassCastException.
  private final Provider androidInjectorProvider;

  private final Provider presenterProvider;

  private final Provider eCertificateViewModelProvider;

  public ECertificateExternalFragment_MembersInjector(
      Provider androidInjectorProvider,
      Provider presenterProvider,
      Provider eCertificateViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.eCertificateViewModelProvider = eCertificateViewModelProvider;
  }

  public static MembersInjector<ECertificateExternalFragment> create(
      Provider androidInjectorProvider,
      Provider presenterProvider,
      Provider eCertificateViewModelProvider) {
    return new ECertificateExternalFragment_MembersInjector(androidInjectorProvider, presenterProvider, eCertificateViewModelProvider);
  }

  @Override
  public void injectMembers(ECertificateExternalFragment instance) {
    // The base fragment's injector is set before this class's own two fields, and each get() runs
    // at this point rather than at construction.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectPresenter(instance, (ECertificateExternalView.ActiveListener) presenterProvider.get());
    injectECertificateViewModel(instance, (ECertificateExternalViewModel) eCertificateViewModelProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter.ECertificateExternalFragment.presenter")
  public static void injectPresenter(ECertificateExternalFragment instance,
      ECertificateExternalView.ActiveListener presenter) {
    // The field is assigned directly, so presenter must not be private; a null argument is stored
    // as is, with no check.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter.ECertificateExternalFragment.eCertificateViewModel")
  public static void injectECertificateViewModel(ECertificateExternalFragment instance,
      ECertificateExternalViewModel eCertificateViewModel) {
    // Like injectPresenter, this writes the field directly with no null check and no copy.
    instance.eCertificateViewModel = eCertificateViewModel;
  }
}
