/*
 * Loads pages of instructors for an InstructorListView in three ways: by content provider, by
 * filter map, or by keyword search with filters. Every load shows loading, runs the DataManager
 * request on the io scheduler and handles the result on the Android main thread. There, loading is
 * hidden and the HTTP code decides between setInstructorList and showRequestNotSuccess, while a
 * thrown error goes to showError. Subscriptions are handed to addDisposable from BaseContract. The
 * remaining methods only forward toolbar and colour setup to the view.
 */
package com.talsazo.hrd.ui.main.instructor.list

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import javax.inject.Inject

@ConfigPersistent
class InstructorListPresenter@Inject constructor(val mDataManager: DataManager) : BaseContract<InstructorListView>() {

    /**
     * This override only delegates to the base contract; it adds no behaviour of its own.
     */
    override fun attachView(mvpView: InstructorListView) {
        super.attachView(mvpView)
    }

    fun callContentProviderInstructorList(prividerId: Int, page_index: Int) {

        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager.callContentProviderInstructor(prividerId, page_index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    // A code in neither ServiceResult.success nor ServiceResult.error only hides
                    // loading and shows nothing else; a success code needs a non-null body,
                    // because the body is unwrapped with !!.
                    when{

                        response.code() in ServiceResult.success -> mvpView?.setInstructorList(response.body()!!)
                        response.code() in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                    }

                }
                        ) { throwable ->
                    mvpView?.hideLoading()
                    mvpView?.showError(throwable)
                }
        )
    }

    /**
     * The page size is fixed at 20 in the request below, so page_index counts pages of 20 results.
     */
    fun callInstructorList(page_index: Int, filter: HashMap<String, Any>) {

        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager.callInstructorList(page_index, 20, filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    // The results handling is the same as for the content provider list, so both
                    // requests fill the view through setInstructorList.
                    when{

                        response.code() in ServiceResult.success -> mvpView?.setInstructorList(response.body()!!)
                        response.code() in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                    }
                }
                        ) { throwable ->
                    mvpView?.hideLoading()
                    mvpView?.showError(throwable)
                }
        )
    }

    fun callNewSearchInstructor(page_index: Int, keyWord: String, filterData: HashMap<String, Any>) {

        mvpView?.showLoading()
        checkViewAttached()
        // DataManager takes the filter map before the keyword, which is the reverse of this
        // method's own parameter order.
        addDisposable(mDataManager.callNewSearchInstructor(page_index, filterData, keyWord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when{

                        response.code() in ServiceResult.success -> mvpView?.setInstructorList(response.body()!!)
                        response.code() in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                    }
                }
                        ) { throwable ->
                    mvpView?.hideLoading()
                    mvpView?.showError(throwable)
                }
        )
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        // The whole DataManager is handed over, so the view reads the colours it needs from it.
        mvpView?.setViewColor(mDataManager)
    }

}
