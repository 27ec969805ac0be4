/*
 * Drives a video and audio material screen. It loads course, onboard, learning-path and class
 * content over the network and pushes the results to the attached view. Slot detail requests store
 * the returned Content in shared state and then trigger a section or slot list request, which
 * reads that stored Content to pick the player view, so a detail call must succeed before a list
 * call with isFromCallSlot. When the next slot id comes back as -1, the detail request is repeated
 * after four seconds up to twice, tracked by one counter shared by all flows. Finished-slot flows
 * use a flag to fetch the next slot once before reloading the list. Progress stamps post a
 * duration map and, when a slot is finished, ask the view to reload its list.
 */
package com.talsazo.hrd.ui.main.content.minor.material.activity.type.vdo

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.material.Content
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.Slot
import com.talsazo.hrd.data.model.response.success.material.SlotList
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import java.util.concurrent.TimeUnit

/**
 * Each request method follows one pattern: showLoading, a guard on isViewAttached, a request on
 * the io scheduler observed on the main thread, then a when over the response code. A code in
 * neither ServiceResult range matches no branch, so the view gets no callback for it.
 */
@ConfigPersistent
class MaterialVdoAudioPresenter(val mDataManager: DataManager) : BaseContract<MaterialVdoAudioView>() {

    /**
     * Content of the last slot whose detail request succeeded. The onboard, learning-path, classes
     * and course slot detail handlers set it, and the list handlers read it when isFromCallSlot is
     * true. Reading it before any detail success throws for an uninitialized lateinit property.
     */
    private lateinit var mContent: Content
    /**
     * Section list cached by callCourseSectionListAndSlot. callCourseSlotDetail searches it and
     * passes it to the view without fetching it again, so it stays empty until that list request
     * has succeeded.
     */
    private var mMaterialList: ArrayList<Material> = ArrayList()
    /**
     * Number of four-second retries made for the current slot detail while the next slot id is -1.
     * Every detail flow shares it and resets it to 0 whenever it stops retrying, which caps
     * retries at 2 per flow.
     */
    private var repeatCallApiSlot = 0
    /**
     * True while a finished-slot flow is fetching the detail of the next slot. The second detail
     * response sees it and goes to the list instead of stepping forward again. Error codes and
     * thrown errors in those flows clear it.
     */
    private var isCallRepeat = false

    /**
     * Entry point for the plain course path: fetches the profile, stores its email and phone in
     * the data manager, then loads the section list and the slot detail in turn. Nothing further
     * is loaded if the profile request throws or returns an error-range code.
     */
    fun callProfileAndCourseDetail(
        courseId: Int,
        slotId: Int,
        isFromFinished: Boolean = false
    ) {
        checkViewAttached()
        addDisposable(
            mDataManager.callProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({response ->
                    when(response.code()) {
                        in ServiceResult.success -> {
                            // The body is asserted non-null for a success code; the chain to the
                            // course requests starts only after both values are saved.
                            val myProfile: Profile = response.body()!!
                            mDataManager.saveEmailProfile(myProfile.email)
                            mDataManager.savePhoneNumberProfile(myProfile.phone)
                            // isFromFinished is passed through unchanged so the slot detail that
                            // follows the list can take its finished branch.
                            callCourseSectionListAndSlot(
                                courseId,
                                slotId,
                                isFromFinished
                            )
                        }
                        in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                    }
                }, { throwable -> mvpView?.showError(throwable) }))
    }

    /**
     * Loads the course section list into mMaterialList. With isFromUpdateList true it only
     * refreshes the view's list and clears the player loading state; otherwise it continues to
     * callCourseSlotDetail, which depends on the list cached here.
     */
    fun callCourseSectionListAndSlot(
        courseId: Int,
        slotId: Int,
        isFromFinished: Boolean = false,
        isFromUpdateList: Boolean = false
    ) {
        // showLoading runs before the attachment check, and the response handler hides loading for
        // every outcome before it reads the code.
        mvpView?.showLoading()
        if (isViewAttached) {
            addDisposable(
                mDataManager.callCourseSectionList(courseId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({response ->
                        mvpView?.hideLoading()
                        when(response.code()) {
                            in ServiceResult.success -> {
                                // The cast body replaces the cached list rather than merging into
                                // it, so the next slot lookup sees only this response.
                                mMaterialList = response.body() as ArrayList<Material>
                                if (isFromUpdateList) {
                                    mvpView?.setLoadingPlayerView(false)
                                    // Only this update path passes true as the second
                                    // setSectionList argument; no slot detail is requested, so
                                    // mContent and the retry state are left as they were.
                                    mvpView?.setSectionList(mMaterialList, true)
                                } else {
                                    callCourseSlotDetail(
                                        courseId,
                                        slotId,
                                        isFromFinished
                                    )
                                }
                            }
                            in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                        }
                    }, { throwable ->
                        mvpView?.hideLoading()
                        mvpView?.showError(throwable) }))
        }
    }

    /**
     * Fetches only the course detail, not a slot, and picks the endpoint from the ids with 0
     * meaning absent. Onboard needs both onboard ids nonzero, learning path needs both path ids
     * nonzero, and otherwise the plain course endpoint is used. Example: onboardId 3 with
     * onboardSectionId 0, learningPathId 2, learningPathSectionId 4 and learningPathType 1 falls
     * through to the schedule endpoint.
     */
    fun callCourseDetail(
        courseId: Int,
        onboardId: Int,
        onboardSectionId: Int,
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int
    ) {
        mvpView?.showLoading()

        // The onboard check runs first, so when both onboard and learning-path pairs are set the
        // onboard endpoint wins.
        val data: Single<Response<Course>> = if (onboardId != 0 && onboardSectionId != 0) {
            mDataManager.callOnboardSectionCourseDetail(
                onboardId,
                onboardSectionId,
                courseId
            )

        } else if (learningPathId != 0 && learningPathSectionId != 0) {
            // learningPathType 0 selects the section endpoint; any other value selects the
            // schedule endpoint.
            if (learningPathType == 0) {
                mDataManager.callLearningPathSectionCourseDetail(
                    learningPathId,
                    learningPathSectionId,
                    courseId
                )

            } else {
                mDataManager.callLearningPathScheduleSectionCourseDetail(
                    learningPathId,
                    learningPathSectionId,
                    courseId
                )
            }

        } else {
            // Reached when either id of each pair is 0, for example onboardId 0 and
            // learningPathSectionId 0.
            mDataManager.callCourseDetail(courseId)
        }

        // The request is chosen before this check, but nothing subscribes to it unless the view is
        // attached.
        if (isViewAttached) {
            addDisposable(
                data.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({response ->
                        when (response.code()) {
                            in ServiceResult.success -> {
                                // Loading is hidden on success, on error codes and on thrown
                                // errors.
                                mvpView?.hideLoading()
                                // The Course goes straight to the view; the presenter keeps no
                                // copy of it.
                                mvpView?.setCourseDetail(response.body() as Course)
                            }
                            in ServiceResult.error -> {
                                mvpView?.hideLoading()
                                mvpView?.showRequestNotSuccess(response.code())
                            }
                        }
                    }, { throwable ->
                        mvpView?.hideLoading()
                        mvpView?.showError(throwable) }))
        }
    }

    /** From Onboard **/
    fun callOnboardCourseDetail(
        onboardId: Int,
        onboardSectionId: Int,
        courseId: Int,
        slotId: Int,
        isFromFinished: Boolean = false
    ) {
        // Loads an onboard slot detail, retries while the next slot id is -1, then loads the
        // onboard section list, which sets the player and the list. Loading shown here is hidden
        // by the list request or by an error. During retries each repeated call shows it again.
        mvpView?.showLoading()

        if (isViewAttached) {
            addDisposable(
                mDataManager.callOnboardSectionCourseSlotDetail(
                    onboardId,
                    onboardSectionId,
                    courseId,
                    slotId
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        when (response.code()) {
                            in ServiceResult.success -> {
                                // Stored for callOnboardCourseSectionList, which reads it to set
                                // the player view.
                                mContent = response.body() as Content

                                // With isFromFinished the slot at slotId has just been finished,
                                // so the flow may step once to the next slot before showing the
                                // list.
                                if (isFromFinished) {
                                    // Retry rule: if the next slot id is -1 and fewer than 2
                                    // retries have been made, this same request is repeated after
                                    // 4 seconds. With -1 on every response the counter goes 0 to
                                    // 1, then 1 to 2, and the third response takes the else
                                    // branch, so at most 3 requests are made.
                                    if (mContent.next?.slot_id == -1 && repeatCallApiSlot < 2) {
                                        repeatCallApiSlot ++
                                        // Call API again
                                        Observable.timer(4L, TimeUnit.SECONDS)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .map { _ ->
                                                callOnboardCourseDetail(onboardId, onboardSectionId, courseId, slotId, true)
                                            }
                                            .subscribe()

                                    } else {
                                        // Goes to the list when the next slot is still -1 after
                                        // the retries, or when this response is for the next slot
                                        // requested by the else branch below. Example: finishing
                                        // slot 5 whose next is 6, the first response sets
                                        // isCallRepeat and requests slot 6. That response arrives
                                        // with isCallRepeat true and loads the list with slotId 6.
                                        if (mContent.next?.slot_id == -1 || isCallRepeat) {
                                            repeatCallApiSlot = 0
                                            isCallRepeat = false
                                            // Both flags are passed as true, so the list handler
                                            // sets the player from mContent and selects the
                                            // material and slot matching slotId.
                                            callOnboardCourseSectionList(
                                                onboardId,
                                                onboardSectionId,
                                                courseId,
                                                true,
                                                true,
                                                slotId
                                            )
                                        } else {
                                            // The next slot exists and this is the first response,
                                            // so the flow steps once to that slot. This path
                                            // requires next to be present, since its slot_id is
                                            // asserted non-null.
                                            repeatCallApiSlot = 0
                                            isCallRepeat = true
                                            callOnboardCourseDetail(
                                                onboardId,
                                                onboardSectionId,
                                                courseId,
                                                mContent.next?.slot_id!!,
                                                true
                                            )
                                        }
                                    }

                                } else {
                                    // Without isFromFinished the flow retries the same way but
                                    // never steps forward. After the retries, or with a real next
                                    // id, it loads the list with isFromFinished false, so no slot
                                    // is selected in the view.
                                    if (mContent.next?.slot_id == -1 && repeatCallApiSlot < 2) {
                                        repeatCallApiSlot ++
                                        // Call API again
                                        Observable.timer(4L, TimeUnit.SECONDS)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .map { _ ->
                                                callOnboardCourseDetail(onboardId, onboardSectionId, courseId, slotId)
                                            }
                                            .subscribe()

                                    } else {
                                        repeatCallApiSlot = 0
                                        callOnboardCourseSectionList(
                                            onboardId,
                                            onboardSectionId,
                                            courseId,
                                            true,
                                            false
                                        )
                                    }
                                }
                            }
                            in ServiceResult.error -> {
                                // Clearing the flag on error means a later finished flow starts
                                // from the first step rather than treating its first response as
                                // the next-slot response.
                                isCallRepeat = false
                                mvpView?.hideLoading()
                                mvpView?.showRequestNotSuccess(response.code())
                            }
                        }
                    }, { throwable ->
                        isCallRepeat = false
                        mvpView?.hideLoading()
                        mvpView?.showError(throwable)
                    }))
        }
    }

    /**
     * Loads the onboard section list. isFromCallSlot makes it set the player view from mContent,
     * so a detail success must have set mContent first. isFromFinished makes it look up slotId in
     * the list and pass the matching material and slot to the view.
     */
    fun callOnboardCourseSectionList(
        onboardId: Int,
        onboardSectionId: Int,
        courseId: Int,
        isFromCallSlot: Boolean = false,
        isFromFinished: Boolean = false,
        slotId: Int = 0
    ) {
        // Both handlers hide this loading first, before the response code is checked.
        mvpView?.showLoading()

        if (isViewAttached) {
            addDisposable(
                mDataManager.callOnboardSectionCourseSectionList(
                    onboardId,
                    onboardSectionId,
                    courseId
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({response ->
                        mvpView?.hideLoading()
                        when (response.code()) {
                            in ServiceResult.success -> {
                                if (isFromCallSlot) {
                                    // Only the video and audio content type codes pass the content
                                    // to the player; any other code, or a missing content_type,
                                    // passes null.
                                    if (mContent.content_type?.code == "video.video" || mContent.content_type?.code == "audio.audio") {
                                        mvpView?.setPlayerView(mContent)
                                    } else {
                                        mvpView?.setPlayerView(null)
                                    }
                                }


                                if (isFromFinished) {
                                    // The list is searched in full with no early exit, so if
                                    // slotId appears in several materials the last match wins.
                                    // Example: slotId 6 found in the slot_list of material index 1
                                    // selects that material and that slot. The non-null assertions
                                    // below require at least one match.
                                    val materialList = response.body() as ArrayList<Material>
                                    var mMaterial: Material? = null
                                    var slot: Slot? = null
                                    (0 until materialList.size).forEach { i ->
                                        (0 until materialList[i].slot_list.size).forEach { j ->
                                            if (slotId == materialList[i].slot_list[j].id) {
                                                slot = materialList[i].slot_list[j]
                                                mMaterial = materialList[i]
                                            }
                                        }
                                    }

                                    mvpView?.setSectionList(materialList, mMaterial!!, slot!!)
                                } else {
                                    // Without isFromFinished the view receives the list with no
                                    // selected slot.
                                    mvpView?.setSectionList(response.body() as ArrayList<Material>)
                                }
                            }
                            in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                        }
                    }, { throwable ->
                        mvpView?.hideLoading()
                        mvpView?.showError(throwable)
                    }))
        }
    }

    /**
     * Posts playback progress for an onboard slot. The map holds action 10 and the three duration
     * values as given; unlike callCourseSlotStamp, a duration of 0 is sent unchanged and no
     * current_page key is added.
     */
    fun callOnboardCourseSlotStamp(
        onboardId: Int,
        onboardSectionId: Int,
        courseId: Int,
        slotId: Int,
        duration: Int,
        durationDiff: Int,
        durationMax: Int,
        isFromFinished: Boolean
    ) {
        // Built as HashMap<String, Any?> and cast to HashMap<String, Any> for the call. The cast
        // is unchecked under generic erasure, and every value put here is a non-null Int.
        val map = HashMap<String, Any?>()
        map["action"] = 10
        map["duration"] = duration
        map["duration_diff"] = durationDiff
        map["duration_max"] = durationMax

        if (isViewAttached) {
            addDisposable(
                mDataManager.callOnboardSectionCourseSlotStamp(
                    onboardId,
                    onboardSectionId,
                    courseId,
                    slotId,
                    map as HashMap<String, Any>
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        when (response.code()) {
                            in ServiceResult.success -> {
                                // On success with isFromFinished the view is asked to reload its
                                // section list; otherwise nothing is shown. Error-range codes are
                                // ignored, while thrown errors still reach showError.
                                if (isFromFinished) {
                                    mvpView?.setCallSectionList()
                                }
                            }
                            in ServiceResult.error -> {

                            }
                        }
                    }, { throwable ->
                        mvpView?.showError(throwable)
                    }))
        }
    }


    /** From Learning Path **/
    fun callLearningPathCourseDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        slotId: Int,
        isFromFinished: Boolean = false
    ) {
        // Learning-path counterpart of callOnboardCourseDetail, with the same retry and next-slot
        // stepping. learningPathType chooses the section endpoint for 0 and the schedule endpoint
        // otherwise, for both this request and the list request that follows.
        mvpView?.showLoading()

        if (isViewAttached) {
            // The endpoint choice sits inside the attachment check, so no request is built when
            // the view is detached.
            val data = if (learningPathType == 0) {
                mDataManager.callLearningPathSectionCourseSlotDetail(
                    learningPathId,
                    learningPathSectionId,
                    courseId,
                    slotId
                )
            } else {
                mDataManager.callLearningPathScheduleSectionCourseSlotDetail(
                    learningPathId,
                    learningPathSectionId,
                    courseId,
                    slotId
                )
            }

            addDisposable(
                data.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        when (response.code()) {
                            in ServiceResult.success -> {
                                // Stored for callLearningPathCourseSectionList to set the player
                                // view.
                                mContent = response.body() as Content

                                if (isFromFinished) {
                                    // Same retry rule as the onboard flow: -1 with fewer than 2
                                    // retries waits 4 seconds and calls this method again with the
                                    // same slotId and isFromFinished true.
                                    if (mContent.next?.slot_id == -1 && repeatCallApiSlot < 2) {
                                        repeatCallApiSlot ++
                                        // Call API again
                                        Observable.timer(4L, TimeUnit.SECONDS)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .map { _ ->
                                                callLearningPathCourseDetail(learningPathId, learningPathSectionId, learningPathType, courseId, slotId, true)
                                            }
                                            .subscribe()

                                    } else {
                                        // Goes to the list when retries are exhausted or when this
                                        // is the next-slot response. The list then selects slotId,
                                        // which on the second pass is the next slot's id.
                                        if (mContent.next?.slot_id == -1 || isCallRepeat) {
                                            repeatCallApiSlot = 0
                                            isCallRepeat = false
                                            callLearningPathCourseSectionList(
                                                learningPathId,
                                                learningPathSectionId,
                                                learningPathType,
                                                courseId,
                                                true,
                                                true,
                                                slotId
                                            )

                                        } else {
                                            repeatCallApiSlot = 0
                                            // Marks the request below as the next-slot request, so
                                            // its response ends the stepping after one step.
                                            isCallRepeat = true
                                            callLearningPathCourseDetail(
                                                learningPathId,
                                                learningPathSectionId,
                                                learningPathType,
                                                courseId,
                                                mContent.next?.slot_id!!,
                                                true
                                            )
                                        }
                                    }

                                } else {
                                    // The nested ifs give the same outcome as the single condition
                                    // in the onboard flow: a retry while -1 with a count below 2,
                                    // otherwise the list with isFromFinished false.
                                    if (mContent.next?.slot_id == -1) {
                                        if (repeatCallApiSlot < 2) {
                                            repeatCallApiSlot ++
                                            // Call API again
                                            Observable.timer(4L, TimeUnit.SECONDS)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .map { _ ->
                                                    callLearningPathCourseDetail(learningPathId, learningPathSectionId, learningPathType, courseId, slotId)
                                                }
                                                .subscribe()

                                        } else {
                                            repeatCallApiSlot = 0
                                            callLearningPathCourseSectionList(
                                                learningPathId,
                                                learningPathSectionId,
                                                learningPathType,
                                                courseId,
                                                true,
                                                false
                                            )
                                        }

                                    } else {
                                        repeatCallApiSlot = 0
                                        callLearningPathCourseSectionList(
                                            learningPathId,
                                            learningPathSectionId,
                                            learningPathType,
                                            courseId,
                                            true,
                                            false
                                        )
                                    }
                                }
                            }
                            in ServiceResult.error -> {
                                isCallRepeat = false
                                mvpView?.hideLoading()
                                mvpView?.showRequestNotSuccess(response.code())
                            }
                        }
                    }, { throwable ->
                        isCallRepeat = false
                        mvpView?.hideLoading()
                        mvpView?.showError(throwable)
                    }))
        }
    }

    /**
     * Loads the learning-path section list from the section endpoint for type 0 or the schedule
     * endpoint otherwise. Success handling matches callOnboardCourseSectionList: an optional
     * player view from mContent, then either the plain list or the list with the material and slot
     * matching slotId.
     */
    fun callLearningPathCourseSectionList(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        isFromCallSlot: Boolean = false,
        isFromFinished: Boolean = false,
        slotId: Int = 0
    ) {
        mvpView?.showLoading()

        if (isViewAttached) {
            // The explicit type lets both branches share one Single of the material list.
            val data: Single<Response<ArrayList<Material>>> = if (learningPathType == 0) {
                mDataManager.callLearningPathSectionCourseSectionList(
                    learningPathId,
                    learningPathSectionId,
                    courseId
                )

            } else {
                mDataManager.callLearningPathScheduleSectionCourseSectionList(
                    learningPathId,
                    learningPathSectionId,
                    courseId
                )
            }

            addDisposable(
                data.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({response ->
                        mvpView?.hideLoading()
                        when (response.code()) {
                            in ServiceResult.success -> {
                                if (isFromCallSlot) {
                                    // Requires mContent from an earlier learning-path slot detail
                                    // success.
                                    if (mContent.content_type?.code == "video.video" || mContent.content_type?.code == "audio.audio") {
                                        mvpView?.setPlayerView(mContent)
                                    } else {
                                        mvpView?.setPlayerView(null)
                                    }
                                }

                                if (isFromFinished) {
                                    // As in the onboard list, the last matching slot wins and the
                                    // assertions below require slotId to be present in some
                                    // slot_list.
                                    val materialList = response.body() as ArrayList<Material>
                                    var mMaterial: Material? = null
                                    var slot: Slot? = null
                                    (0 until materialList.size).forEach { i ->
                                        (0 until materialList[i].slot_list.size).forEach { j ->
                                            if (slotId == materialList[i].slot_list[j].id) {
                                                slot = materialList[i].slot_list[j]
                                                mMaterial = materialList[i]
                                            }
                                        }
                                    }

                                    mvpView?.setSectionList(materialList, mMaterial!!, slot!!)
                                } else {
                                    mvpView?.setSectionList(response.body() as ArrayList<Material>)
                                }
                            }
                            in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                        }
                    }, { throwable ->
                        mvpView?.hideLoading()
                        mvpView?.showError(throwable) }))
        }
    }

    /**
     * Progress stamp for a learning-path slot. It builds the same map as the onboard stamp and
     * sends it to the section endpoint for type 0 and the schedule endpoint otherwise.
     */
    fun callLearningPathCourseSlotStamp(
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        courseId: Int,
        slotId: Int,
        duration: Int,
        durationDiff: Int,
        durationMax: Int,
        isFromFinished: Boolean
    ) {
        // Same four keys as the onboard stamp: no duration adjustment and no current_page.
        val map = HashMap<String, Any?>()
        map["action"] = 10
        map["duration"] = duration
        map["duration_diff"] = durationDiff
        map["duration_max"] = durationMax

        if (isViewAttached) {
            // Both branches take the same map with the same cast.
            val data = if (learningPathType == 0) {
                mDataManager.callLearningPathSectionCourseSlotStamp(
                    learningPathId,
                    learningPathSectionId,
                    courseId,
                    slotId,
                    map as HashMap<String, Any>
                )
            } else {
                mDataManager.callLearningPathScheduleSectionCourseSlotStamp(
                    learningPathId,
                    learningPathSectionId,
                    courseId,
                    slotId,
                    map as HashMap<String, Any>
                )
            }

            addDisposable(
                data.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        when (response.code()) {
                            in ServiceResult.success -> {
                                // The reload is requested only on success with isFromFinished;
                                // error-range codes are dropped without any view call.
                                if (isFromFinished) {
                                    mvpView?.setCallSectionList()
                                }
                            }
                            in ServiceResult.error -> {

                            }
                        }
                    }, { throwable ->
                        mvpView?.showError(throwable)
                    }))
        }
    }

    /** From Learning Path Schedule Classes SlotList **/
    fun callLearningPathScheduleSectionClassesSlotList(
        learningPathId: Int,
        learningPathSectionId: Int,
        classesId: Int,
        isFromCallSlot: Boolean = false
    ) {
        // Loads the slot list of a class inside a learning-path schedule section and serves as the
        // list step of callClassesDetail for schedule classes. With isFromCallSlot it first sets
        // the player view from mContent, then gives the view the SlotList.
        mvpView?.showLoading()

        if (isViewAttached) {
            addDisposable(
                mDataManager.callLearningPathScheduleSectionClassesSlotList(
                    learningPathId,
                    learningPathSectionId,
                    classesId
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({response ->
                        mvpView?.hideLoading()
                        when (response.code()) {
                            in ServiceResult.success -> {
                                if (isFromCallSlot) {
                                    if (mContent.content_type?.code == "video.video" || mContent.content_type?.code == "audio.audio") {
                                        mvpView?.setPlayerView(mContent)
                                    } else {
                                        mvpView?.setPlayerView(null)
                                    }
                                }
                                // The body is cast to SlotList rather than the material list of
                                // the course flows, so the view gets setSlotList instead of
                                // setSectionList.
                                mvpView?.setSlotList(response.body() as SlotList)
                            }
                            in ServiceResult.error -> {
                                mvpView?.showRequestNotSuccess(response.code())
                            }
                        }
                    }, { throwable ->
                        mvpView?.hideLoading()
                        mvpView?.showError(throwable) }))
        }
    }

    /** From Classes **/
    fun callClassesDetail(
        classesId: Int,
        slotId: Int,
        isFromSchedule: Boolean,
        learningPathId: Int,
        learningPathSectionId: Int
    ) {
        // Loads one class slot detail, retries while the next slot id is -1, and finally loads the
        // matching slot list. It uses the schedule endpoint when isFromSchedule is set and both
        // learning-path ids are nonzero, otherwise the plain classes endpoint. No next-slot
        // stepping happens here and isCallRepeat is never touched.
        mvpView?.showLoading()

        if (isViewAttached) {
            // isFromSchedule alone is not enough: with either learning-path id 0 the plain classes
            // endpoint is used. Example: isFromSchedule true, learningPathId 4 and
            // learningPathSectionId 0 use callClassesSlotDetail.
            val data = if (isFromSchedule && learningPathId != 0 && learningPathSectionId != 0) {
                mDataManager.callLearningPathScheduleSectionClassesSlotDetail(
                    learningPathId,
                    learningPathSectionId,
                    classesId,
                    slotId
                )
            } else {
                mDataManager.callClassesSlotDetail(
                    classesId,
                    slotId
                )
            }

            addDisposable(
                data.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({response ->
                        when (response.code()) {
                            in ServiceResult.success -> {
                                // Stored so the slot list request that follows can set the player
                                // view.
                                mContent = response.body() as Content

                                if (isFromSchedule) {
                                    // Both branches retry the same way, repeating this call with
                                    // identical arguments; they differ only in which list follows.
                                    if (mContent.next?.slot_id == -1 && repeatCallApiSlot < 2) {
                                        repeatCallApiSlot ++
                                        // Call API again
                                        Observable.timer(4L, TimeUnit.SECONDS)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .map { _ ->
                                                callClassesDetail(classesId, slotId, isFromSchedule, learningPathId, learningPathSectionId)
                                            }
                                            .subscribe()

                                    } else {
                                        repeatCallApiSlot = 0
                                        // Repeats the endpoint condition so the list comes from
                                        // the same source as the detail. A schedule flag with a
                                        // zero id falls back to the classes list.
                                        if (isFromSchedule && learningPathId != 0 && learningPathSectionId != 0) {
                                            callLearningPathScheduleSectionClassesSlotList(
                                                learningPathId,
                                                learningPathSectionId,
                                                classesId,
                                                true
                                            )
                                        } else {
                                            callClassesSectionList(
                                                classesId,
                                                true
                                            )
                                        }
                                    }

                                } else {
                                    if (mContent.next?.slot_id == -1 && repeatCallApiSlot < 2) {
                                        repeatCallApiSlot ++
                                        // Call API again
                                        Observable.timer(4L, TimeUnit.SECONDS)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .map { _ ->
                                                callClassesDetail(classesId, slotId, isFromSchedule, learningPathId, learningPathSectionId)
                                            }
                                            .subscribe()

                                    } else {
                                        repeatCallApiSlot = 0
                                        // Without isFromSchedule the plain classes slot list
                                        // always follows, with the player view set from the stored
                                        // content.
                                        callClassesSectionList(
                                            classesId,
                                            true
                                        )
                                    }
                                }
                            }
                            in ServiceResult.error -> {
                                // Error codes hide loading here; on success loading stays shown
                                // until the list request hides it.
                                mvpView?.hideLoading()
                                mvpView?.showRequestNotSuccess(response.code())
                            }
                        }
                    }, { throwable ->
                        mvpView?.hideLoading()
                        mvpView?.showError(throwable) }))
        }
    }

    /**
     * Loads the slot list of a class by classesId. With isFromCallSlot it first sets the player
     * view from mContent, so a classes detail success must come before that call.
     */
    fun callClassesSectionList(
        classesId: Int,
        isFromCallSlot: Boolean = false
    ) {
        mvpView?.showLoading()

        if (isViewAttached) {
            addDisposable(
                mDataManager.callClassesSlotList(classesId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({response ->
                        mvpView?.hideLoading()
                        when (response.code()) {
                            in ServiceResult.success -> {
                                if (isFromCallSlot) {
                                    if (mContent.content_type?.code == "video.video" || mContent.content_type?.code == "audio.audio") {
                                        mvpView?.setPlayerView(mContent)
                                    } else {
                                        mvpView?.setPlayerView(null)
                                    }
                                }

                                mvpView?.setSlotList(response.body() as SlotList)
                            }
                            in ServiceResult.error -> mvpView?.showRequestNotSuccess(response.code())
                        }
                    }, { throwable ->
                        mvpView?.hideLoading()
                        mvpView?.showError(throwable) }))
        }
    }

    /** From Course **/
    fun callCourseContent(
        courseId: Int,
        slotId: Int,
        onboardId: Int,
        onboardSectionId: Int,
        learningPathId: Int,
        learningPathSectionId: Int,
        learningPathType: Int,
        onSuccess: (Content) -> Unit
    ) {
        // Fetches a slot's Content and hands it to onSuccess instead of storing it or touching the
        // player. Loading is not hidden on success, so onSuccess or a later call must hide it;
        // error codes and thrown errors hide it here.
        mvpView?.showLoading()

        if (isViewAttached) {
            // Chooses the endpoint by ids, with 0 meaning absent. With neither onboard nor
            // learning path it uses the course endpoint. Any nonzero onboardId gives the onboard
            // endpoint even when onboardSectionId is 0. Otherwise learningPathType 0 gives the
            // section endpoint and any other value the schedule one. Example: onboardId 0,
            // learningPathId 5 and learningPathType 1 use the schedule slot detail.
            val data = if (onboardId == 0 && learningPathId == 0) {
                mDataManager.callCourseSlotDetail(
                    courseId,
                    slotId
                )

            } else if (onboardId != 0) {
                mDataManager.callOnboardSectionCourseSlotDetail(
                    onboardId,
                    onboardSectionId,
                    courseId,
                    slotId
                )

            } else if (learningPathType == 0) {
                mDataManager.callLearningPathSectionCourseSlotDetail(
                    learningPathId,
                    learningPathSectionId,
                    courseId,
                    slotId
                )

            } else {
                mDataManager.callLearningPathScheduleSectionCourseSlotDetail(
                    learningPathId,
                    learningPathSectionId,
                    courseId,
                    slotId
                )
            }

            addDisposable(data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // mContent is left unchanged, so later list calls with isFromCallSlot
                            // still see the previously stored content.
                            onSuccess(response.body() as Content)
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { throwable ->
                    mvpView?.hideLoading()
                    mvpView?.showError(throwable) }))
        }
    }

    /**
     * Plain-course slot detail. Unlike the onboard and learning-path flows, it makes no list
     * request at the end: it sets the player and sends the section list cached in mMaterialList,
     * so callCourseSectionListAndSlot must have loaded that list first.
     */
    fun callCourseSlotDetail(
        courseId: Int,
        slotId: Int,
        isFromFinished: Boolean = false
    ) {
        mvpView?.showLoading()

        if (isViewAttached) {
            addDisposable(
                mDataManager.callCourseSlotDetail(
                    courseId,
                    slotId
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // Stored so the player view below and later calls see this slot's
                            // content.
                            mContent = response.body() as Content

                            if (isFromFinished) {
                                // Same retry rule as the other flows: up to 2 repeats, 4 seconds
                                // apart, while the next slot id is -1.
                                if (mContent.next?.slot_id == -1 && repeatCallApiSlot < 2) {
                                    repeatCallApiSlot ++
                                    // Call API again
                                    Observable.timer(4L, TimeUnit.SECONDS)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .map { _ ->
                                            callCourseSlotDetail(courseId, slotId, true)
                                        }
                                        .subscribe()

                                } else {
                                    // Ends the finished flow, either because the next slot is
                                    // still -1 after the retries or because this is the response
                                    // for the next slot requested below. Example: finishing slot 5
                                    // with next 6 requests slot 6 with isCallRepeat true, and that
                                    // response selects slot 6 in the cached list.
                                    if (mContent.next?.slot_id == -1 || isCallRepeat) {
                                        repeatCallApiSlot = 0
                                        isCallRepeat = false

                                        if (mContent.content_type?.code == "video.video" || mContent.content_type?.code == "audio.audio") {
                                            mvpView?.setPlayerView(mContent)
                                        } else {
                                            mvpView?.setPlayerView(null)
                                        }

                                        // Searches the cached list, not a fresh one, so changes on
                                        // the server since the last list load are not seen. The
                                        // last matching slot wins, and the assertions below
                                        // require a match.
                                        var mMaterial: Material? = null
                                        var slot: Slot? = null
                                        (0 until mMaterialList.size).forEach { i ->
                                            (0 until mMaterialList[i].slot_list.size).forEach { j ->
                                                if (slotId == mMaterialList[i].slot_list[j].id) {
                                                    slot = mMaterialList[i].slot_list[j]
                                                    mMaterial = mMaterialList[i]
                                                }
                                            }
                                        }

                                        // Loading is hidden only here and in the other end branch,
                                        // never while a retry or the next-slot request is pending.
                                        mvpView?.hideLoading()
                                        mvpView?.setSectionList(mMaterialList, mMaterial!!, slot!!)
                                    } else {
                                        repeatCallApiSlot = 0
                                        isCallRepeat = true
                                        // Steps once to the next slot; mContent.next must be
                                        // present for the assertion to pass.
                                        callCourseSlotDetail(courseId, mContent.next?.slot_id!!, true)
                                    }
                                }

                            } else {
                                if (mContent.next?.slot_id == -1 && repeatCallApiSlot < 2) {
                                    repeatCallApiSlot ++
                                    // Call API again
                                    Observable.timer(4L, TimeUnit.SECONDS)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .map { _ ->
                                            callCourseSlotDetail(courseId, slotId)
                                        }
                                        .subscribe()

                                } else {
                                    // Non-finished end: the player is set from this slot's content
                                    // and the view gets the cached list with no selected slot.
                                    repeatCallApiSlot = 0

                                    if (mContent.content_type?.code == "video.video" || mContent.content_type?.code == "audio.audio") {
                                        mvpView?.setPlayerView(mContent)
                                    } else {
                                        mvpView?.setPlayerView(null)
                                    }

                                    mvpView?.hideLoading()
                                    mvpView?.setSectionList(mMaterialList)
                                }
                            }
                        }
                        in ServiceResult.error -> {
                            isCallRepeat = false
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                }, { throwable ->
                    isCallRepeat = false
                    mvpView?.hideLoading()
                    mvpView?.showError(throwable) }))
        }
    }

    /**
     * Posts progress for a plain-course slot and passes the returned BaseProgress to callSuccess
     * before the optional list reload. Error-range codes reach neither callSuccess nor the view.
     */
    fun callCourseSlotStamp(
        courseId: Int,
        slotId: Int,
        duration: Int,
        durationDiff: Int,
        durationMax: Int,
        isFromFinished: Boolean,
        callSuccess: (BaseProgress) -> Unit
    ) {
        val map = HashMap<String, Any?>()
        map["action"] = 10
        // A duration of 0 is sent as 1; any other value, negative included, is sent unchanged.
        // Example: 0 becomes 1, while 37 stays 37.
        map["duration"] = if (duration == 0) 1 else duration
        map["duration_diff"] = durationDiff
        map["duration_max"] = durationMax
        // current_page is always 1 here; the onboard and learning-path stamps send no such key.
        map["current_page"] = 1

        if (isViewAttached) {
            addDisposable(
                mDataManager.callCourseSlotStamp(
                    courseId, slotId,
                    map as HashMap<String, Any>
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // callSuccess runs before setCallSectionList, so it sees the progress
                            // before the view reloads.
                            callSuccess(response.body() as BaseProgress)

                            if (isFromFinished) {
                                mvpView?.setCallSectionList()
                            }
                        }
                        in ServiceResult.error -> {

                        }
                    }
                }, { throwable ->
                    mvpView?.showError(throwable)
                }))
        }
    }


    /**
     * The parameter shadows the field, so the content goes straight to the view and the stored
     * mContent is not changed.
     */
    fun setPlayerView(mContent: Content) {
        mvpView?.setPlayerView(mContent)
    }

    fun setViewColor() {
        // The view receives the data manager itself rather than any value read from it.
        mvpView?.setViewColor(mDataManager)
    }
}
