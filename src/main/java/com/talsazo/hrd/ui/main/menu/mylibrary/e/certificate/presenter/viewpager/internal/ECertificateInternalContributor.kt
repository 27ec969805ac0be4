/*
 * Has Dagger Android generate an injector for ECertificateInternalFragment whose bindings come
 * from ECertificateInternalModule, so the fragment can be injected once this module is installed.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.presenter.ECertificateInternalFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ECertificateInternalContributor {
    @ContributesAndroidInjector(modules = [ECertificateInternalModule::class])
    abstract fun contributorECertificateInternal(): ECertificateInternalFragment
}
