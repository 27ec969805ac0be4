/*
 * Loads a team member's dashboard profile for an account id and, when gamification is enabled in
 * the data manager, chains a second request for that account's point total before handing both to
 * the view. Both requests run on the io scheduler, deliver results on the Android main thread, and
 * register their subscriptions through addDisposable.
 */
package com.talsazo.hrd.ui.main.menu.mylibrary

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.remote.ServiceResult

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TeamDashboardLibraryPresenter(val mDataManager: DataManager) :
        BaseContract<TeamDashboardLibraryView>() {

    /**
     * Receives a profile that has already been fetched and passes it through unchanged, pairing it
     * with the returned total_point, which becomes 0 when that field is null.
     */
    fun callTeamDashBoardAccountGamification(accountId: Int, profile: Profile) {
        checkViewAttached()

        val mCallTeamDashBoardAccountGamification = mDataManager.callTeamDashBoardAccountGamification(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val disposable = mCallTeamDashBoardAccountGamification
                .subscribe({ response ->
                    mvpView?.hideLoading()

                    // A code found in neither ServiceResult.success nor ServiceResult.error
                    // matches no branch, so the view only has its loading indicator hidden.
                    when (response.code()) {
                        in ServiceResult.success -> {
                            mvpView?.hideLoading()

                            val gamificationPoint = response.body()!!.total_point ?: 0
                            mvpView?.setProfileDashboard(profile, gamificationPoint)
                        }

                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }

                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })

        addDisposable(disposable)
    }

    /**
     * Starts the chain by showing the loading indicator. On success it either forwards to the
     * gamification call or shows the profile with 0 points.
     */
    fun callTeamDashBoardAccountProfile(accountId: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        val mCallTeamDashBoardAccountProfile = mDataManager.callTeamDashBoardAccountProfile(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val disposable = mCallTeamDashBoardAccountProfile
                .subscribe({ response ->
                    mvpView?.hideLoading()

                    when (response.code()) {
                        in ServiceResult.success -> {
                            val profile = response.body()!!
                            // With gamification on, the view update waits for the second request,
                            // and no loading indicator is shown again while it runs.
                            if (mDataManager.gamificationIsEnable) callTeamDashBoardAccountGamification(accountId, profile) else {
                                mvpView?.hideLoading()
                                mvpView?.setProfileDashboard(profile, 0)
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

        addDisposable(disposable)
    }

}
