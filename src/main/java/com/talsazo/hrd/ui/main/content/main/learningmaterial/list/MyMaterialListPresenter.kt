/*
 * Drives the screen that lists the user's own learning material. Each request method first shows
 * loading on the attached view and calls checkViewAttached. It then runs a DataManager request on
 * the io scheduler and handles the result on the Android main thread. There it hides loading and
 * either passes the response body to the caller's callback or reports the failure to the view.
 * Every subscription is registered with addDisposable from BaseContract, and every view update
 * goes through the nullable mvpView.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.list

import timber.log.Timber
import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.remote.ServiceResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyMaterialListPresenter (mDataManager: DataManager) : BaseContract<MyMaterialListView>() {

    /**
     * Source of every request here, and of the user id and CSRF token used when a card is created.
     */
    private val mDataManager: DataManager = mDataManager
    private var mFlashCardList = ArrayList<UgcMainResponse>()

    override fun attachView(mvpView: MyMaterialListView) {
        super.attachView(mvpView)
    }

    /**
     * Exposes the same DataManager to callers that need it outside the presenter's request
     * methods.
     */
    fun getMDataManager(): DataManager {
        return mDataManager
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    /**
     * Hands the view the DataManager itself; the view decides what to read from it.
     */
    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

    /**
     * Fetches one audio item by id. A success code passes the body to callSuccess, an error code
     * or a thrown failure goes to the view, and the caller only acts inside the callback.
     */
    fun callAudioId(audioId: Int, callSuccess: (UgcMainResponse) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callAudioUGC(audioId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response->
                            mvpView?.hideLoading()
                            // Routing by HTTP code: a code in ServiceResult.success calls
                            // callSuccess, and a code in ServiceResult.error calls
                            // showRequestNotSuccess(code). Since there is no else branch, a code
                            // in neither range only clears the loading state.
                            when (response.code()) {
                                in ServiceResult.success -> callSuccess(response.body()!!)
                                in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                            }
                        },
                        { error ->
                            mvpView?.hideLoading()
                            mvpView?.showError(error)
                        })
                .apply { addDisposable(this) }
    }

    /**
     * Requests one page of the user's content, passing page through unchanged, so which page comes
     * next is up to the caller.
     */
    fun callMyContentwithPage(page: Int, callSuccess: (BaseResponseList) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callMyContentwithPage(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response->
                            mvpView?.hideLoading()
                            when (response.code()) {
                                in ServiceResult.success -> callSuccess(response.body()!!)
                                in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                            }
                        },
                        { error ->
                            Timber.d("response.oode" + error)
                            // The failure is logged first, then loading is cleared before the
                            // throwable reaches the view.
                            mvpView?.hideLoading()
                            mvpView?.showError(error)
                        })
                .apply { addDisposable(this) }
    }

    fun callCreateCardId(callSuccess: (UgcMainResponse) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        // A new card starts with the title "Untitled" and the current user's id.
        val flashCardContent = UgcMainResponse.FlashResponseBody(
                "Untitled",
                null,
                mDataManager.userId,
                ""
        )
        // The CSRF token is read from DataManager at call time and sent alongside the new card's
        // body.
        mDataManager.callCreateCardId(mDataManager.getCSRFToken(), flashCardContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response->
                            mvpView?.hideLoading()
                            when (response.code()) {
                                in ServiceResult.success -> callSuccess(response.body()!!)
                                in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                            }
                        },
                        { error ->
                            mvpView?.hideLoading()
                            mvpView?.showError(error)
                        })
                .apply { addDisposable(this) }
    }

    /**
     * Same flow as callAudioId, but loads a flashcard by id through callFlashCardUGC.
     */
    fun callFlashCardId(flashcardId: Int, callSuccess: (UgcMainResponse) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callFlashCardUGC(flashcardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response->
                            mvpView?.hideLoading()
                            when (response.code()) {
                                in ServiceResult.success -> callSuccess(response.body()!!)
                                in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                            }
                        },
                        { error ->
                            mvpView?.hideLoading()
                            mvpView?.showError(error)
                        })
                .apply { addDisposable(this) }
    }

    /**
     * Same flow as callAudioId, but loads a video by id through callVideoUGC.
     */
    fun callVideoId(videoId: Int, callSuccess: (UgcMainResponse) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callVideoUGC(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response->
                            mvpView?.hideLoading()
                            when (response.code()) {
                                in ServiceResult.success -> callSuccess(response.body()!!)
                                in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                            }
                        },
                        { error ->
                            mvpView?.hideLoading()
                            mvpView?.showError(error)
                        })
                .apply { addDisposable(this) }
    }

    /**
     * Takes no arguments, and a success code delivers the whole list of cover entries in one
     * callback.
     */
    fun callLearningContentCover(callSuccess: (ArrayList<UgcMainResponse.LearningContentCover>) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callLearningContentCover()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response->
                            mvpView?.hideLoading()
                            when (response.code()) {
                                in ServiceResult.success -> callSuccess(response.body()!!)
                                in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                            }
                        },
                        { error ->
                            mvpView?.hideLoading()
                            mvpView?.showError(error)
                        })
                .apply { addDisposable(this) }
    }
}
