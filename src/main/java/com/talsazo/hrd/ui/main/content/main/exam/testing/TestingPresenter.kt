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
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import retrofit2.Response

@ConfigPersistent
class TestingPresenter
constructor(private val mDataManager: DataManager): BaseContract<TestingView>() {

    //region VARIABLE

    private lateinit var examStart: ExamStart

    //endregion

    //region FUNCTION

    override fun attachView(mvpView: TestingView) {
        super.attachView(mvpView)
    }

    /*
    START CHECK SKIP
     */
    private fun handleClassesExamCheckResponse(sectionId: Int, nextSectionId: Int, response: Response<*>) {

        mvpView?.hideDialogProgress()

        val responseCode = response.code()
        when(responseCode) {

            in ServiceResult.success -> {

                // On success an empty map is passed, so the view gets no entries to show for the
                // skip check.
                val result = hashMapOf<String,ArrayList<String>>()

                mvpView?.setSectionSkip(sectionId, nextSectionId, result)
            }

            // Status 423 carries a popup body whose results list is passed to the view. The !!
            // throws if the body has no results.
            423 -> {

                mvpView?.setSectionSkip(sectionId, nextSectionId, ErrorUtils.parseCheckPopupExamResponse(response).results!!)
            }

            in ServiceResult.error -> {

                // SHOW REQUEST NOT SUCCESS
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun handleClassesExamCheckError(e: Throwable) {

        mvpView?.hideDialogProgress()
        mvpView?.showError(e)
    }
    /*
    END CHECK SKIP
     */

    /*
    START FINISH EXAM
     */
    private fun handleClassesExamFinishResponse(classesId:Int, slotId:Int, examId:Int, isFromSchedule:Boolean, learningPathId:Int, learningPathSectionId:Int, response: Response<Void>) {

        val responseCode = response.code()
        when(responseCode) {

            in ServiceResult.success -> {

                // Finishing does not close the progress dialog itself. It stays open through the
                // status polling, and only the status handler or an error path hides it.
                callClassesExamStatus(classesId, slotId, examId, isFromSchedule, learningPathId, learningPathSectionId)
            }

            in ServiceResult.error -> {

                mvpView?.hideDialogProgress()

                // SHOW REQUEST NOT SUCCESS
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun handleClassesExamFinishError(e: Throwable) {

        mvpView?.hideDialogProgress()
        mvpView?.showError(e)
    }
    /*
    END FINISH EXAM
     */

    /*
    START GET SECTION / QUESTION DETAIL
     */
    private fun handleClassesExamSectionDetailResponse(response: Response<Section>) {

        mvpView?.hideDialogProgress()

        val responseCode = response.code()
        when(responseCode) {

            in ServiceResult.success -> {

                val section = response.body()
                mvpView?.setSection(section!!)
            }

            in ServiceResult.error -> {

                // SHOW REQUEST NOT SUCCESS
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun handleClassesExamSectionDetailError(e: Throwable) {

        mvpView?.hideDialogProgress()
        mvpView?.showError(e)
    }
    /*
    END GET DETAIL
     */

    /*
    START GET SECTION ANSWER
     */
    private fun handleClassesExamSectionAnswerDetailResponse(response: Response<Section>) {

        // This handler hides the page loading rather than the progress dialog, because answer
        // detail is fetched under the loading indicator.
        mvpView?.hideLoading()

        val responseCode = response.code()
        when(responseCode) {

            in ServiceResult.success -> {

                val section = response.body()
                mvpView?.setSection(section!!)
            }

            in ServiceResult.error -> {

                // SHOW REQUEST NOT SUCCESS
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun handleClassesExamSectionAnswerDetailError(e: Throwable) {

        mvpView?.hideLoading()
        mvpView?.showError(e)
    }
    /*
    END GET SECTION ANSWER
     */

    /*
    START SUBMIT ANSWER
     */
    private fun handleClassesExamSectionSubmitResponse(sectionType:Int, sectionId:Int, nextSectionId:Int, classesId:Int, slotId:Int, isAnswerEmpty:Boolean, examId:Int, type:Int, response: Response<Void>) {

        val responseCode = response.code()
        when(responseCode) {

            in ServiceResult.success -> {

                callClassesExamCheck(sectionType, sectionId, nextSectionId, classesId, slotId, isAnswerEmpty, examId, type)
            }

            in ServiceResult.error -> {

                // On a submit failure the progress dialog is shown, not hidden, which differs from
                // the other error handlers.
                mvpView?.showDialogProgress()

                // SHOW REQUEST NOT SUCCESS
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun handleClassesExamSectionSubmitError(e: Throwable) {

        mvpView?.showDialogProgress()
        mvpView?.showError(e)
    }
    /*
    END SUBMIT ANSWER
     */

    /*
    START GET EXAM DETAIL
    */
    private fun handleClassesExamSlotDetailResponse(mode: String, response: Response<ExamSlot>) {

        when(response.code()) {

            in ServiceResult.success -> {

                // SET SESSION ID IF AVAILABLE
                Helper.getSessionId(response.headers(), mDataManager)

                val examSlot = response.body()
                // The !! throws if a success response has an empty body.
                mvpView?.setBottomMaterial(examSlot!!, mode)
            }

            in ServiceResult.error -> {

                // SHOW REQUEST NOT SUCCESS
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun handleClassesExamSlotDetailError(e: Throwable) {

        mvpView?.showError(e)
    }
    /*
    END GET EXAM DETAIL
     */

    /*
    START USER START EXAM
     */
    private fun startClassesExamSection(isFromScheduleDetail:Boolean, classesId:Int, slotId:Int, moduleId:Int, classesMaterialId:Int, materialId:Int, response: Response<ExamStart>): SingleSource<Response<Section>> {

        var section: Single<Response<Section>>

        when(response.code()) {

            in ServiceResult.success -> {

                // The next request reads examStart.section. On the success branch examStart is set
                // here.
                examStart = response.body()!!
            }

            in ServiceResult.error -> {

                // SHOW REQUEST NOT SUCCESS
                mvpView?.showRequestNotSuccess(response.code())

                // CLEAR OBSERVABLE
                clearDisposable()
            }
        }

        // On an error code examStart may still be unset at this point. Reading it then throws on
        // an uninitialised lateinit property, and the error handler of the chain would receive
        // that throw.
        section = when(isFromScheduleDetail) {

            true -> {

                // The learning-path schedule endpoint is used only when the call comes from
                // schedule detail and both ids are non-zero. Otherwise it falls back to the plain
                // classes section detail.
                if (classesId != 0 && slotId != 0)
                    mDataManager.callLearningPathScheduleSectionClassesExamSectionDetail(classesId, slotId, moduleId, classesMaterialId, materialId, examStart.section)
                else
                    mDataManager.callClassesExamSectionDetail(moduleId, classesMaterialId, materialId, examStart.section)
            }

            false ->mDataManager.callClassesExamSectionDetail(moduleId, classesMaterialId, materialId, examStart.section)
        }

        // The section request is subscribed on the io scheduler. This function is therefore usable
        // as the inner SingleSource of a flatMap after the start call.
        return section.subscribeOn(Schedulers.io())
    }

    private fun handleClassesExamStartResponse(response: Response<Section>) {

        // The start flow runs under hideLoading/showLoading, unlike the section-detail fetch,
        // which uses the progress dialog.
        mvpView?.hideLoading()

        val responseCode = response.code()
        when(responseCode) {

            in ServiceResult.success -> {

                val section = response.body()
                mvpView?.setSection(section!!)
            }

            in ServiceResult.error -> {

                // SHOW REQUEST NOT SUCCESS
                mvpView?.showRequestNotSuccess(response.code())
            }
        }
    }

    private fun handleClassesExamStartError(e: Throwable) {

        mvpView?.hideLoading()
        mvpView?.showError(e)
    }
    /*
    END USER START EXAM
     */

    private fun handleClassesExamStatusResponse(classesId:Int, slotId:Int, examId:Int, isFromSchedule:Boolean, learningPathId:Int, learningPathSectionId:Int, response: Response<Void>) {

        val responseCode = response.code()

        // Status 202 means the finish is not done yet: after 2500 ms the status is requested
        // again, and this repeats until some other code arrives. Only 200 closes the progress
        // dialog and shows success, and only codes in ServiceResult.error close it with an error.
        // Any other code leaves the dialog open and stops the polling.
        if (responseCode == 202) {

            // STILL PROCESSING, ASK FOR THE STATUS AGAIN AFTER A DELAY
            Observable.timer(2500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map {

                        // This runs on the main thread because of observeOn. The timer
                        // subscription is not kept or disposed, so a pending poll still fires
                        // after the view detaches, and mvpView?. then skips the view calls.
                        callClassesExamStatus(classesId, slotId, examId, isFromSchedule, learningPathId, learningPathSectionId)
                    }
                    .subscribe()
        }
        else if (responseCode == 200) {

            mvpView?.hideDialogProgress()
            mvpView?.showDialogSuccess()
        }
        else {

            when(responseCode) {

                in ServiceResult.error -> {

                    mvpView?.hideDialogProgress()

                    // SHOW REQUEST NOT SUCCESS
                    mvpView?.showRequestNotSuccess(response.code())
                }
            }
        }
    }

    //endregion
}
