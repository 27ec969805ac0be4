/*
 * Drives the learning path detail screen: it loads a path's detail, enrolls the user and checks
 * schedule conflicts, then tells the view which screen to open next. Each request is built by
 * DataManager, run on the io scheduler and observed on the Android main thread, and its
 * subscription is passed to addDisposable from BaseContract. Every request shows a progress
 * indicator first and hides it in its success and error handlers. The view is reached only through
 * mvpView with safe calls, so callbacks arriving while it is null do nothing.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule

import android.annotation.SuppressLint
import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.schduleconflict.ContentConflictResponse
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@ConfigPersistent
class LearningPathScheduleDetailPresenter @Inject constructor(val mDataManager: DataManager):
        BaseContract<LearningPathScheduleDetailView>() {

    override fun attachView(mvpView: LearningPathScheduleDetailView) {
        super.attachView(mvpView)
    }

    @SuppressLint("CheckResult")
    fun callLearningPathEnroll(mLearningPath:LearningPath)
    {
        mvpView?.showDialogProgress()
        checkViewAttached()
        // Enrolls by the path's id; the response body is read as a Transaction whose status picks
        // the next screen.
        mDataManager.callLearningPathEnroll(mLearningPath.id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideDialogProgress()
                    val responseCode: Int = it.code()
                    // Codes are matched against the ServiceResult.success and ServiceResult.error
                    // ranges; a code in neither range changes nothing further after the dialog is
                    // hidden.
                    when (responseCode) {
                        in ServiceResult.success -> {
                            var mTransaction = it.body() as Transaction
                            // status 3 requires an enrollment form before starting
                            when (mTransaction.status) {
                                // The form id comes from the transaction's form; statuses -6, -4,
                                // -3, 1, 2 and 5 open the unenroll fragment, and any other status,
                                // for example 0 or 4, opens the enroll fragment.
                                3 -> mvpView?.startEnrollFormActivityRequire(mLearningPath.id, mTransaction.form!!.id)
                                -6, -4, -3, 1, 2, 5 -> mvpView?.startLearningPathScheduleUnEnrollFragment(mLearningPath)
                                else -> mvpView?.startLearningPathScheduleEnrollFragment(learningPath = mLearningPath)
                            }
                        }
                        in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                    }
                }, {
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(it)
                })
                .let { addDisposable(it) }
    }
    @SuppressLint("CheckResult")
    fun callLearningPathCheckScheduleConflict(contentId:Int)
    {
        mvpView?.showDialogProgress()
        // Validates the given content id for schedule conflicts; the outcome decides between
        // continueEnroll and the conflict screen.
        mDataManager.callLearningPathScheduleConflictValidation(contentId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            val responseCode: Int = it.code()
            when (responseCode) {
                in ServiceResult.success -> {
                    mvpView?.hideDialogProgress()
                    var response = it.body() as ContentConflictResponse?
                    if (response?.results == null || response.results!!.isEmpty()) {
                        mvpView?.continueEnroll()
                    } else {
                        mvpView?.startScheduleConflictActivity(response!!)
                    }
                }
                in ServiceResult.error -> {
                    mvpView?.hideDialogProgress()
                    mvpView?.showRequestNotSuccess(it.code())
                }
            }
        },
                {
                    // This error path hides the dialog progress shown at the start of this call.
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(it)
                }
        ).let { addDisposable(it) }

    }
    @SuppressLint("CheckResult")
    fun callLearningPathScheduleDetail(learningPathId:Int,learningPathType:Int)
    {
        // Uses showLoading and hideLoading rather than the dialog progress used by the enroll and
        // conflict calls.
        mvpView?.showLoading()
        checkViewAttached()
        // A type of 0 uses the path detail endpoint, and any other value, such as 1, uses the
        // schedule detail endpoint; both bodies are read as LearningPath.
        val observer = if(learningPathType == 0)
            mDataManager.callLearningPathDetail(learningPathId)
        else
            mDataManager.callLearningPathScheduleDetail(learningPathId)

        observer.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    val responseCode: Int = it.code()
                    when (responseCode) {
                        in ServiceResult.success -> {
                            var mLearningPath = it.body() as LearningPath
                            // Status routing applies only when a transaction exists and allows
                            // starting; a null transaction or is_allow_start set to false always
                            // opens the unenroll fragment.
                            if (mLearningPath.transaction != null && mLearningPath.transaction!!.is_allow_start) {
                                // status 3 requires an enrollment form before starting
                                when (mLearningPath.transaction!!.status) {
                                    3 -> mvpView?.startEnrollFormActivityRequire(mLearningPath.id, mLearningPath.transaction!!.form!!.id)
                                    -6, -4, -3, 1, 2, 5 -> mvpView?.startLearningPathScheduleUnEnrollFragment(mLearningPath)
                                    else -> mvpView?.startLearningPathScheduleEnrollFragment(mLearningPath)
                                }

                            } else {
                                mvpView?.startLearningPathScheduleUnEnrollFragment(mLearningPath)
                            }
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                }
        ).let { addDisposable(it) }
    }

    /**
     * These three methods only forward to the view, and setViewColor also hands it the
     * DataManager.
     */
    fun setProgressDialog()
    {
        mvpView?.setProgressDialog()
    }

    fun setToolBar()
    {
        mvpView?.setToolBar()
    }

    fun setViewColor()
    {
        mvpView?.setViewColor(mDataManager)
    }

}
