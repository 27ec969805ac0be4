/*
 * Loads e-certificate counts through the injected use case, hands each result or failure straight
 * to the view, then tells the view model to refresh its bindings. observableECertificate builds
 * the request and attaches the view callbacks. getECertificate subscribes to it and keeps the
 * subscription in the shared CompositeDisposable.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.presenter

import com.talsazo.hrd.core.RxPresenter
import com.talsazo.hrd.core.UseCase
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.ECertificateModule
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.domain.ECertificateUseCase
import com.talsazo.hrd.ui.main.menu.mylibrary.e.certificate.model.ECertificateResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class ECertificatePresenter(
    private val view: ECertificateView.View,
    private val viewModel: ECertificateViewModel,
    @ECertificateModule.ECertificateInternalUseCaseQualifier private val itemUseCase: UseCase<ECertificateUseCase.Request, ECertificateResponse>,
    compositeDisposable: CompositeDisposable
) : RxPresenter(compositeDisposable), ECertificateView.ActiveListener {

    private fun observableECertificate(): Observable<ECertificateResponse> {
        // The request uses the same fixed arguments on every call.
        val params = ECertificateUseCase.Request(
            "1", "", 1, hashMapOf()
        )
        return itemUseCase.execute(params)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                view.displayECertificateSuccess(it)
            }
            .doOnError { view.displayECertificateError() }
    }

    override fun getECertificate() {
        observableECertificate().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {},
                onNext = {
                    viewModel.notifyChange()
                }
            ).addTo(compositeDisposable)
    }
}
