/*
 * Supplies the screen's ActiveListener by taking an AddECertificateUrlPresenter from a provider
 * and passing it to AddECertificateUrlModule.providePresenter. get() is the path used on each
 * request. create() builds the factory from the module and the provider. The static
 * providePresenter lets other code run the same module call directly with a presenter it already
 * holds.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink;

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter.AddECertificateUrlPresenter;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter.AddECertificateUrlView;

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
public final class AddECertificateUrlModule_ProvidePresenterFactory implements Factory<AddECertificateUrlView.ActiveListener> {
  private final AddECertificateUrlModule module;

  // This is a raw Provider, so its type is only checked by the cast in get(). A provider of any
  // other type fails there with a ClassCastException.
  private final Provider presenterProvider;

  public AddECertificateUrlModule_ProvidePresenterFactory(AddECertificateUrlModule module,
      Provider presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddECertificateUrlView.ActiveListener get() {
    // Each call asks the provider for a presenter, so whether the same one is reused depends on
    // how that provider is bound.
    return providePresenter(module, (AddECertificateUrlPresenter) presenterProvider.get());
  }

  public static AddECertificateUrlModule_ProvidePresenterFactory create(
      AddECertificateUrlModule module, Provider presenterProvider) {
    return new AddECertificateUrlModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static AddECertificateUrlView.ActiveListener providePresenter(
      AddECertificateUrlModule instance, AddECertificateUrlPresenter presenter) {
    // If the module method returns null, this throws a NullPointerException, because the binding
    // is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
