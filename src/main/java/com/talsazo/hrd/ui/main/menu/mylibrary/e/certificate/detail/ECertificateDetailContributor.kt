/*
 * Dagger module that generates an Android injector for the detail fragment, with
 * ECertificateDetailModule supplying that fragment's bindings.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.detail

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.detail.presenter.ECertificateDetailFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ECertificateDetailContributor {

    @ContributesAndroidInjector(modules = [(ECertificateDetailModule::class)])
    abstract fun contributorECertificateDetail(): ECertificateDetailFragment
}
