/*
 * Presents a flash-card preview screen. It forwards toolbar, adapter and colour setup to the
 * attached view. It also runs the network calls that load a flash card, its card list and card
 * components, read and post quiz answers, and record progress stamps. Every call follows one
 * pattern: pick a DataManager request, subscribe on the io scheduler, deliver results on the
 * Android main thread, send success codes to the caller's callSuccess lambda and other outcomes to
 * the view, then pass the subscription to addDisposable. The view is reached only through the
 * nullable mvpView, so a reply arriving after the view is gone skips the UI updates.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import timber.log.Timber

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.remote.ServiceResult

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Uses the constructor-supplied DataManager for every request and token it needs. It is bound to
 * LearningMaterialFlashCardPreviewView through BaseContract's type parameter.
 */
class LearningMaterialFlashCardPreviewPresenter constructor(val mDataManager: DataManager) : BaseContract<LearningMaterialFlashCardPreviewView>() {
    override fun attachView(mvpView: LearningMaterialFlashCardPreviewView) {
        super.attachView(mvpView)
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    /**
     * Like setToolBar, this only delegates to the view; with no view attached the safe call does
     * nothing.
     */
    fun setAdapter() {
        mvpView?.setAdapter()
    }
    fun setViewColor() {
        // Passes the DataManager itself to the view, so the view reads what it needs for colouring
        // without going through this presenter.
        mvpView?.setViewColor(mDataManager)
    }
    /**
     * Records a flash-card stamp for a course slot inside a learning path. Nothing here shows a
     * loading indicator. The method hides one only on an error code or a failure; on success, any
     * hiding is left to callSuccess.
     */
    fun callLearningPathCourseFlashCardStamp(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, courseId: Int, slotId: Int, learningMaterialId: Int, action: Int, device: String, current_page: Int, callSuccess: (baseProgress: BaseProgress) -> Unit) {
        checkViewAttached()

        // Type 0 is an online learning path; any other value uses the scheduled endpoint
        val observable = when (learningPathType) {
            0 -> {
                mDataManager.callLearningPathOnlineCourseFlashCardStamp(learningPathId, learningPathSectionId, courseId, slotId, action, device, current_page)
            }
            else -> {
                mDataManager.callLearningPathCourseFlashCardStamp(learningPathId, learningPathSectionId, courseId, slotId, action, device, current_page)
            }
        }


        // Subscribing on io keeps the request off the main thread, and observing on mainThread
        // lets both lambdas touch the view directly.
        val disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            when {
                                // Only codes in ServiceResult.success reach callSuccess, with the
                                // body unwrapped by !!. A null body throws inside onNext, and
                                // RxJava passes that throwable to the error lambda below.
                                response.code() in ServiceResult.success -> callSuccess(response.body()!!)
                                // A code in neither range matches no branch, so that reply is
                                // dropped without touching the loading state or the callback.
                                response.code() in ServiceResult.error -> mvpView?.hideLoading()
                            }
                        },
                        {

                            // Network or parsing failures arrive here. Loading is hidden before
                            // the throwable is handed to the view.
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
                )
        // Each subscription is handed to addDisposable from BaseContract rather than kept in a
        // field.
        addDisposable(disposable)
    }

    /**
     * Same flow as the course variant above. It sends learningMaterialId in place of courseId and
     * slotId and picks the online or schedule endpoint by learningPathType.
     */
    fun callLearningPathFlashCardStamp(learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, learningMaterialId: Int, action: Int, device: String, current_page: Int, callSuccess: (baseProgress: BaseProgress) -> Unit) {
        checkViewAttached()

        // Type 0 is an online learning path; any other value uses the scheduled endpoint
        val observable = when (learningPathType) {
            0 -> {
                mDataManager.callLearningPathOnlineFlashCardStamp(learningPathId, learningPathSectionId, learningMaterialId, action, device, current_page)
            }
            else -> {
                mDataManager.callLearningPathScheduleFlashCardStamp(learningPathId, learningPathSectionId, learningMaterialId, action, device, current_page)
            }
        }


        val disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            when {
                                response.code() in ServiceResult.success -> callSuccess(response.body()!!)
                                response.code() in ServiceResult.error -> mvpView?.hideLoading()
                            }
                        },
                        {

                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
                )
        addDisposable(disposable)
    }
    /**
     * Loads the cards of one flash card. The CSRF token is read from DataManager at call time and
     * sent as the first request argument. Loading is shown before the request and hidden at the
     * start of every reply.
     */
    fun callCardList(flashCardId:Int, callSuccess: (data: UgcMainResponse.FlashCardList) -> Unit) {
        mvpView?.showLoading()
               checkViewAttached()

        val observable = mDataManager.callCardList(mDataManager.getCSRFToken(), flashCardId)

        val disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.hideLoading()
                            // The Success_201 comparison is tested first, so that exact code
                            // reaches callSuccess whether or not it falls inside the success
                            // range. Both branches pass the same unwrapped body.
                            when {
                                response.code() == ServiceResult.Success_201 -> callSuccess(response.body()!!)
                                response.code() in ServiceResult.success -> callSuccess(response.body()!!)
                                // Error codes go to showRequestNotSuccess with the numeric code.
                                // The stamp calls, by contrast, only hide loading on an error
                                // code.
                                response.code() in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                            }
                        },
                        {
                            // Failures are logged through Timber before the view is updated.
                            Timber.d("response.oode" + it)
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
                )
        addDisposable(disposable)
    }
    /**
     * Fetches one card's components by flash-card id and card id, with no CSRF token. The parsed
     * FlashCardComponentResponse goes to callSuccess.
     */
    fun callFlashCardComponent(flashCardId:Int,cardId: Int, callSuccess: (data: UgcMainResponse.FlashCardComponentResponse) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        mvpView?.showLoading()

        val observable = mDataManager.callFlashCardComponent(flashCardId,cardId)

        val disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.hideLoading()
                            when {
                                // The body is unwrapped twice, first for the debug log and then
                                // for the callback. A null body therefore throws at the log line,
                                // before callSuccess runs.
                                response.code() in ServiceResult.success -> {
                                    mvpView?.hideLoading()
                                    Timber.d("--------------------color" + response.body()!!)
                                    callSuccess(response.body()!!)
                                }
                                // Codes outside both ranges match no branch. Loading has already
                                // been hidden at the top of the lambda.
                                response.code() in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                            }
                        },
                        {
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                            Timber.d("--------------------color" + it)
                        }
                )
        addDisposable(disposable)
    }

    /**
     * Reads the stored quiz answer for a card as a BaseResponseList. It sends no CSRF token,
     * unlike callPostAnswer.
     */
    fun callGetAnswer(flashCardId:Int,cardId: Int, callSuccess: (data: BaseResponseList) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        mvpView?.showLoading()

        // The request method is callGetAnswerQuiz, while this presenter method is named
        // callGetAnswer.
        val observable = mDataManager.callGetAnswerQuiz(flashCardId,cardId)

        val disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.hideLoading()
                            when {
                                response.code() in ServiceResult.success -> {
                                    mvpView?.hideLoading()
                                    Timber.d("--------------------color" + response.body()!!)
                                    callSuccess(response.body()!!)
                                }
                                response.code() in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                            }
                        },
                        {
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                            Timber.d("--------------------color" + it)
                        }
                )
        addDisposable(disposable)
    }

    /**
     * Submits answerBody for one card together with the CSRF token read at call time. The reply is
     * typed as FlashCardComponentResponse, the same type callFlashCardComponent returns.
     */
    fun callPostAnswer(flashCardId: Int,cardId:Int,answerBody:UgcMainResponse.QuizAnswerBody, callSuccess: (data: UgcMainResponse.FlashCardComponentResponse) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()
        mvpView?.showLoading()

        // The token is fetched from DataManager on each call rather than cached in the presenter.
        val observable = mDataManager.callAnswerQuiz(mDataManager.getCSRFToken(),flashCardId,cardId,answerBody)

        val disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.hideLoading()
                            when {
                                response.code() in ServiceResult.success -> {
                                    mvpView?.hideLoading()
                                    Timber.d("--------------------color" + response.body()!!)
                                    callSuccess(response.body()!!)
                                }
                                response.code() in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                            }
                        },
                        {
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                            Timber.d("--------------------color" + it)
                        }
                )
        addDisposable(disposable)
    }
    /**
     * Records a stamp for a course slot outside any learning path. With no learningPathType, there
     * is no endpoint branch.
     */
    fun callCourseFlashCardStamp(courseId: Int, slotId: Int, action: Int, device: String, current_page: Int, callSuccess: (baseProgress: BaseProgress) -> Unit) {
        checkViewAttached()

        val observable = mDataManager.callCourseFlashCardStamp(courseId, slotId, action, device, current_page)


        val disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            when {
                                // The reply handling matches the learning-path stamps: success
                                // codes reach callSuccess, and error codes only hide loading.
                                response.code() in ServiceResult.success -> callSuccess(response.body()!!)
                                response.code() in ServiceResult.error -> mvpView?.hideLoading()
                            }
                        },
                        {

                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
                )
        addDisposable(disposable)
    }

    /**
     * Loads a flash card through the UGC request and delivers the whole UgcMainResponse. The code
     * routing is identical to callCardList.
     */
    fun callFlashCardUGC(flashCardId: Int, callSuccess: (responseItem:UgcMainResponse) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()


        val observable = mDataManager.callFlashCardUGC(flashCardId)

        val disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.hideLoading()
                            when {
                                response.code() == ServiceResult.Success_201 -> callSuccess(response.body()!!)
                                response.code() in ServiceResult.success -> callSuccess(response.body()!!)
                                response.code() in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                            }
                        },
                        {
                            Timber.d("response.oode" + it)
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
                )
        addDisposable(disposable)
    }

    /**
     * Same routing and result type as callFlashCardUGC, but the request goes through
     * DataManager.callFlashCard.
     */
    fun callFlashCard(flashCardId: Int, callSuccess: (responseItem:UgcMainResponse) -> Unit) {
        mvpView?.showLoading()
        checkViewAttached()


        val observable = mDataManager.callFlashCard(flashCardId)

        val disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.hideLoading()
                            when {
                                response.code() == ServiceResult.Success_201 -> callSuccess(response.body()!!)
                                response.code() in ServiceResult.success -> callSuccess(response.body()!!)
                                response.code() in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                            }
                        },
                        {
                            Timber.d("response.oode" + it)
                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
                )
        addDisposable(disposable)
    }
    /**
     * Records a stamp for standalone flash-card content. The request receives contentId, action,
     * device and current_page.
     */
    fun callFlashCardStamp(contentCode: String, contentId: Int, action: Int, duration: Int, durationUse: Int, durationDiff: Int, durationMax: Int, device: String, current_page: Int, callSuccess: (baseProgress: BaseProgress) -> Unit) {
        checkViewAttached()
        val observable = mDataManager.callFlashCardStamp(contentId, action, device, current_page)


        val disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            when {
                                // As in the other stamp calls, the success path does not hide
                                // loading itself.
                                response.code() in ServiceResult.success -> callSuccess(response.body()!!)
                                response.code() in ServiceResult.error -> mvpView?.hideLoading()
                            }
                        },
                        {

                            mvpView?.hideLoading()
                            mvpView?.showError(it)
                        }
                )
        addDisposable(disposable)
    }
}
