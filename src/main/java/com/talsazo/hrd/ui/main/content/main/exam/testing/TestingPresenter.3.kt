package com.talsazo.hrd.ui.main.content.main.exam.testing

import com.talsazo.hrd.base.mvp.BaseContract
import com.talsazo.hrd.data.DataManager
import com.talsazo.hrd.data.model.response.success.exam.ExamSlot
import com.talsazo.hrd.data.model.response.success.exam.ExamStart
import com.talsazo.hrd.data.model.response.success.exam.Section
import com.talsazo.hrd.data.remote.ServiceResult
import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.helper.Helper
import com.talsazo.hrd.util.ErrorUtils
import io.reactivex.SingleSource
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Response

/**
 * Scoped with ConfigPersistent, so examStart and section are kept on the same instance between
 * calls to it.
 */
@ConfigPersistent
class TestingPresenter @Inject constructor(
        private val mDataManager: DataManager) : BaseContract<TestingView>() {

    private lateinit var examStart: ExamStart
    private var section:Section? = null

    override fun detachView() {
        super.detachView()
    }

    fun setSection(mSection: Section){
        this.section = mSection
    }


    fun callExamFinish(examId: Int){
        if (mvpView != null) {
            mvpView!!.showDialogProgress(null, false)
        }
        val currentTime=System.currentTimeMillis()
        // Nothing is sent, and the progress dialog stays shown, when no exam start has been stored
        // or no timer is saved for its take.
        if(::examStart.isInitialized){
            val savedTime=mDataManager!!.pickExamTimer(examStart.take)
            if(savedTime!=null){
                val totalMinuteData=examStart.testConfig!!.minute
                // Whole minutes elapsed since the saved trigger time, floored by integer division,
                // are taken off the configured minutes; e.g. 30 minutes with 29.9 elapsed leaves
                // 1, so the exam still finishes with flag 1.
                val remainMinute=totalMinuteData!! - ((currentTime!! - savedTime!!.triggerTime!!)/(60*1000))
                // Zero or less means the time allowed is used up, so the finish call is sent with
                // flag 3 instead of 1.
                if(remainMinute<=0){
                    val subscription = mDataManager!!.callExamFinishTime(examId, 3).subscribeOn(Schedulers.io()).subscribe(this::onExamFinishResponse, this::onExamFinishError)
                    addSubscription(subscription)
                }else{
                    val subscription = mDataManager!!.callExamFinishTime(examId, 1).subscribeOn(Schedulers.io()).subscribe(this::onExamFinishResponse, this::onExamFinishError)
                    addSubscription(subscription)
                }
            }
        }
    }

    fun callExamSectionAnswerDetail(examId: Int, sectionId: Int){
        if (mvpView != null) {
            mvpView!!.showLoading()
        }
        val subscription = mDataManager!!.callExamSectionDetail(examId, sectionId).subscribeOn(Schedulers.io()).subscribe(this::onExamSectionAnswerDetailResponse, this::onExamSectionAnswerDetailError)

        addSubscription(subscription)
    }

    companion object {

        /**
         * Direction values passed as type to the view when a section is set or skipped.
         */
        val TYPE_PREVIOUS = 2
        val TYPE_NEXT = 1
        val TYPE_INTRO = 0
    }

    private fun onExamFinishResponse(response: Response<*>?) {
        // Codes in neither the success nor the error range leave the progress dialog shown.
        if (response!!.code() in ServiceResult.success) {
            mvpView?.hideDialogProgress()
            mvpView?.showDialogSuccess()
        } else if (response!!.code() in ServiceResult.error) {
            mvpView?.hideDialogProgress()
            mvpView?.showRequestNotSuccess(response!!.code())
        }
    }

    private fun onExamFinishError(e: Throwable?) {
        mvpView?.hideDialogProgress()
        mvpView?.showError(e!!)
    }

    private fun onExamSubmitResponse(skipFlag: Int, examId: Int, nextSectionId: Int, type: Int, response: Response<*>?) {
        if (response!!.code() in ServiceResult.success) {
            mvpView?.hideDialogProgress()
            // A skip flag of -1 runs the exam check before moving on; any other value goes
            // straight to the section change with an empty map.
            if(skipFlag==-1){
                callExamCheck(examId, nextSectionId, type)
            }else{
                val successData=HashMap<String, ArrayList<String>>()
                mvpView?.setSectionSkip(type, nextSectionId, successData)
            }
        } else if (response!!.code() in ServiceResult.error) {
            mvpView?.hideDialogProgress()
            mvpView?.showRequestNotSuccess(response!!.code())
        }
    }

    private fun onExamSubmitError(e: Throwable?) {
        mvpView?.hideDialogProgress()
        mvpView?.showError(e!!)
    }

    private fun onExamCheckResponse(examId: Int, nextSectionId: Int, response: Response<*>?) {
        if (response!!.code() in ServiceResult.success) {
            mvpView?.hideDialogProgress()
            val successData=HashMap<String, ArrayList<String>>()
            mvpView?.setSectionSkip(examId, nextSectionId, successData)
        } else if (response!!.code() == 423) {
            mvpView?.hideDialogProgress()
            if (mvpView != null) {
                val error= ErrorUtils.parseCheckPopupExamResponse(response!!)
                // The view gets the parsed results in place of the empty map used on success.
                mvpView!!.setSectionSkip(examId, nextSectionId, error!!.results!!)
            }
        } else if (response!!.code() in ServiceResult.error) {
            mvpView?.hideDialogProgress()
            mvpView?.showRequestNotSuccess(response!!.code())
        }
    }

    private fun onExamCheckError(e: Throwable?) {
        mvpView?.hideDialogProgress()
        mvpView?.showError(e!!)
    }

    private fun onExamSectionDetailResponse(type: Int?, response: Response<Section>?) {
        // The dialog is hidden before the status check, so it also closes for codes in neither
        // range.
        mvpView?.hideDialogProgress()
        if (response!!.code() in ServiceResult.success) {
            mvpView?.setSection(response!!.body()!!, type)
        } else if (response!!.code() in ServiceResult.error) {
            mvpView?.showRequestNotSuccess(response!!.code())
        }
    }

    private fun onExamSectionDetailError(e: Throwable?) {
        mvpView?.hideDialogProgress()
        mvpView?.showError(e!!)
    }

    private fun onExamSectionAnswerDetailResponse(response: Response<Section>?) {
        if(mvpView != null){
            mvpView!!.hideLoading()
        }
        if (response!!.code() in ServiceResult.success) {
            mvpView?.setSection(response!!.body()!!)
        } else if (response!!.code() in ServiceResult.error) {
            mvpView?.showRequestNotSuccess(response!!.code())
        }
    }

    private fun onExamSectionAnswerDetailError(e: Throwable?) {
        if (mvpView != null) {
            mvpView!!.hideLoading()
        }
        mvpView?.showError(e!!)
    }

    // Keeps the started exam and loads the section it points to
    private fun onExamStartSectionDetail(examId: Int, response: Response<ExamStart>): SingleSource<Response<Section>> {
        if (response.code() in ServiceResult.success) {
            examStart = response.body()!!
        } else if (response.code() in ServiceResult.error) {
            mvpView?.showRequestNotSuccess(response.code())
            // Disposes the subscriptions added so far, but the section request is still returned
            // to the chain.
            clearDisposable()
        }
        // The section request is built even after an error code; if no earlier success stored
        // examStart, reading it here throws because the lateinit property is uninitialized.
        return mDataManager.callExamSectionDetail(examId, examStart.section).subscribeOn(Schedulers.io())
    }

    private fun onExamStartResponse(response: Response<Section>?) {
        mvpView?.hideLoading()
        if (response!!.code() in ServiceResult.success) {
            mvpView?.setSection(response!!.body()!!)
        } else if (response!!.code() in ServiceResult.error) {
            mvpView?.showRequestNotSuccess(response!!.code())
        }
    }

    private fun onExamStartError(e: Throwable?) {
        mvpView?.hideLoading()
        mvpView?.showError(e!!)
    }

    private fun onExamSlotDetailResponse(materialType: String, response: Response<ExamSlot>?) {
        if (response!!.code() in ServiceResult.success) {
            // The session id is read from the response headers before the material is handed to
            // the view.
            Helper.getSessionId(response.headers(), mDataManager)
            if (mvpView != null) {
                mvpView!!.setBottomMaterial(response.body()!!, materialType)
            }
        } else if (response!!.code() in ServiceResult.error) {
            if (mvpView != null) {
                mvpView!!.showRequestNotSuccess(response!!.code())
            }
        }
    }

    private fun onExamSlotDetailError(e: Throwable?) {
        if (mvpView != null) {
            mvpView!!.showError(e!!)
        }
    }

    private fun onCourseSectionExamStatusSuccess(courseId: Int, courseSectionId:Int, slotId:Int, examId:Int) {
        // Repeats the status call with the same ids.
        callCourseSectionExamStatus(courseId, courseSectionId, slotId, examId)
    }

    private fun onCourseSectionExamStatusError(e: Throwable?) {
        mvpView?.hideDialogProgress()
        mvpView?.showError(e!!)
    }
}
