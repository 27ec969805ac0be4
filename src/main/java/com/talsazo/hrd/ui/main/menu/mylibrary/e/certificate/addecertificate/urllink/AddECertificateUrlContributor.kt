/*
 * Registers AddECertificateUrlActivity with Dagger's Android injector, so that activity's injected
 * members come from a subcomponent built with AddECertificateUrlModule.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter.AddECertificateUrlActivity
import dagger.android.ContributesAndroidInjector
import dagger.Module

@Module
abstract class AddECertificateUrlContributor {
    @ContributesAndroidInjector(modules = [AddECertificateUrlModule::class])
    abstract fun contributeAddECertificateUrl(): AddECertificateUrlActivity
}
