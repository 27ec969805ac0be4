/*
 * Produces the screen's AddECertificateUploadFileViewModel from the activity by calling the
 * module's provideViewModel, and treats a null result as an error. The view model is requested in
 * two places shown here: the activity's members injector and the presenter factory. This factory
 * calls the module on every get(), so whether both places receive one shared instance depends on
 * the module and on how the provider is scoped.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile;

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter.AddECertificateUploadFileActivity;
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter.AddECertificateUploadFileViewModel;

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
public final class AddECertificateUploadFileModule_ProvideViewModelFactory implements Factory<AddECertificateUploadFileViewModel> {
  private final AddECertificateUploadFileModule module;

  // Must yield the AddECertificateUploadFileActivity, because get() casts its value to that class.
  private final Provider activityProvider;

  public AddECertificateUploadFileModule_ProvideViewModelFactory(
      AddECertificateUploadFileModule module, Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AddECertificateUploadFileViewModel get() {
    return provideViewModel(module, (AddECertificateUploadFileActivity) activityProvider.get());
  }

  public static AddECertificateUploadFileModule_ProvideViewModelFactory create(
      AddECertificateUploadFileModule module, Provider activityProvider) {
    return new AddECertificateUploadFileModule_ProvideViewModelFactory(module, activityProvider);
  }

  public static AddECertificateUploadFileViewModel provideViewModel(
      AddECertificateUploadFileModule instance, AddECertificateUploadFileActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity));
  }
}
