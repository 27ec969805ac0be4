/*
 * Loads learning-program lists from the DataManager on an IO thread and hands the results to the
 * attached view on the Android main thread. Both fetch methods follow the same steps: show
 * loading, check the view is attached, and register the subscription with addDisposable. When a
 * response arrives, they hide loading and route it by HTTP code. Codes in ServiceResult.success
 * pass the body to setLearningProgramList, codes in ServiceResult.error go to
 * showRequestNotSuccess, and thrown errors go to showError.
 */
package com.talsazo.hrd.ui.main.learningprogram.list

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import javax.inject.Inject
import retrofit2.Response

@ConfigPersistent
class LearningProgramListPresenter
@Inject constructor(val mDataManager: DataManager) : BaseContract<LearningProgramListView>() {

    override fun attachView(mvpView: LearningProgramListView) {
        super.attachView(mvpView)
    }

    fun callLearningProgramList(page_index: Int, filter: HashMap<String, Any>) {
        mvpView?.showLoading()
        checkViewAttached()
        // The page size is fixed at 10 per request, and page_index selects which page the
        // DataManager asks for.
        addDisposable(mDataManager.callContentProgramList(page_index, 10, filter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                // A code outside both ranges causes no view call, so the screen only sees the
                // loading indicator hidden.
                when (response.code()) {
                    in ServiceResult.success -> mvpView?.setLearningProgramList(response.body()!!)
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e ->
                mvpView?.hideLoading()
                mvpView?.showError(e)
            }))
    }

    fun callNewSearchLearningProgram(
        page_index: Int,
        keyWord: String,
        filterData: HashMap<String, Any>
    ) {
        mvpView?.showLoading()
        checkViewAttached()
        // Unlike the list call, no page size is passed here; the keyword and the filter map go to
        // the DataManager together.
        addDisposable(mDataManager.callNewSearchLearningProgram(page_index, filterData, keyWord)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                when (response.code()) {
                    in ServiceResult.success -> mvpView?.setLearningProgramList(response.body()!!)
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e ->
                mvpView?.hideLoading()
                mvpView?.showError(e)
            }))
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

}
