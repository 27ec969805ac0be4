/*
 * Shows one learning program by chaining two requests: the program detail first, then its
 * content-type list. Both are handed to the view together once the list succeeds. The
 * mLearningProgram field carries the detail from the first step to the second. Toolbar and colour
 * setup are passed straight through to the view.
 */
package com.talsazo.hrd.ui.main.learningprogram.detail

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningprogram.LearningProgram
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class LearningProgramDetailPresenter(val mDataManager: DataManager) :
    BaseContract<LearningProgramDetailView>() {

    /**
     * Written when the detail response succeeds and read only when the list response succeeds, so
     * it holds the detail between the two requests.
     */
    private lateinit var mLearningProgram: LearningProgram

    override fun attachView(mvpView: LearningProgramDetailView) {
        super.attachView(mvpView)
    }

    /**
     * The detail response is handled inside flatMap, which always starts the list request
     * afterwards on an io thread. Results come back on the main thread, where loading is hidden
     * and the list's status code picks success or error.
     */
    fun callLearningProgramContentTypeList(learningProgramId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val contentProgramDetailSingle = mDataManager.callContentProgramDetail(learningProgramId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val resultLearningProgramSingle = contentProgramDetailSingle
                .flatMap { result ->
                    when (result.code()) {
                        in ServiceResult.success -> {
                            mLearningProgram = result.body()!!
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(result.code())
                            clearDisposable()
                        }
                    }
                    mDataManager.callContentProgramContentTypeList(learningProgramId)
                            .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())

        // Registered through addDisposable so that clearDisposable can cancel it.
        addDisposable(resultLearningProgramSingle.subscribe({ result ->
            mvpView?.hideLoading()
            when (result.code()) {
                in ServiceResult.success -> {
                    // The detail is pushed only here, together with the list and before it.
                    mvpView?.setLearningProgramDetail(mLearningProgram)
                    mvpView?.setLearningProgramContentTypeList(result.body()!!)
                }
                in ServiceResult.error -> {
                    mvpView?.showRequestNotSuccess(result.code())
                }
            }
        }, { error ->
            mvpView?.hideLoading()
            mvpView?.showError(error)
        }))
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }
}
