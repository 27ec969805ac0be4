/*
 * Lets the material-type chooser create new cards and fetch content covers through DataManager,
 * reporting results back to the attached view. Every request method follows the same path. It
 * shows loading, builds a request body, and subscribes on the io scheduler. It then observes on
 * the main thread, hides loading and routes the HTTP code: success codes go to the caller's
 * callSuccess lambda, error codes go to showRequestNotSuccess, and thrown errors go to showError.
 * Each subscription is handed to addDisposable.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.list

import timber.log.Timber
import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.remote.ServiceResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * mvpView comes from BaseContract after attachView, and every view call here uses ?. so it is
 * skipped when no view is attached.
 */
class ChooseMaterialTypePresenter constructor(
    val mDataManager: DataManager
) : BaseContract<ChooseMaterialTypeView>() {
    private var mFlashCardList: ArrayList<UgcMainResponse> = ArrayList()


    override fun attachView(mvpView: ChooseMaterialTypeView) {
        super.attachView(mvpView)

    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        // Hands the whole DataManager to the view rather than a resolved colour value.
        mvpView?.setViewColor(mDataManager)
    }
    fun callVideoCardId(callSuccess: (UgcMainResponse) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        // A new card starts titled "Untitled" and owned by the current userId; the null and
        // empty-string fields are sent as given.
        val body = UgcMainResponse.FlashResponseBody("Untitled",null,mDataManager.userId,"")
        // The CSRF token is read at call time, so each request carries the token current at that
        // moment; the response is observed on the main thread because the lambdas touch the view.
        val disposable=mDataManager.callVideoCardId(mDataManager.getCSRFToken(),body).subscribeOn(
            Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                // hideLoading has already run, so a code in neither set ends silently with no
                // callback and no message.
                when (response.code()) {
                    in ServiceResult.success -> {
                        // The !! throws if a success response arrives with an empty body.
                        callSuccess(response.body()!!)
                    }
                    in ServiceResult.error -> { mvpView?.showRequestNotSuccess(response.code()) }
                }

            }, { e ->
                mvpView?.hideLoading()
                // Transport failures arrive here rather than at showRequestNotSuccess, which only
                // ever sees HTTP status codes.
                mvpView?.showError(e)
            })
        // Registers the subscription with the base class, which owns its disposal.
        addDisposable(disposable)
    }
    fun callCreateCardCardId(flashCardId:Int,callSuccess: (UgcMainResponse) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        // The new card starts with no components and a blank pair of background colour strings.
        val data=UgcMainResponse.FlashCardData(ArrayList<UgcMainResponse.FlashCardComponent>(),
            UgcMainResponse.BackgroundColor("",""))
        val body = UgcMainResponse.FlashResponseCardIdBody(null, data, 0)
        val disposable=mDataManager.callCreateCardCardId(mDataManager.getCSRFToken(),flashCardId,body).subscribeOn(
            Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                when (response.code()) {
                    // 201 is matched first and explicitly, so it reaches callSuccess whether or
                    // not ServiceResult.success contains it; both branches do the same thing.
                    ServiceResult.Success_201 -> callSuccess(response.body()!!)
                    in ServiceResult.success -> {
                        callSuccess(response.body()!!)
                    }
                    in ServiceResult.error -> { mvpView?.showRequestNotSuccess(response.code()) }
                }
            }, { e ->
                Timber.d("response.oode"+e)
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })
        addDisposable(disposable)
    }
    /**
     * Sends the same empty-card body as callCreateCardCardId, but against the endpoint keyed by
     * videoId.
     */
    fun callCreateVideoCardCardId(videoId:Int,callSuccess: (UgcMainResponse) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        val data=UgcMainResponse.FlashCardData(ArrayList<UgcMainResponse.FlashCardComponent>(),UgcMainResponse.BackgroundColor("",""))
        val body = UgcMainResponse.FlashResponseCardIdBody(null, data, 0)
        val disposable=mDataManager.callCreateVideoCardCardId(mDataManager.getCSRFToken(),videoId,body).subscribeOn(
            Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                when (response.code()) {
                    // As in callCreateCardCardId, a 201 is accepted before the general success set
                    // is checked.
                    ServiceResult.Success_201 -> callSuccess(response.body()!!)
                    in ServiceResult.success -> {
                        callSuccess(response.body()!!)
                    }
                    in ServiceResult.error -> { mvpView?.showRequestNotSuccess(response.code()) }
                }
            }, { e ->
                Timber.d("response.oode"+e)
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })
        addDisposable(disposable)
    }
    fun callAudioCardId(callSuccess: (UgcMainResponse) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        // Sends the same "Untitled" body as callVideoCardId; only the endpoint differs.
        val body = UgcMainResponse.FlashResponseBody("Untitled",null,mDataManager.userId,"")
        val disposable=mDataManager.callCreateAudioCardId(mDataManager.getCSRFToken(),body).subscribeOn(
            Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                when (response.code()) {
                    in ServiceResult.success -> {
                        callSuccess(response.body()!!)
                    }
                    in ServiceResult.error -> { mvpView?.showRequestNotSuccess(response.code()) }
                }
            }, { e ->
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })
        addDisposable(disposable)
    }
    /**
     * Needs no token or body, and the callback receives the whole cover list as returned.
     */
    fun callLearningContentCover(callSuccess: (ArrayList<UgcMainResponse.LearningContentCover>) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        val disposable=mDataManager.callLearningContentCover().subscribeOn(
            Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                when (response.code()) {
                    in ServiceResult.success -> {
                        callSuccess(response.body()!!)
                    }
                    in ServiceResult.error -> { mvpView?.showRequestNotSuccess(response.code()) }
                }

            }, { e ->
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })
        addDisposable(disposable)
    }
    fun callCreateCardId(callSuccess: (UgcMainResponse) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        // Sends the same "Untitled" body again, this time to the plain card-creation endpoint.
        val body = UgcMainResponse.FlashResponseBody("Untitled",null,mDataManager.userId,"")
        val disposable=mDataManager.callCreateCardId(mDataManager.getCSRFToken(),body).subscribeOn(
            Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()
                when (response.code()) {
                    in ServiceResult.success -> {
                        callSuccess(response.body()!!)
                    }
                    in ServiceResult.error -> { mvpView?.showRequestNotSuccess(response.code()) }
                }

            }, { e ->
                mvpView?.hideLoading()
                mvpView?.showError(e)
            })
        addDisposable(disposable)
    }

}
