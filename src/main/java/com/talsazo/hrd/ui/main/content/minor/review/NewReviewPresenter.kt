/*
 * Loads and submits reviews for one content item. The DataManager call is chosen from a
 * content-type string and, for videos, a numeric video-kind flag. callReview fetches the review
 * list and hands the response body to the caller's callback. callReviewPost creates or edits a
 * review, sending the CSRF token and a score-plus-message request. Both run the request on the IO
 * scheduler, deliver results on the Android main thread, and hide the progress indicator they
 * showed; they report error-range codes or thrown errors to the attached NewReviewView, and the
 * remaining methods only forward setup calls to the view.
 */
package com.talsazo.hrd.ui.main.content.minor.review

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.ReviewMessageRequest
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class NewReviewPresenter
constructor(val mDataManager: DataManager) : BaseContract<NewReviewView>() {

    // Only delegates to the base implementation.
    override fun attachView(mvpView: NewReviewView) {
        super.attachView(mvpView)
    }

    // Fetches reviews for contentId; callSuccess receives the response body only when the status
    // code is in ServiceResult.success.
    fun callReview(
        contentId: Int,
        contentType: String,
        contentTypeVideo: Int,
        callSuccess: (BaseResponseList) -> Unit
    ) {
        // The loading indicator is shown before the request starts and is hidden in both the
        // success and the error callback.
        mvpView?.showLoading()
        checkViewAttached()

        // "material.pdf" maps to the document call, "material.article" to article, "video.video"
        // to video, and "flashcard.flashcard" to flashcard; any other string, including an unknown
        // type, falls through to the audio call.
        addDisposable((
                when (contentType) {
                    "material.pdf" -> mDataManager.callDocumentReview(contentId)
                    "material.article" -> mDataManager.callArticleReview(contentId)
                    "video.video" -> if (contentTypeVideo == 1) {
                        // contentTypeVideo equal to 1 selects callVideoReview; any other value,
                        // such as 0 or 2, selects callExternalVideoReview.
                        mDataManager.callVideoReview(contentId)
                    } else {
                        mDataManager.callExternalVideoReview(contentId)
                    }
                    "flashcard.flashcard" -> mDataManager.callFlashCardReview(contentId)
                    else -> mDataManager.callAudioReview(contentId)
                }
                )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideLoading()

                // A code in neither ServiceResult.success nor ServiceResult.error only hides the
                // loader, with no callback or message afterwards.
                if (response.code() in ServiceResult.success) {
                    callSuccess(response.body()!!)
                } else if (response.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e ->
                mvpView?.hideLoading()
                // Failures thrown by the request arrive here rather than as a status code.
                mvpView?.showError(e)
            }))
    }

    // Creates a review, or edits the existing one when isEditPost is true, using the same
    // content-type routing as callReview; score and message travel together as one
    // ReviewMessageRequest.
    fun callReviewPost(
        contentId: Int,
        contentType: String,
        contentTypeVideo: Int,
        message: String,
        score: Int,
        isEditPost: Boolean,
        callSuccess: () -> Unit
    ) {
        // Uses the dialog progress pair instead of showLoading and hideLoading, and hides it again
        // in both callbacks.
        mvpView?.showDialogProgress()
        checkViewAttached()

        addDisposable((
                when (contentType) {
                    "material.pdf" ->
                        if (isEditPost) {
                            // Each branch reads the CSRF token from DataManager at call time and
                            // passes it first, so every post sends the current token value.
                            mDataManager.callDocumentReviewEditPost(
                                mDataManager.getCSRFToken(),
                                contentId,
                                ReviewMessageRequest(score, message)
                            )
                        } else {
                            mDataManager.callDocumentReviewPost(
                                mDataManager.getCSRFToken(),
                                contentId,
                                ReviewMessageRequest(score, message)
                            )
                        }

                    "material.article" ->
                        if (isEditPost) {
                            mDataManager.callArticleReviewEditPost(
                                mDataManager.getCSRFToken(),
                                contentId,
                                ReviewMessageRequest(score, message)
                            )
                        } else {
                            mDataManager.callArticleReviewPost(
                                mDataManager.getCSRFToken(),
                                contentId,
                                ReviewMessageRequest(score, message)
                            )
                        }

                    "video.video" ->
                        if (contentTypeVideo == 1)
                            // Two decisions nest here: contentTypeVideo picks the video call
                            // family, then isEditPost picks edit or create, giving four possible
                            // calls.
                            if (isEditPost) {
                                mDataManager.callVideoReviewEditPost(
                                    mDataManager.getCSRFToken(),
                                    contentId,
                                    ReviewMessageRequest(score, message)
                                )
                            } else {
                                mDataManager.callVideoReviewPost(
                                    mDataManager.getCSRFToken(),
                                    contentId,
                                    ReviewMessageRequest(score, message)
                                )
                            }
                        else {
                            if (isEditPost) {
                                mDataManager.callExternalVideoReviewEditPost(
                                    mDataManager.getCSRFToken(),
                                    contentId,
                                    ReviewMessageRequest(score, message)
                                )
                            } else {
                                mDataManager.callExternalVideoReviewPost(
                                    mDataManager.getCSRFToken(),
                                    contentId,
                                    ReviewMessageRequest(score, message)
                                )
                            }
                        }

                    "flashcard.flashcard" ->
                        if (isEditPost) {
                            mDataManager.callFlashCardReviewEditPost(
                                mDataManager.getCSRFToken(),
                                contentId,
                                ReviewMessageRequest(score, message)
                            )
                        } else {
                            mDataManager.callFlashCardReviewPost(
                                mDataManager.getCSRFToken(),
                                contentId,
                                ReviewMessageRequest(score, message)
                            )
                        }

                    else ->
                        if (isEditPost) {
                            mDataManager.callAudioReviewEditPost(
                                mDataManager.getCSRFToken(),
                                contentId,
                                ReviewMessageRequest(score, message)
                            )
                        } else {
                            mDataManager.callAudioReviewPost(
                                mDataManager.getCSRFToken(),
                                contentId,
                                ReviewMessageRequest(score, message)
                            )
                        }
                }
                )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                mvpView?.hideDialogProgress()

                if (response.code() in ServiceResult.success) {
                    // No body is read on success; the caller only learns that the post went
                    // through.
                    callSuccess()
                } else if (response.code() in ServiceResult.error) {
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }, { e ->
                mvpView?.hideDialogProgress()
                mvpView?.showError(e)
            }))
    }

    // These three methods forward to the view and do nothing while no view is attached, since
    // mvpView is accessed with a safe call.
    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }
}
