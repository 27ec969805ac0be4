/*
 * Fetches one page of courses for a list screen from one of five sources through the DataManager,
 * and passes the outcome to the attached CourseListView. Every loader follows the same path. It
 * shows loading and runs the request on the IO scheduler. It then switches back to the main
 * thread, hides loading and routes by HTTP status code: codes in ServiceResult.success send the
 * body to setCourseList, and codes in ServiceResult.error send the code to showRequestNotSuccess.
 * Thrown errors go to showError instead. Each subscription is handed to addDisposable, and two
 * small helpers forward toolbar and colour setup to the view.
 */
package com.talsazo.hrd.ui.main.content.main.course.list

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@ConfigPersistent
class CourseListPresenter @Inject
constructor(val mDataManager: DataManager) : BaseContract<CourseListView>() {

    private var mFilterList: ArrayList<Filter> = ArrayList()

    override fun attachView(mvpView: CourseListView) {
        super.attachView(mvpView)
    }

    // Loads a page of courses that belong to a category. The contentId and contentTypeId arguments
    // pick the category and type, and the filter map is passed to the DataManager unchanged.
    fun callCategoryCourseList(contentId: Int, contentTypeId: Int, page_index: Int, filter: HashMap<String, Any>) {
        mvpView?.showLoading()
        checkViewAttached()

        val disposable = mDataManager.callCategoryContentType(contentId, contentTypeId, page_index, filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    // A code that is in neither ServiceResult.success nor ServiceResult.error only
                    // hides loading, so the view gets no list and no error for it.
                    when (it.code()) {
                        in ServiceResult.success -> mvpView?.setCourseList(it.body()!!)
                        in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                    }

                }, {
                    // Failures of the stream, such as network exceptions, arrive here rather than
                    // as a status code, so loading is hidden here as well and does not stay on
                    // screen.
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })

        // Keeping the subscription in the base contract lets it outlive this method while the
        // request is still running.
        addDisposable(disposable)
    }

    // Same flow as the category loader, but it calls the content-program endpoint with the same
    // id, type, page and filter arguments.
    fun callContentProgramCourseList(contentId: Int, contentTypeId: Int, page_index: Int
                                     , filter: HashMap<String, Any>) {
        mvpView?.showLoading()
        checkViewAttached()

        val disposable = mDataManager.callContentProgramContentTypeDetail(contentId, contentTypeId
                , page_index, filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    when (it.code()) {
                        in ServiceResult.success -> mvpView?.setCourseList(it.body()!!)
                        in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                    }

                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })

        addDisposable(disposable)
    }

    // Content-provider variant, which takes no filter map, so only contentId, contentTypeId and
    // page_index reach the DataManager.
    fun callContentProviderCourseList(contentId: Int, contentTypeId: Int, page_index: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        val disposable = mDataManager.callContentProviderContentType(contentId, contentTypeId, page_index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    when (it.code()) {
                        in ServiceResult.success -> mvpView?.setCourseList(it.body()!!)
                        in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                    }

                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })

        addDisposable(disposable)
    }

    // Loads the general course list without a content id and is filtered only by page_index and
    // the filter map.
    fun callCourseList(page_index: Int, filter: HashMap<String, Any>) {
        mvpView?.showLoading()
        checkViewAttached()

        val disposable = mDataManager.callCourseList(page_index, filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    when (it.code()) {
                        in ServiceResult.success -> mvpView?.setCourseList(it.body()!!)
                        in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                    }

                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })

        addDisposable(disposable)
    }

    // Instructor variant, which, like the provider loader, sends no filter.
    fun callInstructorCourseList(contentId: Int, contentTypeId: Int, page_index: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        val disposable = mDataManager.callInstructorContentType(contentId, contentTypeId, page_index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    when (it.code()) {
                        in ServiceResult.success -> mvpView?.setCourseList(it.body()!!)
                        in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                    }

                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })

        addDisposable(disposable)
    }

    fun setToolBar() { mvpView?.setToolBar() }

    // The view gets the DataManager itself and reads any colour settings from it.
    fun setViewColor() { mvpView?.setViewColor(mDataManager) }


}
