/*
 * Supplies the Dagger bindings for the URL-link certificate screen. The activity serves as both
 * the view and the owner of its view model, and the presenter is bound to the listener interface
 * that the activity calls. The upload use case is exposed through the generic UseCase type, and
 * the certificate data sources come from the included module.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink

import androidx.lifecycle.ViewModelProvider
import com.talsazo.hrd.core.UseCase
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter.AddECertificateUrlActivity
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter.AddECertificateUrlPresenter
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter.AddECertificateUrlView
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter.AddECertificateUrlViewModel
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.ECertificateDataSourceModule
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.domain.UploadECertificateUseCase
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.UploadECertificateResponse
import dagger.Provides
import dagger.Module

@Module(includes = [ECertificateDataSourceModule::class])
class AddECertificateUrlModule {

    /**
     * Dagger constructs the presenter and hands it out under its listener interface, which is the
     * type the activity's presenter field asks for.
     */
    @Provides
    fun providePresenter(presenter: AddECertificateUrlPresenter): AddECertificateUrlView.ActiveListener {
        return presenter
    }

    annotation class UploadECertificateUseCaseQualifier

    @Provides
    @UploadECertificateUseCaseQualifier
    fun provideUploadECertificateUseCase(useCase: UploadECertificateUseCase): UseCase<UploadECertificateUseCase.Request, UploadECertificateResponse> {
        return useCase
    }

    @Provides
    fun provideView(activity: AddECertificateUrlActivity): AddECertificateUrlView.View {
        return activity
    }

    /**
     * A ViewModelProvider keyed to the activity returns the same instance while that activity's
     * ViewModelStore lives, so the stored field values survive rotation.
     */
    @Provides
    fun provideViewModel(activity: AddECertificateUrlActivity): AddECertificateUrlViewModel {
        return ViewModelProvider(activity).get(AddECertificateUrlViewModel::class.java)
    }
}
