/*
 * Loads pages of learning content for a list screen and hands each result to the attached
 * PublicLearningListView. The five call methods share one flow: show loading, check the view is
 * attached, pick a DataManager request, run it on the RxJava IO scheduler and observe on the
 * Android main thread, then hide loading and route by HTTP status code. Each subscription is
 * registered through addDisposable from BaseContract. setToolBar and setViewColor only forward to
 * the view.
 */
package com.talsazo.hrd.ui.main.content.main.publiclearning.list

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

@ConfigPersistent
class PublicLearningListPresenter(val mDataManager : DataManager) : BaseContract<PublicLearningListView>() {

    /**
     * Adds nothing beyond the base attach, so the view reference is managed entirely by
     * BaseContract.
     */
    override fun attachView(mvpView: PublicLearningListView) {
        super.attachView(mvpView)
    }

    fun callPublicLearningList(page_index : Int, contentSourceId : Int, filter : HashMap<String, Any>){
        // showLoading is a safe call that does nothing when no view is attached, and it runs
        // before checkViewAttached.
        mvpView?.showLoading()
        checkViewAttached()
        // A contentSourceId of 0 selects the request without a content source; any other value,
        // e.g. 5, is passed to callPublicLearningListWithContentSource.
        val responseList = if (contentSourceId == 0) mDataManager.callPublicLearningList(page_index, filter) else mDataManager.callPublicLearningListWithContentSource(page_index, contentSourceId, filter)
        responseList.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                // Codes in ServiceResult.success send the body, asserted non-null, to the view;
                // codes in ServiceResult.error report the code; a code in neither set only hides
                // loading.
                if (response.code() in ServiceResult.success) {
                    mvpView?.setPublicLearningList(response.body()!!)
                } else if (response.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e ->
                mvpView?.hideLoading()
                // Stream failures such as network errors also hide loading first, so the spinner
                // never stays up.
                mvpView?.showError(e)
            }).run {
                // Keeps the subscription with the presenter through BaseContract's addDisposable.
                addDisposable(this)
            }
    }


    /**
     * Same flow and result handling as the public list, but requests category content by contentId
     * and contentTypeId with the filter map.
     */
    fun callCategoryLearningPathList(contentId : Int, contentTypeId : Int, page_index : Int, filter : HashMap<String, Any>){
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callCategoryContentType(contentId, contentTypeId, page_index, filter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                if (response.code() in ServiceResult.success) {
                    mvpView?.setPublicLearningList(response.body()!!)
                } else if (response.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e ->
                mvpView?.hideLoading()
                mvpView?.showError(e)
            }).run {
                addDisposable(this)
            }
    }

    /**
     * Instructor variant of the same flow; it takes no filter.
     */
    fun callInstructorLearningPathList(contentId : Int, contentTypeId : Int, page_index : Int){
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callInstructorContentType(contentId, contentTypeId, page_index)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                if (response.code() in ServiceResult.success) {
                    mvpView?.setPublicLearningList(response.body()!!)
                } else if (response.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e ->
                mvpView?.hideLoading()
                mvpView?.showError(e)
            }).run {
                addDisposable(this)
            }
    }

    /**
     * Content provider variant of the same flow, also without a filter.
     */
    fun callContentProviderLearningPathList(contentId : Int, contentTypeId : Int, page_index : Int){
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callContentProviderContentType(contentId, contentTypeId, page_index)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                if (response.code() in ServiceResult.success) {
                    mvpView?.setPublicLearningList(response.body()!!)
                } else if (response.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e ->
                mvpView?.hideLoading()
                mvpView?.showError(e)
            }).run {
                addDisposable(this)
            }
    }

    /**
     * Content program variant that takes a filter; its results still go to setPublicLearningList.
     */
    fun callContentProgramLearninPathList(contentId : Int, contentTypeId : Int, page_index : Int, filter: HashMap<String, Any>){
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callContentProgramContentTypeDetail(contentId, contentTypeId, page_index, filter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                if (response.code() in ServiceResult.success) {
                    mvpView?.setPublicLearningList(response.body()!!)
                } else if (response.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e ->
                mvpView?.hideLoading()
                mvpView?.showError(e)
            }).run {
                addDisposable(this)
            }
    }

    fun setToolBar(){
        mvpView?.setToolBar()
    }

    fun setViewColor(){
        // Passes the DataManager itself so the view can read whatever it needs for colouring.
        mvpView?.setViewColor(mDataManager)
    }

}
