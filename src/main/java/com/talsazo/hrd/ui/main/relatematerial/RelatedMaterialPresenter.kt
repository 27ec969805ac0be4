/*
 * Fetches learning-material lists for a view through DataManager with RxJava, running each request
 * on the io scheduler and handling its result on the Android main thread. Each list method shows
 * loading, checks the view is attached, subscribes, then hides loading and routes the response by
 * HTTP code: codes in ServiceResult.success pass the body to the view, codes in
 * ServiceResult.error go to showRequestNotSuccess, and thrown errors go to showError. callFilter
 * chains three filter requests (provider, instructor, subcategory), builds mFilterList, hands it
 * to the view and then picks one list method by its type argument. Each subscription is passed to
 * addDisposable.
 */
package com.talsazo.hrd.ui.main.relatematerial

import timber.log.Timber
import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import org.json.JSONArray

@ConfigPersistent
class RelatedMaterialPresenter(val mDataManager: DataManager) : BaseContract<RelatedMaterialView>() {


    /**
     * Filled by callFilter in a fixed order: provider, instructor, then category. The view
     * receives this same list instance through setFilterList.
     */
    private var mFilterList: ArrayList<Filter> = arrayListOf()
    private var mRelatedMaterial: ArrayList<LearningMaterial> = arrayListOf()


    /**
     * Only delegates to BaseContract.
     */
    override fun attachView(mvpView: RelatedMaterialView) {
        super.attachView(mvpView)
    }

    private var title: String = ""

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

    /**
     * General material list. pageNext and filterData are forwarded unchanged to DataManager.
     */
    fun callLearningMaterialList(pageNext :Int, filterData: HashMap<String, Any>) {
        mvpView?.showLoading()
        checkViewAttached()

        var disposable = mDataManager.callLearningMaterialList(pageNext,filterData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()

                // A code in neither range only hides loading and reports nothing to the view.
                when (response.code()) {

                    in ServiceResult.success -> {
                        Timber.d("filterData12" +filterData)
                        // If the body is null despite a success code, the !! throws. RxJava's
                        // lambda observer then passes that throwable to the error consumer below,
                        // so showError runs.
                        mvpView?.setLearningMaterialList(response.body()!!)
                    }
                    in ServiceResult.error -> {
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                }

            }, { error ->
                mvpView?.hideLoading()
                mvpView?.showError(error)
            })

        // Registers the subscription with the base contract so it can be disposed with the
        // presenter's others.
        addDisposable(disposable)
    }

    /**
     * Same response handling as callLearningMaterialList, but it takes no filterData, so active
     * filters are not sent for content-provider lists.
     */
    fun callContentProviderLearningMaterialList(contentId: Int, contentTypeId: Int, pageNext :Int) {
        mvpView?.showLoading()
        checkViewAttached()
        var disposable = mDataManager.callContentProviderContentType(contentId, contentTypeId, pageNext)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()

                when (response.code()) {

                    in ServiceResult.success -> {
                        mvpView?.setLearningMaterialList(response.body()!!)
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

    /**
     * Content-program variant. Filters are sent along with the ids and page.
     */
    fun callContentProgramLearningMaterialList(contentId: Int, contentTypeId: Int,pageNext: Int,filterData: HashMap<String, Any>) {
        mvpView?.showLoading()
        checkViewAttached()
        var disposable = mDataManager.callContentProgramContentTypeDetail(contentId, contentTypeId,pageNext,filterData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()

                when (response.code()) {

                    in ServiceResult.success -> {
                        mvpView?.setLearningMaterialList(response.body()!!)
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

    /**
     * Category variant. Filters are sent along with the ids and page.
     */
    fun callCategoryLearningMaterialList(contentId: Int, contentTypeId: Int, pageNext :Int, filterData: HashMap<String, Any>) {
        mvpView?.showLoading()
        checkViewAttached()
        var disposable = mDataManager.callCategoryContentType(contentId, contentTypeId, pageNext,filterData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()

                when (response.code()) {

                    in ServiceResult.success -> {
                        mvpView?.setLearningMaterialList(response.body()!!)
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

    /**
     * Instructor variant. Like the content-provider one, it sends no filterData.
     */
    fun callInstructorLearningMaterialList(contentId: Int, contentTypeId: Int, pageNext : Int) {
        mvpView?.showLoading()
        checkViewAttached()
        var disposable = mDataManager.callInstructorContentType(contentId, contentTypeId, pageNext)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()

                when (response.code()) {

                    in ServiceResult.success -> {
                        mvpView?.setLearningMaterialList(response.body()!!)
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

    /**
     * filterid and type are plain strings, not lists. callFilter flattens them from filterData
     * before calling this.
     */
    fun callLearningMaterialTagList(pageNext: Int, filterData: HashMap<String, Any>, tagId: Int,filterid: String,type: String) {
        mvpView?.showLoading()
        checkViewAttached()

        var disposable = mDataManager.callRelateMaterialTagList(pageNext,filterData,tagId,filterid,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()

                    when (response.code()) {

                        in ServiceResult.success -> {
                            mvpView?.setLearningMaterialList(response.body()!!)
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

    /**
     * Holds the tagId passed to the last callFilter whose provider request returned a success
     * code.
     */
    private var tagId = 0

    /**
     * contentId and contentTypeId default to 0 and are read only by the contentprogram, category,
     * contentprovider and instructor branches. page_next, filterData and tagId are passed through
     * to the chosen list method once all three filter requests have completed.
     */
    fun callFilter(type: String,contentId: Int = 0, contentTypeId: Int = 0,page_next: Int, filterData: HashMap<String, Any>,tagId: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        // The requests run one after another, each started from the previous flatMap, so the
        // filters are appended to mFilterList in a fixed order.
        var disposable = mDataManager.callFilterProvider()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { providerResponse ->
                    when (providerResponse.code()) {
                        in ServiceResult.success -> {
                            this.tagId = tagId

                            // Clearing first keeps repeated callFilter calls from stacking
                            // duplicate filter groups.
                            mFilterList.clear()
                            // The provider options come from the response body. The display name
                            // comes from DataManager.getDict and the query key is "provider".
                            mFilterList.add(Filter(null, null, option_list = providerResponse.body()!!,name = mDataManager.getDict("provider"),param = "provider"))
                        }
                        in ServiceResult.error -> {
                            // An error code is reported to the view and clearDisposable is called.
                            // Either way, the lambda ends by returning the instructor request
                            // below.
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(providerResponse.code())
                            clearDisposable()
                        }
                    }

                    // The inner request subscribes on io. The observeOn(mainThread) that follows
                    // brings its response back to the main thread, so mFilterList is only changed
                    // there.
                    mDataManager.callFilterInstructor().subscribeOn(Schedulers.io())
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { instructorResponse ->
                    when (instructorResponse.code()) {
                        in ServiceResult.success -> {
                            // The instructor group is appended after the provider group.
                            mFilterList.add(Filter(null, null, option_list = instructorResponse.body()!!,name = mDataManager.getDict("instructor"),param = "instructor"))
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(instructorResponse.code())
                            clearDisposable()
                        }
                    }

                    mDataManager.callFilterSubcategory().subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {

                        in ServiceResult.success -> {

                            // The category group has no option_list of its own. The subcategory
                            // body is passed separately as the second argument to setFilterList.
                            mFilterList.add(Filter(null, null, option_list = null, name = mDataManager.getDict("category"),param = "category"))

                            mvpView?.setFilterList(mFilterList,response.body()!!)

                            // A type that matches none of these values requests no list after the
                            // filters are shown.
                            when(type){
                                "" -> {
                                    callLearningMaterialList(page_next, filterData)
                                }
                                "contentprogram" -> {
                                    callContentProgramLearningMaterialList(contentId, contentTypeId, page_next,filterData)
                                }
                                "category" -> {
                                    callCategoryLearningMaterialList(contentId, contentTypeId,page_next,filterData)
                                }
                                "tag" -> {
                                    // The tag endpoint wants comma-joined strings. For example,
                                    // filterData["content-type"] = listOf(1, 2) gives toString
                                    // "[1, 2]", which becomes "1,2" once brackets and spaces are
                                    // removed.
                                    var contentTypeFilter = filterData["content-type"]
                                    var typeFilter = filterData["type"]
                                    contentTypeFilter = contentTypeFilter.toString().replace("[","").replace("]","").replace(" ","")
                                    // An absent key gives the text "null" from toString. Both that
                                    // case and a stored "" become an empty type string.
                                    typeFilter = if(typeFilter.toString().equals("null") || filterData["type"] == "" ){
                                        ""
                                    }else {
                                        typeFilter.toString().replace("[","").replace("]","").replace(" ","")
                                    }
                                    // When there is no content-type entry, both strings are sent
                                    // empty, whatever type holds.
                                    if (contentTypeFilter.equals("null")){
                                        callLearningMaterialTagList(page_next, filterData, tagId,"","")
                                    }else{
                                        callLearningMaterialTagList(page_next, filterData, tagId,contentTypeFilter.toString(),typeFilter.toString())
                                    }

                                }
                                "contentprovider" -> {
                                    // Content-provider lists ignore filterData. See
                                    // callContentProviderLearningMaterialList.
                                    callContentProviderLearningMaterialList(contentId, contentTypeId, page_next)
                                }
                                "instructor" -> {
                                    callInstructorLearningMaterialList(contentId, contentTypeId, page_next)
                                }
                            }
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
     * Unlike the list methods, the parsed list goes to the callSuccess callback rather than to the
     * view.
     */
    fun callRelatedMaterial(contentTypeId: Int,
                            contentId: Int,
                            callSuccess: (mRelatedMaterial: ArrayList<LearningMaterial>) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        var disposable = mDataManager.callContentRelatedMaterial(contentTypeId,contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    response ->
                    mvpView?.hideLoading()

                    when (response.code()) {
                        in ServiceResult.success -> {

                            // A fresh list is built for each response. The field of the same name
                            // is not touched.
                            val mRelatedMaterial = arrayListOf<LearningMaterial>()
                            val results = response.body()!!.results
                            val gson = Gson()
                            // The Type from this token-type class is what lets Gson build
                            // ArrayList<LearningMaterial> rather than a raw list of maps.
                            val type: Type = RelatedMaterialPresenterCallRelatedMaterialLambdaInlinedFromJsonArrayTokenTypeClosure8x1().type
                            // results is wrapped in an org.json JSONArray and turned back into
                            // JSON text, which Gson then parses with that type.
                            mRelatedMaterial.addAll(gson.fromJson<ArrayList<LearningMaterial>>(JSONArray(results).toString(), type))

                            // Runs on the main thread, and only for success codes. Error codes go
                            // to showRequestNotSuccess instead, and thrown errors go to showError.
                            callSuccess(mRelatedMaterial)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }


                }, {

                    error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                })

        // Disposed along with the other requests held by the base contract.
        addDisposable(disposable)
    }

}
