/*
 * Drives the class detail screen. Each public call method shows a progress indicator, runs one
 * DataManager request on the IO scheduler and receives the Retrofit response on the Android main
 * thread. It hides the indicator before reacting, except that the enroll methods keep it open on
 * success. Detail loads end in checkClassesTransactionStatus, whether for a plain class, a class
 * in a learning path section or a class in an event program of a section; that method picks the
 * enrolled, unenrolled, enrollment form or session reservation screen. Enroll methods chain into
 * the matching detail load, so the screen is chosen again from fresh data.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.CancelContentRequest
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.remote.ServiceResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds only the DataManager and keeps no request state of its own. Each Rx subscription is handed
 * to addDisposable from BaseContract. Every view call goes through the nullable mvpView, so the
 * safe call skips it when mvpView is null.
 */
class ClassesDetailPresenter(val mDataManager: DataManager) : BaseContract<ClassesDetailView>() {
    override fun attachView(mvpView: ClassesDetailView) {
        super.attachView(mvpView)
    }

    // Opens the screen that matches the enrollment transaction status
    private fun checkClassesTransactionStatus(mClasses: Classes) {
        // Without a transaction, or when is_allow_start is not set, the user gets the unenrolled
        // screen whatever the other fields hold. The later transaction!! calls read the same
        // property that this check has just found non-null.
        if (mClasses.transaction != null && mClasses.transaction!!.is_allow_start) {
            // Status values map to screens like this: -6, -4, -3, 1, 2 or 5 go to the unenrolled
            // screen, 3 goes to the enrollment form, and 0 goes to a reservation check. Any other
            // value, for example 4 or -1, goes to the enrolled screen.
            when (mClasses.transaction!!.status) {
                -6, -4, -3, 1, 2, 5 -> mvpView?.startClassesUnEnrollFragment(mClasses)
                3 -> {
                    // Status 3 requires transaction.form to be present, because form!! throws if
                    // it is null. The form activity gets the class id and the form id, not the
                    // whole Classes object.
                    mvpView?.startEnrollFormActivityRequire(
                        mClasses.id,
                        mClasses.transaction!!.form!!.id
                    )
                }
                0 -> {
                    // The == comparisons pass only on an exact false and an exact true, so a null
                    // flag would fall to the else branch. Example: is_session_reserved false and
                    // is_allow_reserve true opens session selection. is_session_reserved true goes
                    // on to the progress check.
                    if (mClasses.is_session_reserved == false && mClasses.is_allow_reserve == true) {
                        mvpView?.startEnrollSessionActivity(mClasses)
                    } else {
                        // The safe call makes a null progress and a null progress status both
                        // count as no progress, which gives the unenrolled screen. Any non-null
                        // progress status, whatever its value, gives the enrolled screen.
                        if (mClasses.transaction!!.progress?.status == null) {
                            mvpView?.startClassesUnEnrollFragment(mClasses)
                        } else {
                            mvpView?.startClassesEnrollFragment(mClasses)
                        }
                    }
                }
                else -> {
                    // Catches every status not listed above, so a new status value from the server
                    // shows the enrolled screen by default.
                    mvpView?.startClassesEnrollFragment(mClasses)
                }
            }
        } else {
            mvpView?.startClassesUnEnrollFragment(mClasses)
        }

    }

    /**
     * Loads one class by id and routes it through checkClassesTransactionStatus.
     * isShowDialogProgress picks either the blocking dialog or the inline loader, and the same
     * flag picks which one both callbacks hide, so the pair always matches. Enroll success calls
     * this with true.
     */
    fun callClasses(classesId: Int, isShowDialogProgress: Boolean) {
        if (isShowDialogProgress) {
            mvpView?.showDialogProgress()
        } else {
            mvpView?.showLoading()
        }
        checkViewAttached()
        // subscribeOn(Schedulers.io()) runs the request off the main thread.
        // observeOn(AndroidSchedulers.mainThread()) makes both callbacks run on the UI thread,
        // where the view may be touched.
        addDisposable(
            mDataManager.callClassesDetail(classesId)
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(
                    { mResponse ->
                        if (isShowDialogProgress) {
                            mvpView?.hideDialogProgress()
                        } else {
                            mvpView?.hideLoading()
                        }
                        // A code in neither ServiceResult.success nor ServiceResult.error only
                        // hides the indicator and leaves the screen as it was.
                        if (mResponse.code() in ServiceResult.success) {
                            // The code assumes a success code always carries a body; body()!!
                            // throws inside the callback if the body is null.
                            val mClasses = mResponse.body()!!
                            checkClassesTransactionStatus(mClasses)
                        } else if (mResponse.code() in ServiceResult.error) {
                            mvpView?.showRequestNotSuccess(mResponse.code())
                        }
                    },
                    { mThrowable ->
                        if (isShowDialogProgress) {
                            mvpView?.hideDialogProgress()
                        } else {
                            mvpView?.hideLoading()
                        }
                        mvpView?.showError(mThrowable)
                    }
                )
        )

    }


    /**
     * Cancels the enrollment for the class. On success it shows the unenrolled screen straight
     * away with the Classes object it was given, without loading the class again, so that object
     * still holds its fields from before the cancel.
     */
    fun callClassesCancel(mClasses: Classes) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(
            mDataManager.callClassesCancel(mClasses.id)
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(
                    { mResponse ->
                        mvpView?.hideDialogProgress()
                        if (mResponse.code() in ServiceResult.success) {
                            mvpView?.startClassesUnEnrollFragment(mClasses)
                        } else if (mResponse.code() in ServiceResult.error) {
                            mvpView?.showRequestNotSuccess(mResponse.code())
                        }
                    },
                    { mThrowable ->
                        mvpView?.hideDialogProgress()
                        mvpView?.showError(mThrowable)
                    }
                )
        )

    }

    /**
     * Posts cancelContentRequest for classId together with the CSRF token. The token is read from
     * DataManager once, when the chain is built. On any response code the dialog is hidden, and
     * only an error code reaches the view with a message.
     */
    fun callClassesCancelContent(classId: Int, cancelContentRequest: CancelContentRequest) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(
            mDataManager.callClassesCancelContent(mDataManager.getCSRFToken(), classId, cancelContentRequest)
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(
                    { mResponse ->
                        mvpView?.hideDialogProgress()
                        if (mResponse.code() in ServiceResult.success) {

                        } else if (mResponse.code() in ServiceResult.error) {
                            mvpView?.showRequestNotSuccess(mResponse.code())
                        }
                    },
                    { mThrowable ->
                        mvpView?.hideDialogProgress()
                        mvpView?.showError(mThrowable)
                    }
                )
        )

    }

    /**
     * Asks the server for schedule conflicts before enrolling. With isFromSchedule true it calls
     * the learning path endpoint, which uses learningPathId and learningPathSectionId. With false
     * it calls the plain class endpoint, which ignores both ids.
     */
    fun callClassesCheckScheduleConflict(classesId: Int, isFromSchedule: Boolean, learningPathId: Int, learningPathSectionId: Int) {
        mvpView?.showDialogProgress()
        addDisposable(
            when (isFromSchedule) {
                true -> {
                    // No sessions picked yet: an empty body (Retrofit refuses a null one), so every session counts.
                    mDataManager.callClassesSLPScheduleConflictValidation(learningPathId, learningPathSectionId, classesId, hashMapOf())
                }
                else -> {
                    // The plain conflict endpoint takes null as its second argument, where the
                    // learning path branch passes an empty map.
                    mDataManager.callClassesScheduleConflictValidation(classesId, null)
                }
            }
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(
                    { mResponse ->
                        if (mResponse.code() in ServiceResult.success) {
                            // The dialog is hidden on a success or error code and on the throwable
                            // path; on an unmatched code it stays up.
                            mvpView?.hideDialogProgress()
                            val mContentConflictResponse = mResponse.body()
                            // isNullOrEmpty on the safe-call chain is true for a null body, null
                            // results or an empty list, and all three let the enrollment continue.
                            // Reaching the else branch therefore means the body is non-null, and
                            // the !! below depends on that.
                            if (mContentConflictResponse?.results.isNullOrEmpty()) {
                                mvpView?.continueEnroll()
                            } else {
                                // The whole conflict response goes to the view, which opens a
                                // screen listing the conflicts instead of enrolling.
                                mvpView?.startScheduleConflictActivity(
                                    mContentConflictResponse!!
                                )
                            }
                        } else if (mResponse.code() in ServiceResult.error) {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(mResponse.code())
                        }
                    },
                    { mThrowable ->
                        mvpView?.hideDialogProgress()
                        mvpView?.showError(mThrowable)
                    }
                )
        )
    }


    /**
     * Enrolls in the class directly, outside any learning path. On a success code the dialog stays
     * open, and the class is loaded again so the screen follows the new transaction status.
     */
    fun callClassesEnroll(mClasses: Classes) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(
            mDataManager.callClassesEnroll(mClasses.id)
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(
                    { mResponse ->
                        if (mResponse.code() in ServiceResult.success) {
                            // Example: the enroll succeeds, callClasses(id, true) shows the dialog
                            // again, and its own callback hides it. If the new transaction has
                            // status 3, the user then lands on the enrollment form. Here only the
                            // error-code and throwable paths hide the dialog.
                            callClasses(mClasses.id, true)
                        } else if (mResponse.code() in ServiceResult.error) {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(mResponse.code())
                        }
                    },
                    { mThrowable ->
                        mvpView?.hideDialogProgress()
                        mvpView?.showError(mThrowable)
                    }
                )
        )
    }

    /**
     * Fetches the messenger room for courseId and passes the body to setMessengerRoom. A success
     * code must carry a body, because body()!! throws otherwise.
     */
    fun callClassesMessenger(courseId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(
            mDataManager.callClassesMessengerRoom(courseId)
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(
                    { mResponse ->
                        mvpView?.hideDialogProgress()
                        if (mResponse.code() in ServiceResult.success) {
                            mvpView?.setMessengerRoom(mResponse.body()!!)
                        } else if (mResponse.code() in ServiceResult.error) {
                            mvpView?.showRequestNotSuccess(mResponse.code())
                        }
                    },
                    { mThrowable ->
                        mvpView?.hideDialogProgress()
                        mvpView?.showError(mThrowable)
                    }
                )
        )

    }

    /**
     * Loads the user's QR code for the class; on failure the throwable path calls
     * hideDialogProgress.
     */
    fun callClassesMyQrCode(classesId: Int) {
        // Every QR loader in this presenter follows this chain and ends in setQRCode. So when
        // several QR requests are started, the view shows the code from whichever response was
        // handled last.
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(
            mDataManager.callClassesQrcode(classesId)
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(
                    { mResponse ->
                        mvpView?.hideDialogProgress()
                        if (mResponse.code() in ServiceResult.success) {
                            mvpView?.setQRCode(mResponse.body()!!)
                        } else if (mResponse.code() in ServiceResult.error) {
                            mvpView?.showRequestNotSuccess(mResponse.code())
                        }
                    },
                    { mThrowable ->
                        mvpView?.hideDialogProgress()
                        mvpView?.showError(mThrowable)
                    }
                )
        )

    }


    /**
     * Same flow as callClassesMyQrCode, but asks for the QR code of one schedule of the class,
     * chosen by scheduleId.
     */
    fun callClassesScheduleQrcode(classesId: Int, scheduleId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(
            mDataManager.callClassesQrcodeSchedule(classesId, scheduleId)
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(
                    { mResponse ->
                        mvpView?.hideDialogProgress()
                        if (mResponse.code() in ServiceResult.success) {
                            mvpView?.setQRCode(mResponse.body()!!)
                        } else if (mResponse.code() in ServiceResult.error) {
                            mvpView?.showRequestNotSuccess(mResponse.code())
                        }
                    },
                    { mThrowable ->
                        mvpView?.hideDialogProgress()
                        mvpView?.showError(mThrowable)
                    }
                )
        )
    }


    /**
     * Same flow as callClassesMyQrCode, but asks for the QR code of one session of the class,
     * chosen by sessionId.
     */
    fun callClassesSessionQrCode(classesId: Int, sessionId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(
            mDataManager.callClassesQrcodeSession(classesId, sessionId)
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(
                    { mResponse ->
                        mvpView?.hideDialogProgress()
                        if (mResponse.code() in ServiceResult.success) {
                            mvpView?.setQRCode(mResponse.body()!!)
                        } else if (mResponse.code() in ServiceResult.error) {
                            mvpView?.showRequestNotSuccess(mResponse.code())
                        }
                    },
                    { mThrowable ->
                        mvpView?.hideDialogProgress()
                        mvpView?.showError(mThrowable)
                    }
                )
        )

    }

    /**
     * Counterpart of callClassesMyQrCode for a class reached through a learning path schedule
     * section. The class is addressed by learningPathId, learningPathSectionId and classesId
     * together.
     */
    fun callLearningPathScheduleSectionClassesQrcode(learningPathId: Int, learningPathSectionId: Int, classesId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        addDisposable(
            mDataManager.callLearningPathScheduleSectionClassesQrcode(learningPathId, learningPathSectionId, classesId)
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(
                    { mResponse ->
                        mvpView?.hideDialogProgress()
                        if (mResponse.code() in ServiceResult.success) {
                            mvpView?.setQRCode(mResponse.body()!!)
                        } else if (mResponse.code() in ServiceResult.error) {
                            mvpView?.showRequestNotSuccess(mResponse.code())
                        }
                    },
                    { mThrowable ->
                        mvpView?.hideDialogProgress()
                        mvpView?.showError(mThrowable)
                    }
                )
        )
    }

    /**
     * Adds scheduleId to the learning path section QR request, matching callClassesScheduleQrcode
     * for the plain class.
     */
    fun callLearningPathScheduleSectionClassesQrcodeSchedule(learningPathId: Int, learningPathSectionId: Int, classesId: Int, scheduleId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        addDisposable(
            mDataManager.callLearningPathScheduleSectionClassesQrcodeSchedule(learningPathId, learningPathSectionId, classesId, scheduleId)
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(
                    { mResponse ->
                        mvpView?.hideDialogProgress()
                        if (mResponse.code() in ServiceResult.success) {
                            mvpView?.setQRCode(mResponse.body()!!)
                        } else if (mResponse.code() in ServiceResult.error) {
                            mvpView?.showRequestNotSuccess(mResponse.code())
                        }
                    },
                    { mThrowable ->
                        mvpView?.hideDialogProgress()
                        mvpView?.showError(mThrowable)
                    }
                )
        )
    }

    /**
     * Adds sessionId to the learning path section QR request, matching callClassesSessionQrCode
     * for the plain class.
     */
    fun callLearningPathScheduleSectionClassesQrcodeSession(learningPathId: Int, learningPathSectionId: Int, classesId: Int, sessionId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        addDisposable(
            mDataManager.callLearningPathScheduleSectionClassesQrcodeSession(learningPathId, learningPathSectionId, classesId, sessionId)
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(
                    { mResponse ->
                        mvpView?.hideDialogProgress()
                        if (mResponse.code() in ServiceResult.success) {
                            mvpView?.setQRCode(mResponse.body()!!)
                        } else if (mResponse.code() in ServiceResult.error) {
                            mvpView?.showRequestNotSuccess(mResponse.code())
                        }
                    },
                    { mThrowable ->
                        mvpView?.hideDialogProgress()
                        mvpView?.showError(mThrowable)
                    }
                )
        )

    }


    /**
     * Loads a class reached through a learning path section and routes it like callClasses, with
     * the same pairing of the indicator flag. learningPathType 0 selects the section event detail
     * endpoint. Any other value, for example 1 or -1, selects the schedule section endpoint.
     */
    fun callLearningPathSectionClasses(classesId: Int, learningPathId: Int, learningPathSectionId: Int, learningPathType: Int, isShowDialogProgress: Boolean) {
        if (isShowDialogProgress) {
            mvpView?.showDialogProgress()
        } else {
            mvpView?.showLoading()
        }
        // The Single is only built here; the request starts when it is subscribed below, after
        // checkViewAttached.
        val mSingle = when (learningPathType) {
            0 -> {
                mDataManager.callLearningPathSectionEventDetail(learningPathId, learningPathSectionId, classesId)
            }
            else -> {
                mDataManager.callLearningPathScheduleSectionEventDetail(learningPathId, learningPathSectionId, classesId)
            }
        }
        checkViewAttached()
        addDisposable(
            mSingle
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(
                    { mResponse ->
                        if (isShowDialogProgress) {
                            mvpView?.hideDialogProgress()
                        } else {
                            mvpView?.hideLoading()
                        }
                        if (mResponse.code() in ServiceResult.success) {
                            val mClasses = mResponse.body()!!
                            checkClassesTransactionStatus(mClasses)
                        } else if (mResponse.code() in ServiceResult.error) {
                            mvpView?.showRequestNotSuccess(mResponse.code())
                        }
                    },
                    { mThrowable ->
                        if (isShowDialogProgress) {
                            mvpView?.hideDialogProgress()
                        } else {
                            mvpView?.hideLoading()
                        }
                        mvpView?.showError(mThrowable)
                    }
                )
        )

    }

    /**
     * Enrolls through the endpoint that matches learningPathType, with 0 against any other value
     * as in callLearningPathSectionClasses. On success it reloads with the same ids and type and
     * the dialog flag set to true, so that reload closes the dialog opened here.
     */
    fun callLearningPathSectionClassesEnroll(mClasses: Classes, learningPathId: Int, learningPathSectionId: Int, learningPathType: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(
            when (learningPathType) {
                0 -> {
                    mDataManager.callLearningPathSectionEventEnroll(learningPathId, learningPathSectionId, mClasses.id)

                }
                else -> {
                    mDataManager.callLearningPathScheduleSectionEventEnroll(learningPathId, learningPathSectionId, mClasses.id)
                }
            }
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(
                    { mResponse ->
                        if (mResponse.code() in ServiceResult.success) {
                            // The reload receives mClasses.id, learningPathId,
                            // learningPathSectionId and learningPathType unchanged; a mismatch
                            // here would load a different class or the wrong kind of path.
                            callLearningPathSectionClasses(mClasses.id, learningPathId, learningPathSectionId, learningPathType, true)
                        } else if (mResponse.code() in ServiceResult.error) {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(mResponse.code())
                        }
                    },
                    { mThrowable ->
                        mvpView?.hideDialogProgress()
                        mvpView?.showError(mThrowable)
                    }
                )
        )
    }


    /**
     * Works like callLearningPathSectionClasses, but the class sits inside the event program
     * eventProgramId of the section. learningPathType 0 again selects the section endpoint, and
     * any other value selects the schedule section endpoint.
     */
    fun callLearningPathSectionEventProgramClasses(classesId: Int, learningPathId: Int, learningPathSectionId: Int, eventProgramId: Int, learningPathType: Int, isShowDialogProgress: Boolean) {
        if (isShowDialogProgress) {
            mvpView?.showDialogProgress()
        } else {
            mvpView?.showLoading()
        }
        val mSingle = when (learningPathType) {
            0 -> {
                mDataManager.callLearningPathSectionEventProgramEventDetail(learningPathId, learningPathSectionId, eventProgramId, classesId)
            }
            else -> {
                mDataManager.callLearningPathScheduleSectionEventProgramEventDetail(learningPathId, learningPathSectionId, eventProgramId, classesId)
            }
        }
        checkViewAttached()
        addDisposable(
            mSingle
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(
                    { mResponse ->
                        if (isShowDialogProgress) {
                            mvpView?.hideDialogProgress()
                        } else {
                            mvpView?.hideLoading()
                        }
                        if (mResponse.code() in ServiceResult.success) {
                            val mClasses = mResponse.body()!!
                            checkClassesTransactionStatus(mClasses)
                        } else if (mResponse.code() in ServiceResult.error) {
                            mvpView?.showRequestNotSuccess(mResponse.code())
                        }
                    },
                    { mThrowable ->
                        if (isShowDialogProgress) {
                            mvpView?.hideDialogProgress()
                        } else {
                            mvpView?.hideLoading()
                        }
                        mvpView?.showError(mThrowable)
                    }
                )
        )
    }


    /**
     * Enroll for a class inside an event program. On success it hands off to
     * callLearningPathSectionEventProgramClasses with the same ids and type, which takes over the
     * open dialog and picks the screen from the reloaded transaction.
     */
    fun callLearningPathSectionEventProgramClassesEnroll(mClasses: Classes, learningPathId: Int, learningPathSectionId: Int, eventProgramId: Int, learningPathType: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(
            when (learningPathType) {
                0 -> {
                    mDataManager.callLearningPathSectionEventProgramEventEnroll(learningPathId, learningPathSectionId, eventProgramId, mClasses.id)

                }
                else -> {
                    mDataManager.callLearningPathScheduleSectionEventProgramEventEnroll(learningPathId, learningPathSectionId, eventProgramId, mClasses.id)
                }
            }
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(
                    { mResponse ->
                        if (mResponse.code() in ServiceResult.success) {
                            callLearningPathSectionEventProgramClasses(mClasses.id, learningPathId, learningPathSectionId, eventProgramId, learningPathType, true)
                        } else if (mResponse.code() in ServiceResult.error) {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(mResponse.code())
                        }
                    },
                    { mThrowable ->
                        mvpView?.hideDialogProgress()
                        mvpView?.showError(mThrowable)
                    }
                )
        )
    }

    /**
     * Lets the view switch to the enrolled screen directly, without a request and without the
     * transaction status check.
     */
    fun onStartClassesEnrollFragment(mClasses: Classes) {
        mvpView?.startClassesEnrollFragment(mClasses)
    }

    /**
     * Lets the view switch to the unenrolled screen directly, without a request and without the
     * transaction status check.
     */
    fun onStartClassesUnEnrollFragment(mClasses: Classes) {
        mvpView?.startClassesUnEnrollFragment(mClasses)
    }

    /**
     * This and the next two methods only forward to the view, so the view's setup calls can go
     * through the presenter. setViewColor also passes the presenter's DataManager along.
     */
    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }


}
