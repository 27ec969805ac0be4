/*
 * Loads a category screen in three chained network steps and pushes each result to the attached
 * view. First the category detail is fetched on the IO scheduler, then flatMap switches to the
 * subcategory child list, and a successful list triggers the paged content request. Each response
 * is sorted by its status code against the ServiceResult success and error ranges. The fetched
 * category and the subcategory list are kept as presenter state between these calls.
 */
package com.talsazo.hrd.ui.main.category.detail

import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.util.LabelUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

@ConfigPersistent
class NewCategoryDetailPresenter
constructor(val dataManager: DataManager) : BaseContract<NewCategoryDetailView>() {
    private var mContentTypeList = ArrayList<BaseContentType>()
    // Assigned only when the detail response has a success code; reading it before then throws
    // UninitializedPropertyAccessException.
    private lateinit var mCategory: Category
    // The same list instance is cleared and refilled on each successful load, then handed to the
    // view.
    private var mMainSubCategoryList = ArrayList<SubCategory>()

    override fun attachView(mvpView: NewCategoryDetailView) {
        super.attachView(mvpView)
    }

    fun setToolBar(){
        mvpView?.setToolBar()
    }

    fun setViewColor(){
        mvpView?.setViewColor(dataManager)
    }

    // When categoryMainId is non-null it selects the detail and child-list requests, while
    // categoryId always selects the content; for example, 5 and 12 load detail and children for 5
    // and content for 12.
    fun callSubCategory(page_index: Int, categoryMainId: Int?, categoryId: Int){
        mvpView?.showLoading()
        this.checkViewAttached()
        addDisposable(dataManager.callCategoryDetail(categoryId = categoryMainId ?: categoryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // Whatever the status code, the flatMap still returns the child-list request
                // below.
                if (it.code() in ServiceResult.success){
                    mCategory = it.body()!!
                    mvpView?.setCategoryDetail(mCategory)
                }else if (it.code() in ServiceResult.error){
                    mvpView?.showRequestNotSuccess(it.code())
                    // On an error code the disposables are cleared, which disposes the chain that
                    // is currently running.
                    clearDisposable()
                }
                return@flatMap dataManager.callSubCategoryChildList(categoryId = categoryMainId ?: categoryId)
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code() in ServiceResult.success){
                    mMainSubCategoryList.clear()
                    // A null body leaves the list empty rather than failing.
                    mMainSubCategoryList.addAll(it.body() ?: ArrayList())
                    mvpView?.setMainSubcategoryList(mMainSubCategoryList)
                    // Content loads only after the subcategory list succeeds, so loading stays
                    // visible until that request ends.
                    callSubCategoryContent(page_index, categoryId)
                }else if (it.code() in ServiceResult.error){
                    mvpView?.hideLoading()
                    mvpView?.showRequestNotSuccess(it.code())
                    clearDisposable()
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            }))
    }

    // The content-type list is joined to a string in a copy of the filter map sent with the
    // request, so the caller's map keeps the list.
    fun callSubCategoryContent(page_index: Int, categoryId: Int, filter: HashMap<String, Any> = HashMap()){
        var contentSelectedList : ArrayList<Int> = ArrayList()
        val requestFilter = HashMap(filter)
        if (null != filter["category-content-type"]){
            // The cast expects an ArrayList<Int>; any other value stored under this key throws
            // ClassCastException.
            contentSelectedList = filter["category-content-type"] as ArrayList<Int>
            requestFilter["category-content-type"] = LabelUtils().listToString(contentSelectedList)
        }

        mvpView?.showLoading()
        this.checkViewAttached()
        addDisposable(dataManager.callSubCategoryDetailContent(page_index = page_index, categoryId = categoryId,
            filter = requestFilter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Loading is hidden before the status check, so it ends on success and on error
                // alike.
                mvpView?.hideLoading()
                if (it.code() in ServiceResult.success) {

                    // The non-null assertion throws if a success response has no body.
                    mvpView?.setCategoryContent(it.body()!!)
                } else if (it.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.hideLoading()
                mvpView?.showError(it)
            }))
    }
}
