/*
 * Supplies the bindings for the e-certificate fragment's injector and pulls in the data-source
 * bindings from ECertificateDataSourceModule. The fragment is bound as the View and the presenter
 * as the ActiveListener, so each side can be injected through its interface alone. The use case is
 * offered as a generic UseCase only under a qualifier.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate

import androidx.lifecycle.ViewModelProvider
import com.talsazo.hrd.core.UseCase
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.datasource.ECertificateDataSourceModule
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.domain.ECertificateUseCase
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateResponse
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.ECertificateFragment
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.ECertificatePresenter
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.ECertificateView
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter.ECertificateViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Qualifier

@Module(includes = arrayOf(ECertificateDataSourceModule::class))
class ECertificateModule {
  @Qualifier
  annotation class ECertificateInternalUseCaseQualifier

  @Provides
  fun provideView(fragment: ECertificateFragment) = fragment as ECertificateView.View

  @Provides
  fun providePresenter(presenter: ECertificatePresenter) =
      presenter as ECertificateView.ActiveListener

  /**
   * The provider is keyed on the fragment, so every injection during the fragment's lifetime gets
   * the same ViewModel, and that ViewModel outlives configuration changes.
   */
  @Provides
  fun provideViewModel(fragment: ECertificateFragment) =
      ViewModelProvider(fragment).get(ECertificateViewModel::class.java)

  /**
   * An injection point must carry this same qualifier to receive the use case typed as a UseCase.
   */
  @ECertificateInternalUseCaseQualifier
  @Provides
  fun provideECertificateInternalUseCase(useCase: ECertificateUseCase)
      : UseCase<ECertificateUseCase.Request, ECertificateResponse> = useCase
}
