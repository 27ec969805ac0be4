/*
 * Loads every page of material type tags from DataManager on an IO thread and gathers them into
 * one list before handing it to the attached SelectTagView on the main thread.
 * callFilterSubcategory requests one page and appends its parsed results to tagList. It then calls
 * itself with the next index for as long as the response reports a next page. An error status or a
 * thrown error hides loading and reports the failure to the view.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.selecttag

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.base.BaseTagType
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.util.GsonUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectTagPresenter(
    val mDataManager: DataManager
) : BaseContract<SelectTagView>() {
    /**
     * Shared by every recursive page call, so the results from all pages pile up in request order.
     */
    private var tagList = arrayListOf<BaseTagType.TagContent>()

    fun callFilterSubcategory(page_index : Int) {
        // Runs again for each page request, while hideLoading runs only once: on the last page or
        // on failure.
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            mDataManager.callMaterialTypeTagList(page_index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            val result = (response.body()!! as BaseResponseList)
                            // The raw results JSON is parsed into TagContent items before being
                            // appended.
                            tagList.addAll(GsonUtil.arrayFromJson<BaseTagType.TagContent>(result.results))
                            // Keep loading pages until the server reports no next page
                            if(result.next != null){
                                callFilterSubcategory(page_index + 1)
                            }else{
                                mvpView?.hideLoading()
                                mvpView?.setTagList(tagList)
                            }
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { throwable ->
                    mvpView?.hideLoading()
                    mvpView?.showError(throwable)
                }))
    }
}
