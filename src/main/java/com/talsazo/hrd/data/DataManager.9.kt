package com.talsazo.hrd.data

import com.talsazo.hrd.data.model.request.ExamSubmitRequest
import com.talsazo.hrd.data.model.response.base.BaseAttachment
import com.talsazo.hrd.data.model.response.base.BaseCheckList
import com.talsazo.hrd.data.model.response.base.BaseQrCode
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.activity.CheckList
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.dependency.Dependency
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.data.model.response.success.exam.Check
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.exam.ExamSlot
import com.talsazo.hrd.data.model.response.success.exam.ExamStart
import com.talsazo.hrd.data.model.response.success.exam.Section
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.onboard.Information
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.data.model.response.success.survey.SurveyList
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import com.talsazo.hrd.data.remote.Services
import io.reactivex.Single
import java.util.ArrayList
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

// Wrappers that forward learning path schedule, section, activity, course and exam
// requests to the remote services.
class DataManager(private val mServices: Services) {


    /*
    *
    * GET DETAIL SURVEY IN LEARNING PATH SCHEDULE SECTION EVENT BY SURVEY ID
    * */
    fun callLearningPathScheduleSectionEventSurveyDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        classesId: Int,
        surveyId: Int
    ): Single<Response<Survey>> {
        // Every method in this class forwards its arguments to the services method of the same
        // name in the same order, with no checks, retries or caching. With the Retrofit Rx adapter
        // nothing is sent until the Single is subscribed, and because the type is Response, a
        // non-2xx status arrives as a Response rather than as an error; only transport failures
        // reach onError.
        return mServices.callLearningPathScheduleSectionEventSurveyDetail(
            learningPathId,
            learningPathSectionId,
            classesId,
            surveyId
        )
    }

    /*
    *
    * GET LIST SURVEY IN LEARNING PATH SCHEDULE SECTION EVENT
    * */
    fun callLearningPathScheduleSectionEventSurveyList(
        learningPathId: Int,
        learningPathSectionId: Int,
        classesId: Int
    ): Single<Response<SurveyList>> {
        // Pure forwarding; ids are not checked here, so a zero or negative id reaches the server
        // as given.
        return mServices.callLearningPathScheduleSectionEventSurveyList(
            learningPathId,
            learningPathSectionId,
            classesId
        )
    }

    /*
    *
    * GET LIST SURVEY SECTION IN LEARNING PATH SCHEDULE SECTION EVENT BY SURVEY ID
    * */
    fun callLearningPathScheduleSectionEventSurveySectionList(
        learningPathId: Int,
        learningPathSectionId: Int,
        classesId: Int,
        surveyId: Int
    ): Single<Response<List<SurveySection>>> {
        // Result is a List of SurveySection; the services layer decides whether an empty list or
        // an error comes back for an unknown survey.
        return mServices.callLearningPathScheduleSectionEventSurveySectionList(
            learningPathId,
            learningPathSectionId,
            classesId,
            surveyId
        )
    }

    /*
    *
    * GET SURVEY STATUS IN LEARNING PATH SCHEDULE SECTION EVENT BY SURVEY ID
    * */
    fun callLearningPathScheduleSectionEventSurveyStatus(
        learningPathId: Int,
        learningPathSectionId: Int,
        classesId: Int,
        slotId: Int,
        surveyId: Int
    ): Single<Response<ResponseBody>> {
        // Status is returned as a raw ResponseBody, so the caller parses it and closes it.
        return mServices.callLearningPathScheduleSectionEventSurveyStatus(
            learningPathId,
            learningPathSectionId,
            classesId,
            slotId,
            surveyId
        )
    }

    /*
        *
        * SUBMIT SURVEY IN LEARNING PATH SCHEDULE SECTION EVENT BY SURVEY ID
        * */
    fun callLearningPathScheduleSectionEventSurveySubmit(
        csrftoken: String,
        learningPathId: Int,
        learningPathSectionId: Int,
        classesId: Int,
        slotId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ): Single<Response<ResponseBody>> {
        // surveyAnswer is forwarded as the same HashMap instance, so changes made to it before the
        // returned Single is subscribed can reach the request.
        return mServices.callLearningPathScheduleSectionEventSurveySubmit(
            csrftoken,
            learningPathId,
            learningPathSectionId,
            classesId,
            slotId,
            surveyId,
            surveyAnswer
        )
    }

    /*
    *
    * CHECK EXAM IN LEARNING PATH SCHEDULE SECTION
    * */
    fun callLearningPathScheduleSectionExamCheck(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        examId: Int
    ): Single<Response<Check>> {
        // Forwarded unchanged; the exam check runs only once the returned Single is subscribed.
        return mServices.callLearningPathScheduleSectionExamCheck(
            learningPathId,
            learningPathSectionId,
            slotId,
            examId
        )
    }

    /*
    *
    * GET DEPENDENCY EXAM IN LEARNING PATH SCHEDULE SECTION BY EXAM ID
    * */
    fun callLearningPathScheduleSectionExamDependency(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        examId: Int
    ): Single<Response<ArrayList<Dependency>>> {
        // Dependencies come back as an ArrayList of Dependency; no filtering is done here.
        return mServices.callLearningPathScheduleSectionExamDependency(
            learningPathId,
            learningPathSectionId,
            slotId,
            examId
        )
    }

    /*
    *
    * GET DETAIL EXAM IN LEARNING PATH SCHEDULE SECTION BY EXAM ID
    * */
    fun callLearningPathScheduleSectionExamDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        examId: Int
    ): Single<Response<Exam>> {
        // Forwarded unchanged; slotId precedes examId, matching the services signature.
        return mServices.callLearningPathScheduleSectionExamDetail(
            learningPathId,
            learningPathSectionId,
            slotId,
            examId
        )
    }

    /*
    *
    * FINISH EXAM IN LEARNING PATH SCHEDULE SECTION BY EXAM ID
    * */
    fun callLearningPathScheduleSectionExamFinish(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        examId: Int
    ): Single<Response<ResponseBody>> {
        // Finish result is a raw ResponseBody the caller reads and closes.
        return mServices.callLearningPathScheduleSectionExamFinish(
            learningPathId,
            learningPathSectionId,
            slotId,
            examId
        )
    }

    /*
    *
    * GET ANSWER DETAIL SECTION IN EXAM IN LEARNING PATH SCHEDULE SECTION BY EXAM ID
    * */
    fun callLearningPathScheduleSectionExamSectionAnswerDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        examId: Int,
        examSectionId: Int,
        examAnswerId: Int
    ): Single<Response<Section>> {
        // examSectionId and examAnswerId are adjacent Ints in this order; swapping them still
        // compiles.
        return mServices.callLearningPathScheduleSectionExamSectionAnswerDetail(
            learningPathId,
            learningPathSectionId,
            slotId,
            examId,
            examSectionId,
            examAnswerId
        )
    }

    /*
    *
    * GET DETAIL SECTION IN EXAM IN LEARNING PATH SCHEDULE SECTION BY EXAM ID
    * */
    fun callLearningPathScheduleSectionExamSectionDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        examId: Int,
        sectionId: Int
    ): Single<Response<Section>> {
        // Forwarded unchanged to the section detail call.
        return mServices.callLearningPathScheduleSectionExamSectionDetail(
            learningPathId,
            learningPathSectionId,
            slotId,
            examId,
            sectionId
        )
    }

    /*
    *
    * SUBMIT SECTION IN EXAM IN LEARNING PATH SCHEDULE SECTION BY EXAM ID
    * */
    fun callLearningPathScheduleSectionExamSectionSubmit(
        csrftoken: String,
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        examId: Int,
        examSectionId: Int,
        examSubmit: ExamSubmitRequest
    ): Single<Response<ResponseBody>> {
        // csrftoken goes first, ahead of the path ids, as in every submit method here; the
        // ExamSubmitRequest is passed as the same object.
        return mServices.callLearningPathScheduleSectionExamSectionSubmit(
            csrftoken,
            learningPathId,
            learningPathSectionId,
            slotId,
            examId,
            examSectionId,
            examSubmit
        )
    }

    /*
    *
    * GET SLOT DETAIL IN EXAM IN LEARNING PATH SCHEDULE SECTION BY EXAM ID
    * */
    fun callLearningPathScheduleSectionExamSlotDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId2: Int,
        examId: Int,
        slotId: Int
    ): Single<Response<ExamSlot>> {
        // Both slotId2 and slotId go through unchanged and in this order; the services method
        // binds arguments by position, so swapping the two Ints compiles but requests a different
        // slot.
        return mServices.callLearningPathScheduleSectionExamSlotDetail(
            learningPathId,
            learningPathSectionId,
            slotId2,
            examId,
            slotId
        )
    }

    /*
    *
    * START EXAM IN LEARNING PATH SCHEDULE SECTION BY EXAM ID
    * */
    fun callLearningPathScheduleSectionExamStart(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        examId: Int
    ): Single<Response<ExamStart>> {
        // Each subscription to the returned Single sends a fresh start request.
        return mServices.callLearningPathScheduleSectionExamStart(
            learningPathId,
            learningPathSectionId,
            slotId,
            examId
        )
    }

    /*
    *
    * STATUS EXAM IN LEARNING PATH SCHEDULE SECTION BY EXAM ID
    * */
    fun callLearningPathScheduleSectionExamStatus(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        examId: Int
    ): Single<Response<ResponseBody>> {
        // Status comes back as a raw ResponseBody for the caller to read and close.
        return mServices.callLearningPathScheduleSectionExamStatus(
            learningPathId,
            learningPathSectionId,
            slotId,
            examId
        )
    }

    /*
    *
    * GET DEPENDENCY EXTERNAL VIDEO IN LEARNING PATH SCHEDULE SECTION
    * */
    fun callLearningPathScheduleSectionExternalVideoDependency(
        learningPathId: Int,
        learningPathSectionId: Int,
        externalvideoId: Int
    ): Single<Response<ArrayList<Dependency>>> {
        // externalvideoId is forwarded as given.
        return mServices.callLearningPathScheduleSectionExternalVideoDependency(
            learningPathId,
            learningPathSectionId,
            externalvideoId
        )
    }

    /*
    *
    * GET DETAIL EXTERNAL VIDEO IN LEARNING PATH SCHEDULE SECTION
    * */
    fun callLearningPathScheduleSectionExternalVideoDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        contentId: Int
    ): Single<Response<LearningMaterial>> {
        // Forwarded unchanged; result is a LearningMaterial.
        return mServices.callLearningPathScheduleSectionExternalVideoDetail(
            learningPathId,
            learningPathSectionId,
            contentId
        )
    }

    /*
    *
    * FLASHCARD IN LEARNING PATH SCHEDULE SECTION
    * */
    fun callLearningPathScheduleSectionFlashCardDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        contentId: Int
    ): Single<Response<LearningMaterial>> {
        // Forwarded unchanged; result is a LearningMaterial.
        return mServices.callLearningPathScheduleSectionFlashCardDetail(
            learningPathId,
            learningPathSectionId,
            contentId
        )
    }

    /*
    *
    * GET SURVEY DEPENDENCY IN LEARNING PATH SCHEDULE SECTION BY SURVEY ID
    * */
    fun callLearningPathScheduleSectionSurveyDependency(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        surveyId: Int
    ): Single<Response<ArrayList<Dependency>>> {
        // Forwarded unchanged; dependencies are returned as an ArrayList.
        return mServices.callLearningPathScheduleSectionSurveyDependency(
            learningPathId,
            learningPathSectionId,
            slotId,
            surveyId
        )
    }

    /*
        *
        * GET SURVEY DETAIL IN LEARNING PATH SCHEDULE SECTION BY SURVEY ID
        * */
    fun callLearningPathScheduleSectionSurveyDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        surveyId: Int
    ): Single<Response<Survey>> {
        // slotId precedes surveyId, matching the services signature.
        return mServices.callLearningPathScheduleSectionSurveyDetail(
            learningPathId,
            learningPathSectionId,
            slotId,
            surveyId
        )
    }

    /*
        *
        * GET SURVEY LIST SECTION IN LEARNING PATH SCHEDULE SECTION BY SURVEY ID
        * */
    fun callLearningPathScheduleSectionSurveySectionList(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        surveyId: Int
    ): Single<Response<List<SurveySection>>> {
        // Forwarded unchanged; result is a List of SurveySection.
        return mServices.callLearningPathScheduleSectionSurveySectionList(
            learningPathId,
            learningPathSectionId,
            slotId,
            surveyId
        )
    }

    /*
    *
    * GET VIDEO DEPENDENCY IN LEARNING PATH SCHEDULE SECTION BY VIDEO ID
    * */
    fun callLearningPathScheduleSectionVideoDependency(
        learningPathId: Int,
        learningPathSectionId: Int,
        videoId: Int
    ): Single<Response<ArrayList<Dependency>>> {
        // Forwarded unchanged; dependencies are returned as an ArrayList.
        return mServices.callLearningPathScheduleSectionVideoDependency(
            learningPathId,
            learningPathSectionId,
            videoId
        )
    }

    /*
    *
    * GET VIDEO DETAIL IN LEARNING PATH SCHEDULE SECTION BY VIDEO ID
    * */
    fun callLearningPathScheduleSectionVideoDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        contentId: Int
    ): Single<Response<LearningMaterial>> {
        // Forwarded unchanged; result is a LearningMaterial.
        return mServices.callLearningPathScheduleSectionVideoDetail(
            learningPathId,
            learningPathSectionId,
            contentId
        )
    }

    /*
    *
    * GET DETAIL SURVEY IN LEARNING PATH SCHEDULE BY SURVEY ID
    * */
    fun callLearningPathScheduleSurveyDetail(
        surveyId: Int,
        slotId: Int,
        learningPathId: Int
    ): Single<Response<Survey>> {
        // Parameters here run surveyId, slotId, learningPathId, the reverse of most methods in
        // this class; callers and this forwarding must keep that order, because the compiler
        // cannot catch a swap between plain Ints.
        return mServices.callLearningPathScheduleSurveyDetail(
            surveyId,
            slotId,
            learningPathId
        )
    }

    /*
    *
    * GET LIST SURVEY IN LEARNING PATH SCHEDULE
    * */
    fun callLearningPathScheduleSurveyList(
        learningPathId: Int
    ): Single<Response<SurveyList>> {
        // Only the learning path id is needed at this level.
        return mServices.callLearningPathScheduleSurveyList(
            learningPathId
        )
    }

    /*
    *
    * GET LIST SURVEY IN LEARNING PATH SCHEDULE BY SURVEY ID
    * */
    fun callLearningPathScheduleSurveySectionList(
        learningPathId: Int,
        slotId: Int,
        surveyId: Int
    ): Single<Response<List<SurveySection>>> {
        // Forwarded unchanged in learningPathId, slotId, surveyId order.
        return mServices.callLearningPathScheduleSurveySectionList(
            learningPathId,
            slotId,
            surveyId
        )
    }

    /*
    *
    * GET SURVEY STATUS IN LEARNING PATH SCHEDULE BY SURVEY ID
    * */
    fun callLearningPathScheduleSurveyStatus(
        learningPathId: Int,
        slotId: Int,
        surveyId: Int
    ): Single<Response<ResponseBody>> {
        // Status comes back as a raw ResponseBody for the caller to read and close.
        return mServices.callLearningPathScheduleSurveyStatus(
            learningPathId,
            slotId,
            surveyId
        )
    }

    /*
    *
    * SUBMIT SURVEY IN LEARNING PATH SCHEDULE BY SURVEY ID
    * */
    fun callLearningPathScheduleSurveySubmit(
        csrftoken: String,
        learningPathId: Int,
        slotId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ): Single<Response<ResponseBody>> {
        // surveyAnswer is forwarded as the same HashMap instance without validation; an empty map
        // is passed on unchanged.
        return mServices.callLearningPathScheduleSurveySubmit(
            csrftoken,
            learningPathId,
            slotId,
            surveyId,
            surveyAnswer
        )
    }

    /*
    *
    * GET LIST SECTION IN LEARNING PATH
    * */
    fun callLearningPathSection(
        learningPathId: Int
    ): Single<Response<ArrayList<Material>>> {
        // Returns the section list as an ArrayList of Material.
        return mServices.callLearningPathSection(
            learningPathId
        )
    }

    /*
        *
        * GET DETAIL CHECKLIST IN LEARNING PATH SECTION BY CHECKLIST ID
        * */
    fun callLearningPathSectionActivityChecklistDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int
    ): Single<Response<CheckList>> {
        // Forwarded unchanged in the fixed id order shared by the checklist calls.
        return mServices.callLearningPathSectionActivityChecklistDetail(
            learningPathId,
            learningPathSectionId,
            slotId,
            activityId,
            checklistId
        )
    }

    /*
    *
    * GET DOWNLOAD UPLOAD CHECKLIST IN LEARNING PATH SECTION BY CHECKLIST ID
    * */
    fun callLearningPathSectionActivityChecklistDownloadUploadDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        uploadId: Int
    ): Single<Response<ResponseBody>> {
        // The download comes back as a raw ResponseBody and is not buffered here; the caller reads
        // the stream and closes it once done.
        return mServices.callLearningPathSectionActivityChecklistDownloadUploadDetail(
            learningPathId,
            learningPathSectionId,
            slotId,
            activityId,
            checklistId,
            uploadId
        )
    }

    /*
    *
    * GET CHECKLIST INSPECTOR IN LEARNING PATH SECTION BY CHECKLIST ID
    * */
    fun callLearningPathSectionActivityChecklistInspector(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int
    ): Single<Response<BaseResponseList>> {
        // Forwarded unchanged; result is a BaseResponseList.
        return mServices.callLearningPathSectionActivityChecklistInspector(
            learningPathId,
            learningPathSectionId,
            slotId,
            activityId,
            checklistId
        )
    }

    /*
    *
    * GET CHECKLIST LIST IN LEARNING PATH SECTION BY ACTIVITY ID
    * */
    fun callLearningPathSectionActivityChecklistList(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        activityId: Int
    ): Single<Response<BaseCheckList>> {
        // Forwarded unchanged; result is a BaseCheckList.
        return mServices.callLearningPathSectionActivityChecklistList(
            learningPathId,
            learningPathSectionId,
            slotId,
            activityId
        )
    }

    /*
    *
    * GET QR CODE IN LEARNING PATH SECTION BY CHECKLIST ID
    * */
    fun callLearningPathSectionActivityChecklistQrCode(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int
    ): Single<Response<BaseQrCode>> {
        // Forwarded unchanged; result is a BaseQrCode.
        return mServices.callLearningPathSectionActivityChecklistQrCode(
            learningPathId,
            learningPathSectionId,
            slotId,
            activityId,
            checklistId
        )
    }

    /*
    *
    * UPLOAD IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionActivityChecklistUpload(
        csrftoken: String,
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        fileName: String
    ): Single<Response<BaseAttachment>> {
        // Only the fileName is sent here; the result is a BaseAttachment.
        return mServices.callLearningPathSectionActivityChecklistUpload(
            csrftoken,
            learningPathId,
            learningPathSectionId,
            slotId,
            activityId,
            checklistId,
            fileName
        )
    }

    /*
    *
    * UPLOAD CHECKLIST CLEAR ALL IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionActivityChecklistUploadClearAll(
        csrftoken: String,
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int
    ): Single<Response<ResponseBody>> {
        // csrftoken goes first, ahead of the path ids.
        return mServices.callLearningPathSectionActivityChecklistUploadClearAll(
            csrftoken,
            learningPathId,
            learningPathSectionId,
            slotId,
            activityId,
            checklistId
        )
    }

    /*
    *
    * DELETE UPLOAD IN CHECKLIST IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionActivityChecklistUploadDelete(
        csrftoken: String,
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        uploadId: Int
    ): Single<Response<ResponseBody>> {
        // csrftoken goes first; uploadId goes last.
        return mServices.callLearningPathSectionActivityChecklistUploadDelete(
            csrftoken,
            learningPathId,
            learningPathSectionId,
            slotId,
            activityId,
            checklistId,
            uploadId
        )
    }

    /*
    *
    * UPLOAD DETAIL RESUMABLE IN CHECKLIST IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionActivityChecklistUploadDetailResumable(
        csrftoken: String,
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        uploadId: Int,
        body: MultipartBody.Part,
        fileUpload: HashMap<String, RequestBody>
    ): Single<Response<ResponseBody>> {
        // body and fileUpload are passed through without inspection; the multipart part and the
        // map of form parts are built by the caller, and an empty map is sent as it is.
        return mServices.callLearningPathSectionActivityChecklistUploadDetailResumable(
            csrftoken,
            learningPathId,
            learningPathSectionId,
            slotId,
            activityId,
            checklistId,
            uploadId,
            body,
            fileUpload
        )
    }

    /*
    *
    * CHECKLIST DETAIL RESUMABLE CHECK IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionActivityChecklistUploadDetailResumableCheck(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        uploadId: Int
    ): Single<Response<ResponseBody>> {
        // Returns a raw ResponseBody with no model mapping, so the caller reads the
        // resumable-check result itself and owns closing the body as OkHttp requires.
        return mServices.callLearningPathSectionActivityChecklistUploadDetailResumableCheck(
            learningPathId,
            learningPathSectionId,
            slotId,
            activityId,
            checklistId,
            uploadId
        )
    }

    /*
    *
    * SUBMIT CHECKLIST UPLOAD IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionActivityChecklistUploadSubmit(
        csrftoken: String,
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        note: String
    ): Single<Response<ResponseBody>> {
        // note is forwarded as given, including an empty string.
        return mServices.callLearningPathSectionActivityChecklistUploadSubmit(
            csrftoken,
            learningPathId,
            learningPathSectionId,
            slotId,
            activityId,
            checklistId,
            note
        )
    }

    /*
    *
    * ACTIVITY DEPENDENCY IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionActivityDependency(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        activityId: Int
    ): Single<Response<ArrayList<Dependency>>> {
        // Forwarded unchanged; dependencies are returned as an ArrayList.
        return mServices.callLearningPathSectionActivityDependency(
            learningPathId,
            learningPathSectionId,
            slotId,
            activityId
        )
    }

    /*
    *
    * ACTIVITY DETAIL IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionActivityDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        activityId: Int
    ): Single<Response<Activity>> {
        // Forwarded unchanged; result is an Activity.
        return mServices.callLearningPathSectionActivityDetail(
            learningPathId,
            learningPathSectionId,
            slotId,
            activityId
        )
    }

    /*
    *
    * ACTIVITY INFORMATION IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionActivityInformation(
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        activityId: Int
    ): Single<Response<Information>> {
        // Forwarded unchanged; result is an Information.
        return mServices.callLearningPathSectionActivityInformation(
            learningPathId,
            learningPathSectionId,
            slotId,
            activityId
        )
    }

    /*
    *
    * ARTICLE DEPENDENCY IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionArticleDependency(
        learningPathId: Int,
        learningPathSectionId: Int,
        articelId: Int
    ): Single<Response<ArrayList<Dependency>>> {
        // articelId is forwarded as given.
        return mServices.callLearningPathSectionArticleDependency(
            learningPathId,
            learningPathSectionId,
            articelId
        )
    }

    /*
    *
    * ARTICLE DETAIL IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionArticleDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        contentId: Int
    ): Single<Response<LearningMaterial>> {
        // Forwarded unchanged; result is a LearningMaterial.
        return mServices.callLearningPathSectionArticleDetail(
            learningPathId,
            learningPathSectionId,
            contentId
        )
    }

    /*
    *
    * AUDIO DEPENDENCY IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionAudioDependency(
        learningPathId: Int,
        learningPathSectionId: Int,
        audioId: Int
    ): Single<Response<ArrayList<Dependency>>> {
        // Forwarded unchanged; dependencies are returned as an ArrayList.
        return mServices.callLearningPathSectionAudioDependency(
            learningPathId,
            learningPathSectionId,
            audioId
        )
    }

    /*
    *
    * AUDIO DETAIL IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionAudioDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        contentId: Int
    ): Single<Response<LearningMaterial>> {
        // Forwarded unchanged; result is a LearningMaterial.
        return mServices.callLearningPathSectionAudioDetail(
            learningPathId,
            learningPathSectionId,
            contentId
        )
    }

    /*
    *
    * COURSE DEPENDENCY IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionCourseDependency(
        learningPathId: Int,
        learningPathSectionId: Int,
        courseId: Int
    ): Single<Response<ArrayList<Dependency>>> {
        // Forwarded unchanged; dependencies are returned as an ArrayList.
        return mServices.callLearningPathSectionCourseDependency(
            learningPathId,
            learningPathSectionId,
            courseId
        )
    }

    /*
    *
    * COURSE DETAIL IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionCourseDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        courseId: Int
    ): Single<Response<Course>> {
        // Forwarded unchanged; result is a Course.
        return mServices.callLearningPathSectionCourseDetail(
            learningPathId,
            learningPathSectionId,
            courseId
        )
    }

    /*
    *
    * COURSE ECERTIFICATE IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionCourseEcertificate(
        learningPathId: Int,
        learningPathSectionId: Int,
        courseId: Int
    ): Single<Response<Ecertificate>> {
        // Forwarded unchanged; result is an Ecertificate.
        return mServices.callLearningPathSectionCourseEcertificate(
            learningPathId,
            learningPathSectionId,
            courseId
        )
    }

    /*
    *
    * COURSE EXAM SECTION DETAIL IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionCourseExamSectionDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        examId: Int,
        examSectionId: Int
    ): Single<Response<Section>> {
        // Course-level ids (courseId, courseSectionId) come before slotId and the exam ids.
        return mServices.callLearningPathSectionCourseExamSectionDetail(
            learningPathId,
            learningPathSectionId,
            courseId,
            courseSectionId,
            slotId,
            examId,
            examSectionId
        )
    }

    /*
    *
    * COURSE EXAM SECTION SUBMIT IN LEARNING PATH SECTION
    * */
    fun callLearningPathSectionCourseExamSectionSubmit(
        srftoken: String,
        learningPathId: Int,
        learningPathSectionId: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        examId: Int,
        examSectionId: Int,
        examSubmit: ExamSubmitRequest
    ): Single<Response<ResponseBody>> {
        // The token parameter is named srftoken here but fills the same first position that
        // csrftoken fills in the other submit calls, so it goes to the services method as the
        // first argument.
        return mServices.callLearningPathSectionCourseExamSectionSubmit(
            srftoken,
            learningPathId,
            learningPathSectionId,
            courseId,
            courseSectionId,
            slotId,
            examId,
            examSectionId,
            examSubmit
        )
    }

    /*
    *
    * COURSE CHECKLIST SECTION DETAIL IN LEARNING PATH COURSE
    * */
    fun callLearningPathSectionCourseSectionActivityChecklistDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int
    ): Single<Response<CheckList>> {
        // Course-level ids come before slotId, activityId and checklistId.
        return mServices.callLearningPathSectionCourseSectionActivityChecklistDetail(
            learningPathId,
            learningPathSectionId,
            courseId,
            courseSectionId,
            slotId,
            activityId,
            checklistId
        )
    }

    /*
    *
    * COURSE CHECKLIST SECTION DOWNLOAD UPLOAD DETAIL IN LEARNING PATH COURSE
    * */
    fun callLearningPathSectionCourseSectionActivityChecklistDownloadUploadDetail(
        learningPathId: Int,
        learningPathSectionId: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        uploadId: Int
    ): Single<Response<ResponseBody>> {
        // Same raw ResponseBody download as the section-level variant; the caller reads and closes
        // the stream.
        return mServices.callLearningPathSectionCourseSectionActivityChecklistDownloadUploadDetail(
            learningPathId,
            learningPathSectionId,
            courseId,
            courseSectionId,
            slotId,
            activityId,
            checklistId,
            uploadId
        )
    }

    /*
    *
    * COURSE CHECKLIST SECTION INSPECTOR IN LEARNING PATH COURSE
    * */
    fun callLearningPathSectionCourseSectionActivityChecklistInspector(
        learningPathId: Int,
        learningPathSectionId: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int
    ): Single<Response<BaseResponseList>> {
        // Forwarded unchanged; result is a BaseResponseList.
        return mServices.callLearningPathSectionCourseSectionActivityChecklistInspector(
            learningPathId,
            learningPathSectionId,
            courseId,
            courseSectionId,
            slotId,
            activityId,
            checklistId
        )
    }

    /*
    *
    * COURSE CHECKLIST SECTION LIST IN LEARNING PATH COURSE
    * */
    fun callLearningPathSectionCourseSectionActivityChecklistList(
        learningPathId: Int,
        learningPathSectionId: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        activityId: Int
    ): Single<Response<BaseCheckList>> {
        // Forwarded unchanged; result is a BaseCheckList.
        return mServices.callLearningPathSectionCourseSectionActivityChecklistList(
            learningPathId,
            learningPathSectionId,
            courseId,
            courseSectionId,
            slotId,
            activityId
        )
    }

    /*
    *
    * COURSE CHECKLIST SECTION QR CODE IN LEARNING PATH COURSE
    * */
    fun callLearningPathSectionCourseSectionActivityChecklistQrCode(
        learningPathId: Int,
        learningPathSectionId: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int
    ): Single<Response<BaseQrCode>> {
        // Forwarded unchanged; result is a BaseQrCode.
        return mServices.callLearningPathSectionCourseSectionActivityChecklistQrCode(
            learningPathId,
            learningPathSectionId,
            courseId,
            courseSectionId,
            slotId,
            activityId,
            checklistId
        )
    }

    /*
    *
    * COURSE CHECKLIST SECTION UPLOAD IN LEARNING PATH COURSE
    * */
    fun callLearningPathSectionCourseSectionActivityChecklistUpload(
        csrftoken: String,
        learningPathId: Int,
        learningPathSectionId: Int,
        courseId: Int,
        courseSectionId: Int,
        slotId: Int,
        activityId: Int,
        checklistId: Int,
        fileName: String
    ): Single<Response<BaseAttachment>> {
        // Only the fileName is sent here; the result is a BaseAttachment.
        return mServices.callLearningPathSectionCourseSectionActivityChecklistUpload(
            csrftoken,
            learningPathId,
            learningPathSectionId,
            courseId,
            courseSectionId,
            slotId,
            activityId,
            checklistId,
            fileName
        )
    }

}
