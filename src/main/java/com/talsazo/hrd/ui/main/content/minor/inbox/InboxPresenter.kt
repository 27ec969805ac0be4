/*
 * Fetches one page of a class inbox through DataManager and reports the outcome to the attached
 * InboxView. The request runs on the io scheduler, and its result is delivered on the main thread.
 * The remaining methods only forward view setup calls, and setViewColor also hands the view the
 * DataManager.
 */
package com.talsazo.hrd.ui.main.content.minor.inbox

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@ConfigPersistent
class InboxPresenter @Inject constructor(val mDataManager: DataManager) :
    BaseContract<InboxView>() {

    override fun attachView(mvpView: InboxView) {
        super.attachView(mvpView)
    }

    fun callClassesInbox(classesId: Int, page_index: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        mDataManager.callClassesInbox(classesId, page_index)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                // Success codes with a non-empty results list go to setInboxList, and empty ones
                // go to setNoMessage. Error codes go to showRequestNotSuccess. A code in neither
                // set gets only hideLoading.
                val code = response.code()
                when (code) {
                    in ServiceResult.success -> {

                        if (response.body()!!.results.isNotEmpty()) {
                            mvpView?.setInboxList(response.body()!!)
                        } else {
                            mvpView?.setNoMessage()
                        }

                    }
                    in ServiceResult.error -> {
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }

            }, { error ->
                mvpView?.hideLoading()
                mvpView?.showError(error)
            })

    }

    fun setDict() {
        mvpView?.setDict()
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

}
