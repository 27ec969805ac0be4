/*
 * Registers a Dagger Android subcomponent so ECertificateFragment can be injected with bindings
 * from ECertificateModule.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.ECertificateFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ECertificateContributor {
  @ContributesAndroidInjector(modules = arrayOf(ECertificateModule::class))
  abstract fun contributeECertificate(): ECertificateFragment
}
