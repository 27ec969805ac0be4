/*
 * Fills the injectable fields of AddECertificateUploadFileActivity after the activity object
 * exists, instead of through its constructor. injectMembers first sets the dispatching Android
 * injector held by the DaggerAppCompatActivity base. It then sets the viewModel field and finally
 * the presenter field, taking each value from its provider at that moment. The static
 * injectViewModel and injectPresenter write straight to the activity's fields, so those fields
 * must stay visible within this package.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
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
public final class AddECertificateUploadFileActivity_MembersInjector implements MembersInjector<AddECertificateUploadFileActivity> {
  // Held as raw Providers and cast where used, so a mismatched provider surfaces as
  // ClassCastException during injectMembers.
  private final Provider androidInjectorProvider;

  private final Provider viewModelProvider;

  private final Provider presenterProvider;

  public AddECertificateUploadFileActivity_MembersInjector(
      Provider androidInjectorProvider, Provider viewModelProvider,
      Provider presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddECertificateUploadFileActivity> create(
      Provider androidInjectorProvider, Provider viewModelProvider,
      Provider presenterProvider) {
    return new AddECertificateUploadFileActivity_MembersInjector(androidInjectorProvider, viewModelProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddECertificateUploadFileActivity instance) {
    // The base-class field is set before this class's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectViewModel(instance, (AddECertificateUploadFileViewModel) viewModelProvider.get());
    injectPresenter(instance, (AddECertificateUploadFileView.ActiveListener) presenterProvider.get());
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter.AddECertificateUploadFileActivity.viewModel")
  public static void injectViewModel(AddECertificateUploadFileActivity instance,
      AddECertificateUploadFileViewModel viewModel) {
    // Plain assignment that overwrites any earlier value, so a second injectMembers call replaces
    // both fields with whatever the providers return then.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter.AddECertificateUploadFileActivity.presenter")
  public static void injectPresenter(AddECertificateUploadFileActivity instance,
      AddECertificateUploadFileView.ActiveListener presenter) {
    instance.presenter = presenter;
  }
}
