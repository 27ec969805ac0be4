/*
 * Loads a page of learners for a request form and passes the result to the attached LearnerView;
 * the other methods just forward setup calls to the view. callSearchLearner shows a progress
 * dialog and runs the request on the io scheduler. It handles the response on the main thread:
 * success codes pass the body to setLearner, and error codes go to showRequestNotSuccess.
 */
package com.talsazo.hrd.ui.main.content.main.publicrequest.form.question.learner

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class LearnerPresenter(val mDataManager: DataManager): BaseContract<LearnerView>() {

    override fun attachView(mvpView: LearnerView) {
        super.attachView(mvpView)
    }

    fun setToolBar(){
        mvpView?.setToolBar()
    }

    fun setViewColor(){
        mvpView?.setViewColor(mDataManager)
    }

    fun setDict(){
        mvpView?.setDict()
    }

    fun setProgressDialog(){
        mvpView?.setProgressDialog()
    }

    fun callSearchLearner(requestFormId: Int, page_index: Int, search: String){
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callRequestFormLearner(requestFormId, page_index, search)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideDialogProgress()
                    // A code in neither range only hides the dialog, and the view gets nothing
                    // else.
                    if (response.code() in ServiceResult.success) {
                        mvpView?.setLearner(response.body()!!)
                    }
                    else if (response.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                },
                        { throwable ->
                            mvpView?.hideDialogProgress()
                            // When the call throws, the view also clears any loading indicator
                            // before it shows the error.
                            mvpView?.hideLoading()
                            mvpView?.showError(throwable)
                        }))
    }

}
