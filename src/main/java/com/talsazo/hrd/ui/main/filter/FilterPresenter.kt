/*
 * Loads the filter options for a filter screen and hands them to the attached FilterView. Each
 * load method rebuilds mFilterList in display order, one Filter per section. The param of each
 * Filter is the key that the adapter's selection listeners report back. The category section
 * carries no options, because the subcategory response is passed separately as the second
 * setFilterList argument. Requests run on the io scheduler, results are handled on the main
 * thread, and each subscription is registered through addDisposable; the remaining methods forward
 * screen setup and button events to the view.
 */
package com.talsazo.hrd.ui.main.filter

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@ConfigPersistent
class FilterPresenter @Inject constructor(val mDataManager: DataManager)
    : BaseContract<FilterView>() {

    /**
     * Shared by all three load methods; only the successful provider step clears it, so the
     * sections appended by later steps follow provider in order.
     */
    private var mFilterList = arrayListOf<Filter>()

    override fun attachView(mvpView: FilterView) {
        super.attachView(mvpView)
    }

    /**
     * Chains three requests, each issued from the flatMap of the previous one: provider, then
     * instructor, then subcategory. With all three successful the view receives three sections
     * (provider, instructor, category) plus the subcategory list.
     */
    fun callFullFilter() {
        mvpView?.showLoading()
        checkViewAttached()
        val singleValue = mDataManager.callFilterProvider()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { response ->
                    when(response.code()) {
                        in ServiceResult.success -> {
                            // Clearing here keeps a repeated call from duplicating sections.
                            mFilterList.clear()
                            mFilterList.add(Filter(null, null, response.body()!!,
                                    name = mDataManager.getDict("provider"),
                                    param = "provider"))
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                            // On a failed code the loading indicator is hidden, the code is
                            // reported to the view and the tracked subscriptions are cleared
                            // through clearDisposable.
                            clearDisposable()
                        }
                    }
                    mDataManager.callFilterInstructor()
                            .subscribeOn(Schedulers.io())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap{ response ->
                    when(response.code()) {
                        in ServiceResult.success-> {
                            mFilterList.add(Filter(null, null, response.body()!!,
                                    name = mDataManager.getDict("instructor"),
                                    param = "instructor"))
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                            clearDisposable()
                        }
                    }
                    mDataManager.callFilterSubcategory()
                            .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())

        // A code in neither the success nor the error range matches no branch and leaves the view
        // unchanged.
        val disposable  = singleValue.subscribe({
            when(it.code()) {
                in ServiceResult.success -> {
                    // The category section is appended last with a null option list; its choices
                    // come from it.body(), the subcategory response passed alongside it.
                    mFilterList.add(Filter(null, null, null,
                            name = mDataManager.getDict("category"),
                            param = "category"))
                    mvpView?.hideLoading()
                    mvpView?.setFilterList(mFilterList, it.body()!!)
                }

                in ServiceResult.error -> {
                    mvpView?.hideLoading()
                    mvpView?.showRequestNotSuccess(it.code())
                }
            }
        }, {
            // Errors thrown by any of the chained requests, or inside the flatMap steps, arrive
            // here.
            mvpView?.hideLoading()
            mvpView?.showError(it)
        })
        addDisposable(disposable)
    }

    /**
     * Single request: the list is rebuilt with only the provider section, and the same response
     * body is also passed as the second setFilterList argument.
     */
    fun callOnlyProviderFilter() {
        mvpView?.showLoading()
        checkViewAttached()
        val singleValue = mDataManager.callFilterProvider()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val disposable  = singleValue.subscribe({
            when(it.code()) {
                in ServiceResult.success -> {
                    mFilterList.clear()

                    mFilterList.add(Filter(null, null, it.body()!!,
                            name = mDataManager.getDict("provider"),
                            param = "provider"))

                    mvpView?.hideLoading()
                    mvpView?.setFilterList(mFilterList, it.body()!! as ArrayList<SubCategory>)
                }

                in ServiceResult.error -> {
                    mvpView?.hideLoading()
                    mvpView?.showRequestNotSuccess(it.code())
                    clearDisposable()
                }
            }
        }, {
            mvpView?.hideLoading()
            mvpView?.showError(it)
        })

        addDisposable(disposable)
    }

    /**
     * Same chain as callFullFilter without the instructor step, so a successful run yields two
     * sections: provider and category.
     */
    fun callNoInstructorFilter() {
        mvpView?.showLoading()
        checkViewAttached()
        val singleValue = mDataManager.callFilterProvider()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    when(it.code()){
                        in ServiceResult.success-> {
                            mFilterList.clear()
                            mFilterList.add(Filter(null, null, it.body()!!,
                                    name = mDataManager.getDict("provider"),
                                    param = "provider"))
                        }
                        in ServiceResult.error-> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(it.code())
                            clearDisposable()
                        }
                    }
                    mDataManager.callFilterSubcategory()
                            .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())

        val disposable  = singleValue.subscribe({
            when(it.code()) {
                in ServiceResult.success -> {
                    mFilterList.add(Filter(null, null, null,
                            name = mDataManager.getDict("category"),
                            param = "category"))
                    mvpView?.hideLoading()
                    mvpView?.setFilterList(mFilterList, it.body()!!)
                }

                in ServiceResult.error -> {
                    mvpView?.hideLoading()
                    mvpView?.showRequestNotSuccess(it.code())
                }
            }
        }, {
            mvpView?.hideLoading()
            mvpView?.showError(it)
        })
        addDisposable(disposable)
    }

    /**
     * These delegating methods act only while a view is attached; with mvpView null they do
     * nothing.
     */
    fun setDict() {
        mvpView?.setDict()
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

    fun setOnClickApplyBtn() {
        mvpView?.onApplyBtnClicked()
    }

    fun setOnClickResetBtn() {
        mvpView?.onResetBtnClicked()
    }
}
