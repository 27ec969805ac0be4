/*
 * Fetches one page of class programs for the given filter on an IO thread and reports back on the
 * main thread through the nullable mvpView.
 */
package com.talsazo.hrd.ui.main.content.main.classprogram

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import javax.inject.Inject

@ConfigPersistent
class ClassesProgramListPresenter @Inject constructor(val mDataManager: DataManager) : BaseContract<ClassesProgramListView>() {

    override fun attachView(mvpView: ClassesProgramListView) {
        super.attachView(mvpView)
    }

    /**
     * page_index is the page number taken from the fragment's page_next, and filter is its query
     * map.
     */
    fun callClassesProgramList(page_index: Int, filter: HashMap<String, Any>) {
        mvpView?.showLoading()
        checkViewAttached()
        // hideLoading runs first in both outcomes, so the loader never stays up after a reply or
        // an error.
        addDisposable(mDataManager.callClassesProgramList(page_index, filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    if (response.code() in ServiceResult.success) {
                        // A success code is taken to carry a body; codes outside both ranges get
                        // no further callback.
                        mvpView?.setClassesProgramList(response.body()!!)
                    } else if (response.code() in ServiceResult.error) {
                        mvpView?.showRequestNotSuccess(response.code())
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
