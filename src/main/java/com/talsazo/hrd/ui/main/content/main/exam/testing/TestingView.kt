/*
 * Declares what the exam testing screen must offer in an MVP setup, extending BaseMvpView. The
 * members from setDict to hideButtonSubmit have no body, so every implementation must provide
 * them. They cover the toolbar, bottom panels, section list, dialogs and the back, next, skip and
 * submit buttons. Every later member has a default body that does nothing or returns null, so an
 * implementation overrides only those its flow uses, and callers of the getters must handle null.
 * The on... and rs... members receive results such as Check, Section, ResponseBody or a Retrofit
 * Response, together with the ids needed to continue.
 */
package com.talsazo.hrd.ui.main.content.main.exam.testing

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.ExamSlot
import com.talsazo.hrd.data.model.response.success.exam.Section
import com.talsazo.hrd.data.model.response.success.exam.Check
import okhttp3.ResponseBody
import retrofit2.Response

interface TestingView: BaseMvpView {
    fun setDict()
    fun setToolBar()
    fun setBottomSectionList()
    fun setBottomQuestionCount()
    fun setBottomNavigate()
    /**
     * Overrides inherit default arguments declared in an interface and may not redeclare them, so
     * calling setSection without type passes null to every implementation.
     */
    fun setSection(mSection: Section, type: Int? = null)
    fun setBottomHint()
    fun setViewColor(mDataManager: DataManager)
    fun setSectionSkip(type: Int, nextSectionId: Int, sectionSkip: HashMap<String, ArrayList<String>>)
    /**
     * For the same reason, calling setCallSubmit without type passes 0 to every implementation.
     */
    fun setCallSubmit(nextSectionId: Int, type: Int = 0)
    fun setBottomMaterial(mExamSlot: ExamSlot, materialType: String)
    fun setQuestionPage(type: Int?)
    fun setTimeLeft()
    fun setSectionName()
    fun setDialog()
    fun setProgressDialog()
    fun setBottomHintVisible()
    fun showLayoutButtonBack()
    fun hideLayoutButtonBack()
    fun showLayoutButtonNext()
    fun hideLayoutButtonNext()
    fun showBottomHint()
    fun hideBottomHint()
    fun showBottomMaterial()
    fun showBottomSectionList()
    fun showDialogSuccess()
    fun showDialogProgress()
    fun hideDialogProgress()
    fun showButtonSkipBack()
    fun hideButtonSkipBack()
    fun showButtonSkipNext()
    fun hideButtonSkipNext()
    fun showButtonSubmit()
    fun hideButtonSubmit()
    fun getAnswerWithQuestionMapSize(): Int? = null
    fun showFinishExamTimeExpired(remainingTime: String) {}
    fun getSectionSize(): Int? = null
    /**
     * Both counts are typed Any?, so an implementation must check or cast them before treating
     * them as numbers.
     */
    fun showAnswerPercentage(answerMapSize: Any?, sectionSize: Any?) {}
    fun getAnswerMapSize(): Int? = null
    fun getAnswerMap(): Any? = null
    fun sumbitTest() {}
    fun getSectionPostAnswer(sectionId: Any?): String? = null
    fun getSelectedCourseId(): Int? = null
    fun getSelectedClassSectionId(): Int? = null
    fun getSelectedSlotId(): Int? = null
    fun getSelectedExamId(): Int? = null
    fun getSelectedSection(): String? = null
    fun setCurrentQuestionChipStatus(color: String, sectionIndex: Any?) {}
    fun getSelectedSectionIndex(): Int? = null
    fun setSelectedSection(jsonString: Any?) {}
    fun incrementAnswerMapSize() {}
    fun onOnboardSectionExamCheckSuccess(response: Check?, nextSectionId: Int, materialType: Int) {}
    fun showOnboardSectionRedirect() {}
    /**
     * ResponseBody is a one-shot stream from OkHttp, so an implementation can read its content
     * only once.
     */
    fun onOnboardSectionExamFinishSuccess(response: ResponseBody?, slotId: Int) {}
    fun onOnboardSectionExamSectionDetailSuccess(response: Section?, sectionId: Int) {}
    fun onOnboardSectionExamSectionSubmitSuccess(response: ResponseBody?, nextSectionId: Int, slotId: Int, materialType: Int) {}
    fun onOnboardSectionExamStatusSuccess(response: Check?, slotId: Int) {}
    fun onOnboardSectionExamStartSuccess(response: Section?) {}
    fun onClassesExamStartSuccess(response: Section?) {}
    fun rsCallCourseSectionExamStart(response: Any?) {}
    fun showErrorException(code: Int) {}
    fun rsCallExamCheck(nextSectionId: Int, type: Int, check: Any?) {}
    /**
     * Receives the whole Retrofit Response, so an implementation can read the HTTP status; body()
     * is null when the call was not successful.
     */
    fun rsCallExamSectionDetail(response: Response<Section>) {}
    fun rsCallQuestionPage(response: Any?) {}
    fun rsCallExamSubmit(examId: Int, sectionId: Int, nextSectionId: Int, type: Int) {}
    fun rsCallExamSubmitShowToast(message: Any?) {}
    fun rsLearningPathCourseExamStart(response: Any?) {}
    fun onAlertDialog(title: String, message: String) {}
    fun onError(message: String) {}
    fun onCallOnboardCourseExamStartReady() {}
}
