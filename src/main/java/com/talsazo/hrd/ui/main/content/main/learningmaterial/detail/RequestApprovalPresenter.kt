/*
 * Sends approval and cancel requests for flashcard, audio and video content, and fetches or
 * patches their UGC details. Every method follows one shape: it shows loading, checks the view,
 * and runs the DataManager call on the io scheduler. It then delivers the result on the Android
 * main thread and hides loading on both the success and the error path. The HTTP code is routed
 * through the ServiceResult `success` and `error` ranges. Results reach the caller only through
 * mvpView or a callSuccess lambda, and each subscription is handed to addDisposable.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.UploadFlashcardImageRequest
import com.talsazo.hrd.data.model.request.UploadUgcPatchRequest
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.remote.ServiceResult.error
import com.talsazo.hrd.data.remote.ServiceResult.success
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.talsazo.hrd.data.remote.ServiceResult

/**
 * Holds no state of its own beyond mDataManager, which supplies both the CSRF token and every
 * remote call used here.
 */
class RequestApprovalPresenter(val mDataManager: DataManager) : BaseContract<RequestApprovalView>() {

    /**
     * Sends the CSRF token and flashcard id to request approval. A success code triggers nothing,
     * so the view hears back only on failure or on an exception.
     */
    fun callContentRequest(flashcardId: Int) {
        mvpView?.showLoading()
        // Runs after showLoading but before the request is built, so if it throws, no request is
        // started and the loading indicator stays shown.
        checkViewAttached()
        // The subscription goes to the base contract through addDisposable rather than being kept
        // here, so this presenter holds no handle to cancel a single call.
        addDisposable(
            mDataManager
            .callContentRequest(mDataManager.getCSRFToken(), flashcardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Loading is hidden before the code is examined, so the indicator clears
                    // whichever branch runs next.
                    mvpView?.hideLoading()
                    // The when has no else branch, so a code in neither the success nor the error
                    // range only hides loading and is otherwise ignored.
                    when (it.code()) {
                        in success -> Unit
                        in error -> mvpView?.showRequestNotSuccess(it.code())
                    }
                },
                {
                    // This lambda handles an exception reaching onError, such as a failed
                    // connection. The view gets the throwable itself, not a status code.
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                }
            )
        )
    }

    /**
     * Cancels a flashcard approval request with the CSRF token. Like callContentRequest, it
     * reports nothing on success.
     */
    fun callCancelContentRequest(flashcardId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            mDataManager
            .callCancelContentRequest(mDataManager.getCSRFToken(), flashcardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    mvpView?.hideLoading()
                    when (it.code()) {
                        in success -> Unit
                        in error -> mvpView?.showRequestNotSuccess(it.code())
                    }
                },
                {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                }
            )
        )
    }

    /**
     * Reads flashcard UGC details and passes the parsed response to callSuccess on the main
     * thread. Unlike the approval, cancel and patch calls, it sends no CSRF token.
     */
    fun callFlashCardId(flashcardId: Int, callSuccess: (UgcMainResponse) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            mDataManager
                .callFlashCardUGC(flashcardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mvpView?.hideLoading()
                        // A success code is assumed to carry a body, because the `!!` on body()
                        // throws when it is null.
                        when (it.code()) {
                            in success -> callSuccess(it.body()!!)
                            in error -> mvpView?.showRequestNotSuccess(it.code())
                        }
                    },
                    {
                        mvpView?.hideLoading()
                        mvpView?.showError(it)
                    }
                )
        )
    }

    /**
     * Audio counterpart of callFlashCardId, with no CSRF token. The response body goes to
     * callSuccess only for codes in the success range.
     */
    fun callAudioId(audioId: Int, callSuccess: (UgcMainResponse) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            mDataManager
                .callAudioUGC(audioId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mvpView?.hideLoading()
                        when (it.code()) {
                            in success -> callSuccess(it.body()!!)
                            in error -> mvpView?.showRequestNotSuccess(it.code())
                        }
                    },
                    {
                        mvpView?.hideLoading()
                        mvpView?.showError(it)
                    }
                )
        )
    }

    /**
     * Video counterpart of callFlashCardId, with no CSRF token. An error-range code goes to
     * showRequestNotSuccess and callSuccess is not called.
     */
    fun callVideoId(videoId: Int, callSuccess: (UgcMainResponse) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            mDataManager
                .callVideoUGC(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mvpView?.hideLoading()
                        when (it.code()) {
                            in success -> callSuccess(it.body()!!)
                            in error -> mvpView?.showRequestNotSuccess(it.code())
                        }
                    },
                    {
                        mvpView?.hideLoading()
                        mvpView?.showError(it)
                    }
                )
        )
    }

    /**
     * Sends the CSRF token, the video id and an UploadUgcPatchRequest. The updated UgcMainResponse
     * from the server goes to callSuccess.
     */
    fun callPatchVideoId(
        videoId: Int,
        request: UploadUgcPatchRequest,
        callSuccess: (UgcMainResponse) -> Unit
    ) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            mDataManager
                .callPatchVideoUGC(mDataManager.getCSRFToken(), videoId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mvpView?.hideLoading()
                        when (it.code()) {
                            in success -> callSuccess(it.body()!!)
                            in error -> mvpView?.showRequestNotSuccess(it.code())
                        }
                    },
                    {
                        mvpView?.hideLoading()
                        mvpView?.showError(it)
                    }
                )
        )
    }

    /**
     * Requests approval for an audio item. It mirrors callContentRequest, including the silent
     * success branch.
     */
    fun callAudioContentRequest(audioId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            mDataManager
                .callAudioContentRequest(mDataManager.getCSRFToken(), audioId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mvpView?.hideLoading()
                        when (it.code()) {
                            in success -> Unit
                            in error -> mvpView?.showRequestNotSuccess(it.code())
                        }
                    },
                    {
                        mvpView?.hideLoading()
                        mvpView?.showError(it)
                    }
                )
        )
    }

    /**
     * Cancels an audio approval request. The view is told only about error-range codes or
     * exceptions.
     */
    fun callAudioCancelContentRequest(audioId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            mDataManager
                .callAudioCancelContentRequest(mDataManager.getCSRFToken(), audioId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mvpView?.hideLoading()
                        when (it.code()) {
                            in success -> Unit
                            in error -> mvpView?.showRequestNotSuccess(it.code())
                        }
                    },
                    {
                        mvpView?.hideLoading()
                        mvpView?.showError(it)
                    }
                )
        )
    }

    /**
     * Requests approval for a video item, with the same silent-success handling as the other
     * approval calls.
     */
    fun callVideoContentRequest(videoId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            mDataManager
                .callVideoContentRequest(mDataManager.getCSRFToken(), videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mvpView?.hideLoading()
                        when (it.code()) {
                            in success -> Unit
                            in error -> mvpView?.showRequestNotSuccess(it.code())
                        }
                    },
                    {
                        mvpView?.hideLoading()
                        mvpView?.showError(it)
                    }
                )
        )
    }

    /**
     * Cancels a video approval request. The token is read from mDataManager at call time, when the
     * request is built.
     */
    fun callVideoCancelContentRequest(videoId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            mDataManager
                .callVideoCancelContentRequest(mDataManager.getCSRFToken(), videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mvpView?.hideLoading()
                        when (it.code()) {
                            in success -> Unit
                            in error -> mvpView?.showRequestNotSuccess(it.code())
                        }
                    },
                    {
                        mvpView?.hideLoading()
                        mvpView?.showError(it)
                    }
                )
        )
    }

    /**
     * Fetches the card list for a flashcard with the CSRF token. Unlike the other fetches, it
     * hands callSuccess a UgcMainResponse.FlashCardList rather than a UgcMainResponse.
     */
    fun callCardList(flashCardId: Int, callSuccess: (UgcMainResponse.FlashCardList) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            mDataManager
                .callCardList(mDataManager.getCSRFToken(), flashCardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mvpView?.hideLoading()
                        when (it.code()) {
                            // The explicit 201 branch is tested before the success range. Both
                            // branches pass the body to callSuccess, so a 201 gives the same
                            // result whether or not the range also contains it.
                            ServiceResult.Success_201 -> callSuccess(it.body()!!)
                            in success -> callSuccess(it.body()!!)
                            in error -> mvpView?.showRequestNotSuccess(it.code())
                        }
                    },
                    {
                        mvpView?.hideLoading()
                        mvpView?.showError(it)
                    }
                )
        )
    }

    /**
     * Patches flashcard UGC with an UploadFlashcardImageRequest, whereas the audio and video
     * patches take an UploadUgcPatchRequest. Success passes the returned response to callSuccess.
     */
    fun callPatchFlashCardId(
        flashcardId: Int,
        request: UploadFlashcardImageRequest,
        callSuccess: (UgcMainResponse) -> Unit
    ) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            mDataManager
                .callPatchFlashCardUGC(mDataManager.getCSRFToken(), flashcardId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mvpView?.hideLoading()
                        when (it.code()) {
                            in success -> callSuccess(it.body()!!)
                            in error -> mvpView?.showRequestNotSuccess(it.code())
                        }
                    },
                    {
                        mvpView?.hideLoading()
                        mvpView?.showError(it)
                    }
                )
        )
    }

    /**
     * Patches audio UGC with the CSRF token and an UploadUgcPatchRequest. It follows the same code
     * routing and body-not-null assumption as callPatchVideoId.
     */
    fun callPatchAudioId(
        audioId: Int,
        request: UploadUgcPatchRequest,
        callSuccess: (UgcMainResponse) -> Unit
    ) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            mDataManager
                .callPatchAudioUGC(mDataManager.getCSRFToken(), audioId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mvpView?.hideLoading()
                        when (it.code()) {
                            in success -> callSuccess(it.body()!!)
                            in error -> mvpView?.showRequestNotSuccess(it.code())
                        }
                    },
                    {
                        mvpView?.hideLoading()
                        mvpView?.showError(it)
                    }
                )
        )
    }
}
