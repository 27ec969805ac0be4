/*
 * Supplies the bindings for the upload-file activity's injector and includes the shared
 * e-certificate data-source bindings. The activity is bound as the View and the presenter as the
 * ActiveListener, so each can be injected through its interface alone. The upload use case is
 * offered as a generic UseCase only under its qualifier.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile

import androidx.lifecycle.ViewModelProvider
import com.talsazo.hrd.core.UseCase
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter.AddECertificateUploadFileActivity
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter.AddECertificateUploadFilePresenter
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter.AddECertificateUploadFileView
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter.AddECertificateUploadFileViewModel
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.ECertificateDataSourceModule
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.domain.UploadECertificateUseCase
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.UploadECertificateResponse
import dagger.Module
import dagger.Provides
import javax.inject.Qualifier

@Module(includes = arrayOf(ECertificateDataSourceModule::class))
class AddECertificateUploadFileModule {
  @Qualifier
  annotation class UploadECertificateUseCaseQualifier

  @Provides
  fun provideView(activity: AddECertificateUploadFileActivity) =
      activity as AddECertificateUploadFileView.View

  @Provides
  fun providePresenter(presenter: AddECertificateUploadFilePresenter) =
      presenter as AddECertificateUploadFileView.ActiveListener

  /**
   * The provider is keyed on the activity, so it returns the same instance for the activity's
   * lifetime, including across configuration changes, and every injection shares one state holder.
   */
  @Provides
  fun provideViewModel(activity: AddECertificateUploadFileActivity) =
      ViewModelProvider(activity).get(AddECertificateUploadFileViewModel::class.java)

  /**
   * An injection point must carry this same qualifier to receive this binding.
   */
  @UploadECertificateUseCaseQualifier
  @Provides
  fun provideUploadECertificateUseCase(useCase: UploadECertificateUseCase)
      : UseCase<UploadECertificateUseCase.Request, UploadECertificateResponse> = useCase
}
