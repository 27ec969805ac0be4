/*
 * Fetches the collaborator groups of one playlist on the IO scheduler. It then returns the list,
 * the failing response code or the exception to the view on the main thread.
 */
package com.talsazo.hrd.ui.main.content.minor.playlist.collaborator

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.learningplaylist.CollaborateAccountGroup
import com.talsazo.hrd.data.remote.ServiceResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/*
    Presenter
 */
class CollaboratorPresenter(val mDataManager: DataManager) : BaseContract<CollaboratorView>() {

    fun callCollaborateList(playlistId: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        mDataManager.callCollaborateGroupList(playlistId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()

                    // The body is cast to a list of CollaborateAccountGroup. A code outside both
                    // ServiceResult sets only hides loading and delivers nothing.
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setCollaborateGroupList(it.body() as ArrayList<CollaborateAccountGroup>)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    // An error from the stream also ends the loading state before the error is
                    // shown.
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                }).let { addDisposable(it) }
    }
}
