/*
 * Fetches and finishes a request form's summary, either within a content request or by form id
 * alone, through DataManager calls that run on the io scheduler and report back on the Android
 * main thread. Each call first shows an indicator and hides it on any outcome. It then routes by
 * response code: success codes go to setFormSummary or setFinish, error codes go to
 * showRequestNotSuccess, and a thrown error goes to showError. Every subscription is handed to
 * addDisposable. The remaining methods forward setup calls to the view.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.form.summary

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publicrequest.Summary
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class FormSummaryPresenter(val mDataManager: DataManager) :
    BaseContract<FormSummaryView>() {

    override fun attachView(mvpView: FormSummaryView) {
        super.attachView(mvpView)
    }

    /**
     * Finishing uses the dialog progress pair, while the summary loads use showLoading and
     * hideLoading.
     */
    fun callContentRequestRequestFormSectionFinish(
        contentRequestId: Int,
        requestFormId: Int
    ) {
        // The indicator is requested through a safe call before checkViewAttached runs, so with no
        // view attached nothing is shown.
        mvpView?.showDialogProgress()
        checkViewAttached()
        val disposable = mDataManager.callContentRequestRequestFormFinish(
            contentRequestId,
            requestFormId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideDialogProgress()
                // A code that falls in neither ServiceResult.success nor ServiceResult.error only
                // hides the progress dialog, and the view gets no other call.
                when (it.code()) {
                    in ServiceResult.success -> {
                        mvpView?.setFinish()
                    }
                    in ServiceResult.error -> {
                        mvpView?.showRequestNotSuccess(it.code())
                    }
                }
            }, {
                mvpView?.hideDialogProgress()
                mvpView?.showError(it)
            })
        addDisposable(disposable)
    }

    /**
     * Same routing as the finish call, but a success delivers the parsed Summary body instead of a
     * finish signal.
     */
    fun callContentRequestRequestFormSummary(contentRequestId: Int, requestFormId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val disposable = mDataManager.callContentRequestRequestFormSummary(
            contentRequestId,
            requestFormId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideLoading()
                when (it.code()) {
                    in ServiceResult.success -> {
                        // The body is force-unwrapped, so this branch assumes every success
                        // response carries a Summary.
                        mvpView?.setFormSummary(it.body()!!)
                    }
                    in ServiceResult.error -> {
                        mvpView?.showRequestNotSuccess(it.code())
                    }
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            })
        addDisposable(disposable)
    }

    /**
     * Form-only counterpart of the content request finish call; apart from the endpoint it handles
     * results the same way.
     */
    fun callRequestFormSectionFinish(requestFormId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        val disposable = mDataManager.callRequestFormFinish(requestFormId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideDialogProgress()
                when (it.code()) {
                    in ServiceResult.success -> {
                        mvpView?.setFinish()
                    }
                    in ServiceResult.error -> {
                        mvpView?.showRequestNotSuccess(it.code())
                    }
                }
            }, {
                mvpView?.hideDialogProgress()
                mvpView?.showError(it)
            })
        addDisposable(disposable)
    }

    /**
     * Form-only counterpart of the content request summary load, with the same indicator and code
     * routing.
     */
    fun callRequestFormSummary(requestFormId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val disposable = mDataManager.callRequestFormSummary(requestFormId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideLoading()
                when (it.code()) {
                    in ServiceResult.success -> {
                        mvpView?.setFormSummary(it.body()!!)
                    }
                    in ServiceResult.error -> {
                        mvpView?.showRequestNotSuccess(it.code())
                    }
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            })
        addDisposable(disposable)
    }

    /**
     * These setup methods hold no logic of their own and each forwards to the view method of the
     * same name.
     */
    fun setClickedListener() {
        mvpView?.setClickedListener()
    }

    fun setDict() {
        mvpView?.setDict()
    }

    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        // The view receives the presenter's DataManager to set its colours from.
        mvpView?.setViewColor(mDataManager)
    }
}
