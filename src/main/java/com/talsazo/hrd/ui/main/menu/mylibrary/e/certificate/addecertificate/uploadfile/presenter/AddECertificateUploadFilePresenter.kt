/*
 * Uploads an e-certificate built from the form fields held in the view model, but only after
 * checking that its name is filled in. uploadECertificate first validates the name. It then
 * subscribes to the use case stream, showing the loading view for the life of the subscription and
 * reporting success or failure through the view. The subscription is added to the composite
 * disposable passed to RxPresenter, so clearing that disposable stops an upload that is still
 * running.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.presenter

import com.talsazo.hrd.core.RxPresenter
import com.talsazo.hrd.core.UseCase
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.addecertificate.uploadfile.AddECertificateUploadFileModule
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.domain.UploadECertificateUseCase
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.UploadECertificateResponse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class AddECertificateUploadFilePresenter(private val view: AddECertificateUploadFileView.View,
                                         private val viewModel: AddECertificateUploadFileViewModel,
                                         @AddECertificateUploadFileModule.UploadECertificateUseCaseQualifier
                                         private val uploadECertificateUseCase: UseCase<UploadECertificateUseCase.Request, UploadECertificateResponse>,
                                         compositeDisposable: CompositeDisposable) :
        RxPresenter(compositeDisposable), AddECertificateUploadFileView.ActiveListener {


    private fun observableUploadECertificate(): Observable<UploadECertificateResponse> {
        // The request is built only when the upload is triggered, so it picks up whatever the form
        // fields hold at that moment. bitmapString is sent as it stands.
        val request = UploadECertificateUseCase.Request(viewModel.eCertificateName,
                viewModel.eCertificateContentName,
                viewModel.eCertificateDescription,
                1,
                viewModel.bitmapString)
        return uploadECertificateUseCase
                .execute(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    view.uploadECertificateSuccess()
                }.doOnError {
                    view.uploadECertificateError()
                }
    }

    private fun validateECertificateName() : Boolean {
        // An empty name passes true so the view can mark the field as an error, and a filled name
        // passes false to clear it. For example, "" marks the field and makes this return false.
        view.setEditTextBackground(viewModel.eCertificateName.isEmpty())
        return viewModel.eCertificateName.isNotEmpty()
    }

    override fun uploadECertificate() {
        // An empty name stops here, so no request is made and the loading view is never shown.
        if (validateECertificateName()) {
            observableUploadECertificate()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { view.showLoadingView() }
                    .doFinally { view.hiddenLoadingView() }
                    .subscribeBy(
                            onError = {
                                // upload errors are already reported to the view by doOnError
                            }
                    ).addTo(compositeDisposable)
        }
    }
}
