/*
 * Presents a learning path, plain or scheduled, to its view. It fetches detail, sections,
 * criteria, certificate, surveys, locations and request data through DataManager and passes each
 * result to the view. The main load is a chain: callLearningPath stores the path, and
 * callLearningPathSection flattens sections and slots into mSchedulePathList with images and
 * completion flags. Either callLearningPathCriteria or a direct call then leads to
 * callProfileIsUseLearningPathCardView, which hides the indicator and hands everything to
 * setLearningPathEnroll. The isRefresh flag travels down that chain to choose between the blocking
 * dialog and the inline loading indicator. Fields carry results between steps, so mLearningPath
 * and mEcertificate must be set by their loading calls before the methods that read them run;
 * learningPathType 0 selects the plain endpoints and any other value the schedule ones.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule.enroll.content

import timber.log.Timber
import android.graphics.BitmapFactory
import android.net.Uri
import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.CancelContentRequest
import com.talsazo.hrd.data.model.request.PublicRequestStepRequestRequest
import com.talsazo.hrd.data.model.response.success.account.UpdateLearningPathViewTypeRequest
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.data.model.response.success.learningpath.LearningPath
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.SchedulePath
import com.talsazo.hrd.data.model.response.success.publicrequest.Location
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.data.model.response.success.survey.SurveyList
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

/**
 * Every request is subscribed on Schedulers.io() and observed on the Android main thread, so view
 * callbacks run on the main thread, and each subscription is passed to addDisposable. Response
 * codes are matched against ServiceResult.success and ServiceResult.error. A code in neither range
 * matches no when branch and is ignored, and an indicator that was not hidden before the when then
 * stays shown.
 */
@ConfigPersistent
class LearningPathScheduleContentPresenter(val mDataManager: DataManager) : BaseContract<LearningPathScheduleContentView>() {
    /**
     * Set by callLearningPathEcertificate and read by callLearningPathEcertificateImage; as a
     * lateinit, reading it before the first successful certificate load throws.
     */
    private lateinit var mEcertificate: Ecertificate
    /**
     * Sections from the last section load that have at least one slot; the field is replaced with
     * a new list on each load.
     */
    private var mSection = arrayListOf<Material>()
    /**
     * Flattened section and slot entries for the path view. The list is cleared and refilled in
     * place, so a view that kept it from setLearningPathEnroll sees the next rebuild.
     */
    private var mSchedulePathList = arrayListOf<SchedulePath>()
    /**
     * Stored by callLearningPath and callLearningPathDetail and read by callLearningPathSection
     * and callProfileIsUseLearningPathCardView, so one of those loads must succeed first or the
     * lateinit access throws.
     */
    private lateinit var mLearningPath: LearningPath
    /**
     * These two lists are filled by callLocation from callFilterRequestFormLocation(1) and
     * callFilterRequestFormLocation(2) respectively, and both go to setDataForm.
     */
    private var mLocationDomestic = arrayListOf<Location>()
    private var mLocationOverseas = arrayListOf<Location>()

    /**
     * Loads one page of accounts for a progress step. Only page 1 shows the blocking dialog, while
     * every response calls hideDialogProgress. The progressStepId is handed back to the view
     * together with the body.
     */
    fun callApproverDetail(publicRequestId: Int, progressStepId: Int, page_next: Int) {
        if (page_next == 1) {
            mvpView?.showDialogProgress()
        }
        // Runs after the progress call; that call uses ?. and is skipped when no view is attached.
        checkViewAttached()

        mDataManager.callContentRequestProgressStepAccount(publicRequestId, progressStepId, page_next)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideDialogProgress()
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setDataProgressStepAccountDetail(it.body()!!, progressStepId)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(it)
                })
                .let { addDisposable(it) }
    }

    /**
     * Cancels a public request. On success the view is asked to reload through setRefreshView
     * instead of being given new data.
     */
    fun callCancelRequest(publicRequestId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        mDataManager.callContentRequestCancel(publicRequestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideDialogProgress()
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setRefreshView()
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(it)
                })
                .let { addDisposable(it) }
    }

    /**
     * First step of the enroll load. On success it keeps the path and moves straight to
     * callLearningPathSection with the same isRefresh, leaving the indicator shown; only the error
     * paths hide it here.
     */
    fun callLearningPath(learningPathId: Int, learningPathType: Int, isRefresh: Boolean) {
        if (isRefresh) {
            mvpView?.showDialogProgress()
        } else {
            mvpView?.showLoading()
        }
        checkViewAttached()

        // Type 0 picks the plain endpoint and any other value the schedule one; either way the
        // body is cast to LearningPath.
        val call = if (learningPathType == 0) {
            mDataManager.callLearningPathDetail(learningPathId)
        } else {
            mDataManager.callLearningPathScheduleDetail(learningPathId)
        }

        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mLearningPath = it.body()!! as LearningPath
                            callLearningPathSection(learningPathId, learningPathType, isRefresh)
                        }
                        in ServiceResult.error -> {
                            if (isRefresh) {
                                mvpView?.hideDialogProgress()
                            } else {
                                mvpView?.hideLoading()
                            }
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    if (isRefresh) {
                        mvpView?.hideDialogProgress()
                    } else {
                        mvpView?.hideLoading()
                    }
                    mvpView?.showError(it)
                })
                .let { addDisposable(it) }
    }

    /**
     * Cancels content on the plain or schedule path. The CSRF token is read from DataManager at
     * call time and sent with the request, and success triggers setRefreshView.
     */
    fun callLearningPathCancelContent(learningPathId: Int, learningPathType: Int, contentCancelRequest: CancelContentRequest) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        val call = if (learningPathType == 0) {
            mDataManager.callLearningPathCancelContent(mDataManager.getCSRFToken(), learningPathId, contentCancelRequest)
        } else {
            mDataManager.callLearningPathScheduleCancelContent(mDataManager.getCSRFToken(), learningPathId, contentCancelRequest)
        }

        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideDialogProgress()
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setRefreshView()
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(it)
                })
                .let { addDisposable(it) }
    }

    /**
     * Reached from callLearningPathSection when gamification is on. It shows the indicator chosen
     * by isRefresh again and, on success, passes the criteria on without hiding it;
     * callProfileIsUseLearningPathCardView hides it at the end.
     */
    fun callLearningPathCriteria(learningPathId: Int, isRefresh: Boolean) {
        if (isRefresh) {
            mvpView?.showDialogProgress()
        } else {
            mvpView?.showLoading()
        }
        checkViewAttached()

        mDataManager.callLearningPathCriteriaDetail(learningPathId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.code()) {
                        in ServiceResult.success -> {
                            // The cast Criteria is forwarded, and the indicator stays shown until
                            // the profile request answers.
                            callProfileIsUseLearningPathCardView(isRefresh, it.body()!! as Criteria)
                        }
                        in ServiceResult.error -> {
                            if (isRefresh) {
                                mvpView?.hideDialogProgress()
                            } else {
                                mvpView?.hideLoading()
                            }
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    if (isRefresh) {
                        mvpView?.hideDialogProgress()
                    } else {
                        mvpView?.hideLoading()
                    }
                    mvpView?.showError(it)
                })
                .let { addDisposable(it) }
    }

    /**
     * Loads the path and then its criteria, one after the other, for setLearningPathInfo. Because
     * observeOn comes before flatMap, the flatMap lambda runs on the main thread and may touch the
     * view. The path is stored in mLearningPath before the criteria request starts and is read
     * when the criteria arrive.
     */
    fun callLearningPathDetail(learningPathId: Int, learningPathType: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        val call = if (learningPathType == 0) {
            mDataManager.callLearningPathDetail(learningPathId)
        } else {
            mDataManager.callLearningPathScheduleDetail(learningPathId)
        }

        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    // Whatever the detail code is, the lambda returns the criteria request as the
                    // next stream; the error branch first hides loading, reports the code and
                    // calls clearDisposable.
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mLearningPath = it.body()!! as LearningPath
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(it.code())
                            clearDisposable()
                        }
                    }
                    // The inner request gets its own subscribeOn(io) because the outer stream is
                    // on the main thread at this point.
                    mDataManager.callLearningPathCriteriaDetail(learningPathId, 1)
                            .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Loading is hidden once here, after both requests have answered.
                    mvpView?.hideLoading()
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setLearningPathInfo(mLearningPath, it.body()!! as Criteria)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
                .let { addDisposable(it) }
    }

    /**
     * Loads certificate data, keeps it in mEcertificate and chains to the image request named by
     * the last path segment of url_thumbnail. For example, a thumbnail path ending in
     * /cert/thumb.png yields "thumb.png", and a URL with no path segment yields "". The loading
     * indicator is hidden before the image call shows it again.
     */
    fun callLearningPathEcertificate(learningPathId: Int, learningPathType: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        val call = if (learningPathType == 0) {
            mDataManager.callLearningPathEcertification(learningPathId)
        } else {
            mDataManager.callLearningPathScheduleEcertification(learningPathId)
        }

        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mEcertificate = it.body()!! as Ecertificate
                            callLearningPathEcertificateImage(learningPathId, learningPathType, Uri.parse(mEcertificate.url_thumbnail!!).lastPathSegment
                                    ?: "")
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
                .let { addDisposable(it) }
    }

    /**
     * Downloads the certificate image and decodes it to a Bitmap. use closes the response body
     * after decoding, and BitmapFactory.decodeStream yields null for data it cannot decode; that
     * null is passed to setEcertificate as is. mEcertificate must already be set by
     * callLearningPathEcertificate.
     */
    fun callLearningPathEcertificateImage(learningPathId: Int, learningPathType: Int, imageName: String) {
        mvpView?.showLoading()
        checkViewAttached()
        val call = if (learningPathType == 0) {
            mDataManager.callLearningPathEcertificateImage(learningPathId, imageName)
        } else {
            mDataManager.callLearningPathScheduleEcertificateImage(learningPathId, imageName)
        }

        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setEcertificate(mEcertificate, (it.body()!! as ResponseBody).use { body -> BitmapFactory.decodeStream(body.byteStream()) })
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
                .let { addDisposable(it) }
    }

    /**
     * Loads the survey list for the plain or schedule path and passes it to setSurveyList.
     */
    fun callLearningPathScheduleSurveyList(learningPathId: Int, learningPathType: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        val call = if (learningPathType == 0) {
            mDataManager.callLearningPathSurveyList(learningPathId)
        } else {
            mDataManager.callLearningPathScheduleSurveyList(learningPathId)
        }

        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setSurveyList(it.body()!! as SurveyList)
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
                .let { addDisposable(it) }
    }

    /**
     * Builds the path view model. Sections with no slots are dropped, and each kept section
     * becomes a "section" entry followed by one "slot" entry per slot, so the list reads: section,
     * its slots, next section, and so on. Completion flags and element images are then set,
     * mSection is refreshed, and the chain goes on to criteria when gamification is on, or
     * straight to the profile step otherwise. It reads mLearningPath, so a path load must have
     * succeeded first.
     */
    fun callLearningPathSection(learningPathId: Int, learningPathType: Int, isRefresh: Boolean) {
        if (isRefresh) {
            mvpView?.showDialogProgress()
        } else {
            mvpView?.showLoading()
        }
        checkViewAttached()

        val call = if (learningPathType == 0) {
            mDataManager.callLearningPathSection(learningPathId)
        } else {
            mDataManager.callLearningPathScheduleSection(learningPathId)
        }

        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.code()) {
                        in ServiceResult.success -> {
                            // The list is cleared before rebuilding, and the new SchedulePath
                            // objects mean isCompleted flags from an earlier load do not carry
                            // over.
                            mSchedulePathList.clear()
                            // These counters are local, so image cycling and numbering restart on
                            // each load. countSectionPointOne gives sections a 1-based sort, and
                            // countSlotIndex numbers slots 1-based across all sections rather than
                            // per section.
                            var countElementPointOne = 0
                            var countSectionPointOne = 0
                            var countSlotIndex = 0

                            var countElementPictureOne = 0
                            // theme_config and its config must be non-null here, because the !!
                            // throws otherwise.
                            val themeConfig = mLearningPath.theme_config?.config!!
                            it.body()!!
                                    .filter {
                                        it.slot_list.isNotEmpty()
                                    }
                                    .forEach { section ->
                                        countSectionPointOne++
                                        // section images are taken in turn, starting over after the last one
                                        val section_image = if (themeConfig.section_image_list != null && themeConfig.section_image_list!!.isNotEmpty()) {
                                            // For example, with three section images, sections 1
                                            // to 5 get images 0, 1, 2, 0 and 1.
                                            val file = themeConfig.section_image_list!![countElementPointOne]
                                            countElementPointOne = if (countElementPointOne == themeConfig.section_image_list!!.size - 1) {
                                                0
                                            } else {
                                                countElementPointOne + 1
                                            }
                                            file
                                        } else {
                                            ""
                                        }

                                        mSchedulePathList.add(SchedulePath(
                                                section.id,
                                                section.name,
                                                "section",
                                                icon = section_image,
                                                sort = countSectionPointOne,
                                                desc = section.desc
                                                        ?: "",
                                                datetime_start = section.datetime_start,
                                                datetime_end = section.datetime_end
                                        ))
                                        // Slots take the section's start and end times and carry
                                        // the section id as materialId.
                                        section.slot_list.forEach { slot ->
                                            countSlotIndex++
                                            mSchedulePathList.add(SchedulePath(
                                                    slot.id,
                                                    slot.name
                                                            ?: "",
                                                    "slot",
                                                    content_type = slot.content?.content_type?.code
                                                            ?: "",
                                                    slot = slot,
                                                    datetime_start = section.datetime_start,
                                                    datetime_end = section.datetime_end,
                                                    materialId = section.id,
                                                    indexSlot = countSlotIndex,
                                                    content_type_sub = slot.content?.content_type?.code_sub
                                                            ?: ""
                                            ))
                                            Timber.d("index is ${slot.name} $countSlotIndex")
                                        }
                                    }

                            // Keys are positions among slot entries only (0-based, with sections
                            // skipped) and values are slot ids, kept just for slots whose progress
                            // status is 30.
                            val mapIndexElementCompleted = hashMapOf<Int, Int>()
                            mSchedulePathList
                                    .filter {
                                        it.type == "slot"
                                    }
                                    .forEachIndexed { index, schedulePath ->
                                        Timber.d("slot is $index ${schedulePath.slot?.progress?.status} ${schedulePath.name}")
                                        if (schedulePath.slot?.progress?.status == 30) {
                                            mapIndexElementCompleted[index] = schedulePath.id
                                        }
                                    }

                            // the last slot of the unbroken run of completed slots from the start
                            var countIndexCompleted = 0
                            // Walks the sorted positions, taking a position only while it equals
                            // the count of positions seen, so once a gap appears no later position
                            // matches. For example, completed positions 0, 1 and 3 give the id of
                            // the slot at position 1, while positions 1 and 2 give none and
                            // idSlotCompleted stays 0.
                            var idSlotCompleted = 0
                            mapIndexElementCompleted.keys
                                    .sorted()
                                    .forEach {
                                        if (countIndexCompleted == it) {
                                            idSlotCompleted = mapIndexElementCompleted[it]!!
                                        }
                                        countIndexCompleted++
                                    }

                            // Maps that slot id back to its index in the full list, and the last
                            // entry with an equal id wins.
                            var idIndexCompleted = 0
                            mSchedulePathList.forEachIndexed { index, schedulePath ->
                                if (idSlotCompleted == schedulePath.id) {
                                    idIndexCompleted = index
                                }
                            }

                            // The first entry is always a section, so a slot index is at least 1,
                            // and 0 here is treated as having no completed run. Every entry up to
                            // that slot, section entries included, is marked completed. For
                            // example, [section, slot A, slot B, section, slot C] with A and B
                            // done marks indices 0 to 2.
                            if (idIndexCompleted != 0) {
                                (0..idIndexCompleted)
                                        .forEach { index ->
                                            mSchedulePathList[index].isCompleted = true
                                        }
                            }

                            // Element images cycle like section images, but each one is stored on
                            // the entry before the current one. With images a and b and four
                            // entries, the image picked for index 0 is dropped, entry 0 gets b,
                            // entry 1 gets a and entry 2 gets b, and the last entry gets none from
                            // this loop.
                            mSchedulePathList.forEachIndexed { index, path ->
                                val element_image = if (themeConfig.element_image_list != null && themeConfig.element_image_list!!.isNotEmpty()) {
                                    val file = themeConfig.element_image_list!![countElementPictureOne]
                                    countElementPictureOne = if (countElementPictureOne == themeConfig.element_image_list!!.size - 1) {
                                        0
                                    } else {
                                        countElementPictureOne + 1
                                    }
                                    file
                                } else {
                                    ""
                                }

                                if (index > 0) {
                                    mSchedulePathList[index - 1].icon_element = element_image
                                }
                            }

                            // The body is filtered again, so mSection holds the same sections, in
                            // the same order, as those that produced entries in mSchedulePathList.
                            mSection = ArrayList(it.body()!!
                                    .filter {
                                        it.slot_list.isNotEmpty()
                                    })
                            mSchedulePathList.forEach {
                                Timber.d("schedule is ${it.name} ${it.isCompleted}")
                            }

                            // Both branches end in callProfileIsUseLearningPathCardView, which
                            // hides the indicator; without gamification, criteria is null.
                            if (mDataManager.gamificationIsEnable) {
                                callLearningPathCriteria(learningPathId, isRefresh)
                            } else {
                                callProfileIsUseLearningPathCardView(isRefresh, null)
                            }
                        }
                        in ServiceResult.error -> {
                            if (isRefresh) {
                                mvpView?.hideDialogProgress()
                            } else {
                                mvpView?.hideLoading()
                            }
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    if (isRefresh) {
                        mvpView?.hideDialogProgress()
                    } else {
                        mvpView?.hideLoading()
                    }
                    mvpView?.showError(it)
                })
                .let { addDisposable(it) }
    }

    /**
     * Loads two location lists in sequence, for filter values 1 and 2, and hands both to
     * setDataForm along with the three ids. The second request comes from flatMap, which runs on
     * the main thread. The dialog is hidden only once both requests have answered, unless the
     * first returns an error code.
     */
    fun callLocation(contentRequestId: Int, requestFormId: Int, requestSectionId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()

        mDataManager.callFilterRequestFormLocation(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    when (it.code()) {
                        in ServiceResult.success -> {
                            // clear() empties the list object stored by the previous call, which
                            // setDataForm may already have handed to the view, before the field is
                            // pointed at the new body.
                            mLocationDomestic.clear()
                            mLocationDomestic = it.body()!! as ArrayList<Location>
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(it.code())
                            clearDisposable()
                        }
                    }
                    // This is returned as the next stream whatever the first code was; the error
                    // branch reports the code and calls clearDisposable before it.
                    mDataManager.callFilterRequestFormLocation(2)
                            .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideDialogProgress()
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mLocationOverseas.clear()
                            mLocationOverseas = it.body()!! as ArrayList<Location>
                            mvpView?.setDataForm(contentRequestId, requestFormId, requestSectionId, mLocationDomestic, mLocationOverseas)
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideDialogProgress()
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideDialogProgress()
                    mvpView?.showError(it)
                })
                .let { addDisposable(it) }
    }

    /**
     * Last step of the enroll chain. It fetches the profile only for its learning_path_view, hides
     * the indicator chosen by isRefresh, and passes the path, sections, schedule list and criteria
     * to setLearningPathEnroll; criteria is null when gamification is off. A missing body or field
     * falls back to view type 1.
     */
    fun callProfileIsUseLearningPathCardView(isRefresh: Boolean, criteria: Criteria?) {
        checkViewAttached()

        mDataManager.callProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it.code()) {
                        in ServiceResult.success -> {
                            val account = it.body()
                            if (isRefresh) {
                                mvpView?.hideDialogProgress()
                            } else {
                                mvpView?.hideLoading()
                            }
                            mvpView?.setLearningPathEnroll(mLearningPath, mSection, mSchedulePathList, criteria, account?.learning_path_view
                                    ?: 1)
                        }
                        in ServiceResult.error -> {
                            if (isRefresh) {
                                mvpView?.hideDialogProgress()
                            } else {
                                mvpView?.hideLoading()
                            }
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    if (isRefresh) {
                        mvpView?.hideDialogProgress()
                    } else {
                        mvpView?.hideLoading()
                    }
                    mvpView?.showError(it)
                })
                .let { addDisposable(it) }
    }

    /**
     * Loads a content request and passes it to setApprovalResult as a PublicRequest.
     */
    fun callPublicRequestDetail(contentRequestId: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        mDataManager.callContentRequestDetail(contentRequestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setApprovalResult(it.body()!! as PublicRequest)
                        }
                        in ServiceResult.error -> {
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
                .let { addDisposable(it) }
    }

    /**
     * Sends an approval step action with the given status and message, using the current CSRF
     * token; on success the view reloads through setRefreshView.
     */
    fun callStepAction(publicRequestId: Int, status: Int, message: String) {
        mvpView?.showLoading()
        checkViewAttached()

        mDataManager.callContentRequestStepAction( mDataManager.getCSRFToken(), publicRequestId, PublicRequestStepRequestRequest(status, message))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setRefreshView()
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
                .let { addDisposable(it) }
    }

    /**
     * Saves the chosen view type for mDataManager.userId with the current CSRF token, then asks
     * the view to reload.
     */
    fun callUpdateLearningPathViewType(pathViewType: Int) {
        mvpView?.showLoading()
        checkViewAttached()

        mDataManager
                .callUpdateLearningPathViewType(mDataManager.getCSRFToken(), mDataManager.userId, UpdateLearningPathViewTypeRequest(pathViewType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mvpView?.hideLoading()
                    when (it.code()) {
                        in ServiceResult.success -> {
                            mvpView?.setRefreshView()
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(it.code())
                        }
                    }
                }, {
                    mvpView?.hideLoading()
                    mvpView?.showError(it)
                })
                .let { addDisposable(it) }
    }

    /**
     * Forwards directly to the view; because mvpView is accessed with ?., nothing happens when no
     * view is attached.
     */
    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }

    /**
     * Passes the DataManager itself to the view's setViewColor.
     */
    fun setViewColor() {
        mvpView?.setViewColor(mDataManager)
    }

}
