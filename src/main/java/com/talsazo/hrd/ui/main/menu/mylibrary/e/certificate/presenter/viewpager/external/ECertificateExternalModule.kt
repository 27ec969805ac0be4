/*
 * Wires the external certificate page for Dagger: the fragment serves as the view, the presenter
 * as the listener, and the view model comes from the fragment's ViewModelProvider; the certificate
 * data source module is included too.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external

import androidx.lifecycle.ViewModelProvider

import com.talsazo.hrd.core.UseCase
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.ECertificateDataSourceModule
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.domain.ECertificateUseCase
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateResponse
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter.ECertificateExternalFragment
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter.ECertificateExternalPresenter
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter.ECertificateExternalView
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter.ECertificateExternalViewModel

import dagger.Module
import dagger.Provides

@Module(includes = [ECertificateDataSourceModule::class])
class ECertificateExternalModule {

    /**
     * Binds the presenter to its listener interface, so callers depend only on that interface.
     */
    @Provides
    fun providePresenter(presenter: ECertificateExternalPresenter): ECertificateExternalView.ActiveListener = presenter

    /**
     * The qualifier keeps this UseCase binding apart from other bindings of the same generic type.
     */
    @ECertificateExternalUseCaseQualifier
    @Provides
    fun provideECertificateExternalUseCase(useCase: ECertificateUseCase): UseCase<ECertificateUseCase.Request, ECertificateResponse> = useCase

    @Provides
    fun provideView(fragment: ECertificateExternalFragment): ECertificateExternalView.View = fragment

    /**
     * A ViewModelProvider scoped to the fragment hands back its stored instance, so repeated
     * injections and configuration changes share one view model.
     */
    @Provides
    fun provideViewModel(fragment: ECertificateExternalFragment): ECertificateExternalViewModel =
        ViewModelProvider(fragment).get(ECertificateExternalViewModel::class.java)

    @Retention(AnnotationRetention.RUNTIME)
    annotation class ECertificateExternalUseCaseQualifier
}
