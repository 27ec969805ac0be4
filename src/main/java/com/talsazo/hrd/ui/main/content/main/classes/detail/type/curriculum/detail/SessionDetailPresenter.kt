/*
 * Drives a session detail screen: it loads a session, fetches live and QR code data, and posts
 * check-in and check-out for a conference session. Every request method follows one pattern: show
 * a progress indicator, run the DataManager call on the io scheduler, switch back to the main
 * thread, hide the indicator, then branch on the HTTP code into ServiceResult.success or
 * ServiceResult.error. Each subscription is handed to addDisposable, and every view call goes
 * through mvpView?., so callbacks that arrive after the view is detached do nothing. The set*
 * methods only forward to the view.
 */
package com.talsazo.hrd.ui.main.content.main.classes.detail.type.curriculum.detail

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseQrCode
import com.talsazo.hrd.data.model.response.success.classes.CheckIn
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.util.ErrorUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ConfigPersistent
class SessionDetailPresenter(mDataManager: DataManager) :
	BaseContract<SessionDetailView>() {

	val mDataManager = mDataManager
	/**
	 * Set only by callSessionDetail on a success response; it is lateinit, so reading it before
	 * that throws.
	 */
	private lateinit var mSession: Session

	override fun attachView(mvpView: SessionDetailView) {
		super.attachView(mvpView)
	}

	fun callCheckInConference(eventId : Int, sessionId: Int) {
		mvpView?.showDialogProgress()
		checkViewAttached()

		val disposable = mDataManager.callCheckInConference(eventId, sessionId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				response ->
				mvpView?.hideDialogProgress()

				// Check-in reports and reloads as check-out does. Codes in neither range fall
				// through with no feedback.
				when (response.code()) {
					in ServiceResult.success -> {
						// A null popup_text becomes an empty string; check-in shows
						// datetime_checkin, while check-out shows datetime_update.
						mvpView?.showDialogSuccess((response.body() as CheckIn).popup_text ?: "",
							(response.body() as CheckIn).datetime_checkin.orEmpty())
					}
					in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
				}
			}, {
				mvpView?.hideDialogProgress()
				mvpView?.showError(it)
			}
			)
		addDisposable(disposable)
	}

	fun callCheckOutConference(eventId : Int, sessionId: Int){
		mvpView?.showDialogProgress()
		checkViewAttached()

		val disposable = mDataManager.callCheckOutConference(eventId, sessionId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				response ->
				mvpView?.hideDialogProgress()

				when (response.code()) {
					in ServiceResult.success -> {
						mvpView?.showDialogSuccess(
							(response.body() as CheckIn).popup_text
								?: "",
							(response.body() as CheckIn).datetime_update.orEmpty()
						)
					}

					// These codes must stay ahead of the in ServiceResult.error branch, because
					// when takes the first match: 400 and 406 show the parsed server message in a
					// fail dialog rather than a bare code. A null parse result shows an empty
					// message.
					ServiceResult.Error_400, ServiceResult.Error_406 -> {
						val result = ErrorUtils.parseErrorBase(response)
						mvpView?.showDialogFail(result.orEmpty())
					}

					in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
				}
			}, {
				mvpView?.hideDialogProgress()
				mvpView?.showError(it)
			}
			)
		addDisposable(disposable)
	}

	fun callClassesSessionLiveDetail(classesId: Int, sessionId: Int, liveId: Int){
		mvpView?.showDialogProgress()
		checkViewAttached()

		val disposable = mDataManager.callClassesSessionLiveDetail(classesId, sessionId, liveId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				response ->
				mvpView?.hideDialogProgress()

				when (response.code()) {
					in ServiceResult.success -> {
						// On success the view gets the Live body to open live chat; no local state
						// is kept.
						mvpView?.startLiveChatActivity(response.body() as Live)
					}

					in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
				}
			}, {
				mvpView?.hideDialogProgress()
				mvpView?.showError(it)
			}
			)
		addDisposable(disposable)
	}

	fun callClassesSessionQrCode(classesId: Int, sessionId: Int){
		mvpView?.showDialogProgress()
		checkViewAttached()

		val disposable = mDataManager.callClassesSessionQrcode(classesId, sessionId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				response ->
				mvpView?.hideDialogProgress()

				when (response.code()) {
					in ServiceResult.success -> {
						// The QR code body goes straight to the view; nothing is cached here.
						mvpView?.setQRCode(response.body() as BaseQrCode)
					}

					in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
				}
			}, {
				mvpView?.hideDialogProgress()
				mvpView?.showError(it)
			}
			)
		addDisposable(disposable)
	}

	/**
	 * Same flow as callClassesSessionLiveDetail, but the request is scoped by learning path and
	 * section ids.
	 */
	fun callLearningPathScheduleSectionClassesSessionLiveDetail(learningPathId: Int, learningPathSectionId: Int, classesId: Int, sessionId: Int, liveId: Int){
		mvpView?.showDialogProgress()
		checkViewAttached()

		val disposable = mDataManager.callLearningPathScheduleSectionClassesSessionLiveDetail(learningPathId, learningPathSectionId, classesId, sessionId, liveId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				response ->
				mvpView?.hideDialogProgress()

				when (response.code()) {
					in ServiceResult.success -> {
						mvpView?.startLiveChatActivity(response.body() as Live)
					}

					in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
				}
			}, {
				mvpView?.hideDialogProgress()
				mvpView?.showError(it)
			}
			)
		addDisposable(disposable)
	}

	/**
	 * Uses showLoading/hideLoading instead of the dialog progress that the other requests use.
	 * learningPathId and learningPathSectionId default to 0, and because they come before classId,
	 * callers that skip them must name the later arguments.
	 */
	fun callSessionDetail(isFromSchedule: Boolean, learningPathId: Int = 0, learningPathSectionId: Int = 0, classId: Int, sessionId: Int) {
		mvpView?.showLoading()
		checkViewAttached()

		// The learning-path endpoint is chosen only when isFromSchedule is true and both ids are
		// non-zero. For example, isFromSchedule = true, learningPathId = 5 and
		// learningPathSectionId = 0 falls back to callClassesSessionDetail.
		val disposable = when(isFromSchedule && learningPathId != 0 && learningPathSectionId != 0){
			true -> {
				mDataManager.callLearningPathScheduleSectionClassesSessionDetail(learningPathId, learningPathSectionId, classId, sessionId)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
			}

			false -> {
				mDataManager.callClassesSessionDetail(classId, sessionId)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
			}
		}.subscribe({
			response ->
			mvpView?.hideLoading()

			when (response.code()) {
				in ServiceResult.success -> {
					mSession = response.body() as Session
					mvpView?.setSessionDetail(mSession)
				}

				in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
			}
		}, {
			mvpView?.hideLoading()
			mvpView?.showError(it)
		}
		)
		addDisposable(disposable)
	}

	fun setCheckInBottomLayout(){
		mvpView?.setCheckInBottomLayout()
	}

	fun setEnrollBottomLayout(){
		mvpView?.setEnrollBottomLayout()
	}

	fun setProgressDialog(){
		mvpView?.setProgressDialog()
	}

	fun setToolBar(){
		mvpView?.setToolBar()
	}

	/**
	 * Unlike the other setters, this one hands the DataManager to the view.
	 */
	fun setViewColor(){
		mvpView?.setViewColor(mDataManager)
	}
}
