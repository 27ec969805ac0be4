/*
 * Presenter for a learning-material list screen. Each loader shows loading and runs one
 * DataManager request on the IO scheduler, then handles the response on the main thread by HTTP
 * code: success-range bodies go to a view setter, error-range codes go to showRequestNotSuccess,
 * and thrown errors go to showError. Every subscription is registered through addDisposable.
 * callFilter chains three filter requests one after another, collecting them in mFilterList, and
 * then starts one of the list loaders picked by a type string. View calls go through mvpView?., so
 * a null view silently skips them.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.list

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.model.response.success.learningcontent.LearningContent
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.util.FilterDataUtils
import com.talsazo.hrd.util.GsonUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@ConfigPersistent
class LearningMaterialListPresenter @Inject constructor(val mDataManager: DataManager): BaseContract<LearningMaterialListView>() {

    /**
     * Filled only by callFilter: cleared, then the provider entry, then the instructor entry, so
     * its order is always provider then instructor when both succeed.
     */
    private var mFilterList = ArrayList<Filter>()
    private var mRelatedMaterial = ArrayList<LearningMaterial>()
    private var title = ""

    override fun attachView(mvpView: LearningMaterialListView) {
        super.attachView(mvpView)
    }

    fun setToolBar(){
        mvpView?.setToolBar()
    }

    fun setViewColor(){
        mvpView?.setViewColor(mDataManager)
    }

    /**
     * Unlike the other loaders, the parsed list is returned through callSuccess instead of a view
     * setter. Note the argument order here is contentTypeId then contentId, the reverse of the
     * list loaders.
     */
    fun callRelatedMaterial(contentTypeId: Int, contentId: Int, callSuccess : ((ArrayList<LearningMaterial>) -> Unit)){
        // showLoading runs before checkViewAttached, so with no view it is skipped by ?. before
        // the check runs.
        mvpView?.showLoading()
        checkViewAttached()
        val subscribe = mDataManager.callContentRelatedMaterial(contentTypeId, contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({ response ->
                    mvpView?.hideLoading()
                    val mServiceResult = ServiceResult

                    // A code in neither ServiceResult range matches no branch: loading is already
                    // hidden and nothing else is reported.
                    when(response.code()){
                        in mServiceResult.success -> {
                            var relatedMaterial = ArrayList<LearningMaterial>()
                            // Only the results part of the body is used, converted by GsonUtil
                            // into typed LearningMaterial objects.
                            relatedMaterial.addAll(GsonUtil.fromJsonArrayTokenType<LearningMaterial>(
                                response.body()!!.results
                            ))
                            // Runs on the main thread because of observeOn above.
                            callSuccess(relatedMaterial)
                        }
                        in mServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        addDisposable(subscribe)
    }

    /**
     * Same request and response handling as the provider and category loaders; only the
     * DataManager endpoint differs.
     */
    fun callInstructorLearningMaterialList(contentId : Int, contentTypeId : Int, pageNext : Int){
        mvpView?.showLoading()
        checkViewAttached()
        val subscribe = mDataManager.callInstructorContentType(contentId, contentTypeId, pageNext)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    val mServiceResult = ServiceResult
                    when(response.code()){
                        in mServiceResult.success -> {
                            val mLearningMaterialListData: BaseResponseList = response.body()!!
                            // The whole page response is handed over; which page is requested is
                            // chosen by the caller through pageNext.
                            mvpView?.setLearningMaterialList(mLearningMaterialListData)
                        }
                        in mServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                },{ e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        addDisposable(subscribe)
    }

    /**
     * Takes no filterData, so filters chosen in callFilter do not narrow this list.
     */
    fun callContentProviderLearningMaterialList(contentId : Int, contentTypeId : Int, pageNext : Int){
        mvpView?.showLoading()
        checkViewAttached()
        val subscribe = mDataManager.callContentProviderContentType(contentId, contentTypeId, pageNext)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    val mServiceResult = ServiceResult
                    when(response.code()){
                        in mServiceResult.success -> {
                            val mLearningMaterialListData: BaseResponseList = response.body()!!
                            mvpView?.setLearningMaterialList(mLearningMaterialListData)
                        }
                        in mServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                },{ e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        addDisposable(subscribe)
    }

    fun callCategoryLearningMaterialList(contentId : Int, contentTypeId : Int, pageNext : Int, filterData: HashMap<String, Any?>){
        mvpView?.showLoading()
        checkViewAttached()
        // The cast is unchecked because of generic erasure, so null values in filterData reach the
        // DataManager unchanged.
        val subscribe = mDataManager.callCategoryContentType(contentId, contentTypeId, pageNext, filterData as HashMap<String, Any>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    val mServiceResult = ServiceResult
                    when(response.code()){
                        in mServiceResult.success -> {
                            val mLearningMaterialListData: BaseResponseList = response.body()!!
                            mvpView?.setLearningMaterialList(mLearningMaterialListData)
                        }
                        in mServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                },{ e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        addDisposable(subscribe)
    }

    fun callLearningMaterialList(pageNext: Int, filterData: HashMap<String, Any?>) {
        mvpView?.showLoading()
        checkViewAttached()
        // This is the only loader that passes filterData through FilterDataUtils.filterContent
        // before the request; the others send the map as given.
        val subscribe = mDataManager.callLearningMaterialList(pageNext, FilterDataUtils.filterContent(filterData))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    val mServiceResult = ServiceResult
                    when(response.code()){
                        in mServiceResult.success -> {
                            val mLearningMaterialListData: BaseResponseList = response.body()!!
                            mvpView?.setLearningMaterialList(mLearningMaterialListData)
                        }
                        in mServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                },{ e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        addDisposable(subscribe)
    }

    fun callContentProgramLearningMaterialList(contentId : Int, contentTypeId : Int, pageNext : Int, filterData: HashMap<String, Any?>){
        mvpView?.showLoading()
        checkViewAttached()
        val subscribe = mDataManager.callContentProgramContentTypeDetail(contentId, contentTypeId, pageNext, filterData as HashMap<String, Any>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    val mServiceResult = ServiceResult
                    when(response.code()){
                        in mServiceResult.success -> {
                            val mLearningMaterialListData: BaseResponseList = response.body()!!
                            mvpView?.setLearningMaterialList(mLearningMaterialListData)
                        }
                        in mServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                },{ e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        addDisposable(subscribe)
    }

    /**
     * title is forwarded to the request itself, not only shown.
     */
    fun callLearningMaterialTagList(pageNext : Int, filterData: HashMap<String, Any?>, title: String) {
        mvpView?.showLoading()
        checkViewAttached()
        val subscribe = mDataManager.callLearningMaterialTagList(pageNext, filterData as HashMap<String, Any>, title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    val mServiceResult = ServiceResult
                    when(response.code()) {
                        in mServiceResult.success -> {
                            // The tag endpoint returns a LearningContent body, not
                            // BaseResponseList, so it goes to a different view setter.
                            val data: LearningContent = response.body()!!
                            mvpView?.setLearningMaterialTabList(data)
                        }
                        in mServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { e ->
                    mvpView?.hideLoading()
                    mvpView?.showError(e)
                })
        addDisposable(subscribe)
    }

    // Loads the provider, instructor and subcategory filters in turn, then the list for the given type
    fun callFilter(type: String, contentId: Int = 0, contentTypeId: Int = 0, page_next: Int, filterData: HashMap<String, Any?>, title: String) {
        // Loading stays visible across all three filter requests; it is hidden here only on an
        // error, or later by the list loader that this method starts.
        mvpView?.showLoading()
        checkViewAttached()
        // flatMap makes the chain sequential: the instructor request is subscribed only after the
        // provider response is handled, and the subcategory request only after the instructor
        // response.
        val subscribe = mDataManager.callFilterProvider()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // title is stored here, but the tag branch below uses the parameter,
                            // not this field.
                            this.title = title
                            // Clearing before the first add keeps repeated calls from piling up
                            // duplicate provider and instructor entries.
                            mFilterList.clear()
                            // option_list holds the raw response body; name is the localized label
                            // from getDict for the same key as param.
                            mFilterList.add(Filter(null, null, option_list = response.body()!!, param = "provider", name = mDataManager.getDict("provider")))
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                            clearDisposable()
                        }
                    }
                    // Whatever the code was, the lambda ends by returning the instructor request,
                    // because the when above does not return early.
                    mDataManager.callFilterInstructor()
                            .subscribeOn(Schedulers.io())
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // Appended after the provider entry, giving the view a fixed order.
                            mFilterList.add(Filter(null, null, option_list = response.body()!!, param = "instructor", name = mDataManager.getDict("instructor")))
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                            clearDisposable()
                        }
                    }
                    // The subcategory response is not added to mFilterList; it is passed to the
                    // view as a separate argument.
                    mDataManager.callFilterSubcategory()
                            .subscribeOn(Schedulers.io())
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val mServiceResult = ServiceResult
                    when(response.code()){
                        in mServiceResult.success -> {
                            // The view gets the two collected filters plus the subcategory body
                            // together, before the list request starts.
                            mvpView?.setFilterList(mFilterList, response.body()!!)
                            // Any type string not listed loads nothing, leaving loading visible.
                            // Both "" and "coniclex" go to the general list. For example,
                            // "category" with contentId 5 calls
                            // callCategoryLearningMaterialList(5, contentTypeId, page_next,
                            // filterData), which shows loading again and registers its own
                            // disposable.
                            when(type){
                                "contentprogram" -> callContentProgramLearningMaterialList(contentId, contentTypeId, page_next, filterData)
                                "contentprovider" -> callContentProviderLearningMaterialList(contentId, contentTypeId, page_next)
                                "instructor" -> callInstructorLearningMaterialList(contentId, contentTypeId, page_next)
                                "category" -> callCategoryLearningMaterialList(contentId, contentTypeId, page_next, filterData)
                                "tag" -> callLearningMaterialTagList(page_next, filterData, title)
                                "" -> callLearningMaterialList(page_next, filterData)
                                "coniclex" -> callLearningMaterialList(page_next, filterData)
                            }
                        }
                        in mServiceResult.error -> {
                            // Loading must be hidden here because no list request follows on this
                            // path.
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                },{ e ->
                    mvpView?.hideLoading()
                    // A thrown error from any of the three chained filter requests ends the whole
                    // chain here, so no list load starts.
                    mvpView?.showError(e)
                })
        // Only the outer chain is registered here; the list loader started at the end registers
        // its own subscription.
        addDisposable(subscribe)
    }
}
