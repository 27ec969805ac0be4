/*
 * Loads the team dashboard for a TeamDashboardView. One call fetches a page of team accounts.
 * Another builds the filter options from two chained requests. Both run their requests on the io
 * scheduler and handle results on the main thread. They report non-success codes through
 * showRequestNotSuccess and errors through showError, and register the subscription with
 * addDisposable.
 */
package com.talsazo.hrd.ui.main.menu.more.teamdashboard.teamlist

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.filter.Department
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.remote.ServiceResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TeamDashboardListPresenter(val mDataManager: DataManager)
    : BaseContract<TeamDashboardView>() {

    /**
     * Holds the position filter built from the first request of callTeamDashboardFilter until the
     * department response arrives. It is cleared on each successful position response, so filters
     * from earlier calls do not pile up.
     */
    private var filterList: ArrayList<Filter> = arrayListOf()


    override fun attachView(mvpView: TeamDashboardView) {
        super.attachView(mvpView)
    }


    /**
     * The department selection travels in the same map as the query filters but is taken out
     * before the map is sent. A value under that key that is not an ArrayList makes the cast throw
     * before any request is made. If the key was absent, an empty list is put under it once the
     * response or error arrives.
     */
    fun callTeamDashBoardAccountList(page_index: Int, keyword: String?, filter: HashMap<String, Any>) {

        var departmentSelectedList: ArrayList<Department> = arrayListOf()
        filter["department-selected-list"]?.let { list ->
            departmentSelectedList = list as ArrayList<Department>
            filter.remove("department-selected-list")
        }


        mvpView?.showLoading()
        checkViewAttached()
        val disposable = mDataManager.callTeamDashBoardAccountList(page_index, keyword, filter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    mvpView?.hideLoading()

                    // Restores the entry removed before the request, so the caller's map keeps the
                    // selection for the next page. The error handler restores it as well.
                    filter["department-selected-list"] = departmentSelectedList

                    // Only codes in ServiceResult.success or ServiceResult.error reach the view;
                    // any other code ends with the loading indicator hidden and nothing else
                    // shown.
                    when (response.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setTeamList(response.body()!!)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }

                },
                { e ->
                    mvpView?.hideLoading()
                    filter["department-selected-list"] = departmentSelectedList
                    mvpView?.showError(e)
                })

        disposable.let {
            addDisposable(it)
        }
    }


    fun callTeamDashboardFilter() {

        checkViewAttached()
        val disposable = mDataManager.callFilterTeamDashBoardPosition()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { response ->
                when (response.code()) {
                    in ServiceResult.success -> {
                        filterList.clear()

                        val title = mDataManager.getDict("position")
                        filterList.add(
                            Filter(
                                null,
                                null,
                                response.body()!!,
                                param = "position",
                                name = title
                            )
                        )

                    }
                    in ServiceResult.error -> {
                        mvpView?.hideLoading()
                        mvpView?.showRequestNotSuccess(response.code())
                        clearDisposable()
                    }
                }

                // This is returned for every position code, so the department request follows the
                // position request whether or not that one succeeded. The observeOn before flatMap
                // keeps this handler and its filterList changes on the main thread.
                return@flatMap mDataManager.callFilterTeamDashBoardDepartment()
                    .subscribeOn(Schedulers.io())
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->

                    when (response.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setFilterList(filterList, response.body()!!)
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
                })


        disposable.let {
            addDisposable(it)
        }
    }


}
