package com.talsazo.hrd.ui.main.content.main.exam.testing

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.request.ExamSubmitRequest
import com.talsazo.hrd.data.model.response.success.exam.Section
import com.talsazo.hrd.di.ConfigPersistent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Scoped with ConfigPersistent so the presenter, and the requests it has in flight, outlive
 * configuration changes such as rotation; callbacks reach whatever view is attached when they
 * arrive.
 */
@ConfigPersistent
class TestingPresenter @Inject constructor(val mDataManager: DataManager): BaseContract<TestingView>(){

    fun callOnboardCourseExamSlotDetail(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, sectionId: Int, materialType: String) {
        // checkViewAttached comes before the request, so no call goes out while no view is
        // attached.
        checkViewAttached()
        mDataManager.callOnboardSectionCourseSectionExamSlotDetail(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId, sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.apply {
                                when(response.code()) {
                                    200 -> {
                                        response.body()?.let{
                                            mDataManager.mySharedPreferences.apply {
                                                // The finish-seen flag is set before the slot detail
                                                // is saved, so both are in place by the time the
                                                // view is told the data is ready.
                                                saveIsFinishSeen(true)
                                                saveSlotDetailResponse(it.results)
                                                // Unknown material types map to an empty string, so
                                                // material is always overwritten on success, never
                                                // left holding the value from an earlier slot.
                                                material = when(materialType){
                                                    MATERIAL_TYPE.PDF -> TYPE_PDF
                                                    MATERIAL_TYPE.VIDEO -> TYPE_VIDEO
                                                    else -> ""
                                                }
                                                // This callback runs inside the preferences apply
                                                // block, but it still resolves to the view, because
                                                // the preferences object has no method of that name.
                                                onCallOnboardCourseExamSlotDetailReady()
                                            }
                                        }
                                    }
                                }
                            }
                        }, {
                            // The view gets the throwable message as text; a throwable with no
                            // message yields the string "null", not an empty value.
                            mvpView?.onError(it.message.toString())
                        }
                )
    }

    fun callOnboardCourseExamStart(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int) {
        // showLoading runs before checkViewAttached, so with no view attached nothing is shown and
        // the check then decides whether the request goes out.
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callOnboardSectionCourseSectionExamStart(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { response->
                    when(response.code()){
                        200 ->{
                            response.body()?.let{
                                // The next section id is stored before the slot detail request is
                                // chained, so it is persisted even if that second request later
                                // fails.
                                mDataManager.mySharedPreferences.saveNextSectionId(it.results?.nextSectionId)
                            }
                            // The slot detail is fetched with a null section id so the response
                            // carries the section to open first; its id is saved below as the
                            // current section.
                            mDataManager.callOnboardSectionCourseSectionExamSlotDetail(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId, null)
                        }
                        else -> { Single.never() }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.apply {
                                when (response.code()) {
                                    200 -> {
                                        hideLoading()
                                        response.body()?.let {
                                            mDataManager.mySharedPreferences.apply {
                                                saveSectionId(it.results?.section?.id)
                                            }
                                            mDataManager.mySharedPreferences.saveSlotDetailResponse(it.results)
                                            onCallOnboardCourseExamStartReady()
                                        }
                                    }
                                }
                            }
                        }, {
                            mvpView?.onError(it.message.toString())
                        }
                )
    }

    fun callOnboardCourseExamStatus(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int) {
        checkViewAttached()
        mDataManager.callOnboardSectionCourseSectionExamStatus(onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.apply {
                                when (response.code()) {
                                    200 -> {
                                        // hideLoading is called here, but this method never calls
                                        // showLoading, so it clears whichever loading the caller
                                        // started.
                                        hideLoading()
                                        response.body()?.let{
                                            mDataManager.mySharedPreferences.apply {
                                                saveOnboardId(onboardId)
                                                // The course id is saved together with the onboard
                                                // id so later course-scoped exam calls can read both
                                                // back from preferences.
                                                saveCourseId(newCourseId = courseId)
                                                saveExamStatusResponse(it.results)
                                                // The ready callback fires only after the status
                                                // response is saved, so the view can read it from
                                                // preferences at once.
                                                onCallOnboardCourseExamStatusReady()
                                            }
                                        }
                                    }
                                }
                            }
                        }, {
                            mvpView?.onError(it.message.toString())
                        }
                )
    }

    fun callOnboardCourseExamSubmit(onboardId: Int, onboardSectionId: Int, courseId: Int, courseSectionId: Int, slotId: Int, examId: Int, sectionId: Int, nextSectionId: Int, type: Int, examSubmit: ExamSubmitRequest) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        // The CSRF token is read when this call is built, not when the request is sent, so the
        // value current at submit time is the one used.
        mDataManager.callOnboardSectionCourseSectionExamSectionSubmit(mDataManager.getCSRFToken(), onboardId, onboardSectionId, courseId, courseSectionId, slotId, examId, sectionId, examSubmit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.apply {
                                // Only a 200 with a body is handled; any other status leaves the
                                // progress dialog open and sends no callback, and onError runs
                                // only for a thrown error.
                                when (response.code()) {
                                    200 -> {
                                        hideDialogProgress()
                                        response.body()?.let{
                                            mDataManager.mySharedPreferences.apply {
                                                saveOnboardId(onboardId)
                                                saveNextSectionId(nextSectionId)
                                                saveCourseId(newCourseId = courseId)
                                                // Only ANSWER_DETAIL stores the returned result
                                                // detail; every other type just records the ids and
                                                // passes type back to the view unchanged.
                                                when(type){
                                                    RESPONSE_FROM.ANSWER_DETAIL -> {
                                                        saveExamResultDetailResponse(it.results)
                                                    }
                                                }
                                            }
                                            // The view gets the same type it passed in, so it can
                                            // route to the screen that asked for the submit.
                                            onCallOnboardCourseExamSubmitReady(type)
                                        }
                                    }
                                }
                            }
                        }, {
                            mvpView?.onError(it.message.toString())
                        }
                )
    }

    fun callOnboardExamCheck(onboardId: Int, onboardSectionId: Int, slotId: Int, examId: Int, nextSectionId: Int, type: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        mDataManager.callOnboardSectionExamCheck(onboardId, onboardSectionId, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.apply {
                                when(response.code()){
                                    200 -> {
                                        hideDialogProgress()
                                        response.body()?.let{
                                            mDataManager.mySharedPreferences.apply {
                                                // The next section id is a caller-supplied value,
                                                // not one read from the check response; it is stored
                                                // even though the server returns a status.
                                                saveNextSectionId(nextSectionId)
                                                saveExamStatusResponse(it.results)
                                            }
                                            // The view gets the caller's type back to pick what
                                            // follows the check.
                                            onCallOnboardExamCheckReady(type)
                                        }
                                    }
                                }
                            }
                        }, {
                            mvpView?.onError(it.message.toString())
                        }
                )
    }

    fun callOnboardExamFinish(onboardId: Int, onboardSectionId: Int, slotId: Int, examId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        mDataManager.callOnboardSectionExamFinish(onboardId, onboardSectionId, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.apply{
                                // The progress dialog is hidden before the status code is checked,
                                // so it closes on any response; the ready callback still needs a
                                // 200 with a body.
                                hideDialogProgress()
                                when(response.code()) {
                                    200 -> {
                                        response.body()?.let{
                                            onCallOnboardExamFinishReady()
                                        }
                                    }
                                }
                            }
                        }, {
                            mvpView?.onError(it.message.toString())
                        }
                )
    }

    fun callOnboardExamSectionAnswerDetail(onboardId: Int, onboardSectionId: Int, slotId: Int, examId: Int, sectionId: Int, answerId: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callOnboardSectionExamSectionAnswerDetail(onboardId, onboardSectionId, slotId, examId, sectionId, answerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.apply {
                                when(response.code()){
                                    200 -> {
                                        hideLoading()
                                        response.body()?.let{
                                            // The answer detail is stored for the view to read
                                            // once onCallOnboardExamSectionAnswerDetailReady
                                            // fires.
                                            mDataManager.mySharedPreferences.saveAnswerDetailResponse(it.results)
                                            onCallOnboardExamSectionAnswerDetailReady()
                                        }
                                    }
                                }
                            }
                        }, {
                            mvpView?.onError(it.message.toString())
                        }
                )
    }

    fun callOnboardExamSectionDetail(onboardId: Int, onboardSectionId: Int, slotId: Int, examId: Int, sectionId: Int) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        mDataManager.callOnboardSectionExamSectionDetail(onboardId, onboardSectionId, slotId, examId, sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.apply {
                                when(response.code()){
                                    200 ->{
                                        hideDialogProgress()
                                        // Unlike the other handlers, a 200 with an empty body
                                        // still saves a null result and still calls the ready
                                        // callback.
                                        mDataManager.mySharedPreferences.saveSlotDetailResponse(response.body()?.results)
                                        onCallOnboardExamSectionDetailReady()
                                    }
                                }
                            }
                        }, {
                            mvpView?.onError(it.message.toString())
                        }
                )
    }

    fun callOnboardExamStatus(onboardId: Int, onboardSectionId: Int, slotId: Int, examId: Int) {
        checkViewAttached()
        mDataManager.callOnboardSectionExamStatus(onboardId, onboardSectionId, slotId, examId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.apply{
                                when(response.code()) {
                                    200 -> {
                                        response.body()?.let{
                                            mDataManager.mySharedPreferences.apply {
                                                // The course id is not saved here, so any course id
                                                // already in preferences stays as it was.
                                                saveOnboardId(onboardId)
                                                saveExamStatusResponse(it.results)
                                                onCallOnboardExamStatusReady()
                                            }
                                        }
                                    }
                                }
                            }
                        }, {
                            mvpView?.onError(it.message.toString())
                        }
                )
    }

    fun callOnboardExamSubmit(onboardId: Int, onboardSectionId: Int, slotId: Int, examId: Int, sectionId: Int, nextSectionId: Int, type: Int, examSubmit: ExamSubmitRequest) {
        mvpView?.showDialogProgress()
        checkViewAttached()
        mDataManager.callOnboardSectionExamSectionSubmit(mDataManager.getCSRFToken(), onboardId, onboardSectionId, slotId, examId, sectionId, examSubmit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.apply {
                                when (response.code()) {
                                    200 -> {
                                        hideDialogProgress()
                                        response.body()?.let {
                                            mDataManager.mySharedPreferences.apply {
                                                saveOnboardId(onboardId)
                                                // The next section id comes from the caller, not
                                                // from the server response.
                                                saveNextSectionId(nextSectionId)
                                                when (type) {
                                                    RESPONSE_FROM.ANSWER_DETAIL -> {
                                                        saveExamResultDetailResponse(it.results)
                                                    }
                                                }
                                            }
                                            onCallOnboardExamSubmitReady(type)
                                        }
                                    }
                                }
                            }
                        }, {
                            mvpView?.onError(it.message.toString())
                        }
                )
    }

    /**
     * The section parameter is passed as the section id to the same endpoint that
     * callOnboardExamSectionDetail uses.
     */
    fun callOnboardSectionExamSectionDetail(onboardId: Int, onboardSectionId: Int, slotId: Int, examId: Int, section: Int) {
        mvpView?.showLoading()
        checkViewAttached()
        mDataManager.callOnboardSectionExamSectionDetail(onboardId, onboardSectionId, slotId, examId, section)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.apply {
                                when(response.code()){
                                    200 ->{
                                        response.body()?.let{
                                            // hideLoading runs only when the body is present; a
                                            // 200 with no body leaves the loading shown.
                                            hideLoading()
                                            // This saves to the section-detail slot, not the
                                            // slot-detail one used by
                                            // callOnboardExamSectionDetail, even though both call
                                            // the same endpoint.
                                            mDataManager.mySharedPreferences.saveSectionDetailResponse(it.results)
                                            onCallOnboardSectionExamSectionDetailReady()
                                        }
                                    }
                                }
                            }
                        }, {
                            mvpView?.onError(it.message.toString())
                        }
                )
    }

    fun callOnboardSectionExamSlotDetail(onboardId: Int, onboardSectionId: Int, slotId: Int, examId: Int, sectionId: Int, materialType: String) {
        checkViewAttached()
        mDataManager.callOnboardSectionExamSlotDetail(onboardId, onboardSectionId, slotId, examId, sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            mvpView?.apply {
                                when(response.code()) {
                                    200 -> {
                                        response.body()?.let{
                                            mDataManager.mySharedPreferences.apply {
                                                // Same flow as the course variant above, but the
                                                // ready callback comes after the preferences block
                                                // instead of inside it.
                                                saveIsFinishSeen(true)
                                                saveSlotDetailResponse(it.results)
                                                material = when(materialType){
                                                    MATERIAL_TYPE.PDF -> TYPE_PDF
                                                    MATERIAL_TYPE.VIDEO -> TYPE_VIDEO
                                                    else -> ""
                                                }
                                            }
                                            onCallOnboardSectionExamSlotDetailReady()
                                        }
                                    }
                                }
                            }
                        }, {
                            mvpView?.onError(it.message.toString())
                        }
                )
    }

    fun hideBottomHint() {
        mvpView?.hideBottomHint()
    }

    fun hideButtonSkipBack() {
        mvpView?.hideButtonSkipBack()
    }

    fun hideButtonSkipNext() {
        mvpView?.hideButtonSkipNext()
    }

    fun hideButtonSubmit() {
        mvpView?.hideButtonSubmit()
    }

    fun hideLayoutButtonBack() {
        mvpView?.hideLayoutButtonBack()
    }

    fun hideLayoutButtonNext() {
        mvpView?.hideLayoutButtonNext()
    }

    fun setBottomHint() {
        mvpView?.setBottomHint()
    }

    fun setBottomHintVisible() {
        mvpView?.setBottomHintVisible()
    }

    fun setBottomNavigate() {
        mvpView?.setBottomNavigate()
    }

    fun setBottomQuestionCount() {
        mvpView?.setBottomQuestionCount()
    }

    fun setBottomSectionList() {
        mvpView?.setBottomSectionList()
    }

    fun setDialog() {
        mvpView?.setDialog()
    }

    fun setDict() {
        mvpView?.setDict()
    }

    fun setProgressDialog() {
        mvpView?.setProgressDialog()
    }

    fun setQuestionPage(type: Int?) {
        mvpView?.setQuestionPage(type)
    }

    fun setSection(section: Section?) {
        mvpView?.setSection(section)

    }

    fun setSectionName() {
        mvpView?.setSectionName()
    }

    fun setTimeLeft() {
        mvpView?.setTimeLeft()
    }

    fun setToolBar() {
        mvpView?.setToolBar()
    }

    fun setViewColor() {
        // The data manager is handed to the view so it can take colours from stored settings.
        mvpView?.setViewColor(mDataManager)
    }

    fun showBottomHint() {
        mvpView?.showBottomHint()
    }

    fun showBottomMaterial() {
        mvpView?.showBottomMaterial()
    }

    fun showBottomSectionList() {
        mvpView?.showBottomSectionList()
    }

    fun showButtonSkipBack() {
        mvpView?.showButtonSkipBack()
    }

    fun showButtonSkipNext() {
        mvpView?.showButtonSkipNext()
    }

    fun showButtonSubmit() {
        mvpView?.showButtonSubmit()
    }

    fun showLayoutButtonBack() {
        mvpView?.showLayoutButtonBack()
    }

    fun showLayoutButtonNext() {
        mvpView?.showLayoutButtonNext()
    }

}
