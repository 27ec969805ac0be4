/*
 * Loads the explore screen through two chained requests. The content-request status call runs
 * first, and its inquiry count is stored in countStatus. The new-explore call then runs, and its
 * list goes to the view together with that count. Requests run on the io scheduler and view
 * updates on the main thread. The subscription is registered with addDisposable, so
 * clearDisposable can drop it.
 */
package com.talsazo.hrd.ui.main.menu.explore

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.publicrequest.Status
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

@ConfigPersistent
class ExplorePresenter(
    val mDataManager: DataManager
) : BaseContract<ExploreView>() {

    /**
     * This holds the count_inquiry value from the latest successful status response. It becomes 0
     * when the body or the count is null, and an error code leaves the previous value in place.
     */
    private var countStatus = 0

    override fun attachView(mvpView: ExploreView) {
        super.attachView(mvpView)
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

    fun callExplore() {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager.callContentRequestStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                when (it.code()) {
                    in ServiceResult.success -> countStatus = (it.body() as Status?)?.count_inquiry ?: 0
                    in ServiceResult.error -> {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(it.code())
                        clearDisposable()
                    }
                }
                mDataManager.callNewExplore().subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mvpView?.hideLoading()
                // A success body is forced non-null. The count passed along is whatever the
                // flatMap step stored.
                when (it.code()) {
                    in ServiceResult.success -> mvpView?.setExplore(it.body()!!, countStatus)
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            })
        )
    }
}
