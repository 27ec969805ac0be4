/*
 * Registers a Dagger Android subcomponent so AddECertificateUploadFileActivity can be injected
 * with bindings from AddECertificateUploadFileModule.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter.AddECertificateUploadFileActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AddECertificateUploadFileContributor {
  @ContributesAndroidInjector(modules = arrayOf(AddECertificateUploadFileModule::class))
  abstract fun contributeAddECertificateUploadFile(): AddECertificateUploadFileActivity
}
