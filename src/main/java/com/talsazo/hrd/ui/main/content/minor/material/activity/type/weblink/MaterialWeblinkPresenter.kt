/*
 * Presenter that loads weblink material content for one slot and hands it to the attached view.
 * Each of the four fetch methods picks a DataManager endpoint and runs the request on the IO
 * scheduler. Results come back on the Android main thread. On a success code, the session id is
 * taken from the response headers and passed to the view with the body. Error-range codes go to
 * showRequestNotSuccess, and thrown failures hide loading and show the error. The remaining
 * methods forward straight to the view, using DataManager state.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.weblink

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.material.Content
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.helper.Helper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class MaterialWeblinkPresenter(val mDataManager: DataManager) : BaseContract<MaterialWeblinkView>() {

    override fun attachView(mvpView: MaterialWeblinkView) {
        super.attachView(mvpView)
    }

    /**
     * The learning-path schedule endpoint is used only when isFromSchedule is true and both
     * learning-path ids are non-zero. For example, isFromSchedule true, learningPathId 5 and
     * learningPathSectionId 0 falls back to the plain classes slot call.
     */
    fun callClassesSlotDetail(classesId: Int, slotId: Int, isFromSchedule: Boolean, learningPathId: Int, learningPathSectionId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val single = when {
            isFromSchedule && learningPathId != 0 && learningPathSectionId != 0 -> mDataManager.callLearningPathScheduleSectionClassesSlotDetail(learningPathId, learningPathSectionId, classesId, slotId)
            else -> mDataManager.callClassesSlotDetail(classesId, slotId)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // The when has no else branch, so a code found in neither ServiceResult range reaches the
        // view with no callback at all.
        single.subscribe ({ response ->
            when (response.code()) {
                in ServiceResult.success -> {
                    response.headers().let {
                        // The session id comes from Helper reading this response's headers
                        // together with the DataManager, not from the stored DataManager.sessionId
                        // used by setWebView below.
                        val sessionId = Helper.getSessionId(it, mDataManager)
                        // The non-null assertion throws if a success response arrives with no
                        // body.
                        mvpView?.setWebView(response.body()!!, sessionId)
                    }
                }

                in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
            }
        }, {
            // This consumer receives exceptions from the Single itself, such as network failures.
            // It hides the loading indicator before reporting the error.
            mvpView?.hideLoading()
            mvpView?.showError(it)
        })
    }

    /**
     * Same subscribe flow as callClassesSlotDetail, against the standalone course slot endpoint.
     */
    fun callCourseSlotDetail(courseId: Int, slotId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val single = mDataManager.callCourseSlotDetail(courseId, slotId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        single.subscribe ({ response ->
            when (response.code()) {
                in ServiceResult.success -> {
                    response.headers().let {
                        val sessionId = Helper.getSessionId(it, mDataManager)
                        mvpView?.setWebView(response.body()!!, sessionId)
                    }
                }

                in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
            }
        }, {
            mvpView?.hideLoading()
            mvpView?.showError(it)
        })
    }

    /**
     * Same flow, scoped to a course slot inside a learning-path section, so all four ids go to
     * DataManager.
     */
    fun callLearningPathCourseDetail(learningPathId: Int, learningPathSectionId: Int, courseId: Int, slotId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val single = mDataManager.callLearningPathSectionCourseSlotDetail(learningPathId, learningPathSectionId, courseId, slotId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        single.subscribe ({ response ->
            when (response.code()) {
                in ServiceResult.success -> {
                    response.headers().let {
                        val sessionId = Helper.getSessionId(it, mDataManager)
                        mvpView?.setWebView(response.body()!!, sessionId)
                    }
                }

                in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
            }
        }, {
            mvpView?.hideLoading()
            mvpView?.showError(it)
        })
    }

    /**
     * Same flow for a course slot within an onboarding section.
     */
    fun callOnboardCourseDetail(onboardId: Int, onboardSectionId: Int, courseId: Int, slotId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val single = mDataManager.callOnboardSectionCourseSlotDetail(onboardId, onboardSectionId, courseId, slotId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        single.subscribe ({ response ->
            when (response.code()) {
                in ServiceResult.success -> {
                    response.headers().let {
                        val sessionId = Helper.getSessionId(it, mDataManager)
                        mvpView?.setWebView(response.body()!!, sessionId)
                    }
                }

                in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
            }
        }, {
            mvpView?.hideLoading()
            mvpView?.showError(it)
        })
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }
    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }
    /**
     * Loads already-available content without a request, pairing it with the session id currently
     * held by DataManager.
     */
    fun setWebView(mContent: Content) {
        mvpView?.setWebView(mContent, mDataManager.sessionId)
    }
}
