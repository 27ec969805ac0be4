/*
 * Exposes the activity as the screen's View interface. get() fetches the
 * AddECertificateUploadFileActivity from its provider and passes it to the module's provideView,
 * rejecting a null result. The presenter factory takes an AddECertificateUploadFileView.View, so
 * this binding is how the presenter receives the activity under that interface type.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile;

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter.AddECertificateUploadFileActivity;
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
public final class AddECertificateUploadFileModule_ProvideViewFactory implements Factory<AddECertificateUploadFileView.View> {
  private final AddECertificateUploadFileModule module;

  // Raw provider; its value is cast to AddECertificateUploadFileActivity in get(), so it must
  // produce that activity.
  private final Provider activityProvider;

  public AddECertificateUploadFileModule_ProvideViewFactory(AddECertificateUploadFileModule module,
      Provider activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AddECertificateUploadFileView.View get() {
    return provideView(module, (AddECertificateUploadFileActivity) activityProvider.get());
  }

  public static AddECertificateUploadFileModule_ProvideViewFactory create(
      AddECertificateUploadFileModule module, Provider activityProvider) {
    return new AddECertificateUploadFileModule_ProvideViewFactory(module, activityProvider);
  }

  // Static form for callers that already hold the activity, bypassing the provider.
  public static AddECertificateUploadFileView.View provideView(
      AddECertificateUploadFileModule instance, AddECertificateUploadFileActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(activity));
  }
}
