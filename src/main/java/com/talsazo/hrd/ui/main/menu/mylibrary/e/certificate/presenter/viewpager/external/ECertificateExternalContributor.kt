/*
 * Registers a Dagger Android injector for the external certificate fragment.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.ECertificateModule
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.presenter.ECertificateExternalFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ECertificateExternalContributor {
    /**
     * The generated subcomponent installs both the external module and the shared certificate
     * module, so the fragment's bindings can come from either.
     */
    @ContributesAndroidInjector(
        modules = [
            ECertificateExternalModule::class,
            ECertificateModule::class
        ]
    )
    abstract fun contributorECertificateExternal(): ECertificateExternalFragment
}
