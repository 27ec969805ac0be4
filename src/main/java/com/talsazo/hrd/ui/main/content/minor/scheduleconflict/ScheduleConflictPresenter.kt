/*
 * Drives the schedule-conflict screen by loading the cancel-reason choices and by logging a
 * conflict validation and then cancelling the chosen contents.
 * callClassesScheduleConflictValidationLog starts that chain and calls callCancelMultipleContent
 * only after a success code, passing the same request on. Every call runs on the io scheduler,
 * delivers its result on the main thread and registers its disposable with the base contract.
 * Codes in ServiceResult.error go to showRequestNotSuccess, thrown errors go to showError, and
 * codes in neither range are ignored.
 */
package com.talsazo.hrd.ui.main.content.minor.scheduleconflict

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.schduleconflict.CancelMultipleContentRequest
import com.talsazo.hrd.data.model.response.success.schduleconflict.ChoiceCancelContent
import com.talsazo.hrd.data.model.response.success.schduleconflict.ContentConflictLogRequest
import com.talsazo.hrd.data.remote.ServiceResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONArray

class ScheduleConflictPresenter(val mDataManager: DataManager) : BaseContract<ScheduleConflictView>() {
    /**
     * No checkViewAttached here, so results are delivered only if mvpView is non-null when they
     * arrive.
     */
    fun callCancelContentReasonList() {
        val disposableSingleObserver = mDataManager.callCancelContentReasonList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.code() in ServiceResult.success) {
                        val responseList: ArrayList<ChoiceCancelContent> = ArrayList()
                        // The results field is wrapped in a JSONArray and re-serialized to a JSON
                        // string so Gson can parse it into ChoiceCancelContent objects via the
                        // TypeToken collection type.
                        val cancelChoiceList = Gson().fromJson<Collection<ChoiceCancelContent>>(
                            JSONArray((it.body() as BaseResponseList).results).toString(),
                            object : TypeToken<Collection<ChoiceCancelContent>>() {}.type
                        )
                        responseList.addAll(cancelChoiceList)
                        mvpView?.setCancelChoiceList(responseList)

                    } else if (it.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(it.code())

                    }
                },
                {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                }

            )
        addDisposable(disposableSingleObserver)
    }

    /**
     * Only canceled_content_list from the log request is sent, together with the CSRF token from
     * the data manager.
     */
    fun callCancelMultipleContent(contentConflictLogRequest: ContentConflictLogRequest) {
        checkViewAttached()

        val disposableSingleObserver = mDataManager.callCancelMultipleContent(
            mDataManager.getCSRFToken(), CancelMultipleContentRequest(contentConflictLogRequest.canceled_content_list)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.code() in ServiceResult.success) {
                        mvpView?.onFinishCancelMultipleContent()
                    } else if (it.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(it.code())

                    }
                },
                {
                    mvpView?.showError(it)
                }

            )

        addDisposable(disposableSingleObserver)
    }

    fun callClassesScheduleConflictValidationLog(contentId: Int, contentTypeCode: String, contentConflictLogRequest: ContentConflictLogRequest, isFromSchedule : Boolean, learningPathId : Int,learningPathSectionId : Int) {
        checkViewAttached()

        mvpView?.showLoading()
        // The endpoint is chosen by content type code. For example, "learning_path.learningpath"
        // goes to the learning-path log and "live.live" to the live log. Any other code goes to
        // the classes log, which uses learningPathId and learningPathSectionId only when
        // isFromSchedule is true.
        val disposableSingleObserver = (if (contentTypeCode == "learning_path.learningpath") {
            mDataManager.callLearningPathScheduleConflictValidationLog(
                mDataManager.getCSRFToken(), contentId, contentConflictLogRequest
            )
        } else if (contentTypeCode == "live.live") {
            mDataManager.callLiveConflictValidationLog(
                mDataManager.getCSRFToken(), contentId, contentConflictLogRequest
            )
        } else {
            if (isFromSchedule){
                mDataManager.callClassesSLPScheduleConflictValidationLog(
                    mDataManager.getCSRFToken(), learningPathId, learningPathSectionId, contentId, contentConflictLogRequest
                )

            }else{
                mDataManager.callClassesScheduleConflictValidationLog(
                    mDataManager.getCSRFToken(), contentId, contentConflictLogRequest
                )

            }

        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.code() in ServiceResult.success) {

                        // Loading is hidden before the cancel request starts, and
                        // callCancelMultipleContent does not show it again.
                        mvpView?.hideLoading()
                        callCancelMultipleContent(contentConflictLogRequest)

                    } else if (it.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(it.code())

                    }
                },
                {
                    mvpView?.showError(it)
                }

            )

        addDisposable(disposableSingleObserver)
    }


}
