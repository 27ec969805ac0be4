/*
 * Drives an enrollment form screen. It loads a form for one of several content kinds (activity,
 * article, document, external video, learning path, video, audio, classes, course), submits the
 * user's answers, then polls a status request until processing finishes. Every DataManager request
 * is subscribed on the IO scheduler, observed on the Android main thread and handed to
 * addDisposable, and results reach EnrollFormView through mvpView with a null-safe call each time.
 * For each kind the order is list, then submit, then status: submit starts status itself on
 * success, and status calls itself again while ServiceResult.Success_202 comes back. Only the
 * activity chain ends in callActivityEnroll; the other kinds schedule a java.util.Timer task when
 * Success_200 arrives.
 */
package com.talsazo.hrd.ui.main.content.minor.form.enroll

import android.widget.Button
import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.form.FormList
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import java.util.concurrent.TimeUnit

/**
 * Holds no state beyond mDataManager. Every callback reads mvpView again when it runs instead of
 * capturing it, so if the view is detached while a request is in flight, the ?. calls skip it.
 */
@ConfigPersistent
class EnrollFormPresenter(val mDataManager: DataManager) : BaseContract<EnrollFormView>() {
    /**
     * Only calls the base implementation, so attaching behaves exactly as in BaseContract.
     */
    override fun attachView(mvpView: EnrollFormView) {
        super.attachView(mvpView)
    }

    /**
     * This and the setters below forward straight to the view with no logic of their own, and each
     * one does nothing when no view is attached.
     */
    fun setBottomLayout() {
        mvpView?.setBottomLayout()
    }

    fun setViewColor() {
        // Passes the whole DataManager to the view, so the view decides what it reads from it.
        mvpView?.setViewColor(mDataManager)
    }

    fun setDict() {
        mvpView?.setDict()
    }

    /**
     * The Button is passed through unchanged; the view decides what disabling means for it.
     */
    fun setDisableButton(button: Button) {
        mvpView?.setDisableButton(button)
    }

    /**
     * Counterpart of setDisableButton, again with no presenter-side state tracking which buttons
     * are enabled.
     */
    fun setEnableButton(button: Button) {
        mvpView?.setEnableButton(button)
    }

    /**
     * Only asks the view to prepare its progress dialog; the showDialogProgress and
     * hideDialogProgress calls in the submit and status methods then operate on it.
     */
    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }

    /**
     * Page navigation belongs to the view. The presenter keeps no page index, so each click goes
     * straight to showNextPage or showPreviousPage.
     */
    fun onNextButtonClicked() {
        mvpView?.showNextPage()
    }

    fun onBackButtonClicked() {
        mvpView?.showPreviousPage()
    }

    /**
     * Loads the form for an activity and gives it to setFormList. Every list method below repeats
     * this pattern: show loading, make the request, hide loading in both callbacks, then branch on
     * the status code.
     */
    fun callFormLActivityList(formId: Int, activityId: Int) {
        // Loading is shown before the request and hidden first in both the result and the error
        // callback, so the indicator clears for every outcome, including a code that matches no
        // branch.
        mvpView?.showLoading()
        checkViewAttached()
        // subscribeOn(Schedulers.io()) runs the request off the main thread, and
        // observeOn(AndroidSchedulers.mainThread()) delivers both callbacks on the main thread,
        // where the view calls are made.
        addDisposable(mDataManager.callFormActivityList(formId, activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    // when takes the first branch that matches. A code in ServiceResult.success
                    // delivers the form, a code in ServiceResult.error is reported, and any other
                    // code leads to no view call after hideLoading.
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // If the body is null or not a FormList, the cast throws inside the
                            // result callback. RxJava's lambda subscriber sends that exception to
                            // the error callback, so hideLoading runs a second time and showError
                            // receives the cast failure.
                            mvpView?.setFormList(response.body() as FormList)
                        }
                        in ServiceResult.error -> {
                            // Only the numeric code reaches the view; the error body is not read
                            // here.
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    // Reached when the request fails without a response, and also for exceptions
                    // thrown in the result callback above.
                    mvpView?.showError(error)
                }))
    }

    /**
     * Starts the activity enrollment chain: submit the answers, poll callFormActivityStatus, then
     * call callActivityEnroll. The dialog progress shown here stays up through the submit and
     * every poll, and is hidden only on an error code, a thrown error or the Success_200 path.
     */
    fun callFormActivitySubmit(formId: Int, activityId: Int, formAnswer: HashMap<String, Any>) {
        // Uses the dialog progress rather than showLoading because the dialog has to last across
        // several chained requests. Each later exit point hides it.
        mvpView?.showDialogProgress()
        checkViewAttached()
        // The CSRF token is read from DataManager when the submit is made and passed as the first
        // argument. formAnswer is passed on as given, with no checks here.
        addDisposable(mDataManager.callFormActivitySubmit(mDataManager.getCSRFToken(), formId, activityId, formAnswer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // A success code does not hide the dialog. Control moves to the status
                            // poll, which closes the dialog from this point on.
                            callFormActivityStatus(formId, activityId)
                        }
                        in ServiceResult.error -> {
                            // A failing code ends the chain here: the dialog closes and no status
                            // poll starts.
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Asks whether the submitted activity form has been processed. Success_202 schedules another
     * call of this same method, Success_200 moves on to enrollment after a pause, and an error
     * code ends the chain. Any other code leaves the dialog showing with nothing scheduled.
     */
    fun callFormActivityStatus(formId: Int, activityId: Int) {
        checkViewAttached()
        addDisposable(mDataManager.callFormActivityStatus(formId, activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        // still being processed: poll the status again
                        ServiceResult.Success_202 -> {
                            // Observable.timer emits once after 2500 ms, and its map step calls
                            // this method again on the main thread, so each Success_202 leads to
                            // exactly one new request. For example, the responses 202, 202, 200
                            // mean requests at about 0 s, 2.5 s and 5 s, each plus network time.
                            // No limit on the number of rounds appears here.
                            Observable.timer(2500, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map { callFormActivityStatus(formId, activityId) }
                                    .subscribe()
                        }
                        // Success_200 waits another 1000 ms before enrolling. Because of
                        // observeOn, the map body runs on the main thread, so the view call and
                        // the new request start there.
                        ServiceResult.Success_200 -> {
                            Observable.timer(1000, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map {
                                        // The dialog is hidden before enrolling because
                                        // callActivityEnroll shows its own loading indicator
                                        // through showLoading.
                                        mvpView?.hideDialogProgress()
                                        // Only activityId goes on to enrollment; formId is not
                                        // used after this point.
                                        callActivityEnroll(activityId)
                                    }
                                    .subscribe()
                        }
                        in ServiceResult.error -> {
                            // An error code on any poll, including a later one, stops polling and
                            // reports the code.
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Same list flow as callFormLActivityList, for an article identified by contentId. The result
     * goes to the same setFormList.
     */
    fun callFormArticleList(formId: Int, contentId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager.callFormArticleList(formId, contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // The shared FormList type means the view handles every content kind's
                            // form the same way once it arrives.
                            mvpView?.setFormList(response.body() as FormList)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Mirrors callFormActivitySubmit for an article. On a success code it calls
     * callFormArticleStatus with the same formId and contentId.
     */
    fun callFormArticleSubmit(formId: Int, contentId: Int, formAnswer: HashMap<String, Any>) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callFormArticleSubmit(mDataManager.getCSRFToken(), formId, contentId, formAnswer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // The dialog stays open because polling continues from here.
                            callFormArticleStatus(formId, contentId)
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Polls article processing with the same branches as callFormActivityStatus. The difference is
     * the Success_200 branch, which schedules a java.util.Timer task instead of enrolling.
     */
    fun callFormArticleStatus(formId: Int, contentId: Int) {
        checkViewAttached()
        addDisposable(mDataManager.callFormArticleStatus(formId, contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        // still being processed: poll the status again
                        ServiceResult.Success_202 -> {
                            // Each new poll passes the same formId and contentId, so one article
                            // is queried until the code is no longer Success_202.
                            Observable.timer(2500, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map { callFormArticleStatus(formId, contentId) }
                                    .subscribe()
                        }
                        ServiceResult.Success_200 -> {
                            // A new java.util.Timer is created for this single delay. Its task
                            // runs on the timer's own background thread, not on the main thread.
                            val timer = Timer()
                            // Only the presenter is given to the task; formId and contentId are
                            // not passed to it.
                            val task = EnrollFormPresenterCallFormArticleStatusLambdaInlinedScheduleClosure136x1(this)
                            // Runs once, 1000 ms from now. This branch does not call
                            // hideDialogProgress itself.
                            timer.schedule(task, 1000)
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Document form list, with the same flow as the article list and keyed by formId and
     * contentId.
     */
    fun callFormDocumentList(formId: Int, contentId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager.callFormDocumentList(formId, contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // Reached only for a code in ServiceResult.success. The cast rule
                            // noted for the activity list applies here too.
                            mvpView?.setFormList(response.body() as FormList)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Submits document answers and starts callFormDocumentStatus on a success code. A fresh CSRF
     * token is read for each submit.
     */
    fun callFormDocumentSubmit(formId: Int, contentId: Int, formAnswer: HashMap<String, Any>) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callFormDocumentSubmit(mDataManager.getCSRFToken(), formId, contentId, formAnswer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // From here the document status poll decides when the dialog closes.
                            callFormDocumentStatus(formId, contentId)
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Document status poll. Success_202 and Success_200 are tested before the error range, in the
     * same order as the other status methods.
     */
    fun callFormDocumentStatus(formId: Int, contentId: Int) {
        checkViewAttached()
        addDisposable(mDataManager.callFormDocumentStatus(formId, contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        // still being processed: poll the status again
                        ServiceResult.Success_202 -> {
                            // Polls documents every 2500 ms, the same interval used by every
                            // status poll in this class.
                            Observable.timer(2500, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map { callFormDocumentStatus(formId, contentId) }
                                    .subscribe()
                        }
                        ServiceResult.Success_200 -> {
                            val timer = Timer()
                            // As in the article branch, the task is built from the presenter
                            // alone.
                            val task = EnrollFormPresenterCallFormDocumentStatusLambdaInlinedScheduleClosure121x1(this)
                            timer.schedule(task, 1000)
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Fetches the form attached to an external video identified by contentId.
     */
    fun callFormExternalVideoList(formId: Int, contentId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager.callFormExternalVideoList(formId, contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setFormList(response.body() as FormList)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }))
    }

    /**
     * External video submission. A success code starts the external video status poll rather than
     * returning control to the view.
     */
    fun callFormExternalVideoSubmit(formId: Int, contentId: Int, formAnswer: HashMap<String, Any>) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callFormExternalVideoSubmit(mDataManager.getCSRFToken(), formId, contentId, formAnswer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            callFormExternalVideoStatus(formId, contentId)
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(error)
                }))
    }

    /**
     * External video status poll. A Success_202 reply sends the same ids back through this method
     * after a delay.
     */
    fun callFormExternalVideoStatus(formId: Int, contentId: Int) {
        checkViewAttached()
        addDisposable(mDataManager.callFormExternalVideoStatus(formId, contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        // still being processed: poll the status again
                        ServiceResult.Success_202 -> {
                            // The delayed call runs on the main thread because of observeOn, like
                            // every other poll restart.
                            Observable.timer(2500, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map { callFormExternalVideoStatus(formId, contentId) }
                                    .subscribe()
                        }
                        // A one-shot 1000 ms Timer, as in the other non-activity status branches,
                        // whose task gets only the presenter.
                        ServiceResult.Success_200 -> {
                            val timer = Timer()
                            val task = EnrollFormPresenterCallFormExternalVideoStatusLambdaInlinedScheduleClosure106x1(this)
                            timer.schedule(task, 1000)
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Loads the learning path form. learningPathId is passed to DataManager in the same position
     * where the other list calls take a content id.
     */
    fun callFormLearningPathList(formId: Int, learningPathId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager.callFormLearningPathList(formId, learningPathId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setFormList(response.body() as FormList)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Unlike the other submit methods, this one takes learningPathType. The value is not sent with
     * the submit request and is only passed on to callFormLearningPathStatus.
     */
    fun callFormLearningPathSubmit(formId: Int, learningPathId: Int, learningPathType: Int, formAnswer: HashMap<String, Any>) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        // The request goes through callLearningPathFormSubmit with the token, formId,
        // learningPathId and the answers, in that order.
        addDisposable(mDataManager.callLearningPathFormSubmit(mDataManager.getCSRFToken(), formId, learningPathId, formAnswer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // All three ids, including learningPathType, go into the first status
                            // poll.
                            callFormLearningPathStatus(formId, learningPathId, learningPathType)
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(error)
                }))
    }

    /**
     * The status request uses only formId and learningPathId. learningPathType is passed unchanged
     * into each recursive poll.
     */
    fun callFormLearningPathStatus(formId: Int, learningPathId: Int, learningPathType: Int) {
        checkViewAttached()
        addDisposable(mDataManager.callLearningPathFormStatus(formId, learningPathId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        // still being processed: poll the status again
                        ServiceResult.Success_202 -> {
                            // The repeat call keeps all three arguments, so learningPathType
                            // survives any number of Success_202 rounds.
                            Observable.timer(2500, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map { callFormLearningPathStatus(formId, learningPathId, learningPathType) }
                                    .subscribe()
                        }
                        ServiceResult.Success_200 -> {
                            val timer = Timer()
                            // The task is built from the presenter alone, so learningPathType is
                            // not given to it.
                            val task = EnrollFormPresenterCallFormLearningPathStatusLambdaInlinedScheduleClosure41x1(this)
                            timer.schedule(task, 1000)
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Loads the video form identified by contentId and hands it to setFormList.
     */
    fun callFormVideoList(formId: Int, contentId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager.callFormVideoList(formId, contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setFormList(response.body() as FormList)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Video submission. On a success code it starts the video status poll with the same ids.
     */
    fun callFormVideoSubmit(formId: Int, contentId: Int, formAnswer: HashMap<String, Any>) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callFormVideoSubmit(mDataManager.getCSRFToken(), formId, contentId, formAnswer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            callFormVideoStatus(formId, contentId)
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Video status poll. It follows the same branch order and the same 2500 ms and 1000 ms delays
     * as the other non-activity polls.
     */
    fun callFormVideoStatus(formId: Int, contentId: Int) {
        checkViewAttached()
        addDisposable(mDataManager.callFormVideoStatus(formId, contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        // still being processed: poll the status again
                        ServiceResult.Success_202 -> {
                            // After a Success_202, the next request starts no sooner than 2.5 s
                            // later.
                            Observable.timer(2500, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map { callFormVideoStatus(formId, contentId) }
                                    .subscribe()
                        }
                        ServiceResult.Success_200 -> {
                            val timer = Timer()
                            // Only the presenter goes to the task; the video ids are not passed to
                            // it.
                            val task = EnrollFormPresenterCallFormVideoStatusLambdaInlinedScheduleClosure91x1(this)
                            timer.schedule(task, 1000)
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Loads the audio form identified by contentId.
     */
    fun callFormAudioList(formId: Int, contentId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager.callFormAudioList(formId, contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setFormList(response.body() as FormList)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Audio submission. The dialog opened here stays up until the audio poll ends with an error
     * code, a thrown error or a task that handles it.
     */
    fun callFormAudioSubmit(formId: Int, contentId: Int, formAnswer: HashMap<String, Any>) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callFormAudioSubmit(mDataManager.getCSRFToken(), formId, contentId, formAnswer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            callFormAudioStatus(formId, contentId)
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Audio status poll. A code outside Success_202, Success_200 and the error range schedules
     * nothing further.
     */
    fun callFormAudioStatus(formId: Int, contentId: Int) {
        checkViewAttached()
        addDisposable(mDataManager.callFormAudioStatus(formId, contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        // still being processed: poll the status again
                        ServiceResult.Success_202 -> {
                            Observable.timer(2500, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map { callFormAudioStatus(formId, contentId) }
                                    .subscribe()
                        }
                        ServiceResult.Success_200 -> {
                            val timer = Timer()
                            // As in the other non-activity branches, the 1000 ms task gets only
                            // the presenter.
                            val task = EnrollFormPresenterCallFormAudioStatusLambdaInlinedScheduleClosure76x1(this)
                            timer.schedule(task, 1000)
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Loads the form for classes identified by classesId.
     */
    fun callFormClassesList(formId: Int, classesId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager.callFormClassesList(formId, classesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setFormList(response.body() as FormList)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Submits answers for classes and starts callFormClassesStatus on a success code.
     */
    fun callFormClassesSubmit(formId: Int, classesId: Int, formAnswer: HashMap<String, Any>) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callFormClassesSubmit(mDataManager.getCSRFToken(), formId, classesId, formAnswer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            callFormClassesStatus(formId, classesId)
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Status poll for classes. It calls itself again with formId and classesId while Success_202
     * keeps coming back.
     */
    fun callFormClassesStatus(formId: Int, classesId: Int) {
        checkViewAttached()
        addDisposable(mDataManager.callFormClassesStatus(formId, classesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        // still being processed: poll the status again
                        ServiceResult.Success_202 -> {
                            Observable.timer(2500, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map { callFormClassesStatus(formId, classesId) }
                                    .subscribe()
                        }
                        ServiceResult.Success_200 -> {
                            val timer = Timer()
                            // The one-shot task for classes is built from the presenter only, like
                            // the other Timer branches.
                            val task = EnrollFormPresenterCallFormClassesStatusLambdaInlinedScheduleClosure26x1(this)
                            timer.schedule(task, 1000)
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Loads the form for a course identified by courseId.
     */
    fun callFormCourseList(formId: Int, courseId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager.callFormCourseList(formId, courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setFormList(response.body() as FormList)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Course submission. On a success code it starts callFormCourseStatus with the same ids.
     */
    fun callFormCourseSubmit(formId: Int, courseId: Int, formAnswer: HashMap<String, Any>) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(mDataManager.callFormCourseSubmit(mDataManager.getCSRFToken(), formId, courseId, formAnswer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            callFormCourseStatus(formId, courseId)
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Course status poll, the last of the status methods that use the same pattern.
     */
    fun callFormCourseStatus(formId: Int, courseId: Int) {
        checkViewAttached()
        addDisposable(mDataManager.callFormCourseStatus(formId, courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        // still being processed: poll the status again
                        ServiceResult.Success_202 -> {
                            Observable.timer(2500, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map { callFormCourseStatus(formId, courseId) }
                                    .subscribe()
                        }
                        ServiceResult.Success_200 -> {
                            val timer = Timer()
                            // The 1000 ms course task gets only the presenter.
                            val task = EnrollFormPresenterCallFormCourseStatusLambdaInlinedScheduleClosure11x1(this)
                            timer.schedule(task, 1000)
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(error)
                }))
    }

    /**
     * Requests enrollment in activityId. It is reached from the activity status chain after
     * Success_200. It uses showLoading and hideLoading instead of the dialog progress, and opens
     * the activity detail screen on success or on Error_423.
     */
    fun callActivityEnroll(activityId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(mDataManager.callActivityEnroll(activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    // Branch order matters here. If Error_423 also lies within
                    // ServiceResult.error, moving the error-range branch above it would report
                    // that code as a failure instead of opening the detail screen.
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // Enrollment ends by moving to the detail screen. The presenter keeps
                            // no record that the user is enrolled.
                            mvpView?.startActivityDetailActivity()
                        }
                        // 423 is handled the same way as a successful enroll
                        ServiceResult.Error_423 -> {
                            mvpView?.startActivityDetailActivity()
                        }
                        in ServiceResult.error -> {
                            // Any other code in the error range is reported by number, and the
                            // user stays on the form.
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { error ->
                    mvpView?.hideLoading()
                    // hideLoading has already run above, so the loading indicator is cleared
                    // before the error is shown.
                    mvpView?.showError(error)
                }))
    }
}
