/*
 * Works only through Dagger's includes mechanism. Every contributor module listed on the class
 * becomes part of whichever component installs ContributorModule, which here is AppComponent.
 * Those contributor modules cover the e-certificate list, its external and internal tabs, the URL
 * and file-upload add forms, and the detail screen.
 */
package com.talsazo.hrd.core.id

import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.ECertificateContributor
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.AddECertificateUploadFileContributor
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.AddECertificateUrlContributor
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.detail.ECertificateDetailContributor
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.external.ECertificateExternalContributor
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.viewpager.internal.ECertificateInternalContributor
import dagger.Module

/**
 * Gathers the Dagger.Android contributor modules of the e-certificate screens so that
 * AppComponent can install them.
 */
@Module(
    includes = [
        ECertificateContributor::class,
        ECertificateExternalContributor::class,
        ECertificateInternalContributor::class,
        AddECertificateUrlContributor::class,
        AddECertificateUploadFileContributor::class,
        ECertificateDetailContributor::class,
    ]
)
/**
 * The body stays empty because Dagger reads only the includes list. A new screen's contributor is
 * wired in by adding it to that list.
 */
class ContributorModule {

}
