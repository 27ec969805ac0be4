/*
 * Sends QR check-in codes to the backend through DataManager in four variants and turns each HTTP
 * response into a dialog on the attached QRCodeView. Every call follows the same path: check that
 * a view is attached, run the request on the IO scheduler, observe the result on the main thread,
 * then branch on the status code. The branches are success, a 400/406 failure with the server's
 * parsed message, other error codes, or a thrown error. Each subscription is passed to
 * addDisposable, and only the multiple check-in shows and hides a progress dialog around its
 * request.
 */
package com.talsazo.hrd.ui.main.qrcode

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.CheckinMultipleRequest
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.util.ErrorUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class QRCodePresenter(
        val mDataManager: DataManager
) : BaseContract<QRCodeView>() {

    override fun attachView(mvpView: QRCodeView) {
        super.attachView(mvpView)
    }

    /**
     * Class check-in. On success it always passes an empty check-in list, so only the popup text
     * and check-in time reach the success dialog.
     */
    fun callCheckIn(classesId: Int, code: String) {
        checkViewAttached()
        // subscribeOn moves the HTTP call onto the IO pool and observeOn brings the response back
        // to the main thread, so every view method runs on the UI thread.
        val disposable = mDataManager
                .callClassesCheckIn(classesId, code)// HTTP Call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->

                    when (response.code()) {
                        in ServiceResult.success -> {
                            // popup_text falls back to an empty string when null, while
                            // datetime_checkin is passed through and may be null, as the view
                            // signature allows.
                            mvpView?.showDialogSuccess(listOf(), response.body()!!.popup_text.orEmpty(), response.body()!!.datetime_checkin)
                        }
                        // This branch sits before the general error branch because when takes the
                        // first match, so 400 and 406 show the parsed server message even if
                        // ServiceResult.error also contains those codes.
                        ServiceResult.Error_400, ServiceResult.Error_406 -> {
                            val errorStr = ErrorUtils.parseErrorBase(response)
                            mvpView?.showDialogFail(errorStr.orEmpty())
                        }
                        in ServiceResult.error -> {

                            // Other error codes reach the view only as the numeric status. A code
                            // that matches no branch produces no view call at all.
                            mvpView?.showRequestNotSuccess(response.code())

                        }
                    }

                }, { throwable ->
                    mvpView?.showError(throwable)
                })
        addDisposable(disposable)
    }

    /**
     * Plain code check-in. It is the only variant whose success dialog gets the check-in list from
     * the response body.
     */
    fun callCheckIn(code: String) {
        checkViewAttached()
        // The second argument is the fixed string "5", sent with every request from this method.
        val disposable = mDataManager
                .callCheckIn(code, "5")// HTTP Call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->

                    when (response.code()) {
                        in ServiceResult.success -> {
                            mvpView?.showDialogSuccess(response.body()!!.check_in_list, response.body()!!.popup_text.orEmpty(), response.body()!!.datetime_checkin)
                        }
                        ServiceResult.Error_400, ServiceResult.Error_406 -> {
                            val errorStr = ErrorUtils.parseErrorBase(response)
                            mvpView?.showDialogFail(errorStr.orEmpty())
                        }
                        in ServiceResult.error -> {

                            mvpView?.showRequestNotSuccess(response.code())

                        }
                    }

                }, { throwable ->
                    mvpView?.showError(throwable)
                })
        addDisposable(disposable)

    }

    fun callCheckInMultiple(code: String, checkin_id_list: List<Int>) {

        mvpView?.showDialogProgress()
        checkViewAttached()
        // The CSRF token is read from DataManager at call time and sent together with the code and
        // the id list wrapped in CheckinMultipleRequest.
        val disposable = mDataManager
                .callCheckInMutiple(mDataManager.getCSRFToken(), code, CheckinMultipleRequest(checkin_id_list))// HTTP Call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->

                    mvpView?.hideDialogProgress()

                    // The progress dialog is hidden just above, so it closes for every status
                    // code, including codes no branch matches. The error callback hides it as
                    // well.
                    when (response.code()) {
                        in ServiceResult.success -> {

                            mvpView?.showDialogSuccess(listOf(), response.body()!!.popup_text.orEmpty(), response.body()!!.datetime_checkin)

                        }
                        ServiceResult.Error_400, ServiceResult.Error_406 -> {
                            val errorStr = ErrorUtils.parseErrorBase(response)
                            mvpView?.showDialogFail(errorStr.orEmpty())

                        }
                        in ServiceResult.error -> {

                            mvpView?.showRequestNotSuccess(response.code())

                        }
                    }

                }, { throwable ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(throwable)
                })
        // The subscription is handed to BaseContract's addDisposable, as every request method in
        // this presenter does.
        addDisposable(disposable)
    }

    /**
     * Response handling matches the class check-in, but the request is addressed by learning path,
     * section and class ids together.
     */
    fun callLearningPathScheduleSectionClassesCheckIn(learningPathId: Int, learningPathSectionId: Int, classesId: Int, code: String) {
        checkViewAttached()
        val disposable = mDataManager
                .callLearningPathScheduleSectionClassesCheckIn(learningPathId, learningPathSectionId, classesId, code)// HTTP call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->


                    when (response.code()) {
                //ดูที่ http code success
                        in ServiceResult.success -> {
                            mvpView?.showDialogSuccess(listOf(), response.body()!!.popup_text.orEmpty(), response.body()!!.datetime_checkin)
                        }
                        ServiceResult.Error_400, ServiceResult.Error_406 -> {
                            val errorStr = ErrorUtils.parseErrorBase(response)
                            mvpView?.showDialogFail(errorStr.orEmpty())
                        }
                        in ServiceResult.error -> {

                            mvpView?.showRequestNotSuccess(response.code())

                        }
                    }


                }, {throwable ->
                    mvpView?.showError(throwable)
                })

        addDisposable(disposable)
    }

    /**
     * These three setup calls only forward to the view. setViewColor hands over the DataManager
     * itself rather than values read from it.
     */
    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

}
