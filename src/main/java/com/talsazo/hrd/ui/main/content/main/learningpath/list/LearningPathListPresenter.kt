/*
 * Loads lists of learning paths from DataManager for several sources (category, content program,
 * content provider, instructor, the general list and the schedule list) and hands them to an
 * attached LearningPathListView. Every call method follows the same path. It shows loading, runs
 * the DataManager request on the IO scheduler and receives the result on the main thread. It then
 * hides loading and routes by status code to setLearningPathList or showRequestNotSuccess, or
 * routes a stream failure to showError. All view access goes through the nullable mvpView with
 * safe calls, so with no view attached those calls do nothing.
 */
package com.talsazo.hrd.ui.main.content.main.learningpath.list

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

@ConfigPersistent
class LearningPathListPresenter constructor(val mDataManager: DataManager) : BaseContract<LearningPathListView>() {

    override fun attachView(mvpView: LearningPathListView) {
        super.attachView(mvpView)
    }


    /**
     * Category variant: forwards the content id, the content-type id, the page index and the
     * filter map unchanged to callCategoryContentType.
     */
    fun callCategoryLearningPathList(contentId: Int, contentTypeId: Int, page_index: Int,filter: HashMap<String,Any>) {
        // Loading is shown before checkViewAttached runs, and the safe call skips it when no view
        // is attached.
        mvpView?.showLoading()
        checkViewAttached()
        // The request runs on the IO scheduler and its callbacks run on the main thread, so the
        // view is touched only from the main thread; the subscription is handed to addDisposable.
        addDisposable(mDataManager.callCategoryContentType(contentId,contentTypeId,page_index,filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({response ->
                    mvpView?.hideLoading()
                    // This when has no else branch, so a code in neither ServiceResult.success nor
                    // ServiceResult.error leaves the view with loading hidden and nothing else
                    // shown.
                    when(response.code()){
                        in ServiceResult.success ->{
                            // The whole body is passed on as one BaseResponseList, and it is read
                            // only on this branch.
                            mvpView?.setLearningPathList(response.body()!!)
                        }
                        in ServiceResult.error ->{
                            // Only the status code reaches the view; the error body is not read.
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }

                }, { e ->
                    mvpView?.hideLoading()
                    // Reached when the stream fails instead of yielding a response, for example
                    // when the request throws; loading is hidden first so the indicator does not
                    // stay up.
                    mvpView?.showError(e)
                })
        )

    }

    /**
     * Same flow as the category call, but the request goes to callContentProgramContentTypeDetail.
     */
    fun callContentProgramLearninPathList(contentId: Int, contentTypeId: Int, page_index: Int,filter: HashMap<String,Any>) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager.callContentProgramContentTypeDetail(contentId,contentTypeId,page_index,filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({response ->
                    mvpView?.hideLoading()
                    when(response.code()){
                        in ServiceResult.success ->{
                            mvpView?.setLearningPathList(response.body()!!)
                        }
                        in ServiceResult.error ->{
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }

                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )

    }



    /**
     * Content-provider variant that takes no filter map, so only the ids and the page index reach
     * callContentProviderContentType.
     */
    fun callContentProviderLearningPathList(contentId: Int, contentTypeId: Int, page_index: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager.callContentProviderContentType(contentId,contentTypeId,page_index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({response ->
                    mvpView?.hideLoading()
                    when(response.code()){
                        in ServiceResult.success ->{
                            mvpView?.setLearningPathList(response.body()!!)
                        }
                        in ServiceResult.error ->{
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }

                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )
    }

    /**
     * Instructor variant, also without a filter map.
     */
    fun callInstructorLearningPathList(contentId: Int, contentTypeId: Int, page_index: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager.callInstructorContentType(contentId,contentTypeId,page_index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({response ->
                    mvpView?.hideLoading()
                    when(response.code()){
                        in ServiceResult.success ->{
                            mvpView?.setLearningPathList(response.body()!!)
                        }
                        in ServiceResult.error ->{
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }

                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )
    }

    /**
     * Unscoped list with no content ids, only the page index and the filter.
     */
    fun callLearningPathList(page_index: Int,filter: HashMap<String,Any>) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager.callLearningPathList(page_index,filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({response ->
                    mvpView?.hideLoading()
                    when(response.code()){
                        in ServiceResult.success ->{
                            mvpView?.setLearningPathList(response.body()!!)
                        }
                        in ServiceResult.error ->{
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }

                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )
    }

    /**
     * Schedule list, whose result goes to the same setLearningPathList as the other lists.
     */
    fun callScheduleLearningPathList(page_index: Int,filter: HashMap<String,Any>) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager.callLearningPathScheduleList(page_index,filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({response ->
                    mvpView?.hideLoading()
                    when(response.code()){
                        in ServiceResult.success ->{
                            mvpView?.setLearningPathList(response.body()!!)
                        }
                        in ServiceResult.error ->{
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }

                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        )
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        // Passes the presenter's DataManager itself to the view rather than a color value.
        mvpView?.setViewColor(mDataManager)
    }


}
