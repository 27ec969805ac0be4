/*
 * Loads survey lists from one of five DataManager sources and pushes them to a
 * SurveyStandaloneView. Each call method shows loading and checks the view is attached. It then
 * runs the request on the io scheduler and handles the result on the Android main thread. The
 * handler hides loading, then routes by status code: success codes send the body to
 * setSurveyStandaloneList, error codes to showRequestNotSuccess, and a thrown error to showError.
 * Every subscription goes to addDisposable, while setToolBar and setViewColor forward straight to
 * the view.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.standalone

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class SurveyStandalonePresenter : BaseContract<SurveyStandaloneView> {

    /**
     * Source of every request below, and also handed to the view in setViewColor.
     */
    val mDataManager: DataManager
    private var mFilterList = ArrayList<Filter>()

    constructor(mDataManager: DataManager) : super() {
        this.mDataManager = mDataManager
    }

    override fun attachView(mvpView: SurveyStandaloneView) {
        super.attachView(mvpView)
    }

    /**
     * Requests the standalone survey list; page_index and filter are passed to DataManager
     * unchanged.
     */
    fun callSurveyStandaloneList(page_index: Int, filter: HashMap<String, Any>) {
        mvpView?.showLoading()
        // Placed after showLoading; because of the safe call, showLoading does nothing when no
        // view is attached, before this check runs.
        checkViewAttached()

        // subscribeOn keeps the request off the main thread; observeOn puts both callbacks on the
        // main thread so they can touch the view.
        val single = mDataManager.callSurveyStandaloneList(page_index, filter).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val disposable : Disposable= single.subscribe(
                { t ->
                    mvpView?.hideLoading()
                    // Codes go through ServiceResult.success and then ServiceResult.error; a code
                    // in neither only hides loading and tells the view nothing else.
                    when (t.code()) {
                        in ServiceResult.success -> {
                            // A success code is taken to carry a body, and the non-null assertion
                            // throws if it is null.
                            mvpView?.setSurveyStandaloneList(t.body()!!)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(t.code())
                        }
                    }
                },
                {
                    // Covers failures where no response arrives at all, as opposed to a response
                    // with an error code.
                    t : Throwable ->
                    mvpView?.hideLoading()
                    mvpView?.showError(t)
                }
        )
        // Stored so BaseContract can manage the subscription rather than leaving it unreferenced.
        addDisposable(disposable)
    }

    /**
     * Same flow as callSurveyStandaloneList, but the list comes from callCategoryContentType,
     * which is scoped by content id and type id.
     */
    fun callCategorySurveyList(contentId: Int, contentTypeId: Int, page_index: Int, filter: HashMap<String, Any>) {
        mvpView?.showLoading()
        checkViewAttached()

        val single =
                mDataManager.callCategoryContentType(contentId, contentTypeId, page_index, filter)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        val disposable : Disposable= single.subscribe(
                { t ->
                    mvpView?.hideLoading()
                    when (t.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setSurveyStandaloneList(t.body()!!)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(t.code())
                        }
                    }
                },
                {
                    t : Throwable ->
                    mvpView?.hideLoading()
                    mvpView?.showError(t)
                }
        )
        addDisposable(disposable)
    }

    /**
     * Instructor-scoped variant with no filter map; results go to the same setSurveyStandaloneList
     * as the other sources.
     */
    fun callInstructorSurveyList(contentId: Int, contentTypeId: Int, page_index: Int){
        mvpView?.showLoading()
        checkViewAttached()

        val single = mDataManager.callInstructorContentType(contentId, contentTypeId, page_index).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        val disposable : Disposable = single.subscribe(
                { t ->
                    mvpView?.hideLoading()
                    when (t.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setSurveyStandaloneList(t.body()!!)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(t.code())
                        }
                    }
                },
                {
                    t : Throwable ->
                    mvpView?.hideLoading()
                    mvpView?.showError(t)
                }
        )
        addDisposable(disposable)
    }

    /**
     * Content-provider-scoped variant, also unfiltered, with the same status-code routing.
     */
    fun callContentProviderSurveyList(contentId: Int, contentTypeId: Int, page_index: Int){
        mvpView?.showLoading()
        checkViewAttached()

        val single =
                mDataManager.callContentProviderContentType(contentId, contentTypeId, page_index).
                        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        val disposable : Disposable= single.subscribe(
                { t ->
                    mvpView?.hideLoading()
                    when (t.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setSurveyStandaloneList(t.body()!!)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(t.code())
                        }
                    }
                },
                {
                    t : Throwable ->
                    mvpView?.hideLoading()
                    mvpView?.showError(t)
                }
        )
        addDisposable(disposable)
    }

    /**
     * Content-program variant; it takes a filter like the category and standalone calls and uses
     * callContentProgramContentTypeDetail.
     */
    fun callContentProgramSurveyList(contentId: Int, contentTypeId: Int, page_index: Int, filter: HashMap<String, Any>){
        mvpView?.showLoading()
        checkViewAttached()

        val single =
                mDataManager.callContentProgramContentTypeDetail(contentId, contentTypeId, page_index, filter).
                        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        val disposable : Disposable= single.subscribe(
                { t ->
                    mvpView?.hideLoading()
                    when (t.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setSurveyStandaloneList(t.body()!!)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(t.code())
                        }
                    }
                },
                {
                    t : Throwable ->
                    mvpView?.hideLoading()
                    mvpView?.showError(t)
                }
        )
        addDisposable(disposable)
    }

    /**
     * Needs no data, so it just forwards to the view; nothing happens if no view is attached.
     */
    fun setToolBar() {
        mvpView?.setToolBar()
    }

    /**
     * Gives the view the presenter's DataManager so it can read whatever it needs for colouring.
     */
    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

}
