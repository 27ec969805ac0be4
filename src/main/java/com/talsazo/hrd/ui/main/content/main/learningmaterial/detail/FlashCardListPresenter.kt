/*
 * Runs the flash-card list screen's network calls through DataManager and reports the results to
 * the attached FlashCardListView. Each call method shows loading and checks that the view is
 * attached. It then builds a Single that does its work on the io scheduler and delivers on the
 * Android main thread, and passes the subscription to addDisposable from BaseContract. A 201 code,
 * or any code in ServiceResult.success, hands the body to the caller's callSuccess lambda; codes
 * in ServiceResult.error go to showRequestNotSuccess, and thrown errors go to showError, each
 * after loading is hidden.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.remote.ServiceResult
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import java.net.HttpURLConnection

/**
 * mDataManager is public, and setViewColor also passes it straight to the view.
 */
class FlashCardListPresenter(val mDataManager: DataManager) : BaseContract<FlashCardListView>(){

    override fun attachView(mvpView: FlashCardListView) {
        super.attachView(mvpView)
    }

    fun setToolBar(){
        mvpView?.setToolBar()
    }

    fun setViewColor(){
        mvpView?.setViewColor(mDataManager)
    }

    /**
     * Unlike the other calls, this request sends no CSRF token, and it is the only one that takes
     * both flashCardId and cardId.
     */
    fun callFlashCardComponent(flashCardId: Int, cardId: Int, callSuccess: (response: UgcMainResponse.FlashCardComponentResponse) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        // subscribeOn moves the request off the main thread, and observeOn brings the result back
        // to it, so the view calls inside the lambdas run on the UI thread.
        val disposable: Single<Response<UgcMainResponse.FlashCardComponentResponse>> =
            mDataManager.callFlashCardComponent(flashCardId, cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(disposable.subscribe({ response ->
            mvpView?.hideLoading()
            // A code in neither ServiceResult range only hides loading: callSuccess is not called
            // and nothing is shown. On the success path, body()!! throws if the response carries
            // no body.
            if (response.code() in ServiceResult.success){
                callSuccess(response.body()!!)
            }else if(response.code() in ServiceResult.error){
                mvpView?.hideLoading()
                mvpView?.showRequestNotSuccess(response.code())
            }
        }, { e ->
            mvpView?.hideLoading()
            mvpView?.showError(e)
        }))
    }


    /**
     * The CSRF token is read from mDataManager when the call is made, not when the response
     * arrives.
     */
    fun callCardList(flashCardId: Int, callSuccess: (response: UgcMainResponse.FlashCardList) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        val disposable: Single<Response<UgcMainResponse.FlashCardList>> =
            mDataManager.callCardList(mDataManager.getCSRFToken(), flashCardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(disposable.subscribe({ response ->
            mvpView?.hideLoading()
            // 201 is tested on its own, so it reaches callSuccess whether or not
            // ServiceResult.success includes it.
            if (response.code() == HttpURLConnection.HTTP_CREATED) {
                mvpView?.hideLoading()
                callSuccess(response.body()!!)
            } else if(response.code() in ServiceResult.success){
                mvpView?.hideLoading()
                callSuccess(response.body()!!)
            } else if(response.code() in ServiceResult.error) {
                mvpView?.hideLoading()
                mvpView?.showRequestNotSuccess(response.code())
            }
        }, { e ->
            mvpView?.hideLoading()
            mvpView?.showError(e)
        }))
    }

    /**
     * Creates a card in flashCardId with the given sort value and returns the whole
     * UgcMainResponse instead of a card list.
     */
    fun callCreateCardCardId(flashCardId: Int, sort: Int, callSuccess: (response: UgcMainResponse) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        // The request body holds an empty component list, a BackgroundColor built from two empty
        // strings, and null as the first FlashResponseCardIdBody argument.
        val components = arrayListOf<UgcMainResponse.FlashCardComponent>()
        val background = UgcMainResponse.BackgroundColor(
            "",
            ""
        )
        val model = UgcMainResponse.FlashCardData(
            components,
            background
        )
        val body = UgcMainResponse.FlashResponseCardIdBody(
            null,
            model,
            sort
        )
        val disposable: Single<Response<UgcMainResponse>> =
            mDataManager.callCreateCardCardId(mDataManager.getCSRFToken(), flashCardId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(disposable.subscribe({ response ->
            mvpView?.hideLoading()
            if (response.code() == HttpURLConnection.HTTP_CREATED) {
                callSuccess(response.body()!!)
            }else if(response.code() in ServiceResult.success){
                callSuccess(response.body()!!)
            }else if(response.code() in ServiceResult.error){
                mvpView?.showRequestNotSuccess(response.code())
            }
        }, { e ->
            mvpView?.hideLoading()
            mvpView?.showError(e)
        }))
    }

    /**
     * The selected ids are wrapped in a DuplicateResponse, the same body type that
     * callCardDuplicate sends; only the DataManager endpoint differs.
     */
    fun callCardDelete(flashCardId: Int, cardIdSelect: ArrayList<Int>, callSuccess: (response: UgcMainResponse.FlashCardList) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        val body = UgcMainResponse.DuplicateResponse(
            cardIdSelect
        )
        val disposable: Single<Response<UgcMainResponse.FlashCardList>> =
            mDataManager.callCardDelete(mDataManager.getCSRFToken(), flashCardId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(disposable.subscribe({ response ->
            mvpView?.hideLoading()
            if (response.code() == HttpURLConnection.HTTP_CREATED) {
                callSuccess(response.body()!!)
            }else if(response.code() in ServiceResult.success){
                callSuccess(response.body()!!)
            }else if(response.code() in ServiceResult.error){
                mvpView?.showRequestNotSuccess(response.code())
            }
        }, { e ->
            mvpView?.hideLoading()
            mvpView?.showError(e)
        }))
    }

    /**
     * Follows callCardDelete step for step but sends the request through callCardDuplicate;
     * cardIdSelect is passed on unchanged, so an empty list is sent as it is.
     */
    fun callCardDuplicate(flashCardId: Int, cardIdSelect: ArrayList<Int>, callSuccess: (response: UgcMainResponse.FlashCardList) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        val body = UgcMainResponse.DuplicateResponse(
            cardIdSelect
        )
        val disposable: Single<Response<UgcMainResponse.FlashCardList>> =
            mDataManager.callCardDuplicate(mDataManager.getCSRFToken(), flashCardId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(disposable.subscribe({ response ->
            mvpView?.hideLoading()
            if (response.code() == HttpURLConnection.HTTP_CREATED) {
                callSuccess(response.body()!!)
            }else if(response.code() in ServiceResult.success){
                callSuccess(response.body()!!)
            }else if(response.code() in ServiceResult.error){
                mvpView?.showRequestNotSuccess(response.code())
            }
        }, { e ->
            mvpView?.hideLoading()
            mvpView?.showError(e)
        }))
    }
}
