/*
 * Loads and shows one learning-material item, enrolls in it, reports viewing progress and posts
 * reviews, picking a DataManager endpoint by content type code and, for video, by a type flag. A
 * detail load is a chain of callbacks: detail, then related materials, then gamification criteria,
 * then reviews, after which setContentDetail receives all four results. The loaded detail sits in
 * a lateinit field that gamification and review calls always read, and enrollment and slot-stamp
 * calls read for video, so a detail load has to succeed first. Requests run on the RxJava IO
 * scheduler and results reach the view on the Android main thread.
 */
package com.talsazo.hrd.ui.main.content.main.learningmaterial.detail

import timber.log.Timber
import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.ReviewMessageRequest
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.course.ReviewScore
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.util.ErrorUtils
import com.talsazo.hrd.util.GsonUtil
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray

@ConfigPersistent
class LearningMaterialDetailPresenter(val mDataManager: DataManager): BaseContract<LearningMaterialDetailView>() {

    /**
     * Set from the response body when callContentDetail or callScheduleContentDetail succeeds.
     * Because it is lateinit, reading it earlier throws UninitializedPropertyAccessException.
     * callGamification, callReview and callReviewPost read it on every call. callContentEnroll,
     * callContentSlotStamp and callScheduleContentSlotStamp read it only when the code is
     * video.video.
     */
    lateinit var mLearningMaterialDetail: LearningMaterial
    /**
     * Criteria from the latest successful callGamification. The shown code only ever assigns it,
     * so a later chain that fails before that step leaves the earlier value in place.
     */
    private var mCriteria: Criteria? = null
    /**
     * Review list from the latest successful callReview. Like mCriteria, it keeps its previous
     * value until a new review response arrives. callReviewPost does not write it and hands its
     * reloaded list to its own callback instead.
     */
    private var mReview: BaseResponseList? = null
    private var mReviewScore: ReviewScore? = null
    /**
     * Replaced on every successful related-material call, so loading details twice on the same
     * presenter shows each related item once.
     */
    var mRelatedMaterialList: ArrayList<LearningMaterial> = arrayListOf()

    /**
     * Refreshes progress for audio outside a learning path by fetching the audio detail again and
     * forwarding only transaction.progress, with the flag true; slot-stamp responses pass false
     * instead. When the body, transaction or progress is null, the safe-call chain yields null,
     * let is skipped and the view receives nothing.
     */
    fun callAudioProgress(contentId: Int){
        // The schedulers are attached while the Single is built, before anything subscribes. The
        // request runs on the IO scheduler and both consumers run on the main thread, where
        // touching the view and the fields is allowed.
        val querySingle =
            mDataManager
                .callAudioDetail(contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(
            querySingle.subscribe ({ response ->
                mvpView?.hideLoading()
                // Codes in ServiceResult.success use the body, codes in ServiceResult.error go to
                // showRequestNotSuccess, and any other code is ignored. The other handlers use the
                // same split, except that callDownloadPdf checks no code and callContentEnroll
                // matches three codes ahead of the error range.
                when (response.code()) {
                    in ServiceResult.success -> {
                        with(response.body()){
                            this?.transaction?.progress?.let {
                                mvpView?.setCallProgressSuccess(
                                    it, true)
                            }
                        }
                    }
                    in ServiceResult.error ->{
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                    else -> {}
                }
            },
                {error ->
                    mvpView?.hideLoading()
                    // This consumer gets failures of the request itself, such as a network error
                    // or an exception in the stream. HTTP error codes do not come here; they
                    // arrive as responses in the consumer above.
                    mvpView?.showError(error)
                }
            ))
    }

    /**
     * Starts the full load for content outside a learning path. contentTypeCode picks the detail
     * endpoint, and any code other than the three named ones takes the audio endpoint. For video,
     * materialVideoType 1 picks callVideoDetail and every other value picks
     * callExternalVideoDetail; for example 0 and 2 both take the external one.
     */
    fun callContentDetail(contentTypeCode: String,
                          contentId: Int,
                          materialVideoType: Int){
        // The loading indicator stays visible through the whole chain. It is hidden by the
        // related-material, gamification or review callbacks, or by the error handler. On an error
        // code at this step, hideLoading is called before showRequestNotSuccess.
        mvpView?.showLoading()
        checkViewAttached()
        val querySingle =
            when(contentTypeCode){
                "material.pdf"->{
                    mDataManager
                        .callDocumentDetail(
                            contentId)
                }
                "video.video" -> {
                    if(materialVideoType == 1) {
                        mDataManager
                            .callVideoDetail(
                                contentId
                            )
                    }else {
                        mDataManager
                            .callExternalVideoDetail(
                                contentId
                            )
                    }
                }
                "flashcard.flashcard"->{
                    mDataManager
                        .callFlashCardDetail(
                            contentId)
                }
                else ->{
                    mDataManager
                        .callAudioDetail(
                            contentId)
                }
            }
        addDisposable(
            querySingle.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // The body is asserted non-null and stored before the next step.
                            // callGamification and callReview choose their endpoints from this
                            // stored detail, not from contentTypeCode, so the assignment has to
                            // come first.
                            mLearningMaterialDetail = response.body()!!
                            // A null content_type sends 0 as the type id. The lambda runs only
                            // after related materials, gamification and reviews have all
                            // succeeded, so setContentDetail reads the list and fields filled by
                            // this same chain. An error code or failure at any step stops the
                            // chain, and the view then gets no setContentDetail.
                            callContentRelatedMaterial(mLearningMaterialDetail.content_type?.id?:0, contentId){
                                mvpView?.setContentDetail(mLearningMaterialDetail, mRelatedMaterialList, mCriteria, mReview)
                            }
                        }
                        in ServiceResult.error ->{
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                        else -> {}
                    }
                },
                    { error ->
                        mvpView?.hideLoading()
                        mvpView?.showError(error)
                    })
        )
    }

    /**
     * Sends the enrollment request for the content. contentCode is nullable; null, like any
     * unmatched code, takes the audio endpoint.
     */
    fun callContentEnroll(contentCode: String?,
                          contentId: Int){
        val querySingle =
            when(contentCode){
                "material.pdf"->{
                    mDataManager
                        .callDocumentEnroll(contentId)
                }
                "video.video" -> {
                    // The choice between video and external video reads the stored detail's type
                    // here, with 1 meaning video, rather than a parameter. callContentDetail makes
                    // the same choice from materialVideoType instead.
                    if(mLearningMaterialDetail.type == 1) {
                        mDataManager
                            .callVideoEnroll(contentId)
                    }else {
                        mDataManager
                            .callExternalVideoEnroll(contentId)
                    }
                }
                "flashcard.flashcard"->{
                    mDataManager
                        .callFlashCardEnroll(contentId)
                }
                else ->{
                    mDataManager
                        .callAudioEnroll(contentId)
                }
            }
        // The dialog progress is shown after the request Single is built but before subscribing.
        // Both consumers hide it first thing, so any response code or failure closes it.
        mvpView?.showDialogProgress()
        checkViewAttached()
        addDisposable(
            querySingle.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideDialogProgress()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // The body is asserted non-null. On status 3, form must be present
                            // too. For example, status 3 with form id 7 calls
                            // startEnrollFormActivityRequire(contentId, 7), while any other
                            // status, such as 0 or 1, refreshes and plays the content.
                            with(response.body()!!) {
                                // Status 3 means an enrollment form has to be filled in first
                                if(status == 3){
                                    mvpView?.startEnrollFormActivityRequire(contentId, form!!.id)
                                }else{
                                    mvpView?.setRefreshActivityAndPlayContent()
                                }
                            }
                        }
                        // These three codes come before the ServiceResult.error range, and when
                        // takes the first matching branch. So they show the server's parsed
                        // message in a dialog even if the range also contains them. A null parse
                        // result is shown as an empty string.
                        ServiceResult.Error_400, ServiceResult.Error_402, ServiceResult.Error_412 ->{
                            val errorMessage = ErrorUtils.parseErrorBase(response)
                            mvpView?.showErrorDialog(errorMessage ?: "")
                        }
                        in ServiceResult.error ->{
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                        else -> {}
                    }
                },
                    { error ->
                        mvpView?.hideDialogProgress()
                        mvpView?.showError(error)
                    })
        )
    }

    /**
     * Second step of the detail chain, and it starts the third itself. On success it fills
     * mRelatedMaterialList and then runs callGamification, passing callSuccess through so it
     * finally runs after callReview. contentId is forwarded to both later steps; contentTypeId
     * only goes to the related-material endpoint.
     */
    fun callContentRelatedMaterial(contentTypeId: Int, contentId: Int, callSuccess: () -> Unit){
        mvpView?.showLoading()
        checkViewAttached()
        addDisposable(
            mDataManager
                .callContentRelatedMaterial(contentTypeId, contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            with(response.body()!!) {
                                // results is wrapped in a JSONArray and serialised again so Gson
                                // can parse it as a typed list. If results is not array-shaped,
                                // the JSONArray constructor throws inside the consumer. A reload
                                // replaces the list rather than adding to it.
                                mRelatedMaterialList.clear()
                                mRelatedMaterialList.addAll(
                                    Gson().fromJson(JSONArray(results).toString(),
                                        GsonUtil.fromJsonArrayTokenType<LearningMaterial>()))
                                // Gamification starts only after the list has been replaced, so by
                                // the time callSuccess runs, the list belongs to this content. An
                                // error code at this step skips both the gamification and the
                                // review steps.
                                callGamification(contentId){
                                    callSuccess()
                                }
                            }
                        }
                        in ServiceResult.error ->{
                            // hideLoading already ran at the top of this consumer, so only the
                            // error message is shown here.
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                        else -> {}
                    }
                },
                    { error ->
                        mvpView?.hideLoading()
                        mvpView?.showError(error)
                    })
        )
    }

    /**
     * Reports a viewing time slot for content outside a learning path. Only pdf and video have
     * their own branches; every other code, flashcard and null included, takes the audio
     * slot-stamp endpoint. current_page_list is sent only for pdf, and all three endpoints receive
     * the same six values from action through device.
     */
    fun callContentSlotStamp(contentCode: String?,
                             contentId: Int,
                             action: Int,
                             duration: Int,
                             durationUse: Int,
                             durationDiff: Int,
                             durationMax: Int,
                             device: String,
                             current_page_list: String){
        checkViewAttached()
        val querySingle =
            when(contentCode){
                "material.pdf" ->{
                    mDataManager
                        .callDocumentStamp(
                            contentId,
                            action,
                            duration,
                            durationUse,
                            durationDiff,
                            durationMax,
                            device,
                            current_page_list)
                }
                "video.video" ->{
                    if(mLearningMaterialDetail.type == 1) {
                        mDataManager
                            .callVideoSlotStamp(
                                contentId,
                                action,
                                duration,
                                durationUse,
                                durationDiff,
                                durationMax,
                                device)
                    }else {
                        mDataManager
                            .callExternalVideoSlotStamp(
                                contentId,
                                action,
                                duration,
                                durationUse,
                                durationDiff,
                                durationMax,
                                device)
                    }
                }
                else ->{
                    mDataManager
                        .callAudioSlotStamp(
                            contentId,
                            action,
                            duration,
                            durationUse,
                            durationDiff,
                            durationMax,
                            device)
                }
            }
        addDisposable(
            querySingle.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // The whole body goes to the view here, with the flag false. The
                            // progress methods send only transaction.progress, with true.
                            mvpView?.setCallProgressSuccess(response.body()!!, false)
                        }
                        in ServiceResult.error ->{
                            // A stamp rejected by code is only logged with Timber and is not shown
                            // to the user. A request that fails outright still reaches showError
                            // below.
                            mvpView?.hideLoading()
                            Timber.d("-- Call Content Slot Stamp Failed --")
                        }
                        else -> {}
                    }
                },
                    { error ->
                        mvpView?.hideLoading()
                        mvpView?.showError(error)
                    })
        )
    }


    /**
     * Same as callAudioProgress but fetches the document detail again. A null body, transaction or
     * progress sends nothing to the view.
     */
    fun callDocumentProgress(contentId: Int) {
        val querySingle =
            mDataManager
                .callDocumentDetail(contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(
            querySingle.subscribe({ response ->
                mvpView?.hideLoading()
                when (response.code()) {
                    in ServiceResult.success -> {
                        with(response.body()){
                            this?.transaction?.progress?.let {
                                mvpView?.setCallProgressSuccess(
                                    it, true)
                            }
                        }
                    }
                    in ServiceResult.error ->{
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                    else -> {}
                }
            },
                {error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }
            ))
    }

    /**
     * Downloads a PDF from the given url. Unlike the other handlers, this one checks no response
     * code and passes the body's byte stream straight to setPdfView, which does the reading.
     */
    fun callDownloadPdf(url: String) {
        mvpView?.showLoading()
        checkViewAttached()
        val querySingle =
            mDataManager
                .callDownloadPdf(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(
            querySingle.subscribe({ response ->
                mvpView?.hideLoading()
                mvpView?.setPdfView(response.body()!!.byteStream())
            },
                {error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }
            ))
    }

    /**
     * Progress refresh for external video outside a learning path. It fetches
     * callExternalVideoDetail and forwards transaction.progress with the flag true.
     */
    fun callExternalVideoProgress(contentId: Int) {
        val querySingle =
            mDataManager
                .callExternalVideoDetail(contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(
            querySingle.subscribe({ response ->
                mvpView?.hideLoading()
                when (response.code()) {
                    in ServiceResult.success -> {
                        with(response.body()){
                            this?.transaction?.progress!!.let {
                                mvpView?.setCallProgressSuccess(
                                    it, true)
                            }
                        }
                    }
                    in ServiceResult.error ->{
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                    else -> {}
                }
            },
                {error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }
            ))
    }

    /**
     * Third step of the detail chain. It fetches the gamification criteria, stores them in
     * mCriteria and then runs callReview with the same callSuccess. The endpoint comes from the
     * stored detail's content_type code and, for video, its type. So this has to run after a
     * detail is stored, and a null code takes the audio endpoint.
     */
    fun callGamification(contentId: Int, callSuccess: () -> Unit){
        mvpView?.showLoading()
        checkViewAttached()
        val querySingle =
            when(mLearningMaterialDetail.content_type?.code){
                "material.pdf"->{
                    mDataManager.callDocumentGamificationPoint(contentId)
                }
                "video.video" -> {
                    if(mLearningMaterialDetail.type == 1) {
                        mDataManager.callVideoGamificationPoint(contentId)
                    }else {
                        mDataManager.callExternalVideoGamificationPoint(contentId)
                    }
                }
                "flashcard.flashcard"->{
                    mDataManager.callFlashCardGamificationPoint(contentId)
                }
                else ->{
                    mDataManager.callAudioGamificationPoint(contentId)
                }
            }
        addDisposable(
            querySingle.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // Stored before callReview starts, so the criteria are in place when
                            // the final callback reads mCriteria.
                            mCriteria = response.body()!!
                            callReview(contentId) {
                                callSuccess()
                            }
                        }
                        in ServiceResult.error -> {
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                        else -> {
                        }
                    }
                },
                    { error ->
                        mvpView?.hideLoading()
                        mvpView?.showError(error)
                    })
        )
    }

    /**
     * Progress refresh for audio inside a learning path. learningPathType 0 uses the section
     * detail endpoint, and any other value, for example 1, uses the schedule-section one. Both
     * take the path id, section id and content id in that order, and progress is forwarded with
     * the flag true.
     */
    fun callLearningPathAudioProgress(learningPathId: Int,
                                      learningPathSectionId: Int,
                                      learningPathType: Int,
                                      contentId: Int) {
        val querySingle =
            if(learningPathType == 0){
                mDataManager
                    .callLearningPathSectionAudioDetail(
                        learningPathId,
                        learningPathSectionId,
                        contentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }else{
                mDataManager
                    .callLearningPathScheduleSectionAudioDetail(
                        learningPathId,
                        learningPathSectionId,
                        contentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        addDisposable(
            querySingle.subscribe({ response ->
                mvpView?.hideLoading()
                when (response.code()) {
                    in ServiceResult.success -> {
                        with(response.body()){
                            this?.transaction?.progress?.let {
                                mvpView?.setCallProgressSuccess(
                                    it, true)
                            }
                        }
                    }
                    in ServiceResult.error ->{
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                    else -> {}
                }
            },
                {error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }
            ))
    }

    /**
     * Same as callLearningPathAudioProgress with the document detail endpoints. A null body,
     * transaction or progress sends nothing to the view.
     */
    fun callLearningPathDocumentProgress(learningPathId: Int,
                                         learningPathSectionId: Int,
                                         learningPathType: Int,
                                         contentId: Int) {
        val querySingle =
            if(learningPathType == 0){
                mDataManager
                    .callLearningPathSectionDocumentDetail(
                        learningPathId,
                        learningPathSectionId,
                        contentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }else{
                mDataManager
                    .callLearningPathScheduleSectionDocumentDetail(
                        learningPathId,
                        learningPathSectionId,
                        contentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        addDisposable(
            querySingle.subscribe({ response ->
                mvpView?.hideLoading()
                when (response.code()) {
                    in ServiceResult.success -> {
                        with(response.body()){
                            this?.transaction?.progress?.let {
                                mvpView?.setCallProgressSuccess(
                                    it, true)
                            }
                        }
                    }
                    in ServiceResult.error ->{
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                    else -> {}
                }
            },
                {error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }
            ))
    }

    /**
     * Learning-path progress refresh for external video, split on learningPathType the same way: 0
     * picks the section endpoint and anything else picks the schedule-section one.
     */
    fun callLearningPathExternalVideoProgress(learningPathId: Int,
                                              learningPathSectionId: Int,
                                              learningPathType: Int,
                                              contentId: Int) {
        val querySingle =
            if(learningPathType == 0){
                mDataManager
                    .callLearningPathSectionExternalVideoDetail(
                        learningPathId,
                        learningPathSectionId,
                        contentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }else{
                mDataManager
                    .callLearningPathScheduleSectionExternalVideoDetail(
                        learningPathId,
                        learningPathSectionId,
                        contentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        addDisposable(
            querySingle.subscribe({ response ->
                mvpView?.hideLoading()
                when (response.code()) {
                    in ServiceResult.success -> {
                        with(response.body()){
                            this?.transaction?.progress!!.let {
                                mvpView?.setCallProgressSuccess(
                                    it, true)
                            }
                        }
                    }
                    in ServiceResult.error ->{
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                    else -> {}
                }
            },
                {error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }
            ))
    }

    /**
     * Learning-path progress refresh for video, using the section video endpoint when
     * learningPathType is 0 and the schedule-section one otherwise.
     */
    fun callLearningPathVideoProgress(learningPathId: Int,
                                      learningPathSectionId: Int,
                                      learningPathType: Int,
                                      contentId: Int) {
        val querySingle =
            if(learningPathType == 0){
                mDataManager
                    .callLearningPathSectionVideoDetail(
                        learningPathId,
                        learningPathSectionId,
                        contentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }else{
                mDataManager
                    .callLearningPathScheduleSectionVideoDetail(
                        learningPathId,
                        learningPathSectionId,
                        contentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        addDisposable(
            querySingle.subscribe({ response ->
                mvpView?.hideLoading()
                when (response.code()) {
                    in ServiceResult.success -> {
                        with(response.body()){
                            this?.transaction?.progress!!.let {
                                mvpView?.setCallProgressSuccess(
                                    it, true)
                            }
                        }
                    }
                    in ServiceResult.error ->{
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                    else -> {}
                }
            },
                {error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }
            ))
    }

    /**
     * Last step of the detail chain. It fetches the review list, stores it in mReview and only
     * then calls callSuccess, which for a detail load is the setContentDetail lambda. Its endpoint
     * choice works like callGamification's and reads the stored detail.
     */
    fun callReview(contentId: Int, callSuccess: () -> Unit){
        mvpView?.showLoading()
        checkViewAttached()
        val querySingle =
            when(mLearningMaterialDetail.content_type?.code){
                "material.pdf"->{
                    mDataManager.callDocumentReview(contentId)
                }
                "video.video" -> {
                    if(mLearningMaterialDetail.type == 1) {
                        mDataManager.callVideoReview(contentId)
                    }else {
                        mDataManager.callExternalVideoReview(contentId)
                    }
                }
                "flashcard.flashcard"->{
                    mDataManager.callFlashCardReview(contentId)
                }
                else ->{
                    mDataManager.callAudioReview(contentId)
                }
            }
        addDisposable(
            querySingle.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideLoading()
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // Assigned before callSuccess, so the final callback reads the fresh
                            // list.
                            mReview = response.body()!!
                            callSuccess()
                        }
                        in ServiceResult.error ->{
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                        else -> {}
                    }
                },
                    { error ->
                        mvpView?.hideLoading()
                        mvpView?.showError(error)
                    })
        )
    }

    /**
     * CSRFToken is read when the request is built. Flashcard content is posted to and reloaded
     * from the flashcard review endpoints.
     */
    fun callReviewPost(contentId: Int,
                       message: String,
                       score: Int,
                       isEditPost: Boolean,
                       callSuccess: (BaseResponseList) -> Unit){
        // Posts a new review or, when isEditPost is true, edits the existing one. It then reloads
        // the review list and passes it to callSuccess, leaving mReview unchanged. score and
        // message travel in one ReviewMessageRequest. For video, the stored detail's type picks
        // the video endpoints (1) or the external ones, and a null content code takes the audio
        // endpoints.
        mvpView?.showDialogProgress()
        checkViewAttached()
        val querySingle =
            when(mLearningMaterialDetail.content_type?.code){
                "material.pdf"->{
                    if(isEditPost){
                        mDataManager
                            .callDocumentReviewEditPost(
                                mDataManager.getCSRFToken(),
                                contentId,
                                ReviewMessageRequest(score, message))
                    }else {
                        mDataManager
                            .callDocumentReviewPost(
                                mDataManager.getCSRFToken(),
                                contentId,
                                ReviewMessageRequest(score, message))
                    }
                }
                "video.video" ->{
                    if(mLearningMaterialDetail.type == 1) {
                        if(isEditPost){
                            mDataManager
                                .callVideoReviewEditPost(
                                    mDataManager.getCSRFToken(),
                                    contentId,
                                    ReviewMessageRequest(score, message))
                        }else {
                            mDataManager
                                .callVideoReviewPost(
                                    mDataManager.getCSRFToken(),
                                    contentId,
                                    ReviewMessageRequest(score, message))
                        }
                    }else {
                        if(isEditPost){
                            mDataManager
                                .callExternalVideoReviewEditPost(
                                    mDataManager.getCSRFToken(),
                                    contentId,
                                    ReviewMessageRequest(score, message))
                        }else {
                            mDataManager
                                .callExternalVideoReviewPost(
                                    mDataManager.getCSRFToken(),
                                    contentId,
                                    ReviewMessageRequest(score, message))
                        }
                    }
                }
                "flashcard.flashcard"->{
                    if(isEditPost){
                        mDataManager
                            .callFlashCardReviewEditPost(
                                mDataManager.getCSRFToken(),
                                contentId,
                                ReviewMessageRequest(score, message))
                    }else {
                        mDataManager
                            .callFlashCardReviewPost(
                                mDataManager.getCSRFToken(),
                                contentId,
                                ReviewMessageRequest(score, message))
                    }
                }
                else ->{
                    if(isEditPost){
                        mDataManager
                            .callAudioReviewEditPost(
                                mDataManager.getCSRFToken(),
                                contentId,
                                ReviewMessageRequest(score, message))
                    }else {
                        mDataManager
                            .callAudioReviewPost(
                                mDataManager.getCSRFToken(),
                                contentId,
                                ReviewMessageRequest(score, message))
                    }
                }
            }
        addDisposable(
            querySingle.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // After posting, reload the review list of the current content
                .flatMap {response->
                    when (response.code()) {
                        in ServiceResult.success -> {

                        }
                        in ServiceResult.error ->{
                            // This runs on the main thread because the observeOn above comes
                            // before flatMap, so calling the view here is allowed. Codes in
                            // neither branch pass silently, and every path goes on to the reload
                            // below.
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                    }
                    // The reload endpoint is chosen again from the stored detail, the same way as
                    // the post. Its own subscribeOn moves that request to the IO scheduler, and
                    // the observeOn after flatMap brings its result back to the main thread.
                    when(mLearningMaterialDetail.content_type?.code){
                        "material.pdf"->{
                            mDataManager.callDocumentReview(contentId)
                        }
                        "video.video" ->{
                            if(mLearningMaterialDetail.type == 1) {
                                mDataManager.callVideoReview(contentId)
                            }else {
                                mDataManager.callExternalVideoReview(contentId)
                            }
                        }
                        "flashcard.flashcard"->{
                            mDataManager.callFlashCardReview(contentId)
                        }
                        else ->{
                            mDataManager.callAudioReview(contentId)
                        }
                    }
                        .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    mvpView?.hideDialogProgress()
                    // This response is the reload's, not the post's, so callSuccess receives the
                    // refreshed review list. Its body is asserted non-null.
                    when (response.code()) {
                        in ServiceResult.success -> {
                            callSuccess(response.body()!!)
                        }
                        in ServiceResult.error ->{
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                        else -> {}
                    }
                },
                    { error ->
                        mvpView?.hideDialogProgress()
                        // A failed post or a failed reload both end here. The dialog progress is
                        // closed in both consumers.
                        mvpView?.showError(error)
                    })
        )
    }

    /**
     * Learning-path version of callContentDetail. learningPathType 0 uses the section endpoints
     * and any other value uses the schedule-section ones; within each, the content type code
     * chooses the same way as before. For video, materialVideoType 0 or 1 picks the video endpoint
     * and any other value the external one; for example 2 calls the external-video detail.
     */
    fun callScheduleContentDetail(contentTypeCode: String,
                                  contentId: Int,
                                  materialVideoType: Int,
                                  learningPathId: Int,
                                  learningPathSectionId: Int,
                                  learningPathType: Int){
        mvpView?.showLoading()
        checkViewAttached()
        val querySingle =
            if(learningPathType == 0){
                when(contentTypeCode){
                    "material.pdf"->{
                        mDataManager
                            .callLearningPathSectionDocumentDetail(
                                learningPathId,
                                learningPathSectionId,
                                contentId)
                    }
                    "video.video"->{
                        if(materialVideoType == 1 || materialVideoType == 0){
                            mDataManager
                                .callLearningPathSectionVideoDetail(
                                    learningPathId,
                                    learningPathSectionId,
                                    contentId)
                        }else{
                            mDataManager
                                .callLearningPathSectionExternalVideoDetail(
                                    learningPathId,
                                    learningPathSectionId,
                                    contentId)
                        }
                    }
                    "flashcard.flashcard"->{
                        mDataManager
                            .callLearningPathSectionFlashCardDetail(
                                learningPathId,
                                learningPathSectionId,
                                contentId)
                    }
                    else ->{
                        mDataManager
                            .callLearningPathSectionAudioDetail(
                                learningPathId,
                                learningPathSectionId,
                                contentId)
                    }
                }
            }else{
                when(contentTypeCode){
                    "material.pdf"->{
                        mDataManager
                            .callLearningPathScheduleSectionDocumentDetail(
                                learningPathId,
                                learningPathSectionId,
                                contentId)
                    }
                    "video.video"->{
                        if(materialVideoType == 1 || materialVideoType == 0){
                            mDataManager
                                .callLearningPathScheduleSectionVideoDetail(
                                    learningPathId,
                                    learningPathSectionId,
                                    contentId)
                        }else{
                            mDataManager
                                .callLearningPathScheduleSectionExternalVideoDetail(
                                    learningPathId,
                                    learningPathSectionId,
                                    contentId)
                        }
                    }
                    "flashcard.flashcard"->{
                        mDataManager
                            .callLearningPathScheduleSectionFlashCardDetail(
                                learningPathId,
                                learningPathSectionId,
                                contentId)
                    }
                    else ->{
                        mDataManager
                            .callLearningPathScheduleSectionAudioDetail(
                                learningPathId,
                                learningPathSectionId,
                                contentId)
                    }
                }
            }
        addDisposable(
            querySingle.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // This follows the same chain as callContentDetail. The loaded detail
                            // replaces any earlier one, and so do the related items.
                            mLearningMaterialDetail = response.body()!!
                            callContentRelatedMaterial(mLearningMaterialDetail.content_type?.id?:0, contentId){
                                mvpView?.setContentDetail(mLearningMaterialDetail, mRelatedMaterialList, mCriteria, mReview)
                            }
                        }
                        in ServiceResult.error ->{
                            mvpView?.hideLoading()
                            mvpView?.showRequestNotSuccess(response.code())
                        }
                        else -> {}
                    }
                },
                    { error ->
                        mvpView?.hideLoading()
                        mvpView?.showError(error)
                    })
        )
    }

    /**
     * Learning-path version of callContentSlotStamp. It sends the path and section ids with each
     * stamp and a single current_page number for pdf. Which endpoint runs depends on contentCode
     * and, for video, on the stored detail's type; unmatched codes, null included, take the audio
     * endpoint.
     */
    fun callScheduleContentSlotStamp(learningPathId: Int,
                                     learningPathSectionId: Int,
                                     learningPathType: Int,
                                     contentCode: String?,
                                     contentId: Int,
                                     action: Int,
                                     duration: Int,
                                     durationUse: Int,
                                     durationDiff: Int,
                                     durationMax: Int,
                                     device: String,
                                     current_page: Int){
        checkViewAttached()
        val querySingle =
            if(learningPathType == 0){
                when (contentCode) {
                    "material.pdf" -> {
                        mDataManager
                            .callLearningPathDocumentSlotStamp(
                                learningPathId,
                                learningPathSectionId,
                                contentId,
                                action,
                                duration,
                                durationUse,
                                durationDiff,
                                durationMax,
                                device,
                                current_page)
                    }
                    "video.video" -> {
                        if(mLearningMaterialDetail.type == 1) {
                            mDataManager
                                .callLearningPathLMVideoSlotStamp(
                                    learningPathId,
                                    learningPathSectionId,
                                    contentId,
                                    action,
                                    duration,
                                    durationUse,
                                    durationDiff,
                                    durationMax,
                                    device)
                        }else {
                            mDataManager
                                .callLearningPathLMExternalVideoSlotStamp(
                                    learningPathId,
                                    learningPathSectionId,
                                    contentId,
                                    action,
                                    duration,
                                    durationUse,
                                    durationDiff,
                                    durationMax,
                                    device)
                        }
                    }
                    else -> {
                        mDataManager
                            .callLearningPathLMAudioSlotStamp(
                                learningPathId,
                                learningPathSectionId,
                                contentId,
                                action,
                                duration,
                                durationUse,
                                durationDiff,
                                durationMax,
                                device)
                    }
                }
            }else{
                when (contentCode) {
                    "material.pdf" -> {
                        mDataManager
                            .callLearningPathDocumentSlotStamp(
                                learningPathId,
                                learningPathSectionId,
                                contentId,
                                action,
                                duration,
                                durationUse,
                                durationDiff,
                                durationMax,
                                device,
                                current_page)
                    }
                    "video.video" -> {
                        if(mLearningMaterialDetail.type == 1) {
                            mDataManager
                                .callLearningPathLMVideoSlotStamp(
                                    learningPathId,
                                    learningPathSectionId,
                                    contentId,
                                    action,
                                    duration,
                                    durationUse,
                                    durationDiff,
                                    durationMax,
                                    device)
                        }else {
                            mDataManager
                                .callLearningPathLMExternalVideoSlotStamp(
                                    learningPathId,
                                    learningPathSectionId,
                                    contentId,
                                    action,
                                    duration,
                                    durationUse,
                                    durationDiff,
                                    durationMax,
                                    device)
                        }
                    }
                    else -> {
                        mDataManager
                            .callLearningPathLMAudioSlotStamp(
                                learningPathId,
                                learningPathSectionId,
                                contentId,
                                action,
                                duration,
                                durationUse,
                                durationDiff,
                                durationMax,
                                device)
                    }
                }
            }
        addDisposable(
            querySingle.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    when (response.code()) {
                        in ServiceResult.success -> {
                            // The returned body goes to the view with the flag false, the same as
                            // for the non-path stamp.
                            mvpView?.setCallProgressSuccess(response.body()!!, false)
                        }
                        in ServiceResult.error ->{
                            // An error code only hides the loading indicator. Unlike
                            // callContentSlotStamp, nothing is logged.
                            mvpView?.hideLoading()
                        }
                        else -> {}
                    }
                },
                    { error ->
                        mvpView?.hideLoading()
                        mvpView?.showError(error)
                    })
        )
    }

    /**
     * Progress refresh for video outside a learning path. It fetches callVideoDetail and forwards
     * transaction.progress with the flag true, like the other progress methods.
     */
    fun callVideoProgress(contentId: Int){
        val querySingle =
            mDataManager
                .callVideoDetail(contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(
            querySingle.subscribe ({ response ->
                mvpView?.hideLoading()
                when (response.code()) {
                    in ServiceResult.success -> {
                        with(response.body()){
                            this?.transaction?.progress!!.let {
                                mvpView?.setCallProgressSuccess(
                                    it, true)
                            }
                        }
                    }
                    in ServiceResult.error ->{
                        mvpView?.showRequestNotSuccess(response.code())
                    }
                    else -> {}
                }
            },
                {error ->
                    mvpView?.hideLoading()
                    mvpView?.showError(error)
                }
            ))
    }
}
