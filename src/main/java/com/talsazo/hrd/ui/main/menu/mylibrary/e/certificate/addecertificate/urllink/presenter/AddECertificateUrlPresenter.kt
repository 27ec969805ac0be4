/*
 * Handles adding an e-certificate from a web link: it reads the link and names from the shared
 * view model, checks them, and uploads them through the injected use case. The screen calls
 * checkEnableSaveButton as the link changes, validateUrl and validateName to show field errors,
 * and saveECertificate to check and then upload. Results go back to the screen through its success
 * and error callbacks. The upload subscription is added to the compositeDisposable given to
 * RxPresenter, so disposing it cancels the upload.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.presenter

import android.webkit.URLUtil
import com.talsazo.hrd.core.RxPresenter
import com.talsazo.hrd.core.UseCase
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.urllink.AddECertificateUrlModule
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.domain.UploadECertificateUseCase
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.UploadECertificateResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class AddECertificateUrlPresenter (
  private val view: AddECertificateUrlView.View,
  private val viewModel: AddECertificateUrlViewModel,
  @param:AddECertificateUrlModule.UploadECertificateUseCaseQualifier private val uploadECertificateUseCase: UseCase<UploadECertificateUseCase.Request, UploadECertificateResponse>,
  compositeDisposable: CompositeDisposable
) : RxPresenter(compositeDisposable), AddECertificateUrlView.ActiveListener {

  /**
   * The request reads the view model's fields when this method is called, so edits made after save
   * has started are not sent.
   */
  private fun observableUploadECertificate(): Observable<UploadECertificateResponse> {
    return uploadECertificateUseCase.execute(
      UploadECertificateUseCase.Request(
        viewModel.eCertificateName,
        viewModel.eCertificateContentName,
        "",
        2,
        viewModel.urlLink
      )
    )
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext {
        // Runs once for each emitted response, on the main thread because of observeOn above.
        view.uploadECertificateSuccess()
      }
      .doOnError {
        // Upload failures reach the screen only here, because the subscriber in saveECertificate
        // ignores errors.
        view.uploadECertificateError()
      }
  }

  override fun checkEnableSaveButton() {
    // Only the link controls the button. For example, link "a" with an empty name still enables
    // it, and the name is checked on save.
    if (viewModel.urlLink.isNotEmpty()){
      view.enableSaveButton()
    } else {
      view.disableSaveButton()
    }
  }

  override fun saveECertificate() {
    // Both checks run before the guard, so an empty link and an empty name are both marked at
    // once, even when the save stops.
    validateUrl()
    validateName()
    if (viewModel.urlLink.isNotEmpty() && viewModel.eCertificateName.isNotEmpty()){
      if (URLUtil.isValidUrl(viewModel.urlLink)){
        observableUploadECertificate()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnSubscribe {
            view.showLoadingView()
          }
          .doFinally {
            view.hiddenLoadingView()
          }
          .subscribeBy(
            onError = {}
          ).addTo(compositeDisposable)
      } else {
        // The link is known to be non-empty here, so this passes (false, true), which flags only
        // the format.
        view.displayLinkUnValid(viewModel.urlLink.isEmpty(), !URLUtil.isValidUrl(viewModel.urlLink))
      }
    }
  }

  override fun validateName() {
    view.displayNameUnValid(viewModel.eCertificateName.isEmpty())
  }

  override fun validateUrl() {
    val isValidUrl = URLUtil.isValidUrl(viewModel.urlLink)

    // URLUtil.isValidUrl returns false for "", so an empty link sends (true, true).
    view.displayLinkUnValid(viewModel.urlLink.isEmpty(), !isValidUrl)
  }
}
