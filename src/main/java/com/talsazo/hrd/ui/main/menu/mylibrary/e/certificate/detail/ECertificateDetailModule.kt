/*
 * Supplies the detail view model to the fragment's Dagger injector.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.detail

import androidx.lifecycle.ViewModelProvider
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.detail.presenter.ECertificateDetailFragment
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.detail.presenter.ECertificateDetailViewModel
import dagger.Module
import dagger.Provides

@Module
class ECertificateDetailModule {

    @Provides
    fun provideViewModel(fragment: ECertificateDetailFragment): ECertificateDetailViewModel {
        // A provider scoped to the fragment returns the instance held in the fragment's view model
        // store, so repeated injections reuse it instead of creating a fresh view model.
        return ViewModelProvider(fragment).get(ECertificateDetailViewModel::class.java)
    }
}
