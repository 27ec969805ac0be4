package com.talsazo.hrd.ui.main.content.main.exam.testing

import com.talsazo.hrd.base.mvp.BaseMvpView
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.ExamSlot
import com.talsazo.hrd.data.model.response.success.exam.Section

/**
 * Screen contract for taking an exam; the presenter drives section navigation, bottom sheets,
 * dialogs and button visibility through it.
 */
interface TestingView: BaseMvpView {
    fun setDict()
    fun setToolBar()
    fun setBottomSectionList()
    fun setBottomQuestionCount()
    fun setBottomNavigate()
    /**
     * The type parameter is optional; a null type leaves the choice of question page to the
     * implementation.
     */
    fun setSection(mSection: Section, type: Int? = null)
    fun setBottomHint()
    fun setViewColor(mDataManager: DataManager)
    fun setSectionSkip(type: Int, nextSectionId: Int, sectionSkip: HashMap<String, ArrayList<String>>)
    /**
     * The type parameter defaults to 0 when the caller gives none.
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
}
