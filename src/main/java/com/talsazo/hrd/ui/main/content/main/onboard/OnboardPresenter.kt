/*
 * Loads one onboarding item for OnboardView by chaining up to three requests: the detail, then the
 * e-certificate if the item has one, then the criteria when gamification is enabled. The view gets
 * one combined result through setOnboardDetail. Each request runs on the io scheduler, delivers on
 * the Android main thread, and hands its subscription to addDisposable. The later steps read the
 * onboard and mEcertificate fields, so they depend on callOnboardDetail having stored onboard
 * first. A separate messenger request and three setup calls pass straight through to the view.
 */
package com.talsazo.hrd.ui.main.content.main.onboard

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.data.model.response.success.onboard.Onboard
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class OnboardPresenter(val mDataManager: DataManager) : BaseContract<OnboardView>() {

    /**
     * Written only by callOnboardEcertificate on success; the criteria step passes whatever it
     * holds to setOnboardDetail.
     */
    private var mEcertificate: Ecertificate? = null
    /**
     * Assigned only when the detail request succeeds; as a lateinit, reading it earlier in the
     * chained steps throws UninitializedPropertyAccessException.
     */
    private lateinit var onboard: Onboard

    override fun attachView(mvpView: OnboardView) {
        super.attachView(mvpView)
    }

    fun callOnboardDetail(onboardId: Int) {
        // Loading is shown once here for the whole chain, and the step that ends the chain hides
        // it.
        mvpView?.showLoading()
        checkViewAttached()
        val subscriptionObject = mDataManager.callOnboardDetail(onboardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onboardResponseObject ->

                    if (onboardResponseObject.code() in ServiceResult.success) {
                        onboard = onboardResponseObject.body()!!
                        // The certificate is checked before gamification, so an item with a
                        // certificate reaches criteria only through callOnboardEcertificate; with
                        // neither, the chain ends here with both extras null.
                        if (onboard.is_certificate!!) {
                            callOnboardEcertificate(onboardId)
                        } else if (mDataManager.gamificationIsEnable) {
                            callOnboardingCriteria(onboardId)
                        } else {
                            mvpView?.hideLoading()
                            mvpView?.setOnboardDetail(onboard = onboard, mEcertificate = null, mOnboardCriteria = null)
                        }
                    } else if (onboardResponseObject.code() in ServiceResult.error) {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(onboardResponseObject.code())
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    // The error lambda receives failures from the request itself, not non-success
                    // HTTP codes, which arrive as ordinary responses above.
                    mvpView?.showError(error)
                })
        addDisposable(subscriptionObject)
    }


    /**
     * Shows no loading of its own; it runs inside the chain started by callOnboardDetail.
     */
    fun callOnboardEcertificate(onboardId: Int) {
        checkViewAttached()
        val subscriptionObject = mDataManager.callOnboardEcertification(onboardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ ecertificateResponseObject ->

                    if (ecertificateResponseObject.code() in ServiceResult.success) {
                        mEcertificate = ecertificateResponseObject.body()!!
                        // Either continues to criteria, which delivers the certificate later, or
                        // finishes now with the certificate and no criteria.
                        if (mDataManager.gamificationIsEnable) {
                            callOnboardingCriteria(onboardId)
                        } else {
                            mvpView?.hideLoading()
                            mvpView?.setOnboardDetail(onboard = onboard, mEcertificate = mEcertificate, mOnboardCriteria = null)
                        }
                    } else if (ecertificateResponseObject.code() in ServiceResult.error) {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(ecertificateResponseObject.code())
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })
        addDisposable(subscriptionObject)
    }

    /**
     * Independent of the onboard chain: it uses the dialog progress instead of the loading
     * indicator and touches no shared fields.
     */
    fun callOnboardMessenger(onboardId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        val subscriptionObject = mDataManager.callOnboardMessenger(onboardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responseObject ->
                    mvpView?.hideDialogProgress()
                    if (responseObject.code() in ServiceResult.success) {
                        mvpView?.setMessengerRoom(mMessenger = responseObject.body()!!)
                    } else if (responseObject.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(responseObject.code())
                    }
                }, { error ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(error)
                })
        addDisposable(subscriptionObject)
    }

    fun callOnboardingCriteria(onboardId: Int) {
        checkViewAttached()
        val subscriptionObject = mDataManager.callOnboardCriteria(onboardId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responseObject ->
                    mvpView?.hideLoading()
                    if (responseObject.code() in ServiceResult.success) {
                        // Final step of the chain: mEcertificate is null when no certificate step
                        // ran, and the criteria body may be null.
                        mvpView?.setOnboardDetail(onboard, mEcertificate, mOnboardCriteria = responseObject.body())
                    } else if (responseObject.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(responseObject.code())
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)

                })
        addDisposable(subscriptionObject)
    }

    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        // Passes the presenter's DataManager so the view reads what it needs from it.
        mvpView?.setViewColor(mDataManager = mDataManager)
    }


}
