/*
 * Loads the detail of one class for the attached view. Each request runs on the io scheduler, and
 * its result is observed on the Android main thread. Loading is shown first and hidden whether the
 * request succeeds, returns an error status or fails outright. A success passes the Classes body
 * to setClassesProgramDetail. One entry point loads by class id alone; the other loads within a
 * learning path and picks its endpoint by type. Each subscription is passed to addDisposable.
 * Every view call goes through the nullable mvpView, so a call made with no view attached is
 * skipped.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram.detail

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

@ConfigPersistent
class ClassesProgramDetailPresenter(val mDataManager: DataManager) :
    BaseContract<ClassesProgramDetailView>() {
    override fun attachView(mvpView: ClassesProgramDetailView) {
        super.attachView(mvpView)
    }

    fun callClassesProgramDetail(
        classesProgramId: Int
    ) {
        // showLoading runs before checkViewAttached, so with no view attached the safe call simply
        // does nothing.
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            mDataManager.callClassesProgramDetail(
                classesProgramId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: Response<Classes> ->
                        when (response.code()) {
                            in ServiceResult.success -> {
                                // Loading is hidden on success, on an error status code and on a
                                // thrown error.
                                mvpView?.hideLoading()
                                mvpView?.setClassesProgramDetail(response.body()!!)
                            }
                            in ServiceResult.error -> {
                                mvpView?.hideLoading()
                                // A status code in neither range matches no branch, so loading
                                // stays visible and the view receives nothing.
                                mvpView?.showRequestNotSuccess(response.code())
                            }
                        }
                    },
                    { e ->
                        mvpView?.hideLoading()
                        // Transport failures and exceptions arrive here instead of a status code.
                        mvpView?.showError(e)
                    }
                )
        )
    }

    fun callLearningPathClassesProgramDetail(
        classesProgramId: Int,
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int
    ) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            when (learningPathType) {
                // learningPathType 0 uses the plain learning-path call, and any other value, such
                // as 1, uses the schedule call. Both take the same three ids and go through the
                // same response handling.
                0 -> mDataManager.callLearningPathClassesProgramDetail(
                    learningPathId = learningPathId,
                    learningPathSectionId = learningPathSectionId,
                    classesProgramId = classesProgramId
                )
                else -> mDataManager.callLearningPathScheduleClassesProgramDetail(
                    learningPathId = learningPathId,
                    learningPathSectionId = learningPathSectionId,
                    classesProgramId = classesProgramId
                )
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: Response<Classes> ->
                        when (response.code()) {
                            in ServiceResult.success -> {
                                mvpView?.hideLoading()
                                mvpView?.setClassesProgramDetail(response.body()!!)
                            }
                            in ServiceResult.error -> {
                                mvpView?.hideLoading()
                                mvpView?.showRequestNotSuccess(response.code())
                            }
                        }
                    },
                    { e ->
                        mvpView?.hideLoading()
                        mvpView?.showError(e)
                    }
                )
        )
    }

    /**
     * These three methods forward straight to the view, and setViewColor also passes along the
     * data manager.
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
