/*
 * Loads slot content for a web view through one of several DataManager endpoints, chosen by where
 * the slot was opened: a course, a learning path section, an onboard section or a class,
 * optionally through a learning path schedule. Each load shows loading and runs the request on an
 * IO thread. On the main thread it passes the body and a session id read from the response headers
 * to the view, or reports a status code or throwable. setWebView, setToolBar and setViewColor
 * forward to the attached view, the first using the session id already stored in mDataManager.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.scorm

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.material.Content
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.helper.Helper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class MaterialScormPresenter (val mDataManager: DataManager) : BaseContract<MaterialScormView>() {
    /**
     * The request runs on Schedulers.io() and results arrive on the Android main thread, so every
     * mvpView call in the callbacks happens on the UI thread; the loading call comes before
     * checkViewAttached.
     */
    fun callCourseSlotDetail(courseId: Int, slotId: Int){
        mvpView?.showLoading()

        checkViewAttached()

        val subscription = mDataManager.callCourseSlotDetail(courseId, slotId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    when(result.code()){
                        in ServiceResult.success ->{
                            // A code inside ServiceResult.success uses the session id from this
                            // response's headers, not the stored one; a code in neither range
                            // reaches no view call.
                            val sessionId = Helper.getSessionId(result.headers(), mDataManager)
                            mvpView?.setWebView(result.body()!!, sessionId)
                        }
                        in ServiceResult.error ->{
                            // Only the numeric status code is passed on, not the body.
                            mvpView?.showRequestNotSuccess(result.code())
                        }
                    }
                },
                {error ->
                    mvpView?.hideLoading()
                    // Errors thrown by the request stream land here instead of in the code checks,
                    // and only this path hides loading before reporting.
                    mvpView?.showError(error)
                }
            )
        // The subscription is handed to the base contract, not dropped, so its disposal is left to
        // BaseContract.
        addDisposable(subscription)
    }

    /**
     * Same flow as callCourseSlotDetail, but against the learning path section endpoint, which
     * takes all four ids.
     */
    fun callLearningPathCourseDetail(learningPathId: Int, learningPathSectionId: Int, courseId: Int, slotId: Int){
        mvpView?.showLoading()

        checkViewAttached()

        val subscription = mDataManager.callLearningPathSectionCourseSlotDetail(learningPathId, learningPathSectionId, courseId, slotId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {    result ->
                    when(result.code()){
                        in ServiceResult.success ->{
                            val sessionId = Helper.getSessionId(result.headers(), mDataManager)
                            mvpView?.setWebView(result.body()!!, sessionId)
                        }
                        in ServiceResult.error ->{
                            mvpView?.showRequestNotSuccess(result.code())
                        }
                    }
                },
                {   error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }
            )
        addDisposable(subscription)
    }

    /**
     * Same flow again, against the onboard section endpoint.
     */
    fun callOnboardCourseDetail(onboardId: Int, onboardSectionId: Int, courseId: Int, slotId: Int){
        mvpView?.showLoading()

        checkViewAttached()

        val subscription = mDataManager.callOnboardSectionCourseSlotDetail(onboardId, onboardSectionId, courseId, slotId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {    result ->
                    when(result.code()){
                        in ServiceResult.success ->{
                            val sessionId = Helper.getSessionId(result.headers(), mDataManager)
                            mvpView?.setWebView(result.body()!!, sessionId)
                        }
                        in ServiceResult.error ->{
                            mvpView?.showRequestNotSuccess(result.code())
                        }
                    }
                },
                {   error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }
            )
        addDisposable(subscription)
    }

    /**
     * Picks the endpoint from isFromSchedule and the learning path ids, then applies the same
     * success and error handling as the other loaders.
     */
    fun callClassesSlotDetail(classesId: Int, slotId: Int, isFromSchedule: Boolean, learningPathId: Int, learningPathSectionId: Int){
        mvpView?.showLoading()

        checkViewAttached()

        // The schedule endpoint is used only when all three conditions hold; for example,
        // isFromSchedule true with learningPathSectionId 0 falls through to the plain classes
        // endpoint, which ignores both learning path ids.
        if(isFromSchedule && learningPathId!=0 && learningPathSectionId!=0){
            val subscription = mDataManager.callLearningPathScheduleSectionClassesSlotDetail(learningPathId, learningPathSectionId, classesId, slotId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {    result ->
                        when(result.code()){
                            in ServiceResult.success ->{
                                val sessionId = Helper.getSessionId(result.headers(), mDataManager)
                                mvpView?.setWebView(result.body()!!, sessionId)
                            }
                            in ServiceResult.error ->{
                                mvpView?.showRequestNotSuccess(result.code())
                            }
                        }
                    },
                    {   error ->
                        mvpView?.hideLoading()
                        mvpView?.showError(error)
                    }
                )
            addDisposable(subscription)
        }
        else{
            // Fallback: only classesId and slotId are sent.
            val subscription = mDataManager.callClassesSlotDetail(classesId, slotId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {    result ->
                        when(result.code()){
                            in ServiceResult.success ->{
                                val sessionId = Helper.getSessionId(result.headers(), mDataManager)
                                mvpView?.setWebView(result.body()!!, sessionId)
                            }
                            in ServiceResult.error ->{
                                mvpView?.showRequestNotSuccess(result.code())
                            }
                        }
                    },
                    {   error ->
                        mvpView?.hideLoading()
                        mvpView?.showError(error)
                    }
                )
            addDisposable(subscription)
        }

    }

    /**
     * For content already in hand, this makes no request and uses the session id stored in
     * mDataManager instead of one from response headers.
     */
    fun setWebView(mContent: Content){
        mvpView?.setWebView(mContent, mDataManager.sessionId)
    }

    fun setToolBar(){
        mvpView?.setToolBar()
    }

    fun setViewColor(){
        // The view receives mDataManager itself rather than a derived value.
        mvpView?.setViewColor(mDataManager)
    }

    /**
     * Only delegates to BaseContract and adds no setup of its own.
     */
    override fun attachView(mvpView: MaterialScormView) {
        super.attachView(mvpView)
    }
}
