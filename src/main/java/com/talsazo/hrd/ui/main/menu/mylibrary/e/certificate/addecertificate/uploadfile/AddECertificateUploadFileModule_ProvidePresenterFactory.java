/*
 * Supplies the screen's ActiveListener by taking a presenter from its provider and passing it
 * through the module's providePresenter method. get() does this through the stored provider. The
 * static providePresenter serves callers that already hold both the module and the presenter. In
 * both paths a null returned by the module raises an error instead of being injected.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile;

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter.AddECertificateUploadFilePresenter;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter.AddECertificateUploadFileView;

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
public final class AddECertificateUploadFileModule_ProvidePresenterFactory implements Factory<AddECertificateUploadFileView.ActiveListener> {
  private final AddECertificateUploadFileModule module;

  // Raw Provider; get() casts its value to AddECertificateUploadFilePresenter, so a provider of
  // any other type fails there with ClassCastException.
  private final Provider presenterProvider;

  public AddECertificateUploadFileModule_ProvidePresenterFactory(AddECertificateUploadFileModule module,
      Provider presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddECertificateUploadFileView.ActiveListener get() {
    // The provider is queried on every call and this class caches nothing.
    return providePresenter(module, (AddECertificateUploadFilePresenter) presenterProvider.get());
  }

  public static AddECertificateUploadFileModule_ProvidePresenterFactory create(
      AddECertificateUploadFileModule module, Provider presenterProvider) {
    return new AddECertificateUploadFileModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static AddECertificateUploadFileView.ActiveListener providePresenter(
      AddECertificateUploadFileModule instance, AddECertificateUploadFilePresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
