/*
 * Runs the identity-check steps of a course: each method sends one request through DataManager on
 * the IO scheduler, gets the response on the main thread and routes it by status code to an
 * IdentificationView callback. The course, section and slot lookups all lead into
 * callCourseIdentifyStatus and pass a belongIn value of 0, 1 or 2, which picks what happens when
 * no identification status comes back. A validation with status -9 ends in callLogout. Every
 * subscription goes to addDisposable, and most requests start only while a view is attached.
 */
package com.talsazo.hrd.ui.main.content.minor.identification

import timber.log.Timber

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.identification.ButtonOTPStatus
import com.talsazo.hrd.data.model.response.success.identification.SendMethodRequest
import com.talsazo.hrd.data.model.response.success.identification.SendValidateOTP
import com.talsazo.hrd.data.model.response.success.identification.SendValidateStatus
import com.talsazo.hrd.data.remote.ServiceResult

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds no state of its own apart from mDataManager, which serves every request and also stores
 * profile fields in callProfile.
 */
class IdentificationPresenter(val mDataManager: DataManager) : BaseContract<IdentificationView>() {

    /**
     * Shows the identification popup for one checkpoint. If no view is attached, it sends no
     * request and calls nothing.
     */
    fun callCheckPoint(checkpointId: Int, userSendMethod: Int?, belongIn: Int) {
        if (isViewAttached) {
            val disposableObserver = mDataManager.callCheckPoint(checkpointId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A when branch is chosen by its first match, so the Error_404 and Error_400
                    // branches run before the general error range even if that range holds their
                    // codes. A code that matches no branch is ignored.
                    when (it.code()) {
                        ServiceResult.Error_404 -> mvpView?.showIdentificationErrorPopup(userSendMethod = userSendMethod)
                        ServiceResult.Error_400 -> mvpView?.flowReset()
                        in ServiceResult.success -> {
                            Timber.d("------------------------------- callCheckPoint ${it.body()!!}")
                            it.body()!!.let {
                                // Writes the caller's send method into the response body, so the
                                // popup receives it with the rest of the checkpoint data.
                                it.user_send_method = userSendMethod
                                if (it.is_reset == true) {
                                    mvpView?.flowReset()
                                } else {
                                    // ButtonOTPStatus is built from the checkpoint's resend time
                                    // and its is_active_otp flag.
                                    mvpView?.showIdentificationPopup(mCheckPoint = it, userSendMethod = it.user_send_method, mButtonOTPStatus = ButtonOTPStatus(it.datetime_resend_otp, it.is_active_otp),belongIn = belongIn)
                                }
                            }
                        }
                        in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                    }
                }, {
                    mvpView?.showError(it)
                })
            addDisposable(disposableObserver)
        }
    }

    /**
     * At least one of sendValidateOTP and sendValidateStatus must be non-null. The OTP body is
     * used when present. Otherwise the status body is used, and with both null the !! throws
     * before any request is made.
     */
    fun callCheckPointValidate(csrftoken: String, checkpointId: Int, sendValidateOTP: SendValidateOTP?, sendValidateStatus: SendValidateStatus?) {
        val request = sendValidateOTP?.let {
            Timber.d("------------------------------------------------------- sendValidateOTP$it")
            mDataManager.callCheckPointValidateOTP(csrftoken, checkpointId, it)
        }?: kotlin.run {
            Timber.d("------------------------------------------------------- sendValidateStatus$sendValidateStatus")
            mDataManager.callCheckPointValidateStatus(csrftoken, checkpointId, sendValidateStatus!!)
        }
        // The request is built whatever the view state, but it is subscribed only while a view is
        // attached.
        if (isViewAttached) {
            val disposableObserver = request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.code()) {
                        ServiceResult.Error_400 -> mvpView?.flowReset()
                        in ServiceResult.success -> {
                            Timber.d("---------- callCheckPointValidate ${it.body()!!}")
                            // is_reset is checked first, so a reset response sends the view to
                            // flowReset even when the status is -9.
                            if (it.body()!!.is_reset == true) {
                                mvpView?.flowReset()
                            } else {
                                // A status body of -9 is followed by callLogout, not by
                                // setValidateComplete. With an OTP body sendValidateStatus is
                                // null, so this test is false.
                                if (sendValidateStatus?.status == -9) {
                                    callLogout()
                                } else {
                                    mvpView?.setValidateComplete(it.body()!!)
                                }

                            }
                        }
                        in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                    }
                }, {
                    // Loading is hidden only on a failed request; on every other path the view's
                    // own callbacks must handle it.
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
            addDisposable(disposableObserver)
        }
    }

    /**
     * Asks for an OTP for one checkpoint of a course progress, using the chosen send method. A
     * successful response body updates the request button.
     */
    fun callCourseIdentificationSendOTP(csrftoken: String, courseId: Int, progressId: Int, checkpointId: Int, userSendMethod: Int) {
        if (isViewAttached) {
            val disposableObserver = mDataManager.callCourseIdentificationSendOTP(csrftoken, courseId, progressId, checkpointId, SendMethodRequest(userSendMethod))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.code()) {
                        ServiceResult.Error_404 -> userSendMethod.let { mvpView?.showIdentificationErrorPopup(userSendMethod = it) }
                        in ServiceResult.success -> mvpView?.updateRequestOTPBtn(it.body()!!)
                        in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                    }
                }, {
                    mvpView?.showError(it)
                })
            addDisposable(disposableObserver)
        }
    }

    /**
     * Looks up the course detail to decide whether identification is needed before the material
     * continues.
     */
    fun callCourseIdentify(courseId: Int) {
        if (isViewAttached) {
            val disposableObserver = mDataManager.callCourseDetail(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.code()) {
                        ServiceResult.Error_400 -> mvpView?.flowReset()
                        in ServiceResult.success -> {
                            val identification = it.body()?.identification
                            // A null identification fails all three tests, because null == true
                            // and null == false are both false. So a course with no identification
                            // skips flowReset and reaches continueMaterial.
                            if (identification?.is_reset == true || identification?.is_canceled == true || identification?.is_complete_take_photo == false) mvpView?.flowReset()
                            else {
                                identification?.let {
                                    // belongIn 0 makes callCourseIdentifyStatus continue the
                                    // material when the status body is null.
                                    callCourseIdentifyStatus(courseId = courseId, identificationProgressId = identification.id,
                                        belongIn = 0
                                    )
                                } ?: run {
                                    mvpView?.continueMaterial()
                                }
                            }
                        }
                        in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
            addDisposable(disposableObserver)
        }
    }

    /**
     * Shows the prepare popup when a status body comes back. With no body, belongIn picks the next
     * step: 0 or 2 continues the material, 1 fetches the slot detail, and any other value does
     * nothing. slotId defaults to 0, so its !! fails only when a caller passes null explicitly.
     */
    fun callCourseIdentifyStatus(courseId: Int, identificationProgressId: Int, slotId: Int? = 0,belongIn: Int) {
        if (isViewAttached) {
            val disposableObserver = mDataManager.callCourseIdentifyStatus(courseId, identificationProgressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.code()) {
                        ServiceResult.Error_400 -> mvpView?.flowReset()
                        in ServiceResult.success -> {
                            val identification = it.body()
                            // The same reset, cancel and photo checks run here again, because the
                            // section and slot paths only check is_reset before calling this.
                            if (identification?.is_reset == true || identification?.is_canceled == true || identification?.is_complete_take_photo == false) mvpView?.flowReset()
                            else {
                                if (identification != null) {
                                    mvpView?.hideLoading()
                                    mvpView?.showPrepareIdentifyPopup(mIdentifyStatus = it.body()!!, belongIn = belongIn)
                                } else {
                                    when(belongIn) {
                                        0,2 -> mvpView?.continueMaterial()
                                        1 -> callCourseSlotDetailIdentify(courseId,slotId!!)
                                    }
                                }
                            }
                        }
                        in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
            addDisposable(disposableObserver)
        }
    }

    /**
     * Finds the section whose id is sectionId in the course section list. If no section matches,
     * or the section has no identification, identification is null and the slot detail is fetched
     * instead.
     */
    fun callCourseSectionList(courseId: Int, sectionId: Int, slotId: Int) {
        if (isViewAttached) {
            val disposableObserver = mDataManager.callCourseSectionList(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.code()) {
                        ServiceResult.Error_400 -> mvpView?.flowReset()
                        in ServiceResult.success -> {
                            val identification = it.body()?.find { it.id == sectionId }?.identification
                            if (identification?.is_reset == true) mvpView?.flowReset()
                            else if (identification != null) {
                                // belongIn 1 makes a null status body lead to
                                // callCourseSlotDetailIdentify with this slotId.
                                callCourseIdentifyStatus(courseId = courseId, identificationProgressId = identification.id, slotId = slotId ,belongIn = 1)
                            } else {
                                callCourseSlotDetailIdentify(courseId, slotId)
                            }
                        }
                        in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
            addDisposable(disposableObserver)
        }
    }

    /**
     * Checks the identification attached to one slot. With none, the material continues.
     */
    fun callCourseSlotDetailIdentify(courseId: Int, slotId: Int) {
        if (isViewAttached) {
            val disposableObserver = mDataManager.callCourseSlotDetailIdentify(courseId, slotId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.code()) {
                        ServiceResult.Error_400 -> mvpView?.flowReset()
                        in ServiceResult.success -> {
                            val identificationStatusSlotLite = it.body()?.identification
                            if (identificationStatusSlotLite?.is_reset == true) mvpView?.flowReset() else {
                                identificationStatusSlotLite?.let {
                                    // belongIn 2 makes a null status body continue the material,
                                    // and not fetch this slot again.
                                    callCourseIdentifyStatus(courseId = courseId, identificationProgressId = identificationStatusSlotLite.id, slotId = slotId ,belongIn = 2)
                                } ?: run {
                                    // isLastMaterial is true only when next exists and its slot_id
                                    // is -1. A missing next gives null, which is not equal to -1,
                                    // so it counts as not last.
                                    if (it.body()?.next?.slot_id == -1) mvpView?.continueMaterial(isLastMaterial = true) else mvpView?.continueMaterial(isLastMaterial = false)
                                }
                            }
                        }
                        in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
            addDisposable(disposableObserver)
        }
    }

    /**
     * Uses checkViewAttached rather than the isViewAttached guard, so the request is always sent
     * once that call returns.
     */
    fun callIdentificationLoginManagement() {
        checkViewAttached()
        val disposableObserver = mDataManager.callIdentificationLoginManagementProgress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it.code()) {
                    in ServiceResult.success -> mvpView?.setIdentificationPhoto(it.body()!!)
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                }
            }, {
                mvpView?.showError(it)
            })
        addDisposable(disposableObserver)
    }

    /**
     * Has no attachment guard, because it is also reached from inside callCheckPointValidate's
     * callback. The mvpView?. safe calls drop the result if the view is gone.
     */
    fun callLogout() {
        val disposableObserver = mDataManager.callNewLogout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it.code()) {
                    in ServiceResult.success -> {
                        // The view's logout runs only after the logout request succeeds. An error
                        // code shows a message instead.
                        mvpView?.logout()
                    }
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                }
            },
                {
                    mvpView?.showError(it)
                })
        addDisposable(disposableObserver)
    }

    /**
     * onFinish runs only after a successful response, and only after the email and phone have been
     * saved. It is never called on an error code or a failed request.
     */
    fun callProfile(onFinish: () -> Unit) {
        checkViewAttached()
        val disposableObserver = mDataManager.callProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it.code()) {
                    in ServiceResult.success -> {
                        val profile = it.body()
                        // profile!! throws if a success response has no body, so nothing is saved
                        // and onFinish does not run.
                        mDataManager.saveEmailProfile(email = profile!!.email)
                        mDataManager.savePhoneNumberProfile(phoneNumber = profile.phone)
                        onFinish()
                    }
                    in ServiceResult.error -> mvpView?.showRequestNotSuccess(it.code())
                }
            },
                {
                    mvpView?.showError(it)
                })
        addDisposable(disposableObserver)
    }
}
