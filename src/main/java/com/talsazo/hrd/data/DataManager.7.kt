package com.talsazo.hrd.data

import com.talsazo.hrd.data.model.request.EnrollSessionRequest
import com.talsazo.hrd.data.model.request.ExamSubmitRequest
import com.talsazo.hrd.data.model.response.base.BaseAttachment
import com.talsazo.hrd.data.model.response.base.BaseCheckList
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.base.BaseQrCode
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.activity.Activity
import com.talsazo.hrd.data.model.response.success.activity.CheckList
import com.talsazo.hrd.data.model.response.success.classes.CheckInPath
import com.talsazo.hrd.data.model.response.success.classes.Curriculum
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.data.model.response.success.dependency.Dependency
import com.talsazo.hrd.data.model.response.success.exam.Check
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.exam.ExamStart
import com.talsazo.hrd.data.model.response.success.exam.Section
import com.talsazo.hrd.data.model.response.success.form.FormList
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.data.model.response.success.material.Content
import com.talsazo.hrd.data.model.response.success.material.Material
import com.talsazo.hrd.data.model.response.success.material.SlotList
import com.talsazo.hrd.data.model.response.success.messenger.Messenger
import com.talsazo.hrd.data.model.response.success.onboard.Information
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.data.model.response.success.survey.SurveyList
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.data.remote.Services
import io.reactivex.Single
import java.util.ArrayList
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Forwards learning path schedule calls (enrolment, forms, materials, sections,
 * activities, classes, exams, sessions, surveys) to the remote services.
 */
class DataManager(
        private val mServices: Services
) {

    /**
     * Every method here returns a cold Single, so no request is sent until a caller subscribes.
     * Each new subscription sends the request again, which matters for the enrol, submit, reserve
     * and delete calls. Because the payload is wrapped in Retrofit's Response, non-2xx HTTP
     * statuses arrive as successful emissions and must be checked with isSuccessful(). Transport
     * or conversion failures still arrive through onError.
     */
    fun callLearningPathScheduleEnroll(
            learningPathId: Int
    ): Single<Response<Transaction>> =
            mServices.callLearningPathScheduleEnroll(learningPathId)

    /**
     * Arguments are passed positionally in the same order the service declares them. Swapping two
     * Int ids of the same type still compiles but targets a different record, so keep the
     * parameter order aligned with Services when editing either side.
     */
    fun callLearningPathScheduleFlashCardStamp(
            learningPathId: Int,
            learningPathSectionId: Int,
            flashcardId: Int,
            action: Int,
            device: String,
            currentPage: Int
    ): Single<Response<BaseProgress>> =
            mServices.callLearningPathScheduleFlashCardStamp(
                    learningPathId, learningPathSectionId, flashcardId, action, device, currentPage
            )

    /**
     * Returns the typed FormList, while the status and submit calls below return a raw
     * ResponseBody that callers must parse or discard themselves.
     */
    fun callLearningPathScheduleFormList(
            learningPathId: Int
    ): Single<Response<FormList>> =
            mServices.callLearningPathScheduleFormList(learningPathId)

    fun callLearningPathScheduleFormStatus(
            formId: Int,
            learningPathId: Int
    ): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleFormStatus(formId, learningPathId)

    /**
     * The csrftoken goes first, matching the service signature. The formAnswer map is handed over
     * as the same instance, so mutating it after this call but before subscription changes what
     * gets sent.
     */
    fun callLearningPathScheduleFormSubmit(
            csrftoken: String,
            formId: Int,
            learningPathId: Int,
            formAnswer: HashMap<String, Any>
    ): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleFormSubmit(csrftoken, formId, learningPathId, formAnswer)

    /**
     * The LM-prefixed wrapper calls callLearningPathScheduleAudioSlotStamp, which has no LM in its
     * name. The audio, external-video and video stamps share an identical nine-argument shape, so
     * only the method name selects the endpoint. The four duration values are forwarded unchecked;
     * no range or ordering between them is enforced here.
     */
    fun callLearningPathScheduleLMAudioSlotStamp(
            learningPathId: Int,
            learningPathSectionId: Int,
            contentId: Int,
            action: Int,
            duration: Int,
            durationUse: Int,
            durationDiff: Int,
            durationMax: Int,
            device: String
    ): Single<Response<BaseProgress>> =
            mServices.callLearningPathScheduleAudioSlotStamp(
                    learningPathId,
                    learningPathSectionId,
                    contentId,
                    action,
                    duration,
                    durationUse,
                    durationDiff,
                    durationMax,
                    device
            )

    /**
     * This has the same argument list as the audio and video stamps and differs only in the
     * service method it calls. Choosing the wrong wrapper therefore records progress against a
     * different content kind without any compile error.
     */
    fun callLearningPathScheduleLMExternalVideoSlotStamp(
            learningPathId: Int,
            learningPathSectionId: Int,
            contentId: Int,
            action: Int,
            duration: Int,
            durationUse: Int,
            durationDiff: Int,
            durationMax: Int,
            device: String
    ): Single<Response<BaseProgress>> =
            mServices.callLearningPathScheduleExternalVideoSlotStamp(
                    learningPathId,
                    learningPathSectionId,
                    contentId,
                    action,
                    duration,
                    durationUse,
                    durationDiff,
                    durationMax,
                    device
            )

    /**
     * This is the in-app video counterpart of the two stamps above and also forwards to a service
     * method named without the LM prefix.
     */
    fun callLearningPathScheduleLMVideoSlotStamp(
            learningPathId: Int,
            learningPathSectionId: Int,
            contentId: Int,
            action: Int,
            duration: Int,
            durationUse: Int,
            durationDiff: Int,
            durationMax: Int,
            device: String
    ): Single<Response<BaseProgress>> =
            mServices.callLearningPathScheduleVideoSlotStamp(
                    learningPathId,
                    learningPathSectionId,
                    contentId,
                    action,
                    duration,
                    durationUse,
                    durationDiff,
                    durationMax,
                    device
            )

    /**
     * The parameter keeps the name page_index to mirror the service parameter. The filter map is
     * passed through as-is, so an empty map sends no extra filter entries beyond what the service
     * adds.
     */
    fun callLearningPathScheduleList(
            page_index: Int,
            filter: HashMap<String, Any>
    ): Single<Response<BaseResponseList>> =
            mServices.callLearningPathScheduleList(page_index, filter)

    fun callLearningPathScheduleMessenger(
            learningPathId: Int
    ): Single<Response<Messenger>> =
            mServices.callLearningPathScheduleMessenger(learningPathId)

    /**
     * The section list is typed as ArrayList<Material>, not a paged BaseResponseList, so this
     * endpoint returns everything for the learning path in one response.
     */
    fun callLearningPathScheduleSection(
            learningPathId: Int
    ): Single<Response<ArrayList<Material>>> =
            mServices.callLearningPathScheduleSection(learningPathId)

    /**
     * The checklist calls take both slotId and activityId, except the inspector call, which omits
     * slotId. Keep that distinction when adding new checklist endpoints.
     */
    fun callLearningPathScheduleSectionActivityChecklistDetail(
            learningPathId: Int,
            learningPathSectionId: Int,
            slotId: Int,
            activityId: Int,
            checklistId: Int
    ): Single<Response<CheckList>> =
            mServices.callLearningPathScheduleSectionActivityChecklistDetail(
                    learningPathId,
                    learningPathSectionId,
                    slotId,
                    activityId,
                    checklistId
            )

    /**
     * Returns a raw ResponseBody, which is suitable for streaming the uploaded file. The caller
     * owns the body and must close it after reading.
     */
    fun callLearningPathScheduleSectionActivityChecklistDownloadUploadDetail(
            learningPathId: Int,
            learningPathSectionId: Int,
            slotId: Int,
            activityId: Int,
            checklistId: Int,
            uploadId: Int
    ): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionActivityChecklistDownloadUploadDetail(
                    learningPathId,
                    learningPathSectionId,
                    slotId,
                    activityId,
                    checklistId,
                    uploadId
            )

    /**
     * Unlike the other checklist calls, this one takes no slotId; the service signature accepts
     * only path, section, activity and checklist ids.
     */
    fun callLearningPathScheduleSectionActivityChecklistInspector(
            learningPathId: Int,
            learningPathSectionId: Int,
            activityId: Int,
            checklistId: Int
    ): Single<Response<BaseResponseList>> =
            mServices.callLearningPathScheduleSectionActivityChecklistInspector(
                    learningPathId,
                    learningPathSectionId,
                    activityId,
                    checklistId
            )

    fun callLearningPathScheduleSectionActivityChecklistList(
            learningPathId: Int,
            learningPathSectionId: Int,
            slotId: Int,
            activityId: Int
    ): Single<Response<BaseCheckList>> =
            mServices.callLearningPathScheduleSectionActivityChecklistList(
                    learningPathId,
                    learningPathSectionId,
                    slotId,
                    activityId
            )

    /**
     * This returns BaseQrCode, the same wrapper used by the class QR calls further down.
     */
    fun callLearningPathScheduleSectionActivityChecklistQrCode(
            learningPathId: Int,
            learningPathSectionId: Int,
            slotId: Int,
            activityId: Int,
            checklistId: Int
    ): Single<Response<BaseQrCode>> =
            mServices.callLearningPathScheduleSectionActivityChecklistQrCode(
                    learningPathId,
                    learningPathSectionId,
                    slotId,
                    activityId,
                    checklistId
            )
    /**
     * Only a fileName is sent here, with no file bytes. This call returns a BaseAttachment, whose
     * upload id is what the resumable, check, delete and download calls take as uploadId.
     */
    fun callLearningPathScheduleSectionActivityChecklistUpload(
            csrftoken: String,
            learningPathId: Int,
            learningPathSectionId: Int,
            slotId: Int,
            activityId: Int,
            checklistId: Int,
            fileName: String
    ): Single<Response<BaseAttachment>> =
            mServices.callLearningPathScheduleSectionActivityChecklistUpload(
                    csrftoken, learningPathId, learningPathSectionId, slotId, activityId, checklistId, fileName
            )

    /**
     * Clears every upload for the checklist in one request, with no uploadId. Resubscribing
     * repeats the clear.
     */
    fun callLearningPathScheduleSectionActivityChecklistUploadClearAll(
            csrftoken: String,
            learningPathId: Int,
            learningPathSectionId: Int,
            slotId: Int,
            activityId: Int,
            checklistId: Int
    ): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionActivityChecklistUploadClearAll(
                    csrftoken, learningPathId, learningPathSectionId, slotId, activityId, checklistId
            )

    /**
     * Deletes the single upload identified by uploadId under the same path ids used to create it.
     */
    fun callLearningPathScheduleSectionActivityChecklistUploadDelete(
            csrftoken: String,
            learningPathId: Int,
            learningPathSectionId: Int,
            slotId: Int,
            activityId: Int,
            checklistId: Int,
            uploadId: Int
    ): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionActivityChecklistUploadDelete(
                    csrftoken, learningPathId, learningPathSectionId, slotId, activityId, checklistId, uploadId
            )

    /**
     * Sends the file part together with a map of extra multipart fields. Both objects are
     * forwarded without copying, so they must not be reused or changed before the Single is
     * subscribed.
     */
    fun callLearningPathScheduleSectionActivityChecklistUploadDetailResumable(
            csrftoken: String,
            learningPathId: Int,
            learningPathSectionId: Int,
            slotId: Int,
            activityId: Int,
            checklistId: Int,
            uploadId: Int,
            body: MultipartBody.Part,
            fileUpload: HashMap<String, RequestBody>
    ): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionActivityChecklistUploadDetailResumable(
                    csrftoken, learningPathId, learningPathSectionId, slotId, activityId, checklistId, uploadId,
                    body, fileUpload
            )

    /**
     * This takes no csrftoken, unlike the resumable upload it checks. The result is a raw
     * ResponseBody that the caller interprets, for example to decide where to resume.
     */
    fun callLearningPathScheduleSectionActivityChecklistUploadDetailResumableCheck(
            learningPathId: Int,
            learningPathSectionId: Int,
            slotId: Int,
            activityId: Int,
            checklistId: Int,
            uploadId: Int
    ): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionActivityChecklistUploadDetailResumableCheck(
                    learningPathId, learningPathSectionId, slotId, activityId, checklistId, uploadId
            )

    /**
     * The submit call sends only the note; the files are expected to have been attached through
     * the upload calls for the same checklist ids.
     */
    fun callLearningPathScheduleSectionActivityChecklistUploadSubmit(
            csrftoken: String,
            learningPathId: Int,
            learningPathSectionId: Int,
            slotId: Int,
            activityId: Int,
            checklistId: Int,
            note: String
    ): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionActivityChecklistUploadSubmit(
                    csrftoken, learningPathId, learningPathSectionId, slotId, activityId, checklistId, note
            )

    /**
     * The dependency lookups for activity, article and audio all return ArrayList<Dependency>.
     * Only the activity variant also takes a slotId.
     */
    fun callLearningPathScheduleSectionActivityDependency(
            learningPathId: Int,
            learningPathSectionId: Int,
            slotId: Int,
            activityId: Int
    ): Single<Response<ArrayList<Dependency>>> =
            mServices.callLearningPathScheduleSectionActivityDependency(
                    learningPathId,
                    learningPathSectionId,
                    slotId,
                    activityId
            )

    fun callLearningPathScheduleSectionActivityDetail(
            learningPathId: Int,
            learningPathSectionId: Int,
            slotId: Int,
            activityId: Int
    ): Single<Response<Activity>> =
            mServices.callLearningPathScheduleSectionActivityDetail(
                    learningPathId, learningPathSectionId, slotId, activityId
            )

    /**
     * Unlike the detail call above, the information call takes no slotId.
     */
    fun callLearningPathScheduleSectionActivityInformation(
            learningPathId: Int,
            learningPathSectionId: Int,
            activityId: Int
    ): Single<Response<Information>> =
            mServices.callLearningPathScheduleSectionActivityInformation(
                    learningPathId, learningPathSectionId, activityId
            )


    /**
     * The parameter is spelled articelId and is forwarded unchanged to the service parameter of
     * the same name.
     */
    fun callLearningPathScheduleSectionArticleDependency(
            learningPathId: Int,
            learningPathSectionId: Int,
            articelId: Int
    ): Single<Response<ArrayList<Dependency>>> =
            mServices.callLearningPathScheduleSectionArticleDependency(
                    learningPathId, learningPathSectionId, articelId
            )

    /**
     * Article and audio details both return LearningMaterial and differ only by endpoint, so the
     * content kind is decided by which wrapper is called.
     */
    fun callLearningPathScheduleSectionArticleDetail(
            learningPathId: Int,
            learningPathSectionId: Int,
            contentId: Int
    ): Single<Response<LearningMaterial>> =
            mServices.callLearningPathScheduleSectionArticleDetail(
                    learningPathId, learningPathSectionId, contentId
            )

    fun callLearningPathScheduleSectionAudioDependency(
            learningPathId: Int,
            learningPathSectionId: Int,
            audioId: Int
    ): Single<Response<ArrayList<Dependency>>> =
            mServices.callLearningPathScheduleSectionAudioDependency(
                    learningPathId, learningPathSectionId, audioId
            )

    fun callLearningPathScheduleSectionAudioDetail(
            learningPathId: Int,
            learningPathSectionId: Int,
            contentId: Int
    ): Single<Response<LearningMaterial>> =
            mServices.callLearningPathScheduleSectionAudioDetail(
                    learningPathId, learningPathSectionId, contentId
            )

    /**
     * The code string is forwarded unvalidated, so an empty or malformed code is judged by the
     * server. The response type is the nested CheckInPath.Progress.Detail, not the full
     * CheckInPath returned by the progress call below.
     */
    fun callLearningPathScheduleSectionClassesCheckIn(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            code: String
    ): Single<Response<CheckInPath.Progress.Detail>> =
            mServices.callLearningPathScheduleSectionClassesCheckIn(
                    learningPathId,
                    learningPathSectionId,
                    classesId,
                    code
            )

    fun callLearningPathScheduleSectionClassesCheckInProgress(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int
    ): Single<Response<CheckInPath>> =
            mServices.callLearningPathScheduleSectionClassesCheckInProgress(
                    learningPathId,
                    learningPathSectionId,
                    classesId
            )

    fun callLearningPathScheduleSectionClassesCurriculumList(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int
    ): Single<Response<Curriculum>> =
            mServices.callLearningPathScheduleSectionClassesCurriculumList(
                    learningPathId,
                    learningPathSectionId,
                    classesId
            )

    /**
     * The exam calls below all take the same five ids in the same order. Check, start, status, the
     * per-section detail and submit, and finish are separate requests, and none of them enforces
     * any ordering on the client.
     */
    fun callLearningPathScheduleSectionClassesExamCheck(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            slotId: Int,
            examId: Int
    ): Single<Response<Check>> =
            mServices.callLearningPathScheduleSectionClassesExamCheck(
                    learningPathId, learningPathSectionId, classesId, slotId, examId
            )

    fun callLearningPathScheduleSectionClassesExamDetail(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            slotId: Int,
            examId: Int
    ): Single<Response<Exam>> =
            mServices.callLearningPathScheduleSectionClassesExamDetail(
                    learningPathId, learningPathSectionId, classesId, slotId, examId
            )

    /**
     * Returns a raw ResponseBody. Subscribing twice sends the finish request twice.
     */
    fun callLearningPathScheduleSectionClassesExamFinish(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            slotId: Int,
            examId: Int
    ): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionClassesExamFinish(
                    learningPathId, learningPathSectionId, classesId, slotId, examId
            )

    fun callLearningPathScheduleSectionClassesExamSectionDetail(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            slotId: Int,
            examId: Int,
            sectionId: Int
    ): Single<Response<Section>> =
            mServices.callLearningPathScheduleSectionClassesExamSectionDetail(
                    learningPathId, learningPathSectionId, classesId, slotId, examId, sectionId
            )

    /**
     * The token parameter here is named srftoken but fills the same first position that csrftoken
     * fills in the other write calls.
     */
    fun callLearningPathScheduleSectionClassesExamSectionSubmit(
            srftoken: String,
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            slotId: Int,
            examId: Int,
            sectionId: Int,
            examSubmit: ExamSubmitRequest
    ): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionClassesExamSectionSubmit(
                    srftoken, learningPathId, learningPathSectionId, classesId, slotId, examId, sectionId, examSubmit
            )

    fun callLearningPathScheduleSectionClassesExamStart(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            slotId: Int,
            examId: Int
    ): Single<Response<ExamStart>> =
            mServices.callLearningPathScheduleSectionClassesExamStart(
                    learningPathId, learningPathSectionId, classesId, slotId, examId
            )

    /**
     * Status comes back as a raw ResponseBody rather than a typed model, so callers parse it
     * themselves.
     */
    fun callLearningPathScheduleSectionClassesExamStatus(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            slotId: Int,
            examId: Int
    ): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionClassesExamStatus(
                    learningPathId, learningPathSectionId, classesId, slotId, examId
            )

    /**
     * There are three QR variants for a class: by the class alone, by scheduleId, and by
     * sessionId. All three share the BaseQrCode response type.
     */
    fun callLearningPathScheduleSectionClassesQrcode(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int
    ): Single<Response<BaseQrCode>> =
            mServices.callLearningPathScheduleSectionClassesQrcode(
                    learningPathId, learningPathSectionId, classesId
            )

    fun callLearningPathScheduleSectionClassesQrcodeSchedule(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            scheduleId: Int
    ): Single<Response<BaseQrCode>> =
            mServices.callLearningPathScheduleSectionClassesQrcodeSchedule(
                    learningPathId, learningPathSectionId, classesId, scheduleId
            )

    fun callLearningPathScheduleSectionClassesQrcodeSession(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            sessionId: Int
    ): Single<Response<BaseQrCode>> =
            mServices.callLearningPathScheduleSectionClassesQrcodeSession(
                    learningPathId, learningPathSectionId, classesId, sessionId
            )

    /**
     * The reservation payload is an EnrollSessionRequest, and its response is a raw ResponseBody.
     * The reserve list below returns the same Curriculum type as the curriculum list call.
     */
    fun callLearningPathScheduleSectionClassesReserve(
            token: String,
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            enrollSessionRequest: EnrollSessionRequest
    ): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionClassesReserve(
                    token,
                    learningPathId,
                    learningPathSectionId,
                    classesId,
                    enrollSessionRequest
            )

    fun callLearningPathScheduleSectionClassesReserveList(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int
    ): Single<Response<Curriculum>> =
            mServices.callLearningPathScheduleSectionClassesReserveList(
                    learningPathId,
                    learningPathSectionId,
                    classesId
            )

    fun callLearningPathScheduleSectionClassesSessionDetail(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            sessionId: Int
    ): Single<Response<Session>> =
            mServices.callLearningPathScheduleSectionClassesSessionDetail(
                    learningPathId,
                    learningPathSectionId,
                    classesId,
                    sessionId
            )

    /**
     * The live-session calls take eventId where the other class calls take classesId. The value is
     * forwarded as-is in the third id position.
     */
    fun callLearningPathScheduleSectionClassesSessionJoinLive(
            csrftoken: String,
            learningPathId: Int,
            learningPathSectionId: Int,
            eventId: Int,
            sessionId: Int,
            liveId: Int
    ): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionClassesSessionJoinLive(
                    csrftoken,
                    learningPathId,
                    learningPathSectionId,
                    eventId,
                    sessionId,
                    liveId
            )

    fun callLearningPathScheduleSectionClassesSessionLiveDetail(
            learningPathId: Int,
            learningPathSectionId: Int,
            eventId: Int,
            sessionId: Int,
            liveId: Int
    ): Single<Response<Live>> =
            mServices.callLearningPathScheduleSectionClassesSessionLiveDetail(
                    learningPathId,
                    learningPathSectionId,
                    eventId,
                    sessionId,
                    liveId
            )

    /**
     * This has the same duration and device arguments as the material slot stamps, but it adds the
     * live id path and returns a raw ResponseBody instead of BaseProgress.
     */
    fun callLearningPathScheduleSectionClassesSessionLiveSlotStamp(
            learningPathId: Int,
            learningPathSectionId: Int,
            eventId: Int,
            sessionId: Int,
            liveId: Int,
            action: Int,
            duration: Int,
            durationUse: Int,
            durationDiff: Int,
            durationMax: Int,
            device: String
    ): Single<Response<ResponseBody>> =
            mServices.callLearningPathScheduleSectionClassesSessionLiveSlotStamp(
                    learningPathId,
                    learningPathSectionId,
                    eventId,
                    sessionId,
                    liveId,
                    action,
                    duration,
                    durationUse,
                    durationDiff,
                    durationMax,
                    device
            )

    fun callLearningPathScheduleSectionClassesSessionSurvey(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            sessionId: Int
    ): Single<Response<SurveyList>> =
            mServices.callLearningPathScheduleSectionClassesSessionSurvey(
                    learningPathId,
                    learningPathSectionId,
                    classesId,
                    sessionId
            )

    /**
     * Both slot detail calls take the same ids. This one returns Content, while SlotDetail2
     * returns LearningMaterial, so the caller picks the variant by the model it needs.
     */
    fun callLearningPathScheduleSectionClassesSlotDetail(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            slotId: Int
    ): Single<Response<Content>> =
            mServices.callLearningPathScheduleSectionClassesSlotDetail(
                    learningPathId,
                    learningPathSectionId,
                    classesId,
                    slotId
            )

    fun callLearningPathScheduleSectionClassesSlotDetail2(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            slotId: Int
    ): Single<Response<LearningMaterial>> =
            mServices.callLearningPathScheduleSectionClassesSlotDetail2(
                    learningPathId,
                    learningPathSectionId,
                    classesId,
                    slotId
            )

    fun callLearningPathScheduleSectionClassesSlotList(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int
    ): Single<Response<SlotList>> =
            mServices.callLearningPathScheduleSectionClassesSlotList(
                    learningPathId,
                    learningPathSectionId,
                    classesId
            )

    fun callLearningPathScheduleSectionClassesSlotSurveyDetail(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            slotId: Int,
            surveyId: Int
    ): Single<Response<Survey>> =
            mServices.callLearningPathScheduleSectionClassesSlotSurveyDetail(
                    learningPathId,
                    learningPathSectionId,
                    classesId,
                    slotId,
                    surveyId
            )

    /**
     * Returns a read-only List<SurveySection>, unlike the ArrayList returned by the other list
     * endpoints here.
     */
    fun callLearningPathScheduleSectionClassesSlotSurveySection(
            learningPathId: Int,
            learningPathSectionId: Int,
            classesId: Int,
            slotId: Int,
            surveyId: Int
    ): Single<Response<List<SurveySection>>> =
            mServices.callLearningPathScheduleSectionClassesSlotSurveySection(
                    learningPathId,
                    learningPathSectionId,
                    classesId,
                    slotId,
                    surveyId
            )
}
