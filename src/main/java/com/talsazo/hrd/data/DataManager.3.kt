package com.talsazo.hrd.data

import com.talsazo.hrd.data.model.request.CancelContentRequest
import com.talsazo.hrd.data.model.request.DiscussionRequest
import com.talsazo.hrd.data.model.request.LiveMessengerRequest
import com.talsazo.hrd.data.model.request.LiveReactionRequest
import com.talsazo.hrd.data.model.request.PublicRequestStepRequestRequest
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseQrCode
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.data.model.response.success.config.ConfigResponse
import com.talsazo.hrd.data.model.response.success.course.Course
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.dependency.Dependency
import com.talsazo.hrd.data.model.response.success.discussion.Discussion
import com.talsazo.hrd.data.model.response.success.discussion.Reaction
import com.talsazo.hrd.data.model.response.success.form.FormList
import com.talsazo.hrd.data.model.response.success.highlight.Highlight
import com.talsazo.hrd.data.model.response.success.home.HomeResponse
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.model.response.success.learningplaylist.CollaborateAccountGroup
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.data.model.response.success.learningprogram.LearningProgram
import com.talsazo.hrd.data.model.response.success.live.Live
import com.talsazo.hrd.data.model.response.success.material.Content
import com.talsazo.hrd.data.model.response.success.material.SlotList
import com.talsazo.hrd.data.model.response.success.messenger.Messenger
import com.talsazo.hrd.data.model.response.success.provider.ContentProvider
import com.talsazo.hrd.data.model.response.success.provider.ContentProviderAbout
import com.talsazo.hrd.data.model.response.success.publicrequest.PublicRequest
import com.talsazo.hrd.data.model.response.success.publicrequest.Status
import com.talsazo.hrd.data.model.response.success.publicrequest.Summary
import com.talsazo.hrd.data.model.response.success.schduleconflict.ContentConflictResponse
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.data.model.response.success.survey.SurveyList
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import com.talsazo.hrd.data.model.response.success.syncprogress.SyncProgress
import com.talsazo.hrd.data.remote.Services
import io.reactivex.Single
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Data layer gateway to the remote services.
 */
class DataManager @Inject constructor(private val mServices: Services) {
    /**
     * Classes Session
     */
    fun callClassesSessionJoinLive(
        csrftoken: String,
        eventId: Int,
        sessionId: Int,
        liveId: Int
    ): Single<Response<ResponseBody>> = mServices.callClassesSessionJoinLive(
        csrftoken, eventId, sessionId, liveId
    )

    /**
     * Returns the sessions of one class as a mutable ArrayList.
     */
    fun callClassesSessionList(
        classesId: Int
    ): Single<Response<ArrayList<Session>>> = mServices.callClassesSessionList(classesId)

    /**
     * Session and live ids must belong to the given event, since all three go into the same call.
     */
    fun callClassesSessionLiveDetail(
        eventId: Int,
        sessionId: Int,
        liveId: Int
    ): Single<Response<Live>> = mServices.callClassesSessionLiveDetail(eventId, sessionId, liveId)

    /**
     * Reports a playback slot stamp for a live session. The action, the four duration values and
     * the device string are forwarded unchanged and in this order, so the Services signature must
     * keep the same parameter order.
     */
    fun callClassesSessionLiveSlotStamp(
        eventId: Int,
        sessionId: Int,
        liveId: Int,
        action: Int,
        duration: Int,
        durationUse: Int,
        durationDiff: Int,
        durationMax: Int,
        device: String
    ): Single<Response<ResponseBody>> = mServices.callClassesSessionLiveSlotStamp(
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

    /**
     * Pages backwards through messages using id_lt as the cursor, so passing the lowest id already
     * shown loads the next older batch.
     */
    fun callClassesSessionMessengerByID(
        classesId: Int,
        sessionId: Int,
        id_lt: Int
    ): Single<Response<BaseResponseList>> = mServices.callClassesSessionMessengerByID(
        classesId, sessionId, id_lt
    )

    /**
     * Same message list as the id-based call, but addressed by page number, so the two should not
     * be mixed when paging one list.
     */
    fun callClassesSessionMessengerByPage(
        classesId: Int,
        sessionId: Int,
        page: Int
    ): Single<Response<BaseResponseList>> = mServices.callClassesSessionMessengerByPage(
        classesId,
        sessionId,
        page
    )

    /**
     * Fetches live messages newer than id__gt, which suits polling with the highest id already
     * held. The element type is the live-session Messenger, not the imported one.
     */
    fun callClassesSessionMessengerChunk(
        classesId: Int,
        sessionId: Int,
        id__gt: Int
    ): Single<Response<ArrayList<com.talsazo.hrd.data.model.response.success.live.Messenger>>> =
        mServices.callClassesSessionMessengerChunk(
            classesId, sessionId, id__gt
        )

    /**
     * The returned Messenger is the live-session type, not the messenger type imported at the top
     * of this file, so callers must handle the fully qualified class.
     */
    fun callClassesSessionMessengerComment(
        csrftoken: String,
        classesId: Int,
        sessionId: Int,
        messengerComment: LiveMessengerRequest
    ): Single<Response<com.talsazo.hrd.data.model.response.success.live.Messenger>> =
        mServices.callClassesSessionMessengerComment(
            csrftoken,
            classesId,
            sessionId,
            messengerComment
        )

    /**
     * Deleting a message needs the csrftoken, like the other write calls in this group.
     */
    fun callClassesSessionMessengerDelete(
        csrftoken: String,
        classesId: Int,
        sessionId: Int,
        messengerId: Int
    ): Single<Response<ResponseBody>> = mServices.callClassesSessionMessengerDelete(
        csrftoken,
        classesId,
        sessionId,
        messengerId
    )

    /**
     * Returns the QR code payload for a class session.
     */
    fun callClassesSessionQrcode(
        classesId: Int,
        sessionId: Int
    ): Single<Response<BaseQrCode>> = mServices.callClassesSessionQrcode(classesId, sessionId)

    /**
     * Sends a live reaction and returns a raw body instead of a parsed model.
     */
    fun callClassesSessionReaction(
        csrftoken: String,
        classesId: Int,
        sessionId: Int,
        liveReactionRequest: LiveReactionRequest
    ): Single<Response<ResponseBody>> = mServices.callClassesSessionReaction(
        csrftoken,
        classesId,
        sessionId,
        liveReactionRequest
    )

    /**
     * Checks the content for schedule conflicts before enrolment.
     */
    fun callClassesSessionScheduleConflictValidation(
        content_id: Int,
        session_id: HashMap<String, Any>
    ): Single<Response<ContentConflictResponse>> = mServices.callClassesScheduleConflictValidation(
        content_id
    )

    /**
     * Returns the classes package Live type, which is a different class from the Live returned by
     * callClassesSessionLiveDetail.
     */
    fun callClassesSessionStatus(
        classesId: Int,
        sessionId: Int
    ): Single<Response<com.talsazo.hrd.data.model.response.success.classes.Live>> =
        mServices.callClassesSessionStatus(classesId, sessionId)

    fun callClassesSessionSurvey(
        classesId: Int,
        sessionId: Int
    ): Single<Response<SurveyList>> = mServices.callClassesSessionSurvey(classesId, sessionId)

    /**
     * Session-scoped survey detail; slot and class variants follow below.
     */
    fun callClassesSessionSurveyDetail(
        classesId: Int,
        sessionId: Int,
        surveyId: Int
    ): Single<Response<Survey>> = mServices.callClassesSessionSurveyDetail(
        classesId,
        sessionId,
        surveyId
    )

    /**
     * Returns the survey as an ordered list of sections.
     */
    fun callClassesSessionSurveySection(
        classesId: Int,
        sessionId: Int,
        surveyId: Int
    ): Single<Response<List<SurveySection>>> = mServices.callClassesSessionSurveySection(
        classesId,
        sessionId,
        surveyId
    )

    /**
     * Raw status body; callers decode it themselves.
     */
    fun callClassesSessionSurveyStatus(
        classesId: Int,
        sessionId: Int,
        surveyId: Int
    ): Single<Response<ResponseBody>> = mServices.callClassesSessionSurveyStatus(
        classesId,
        sessionId,
        surveyId
    )

    /**
     * The surveyAnswer map is passed straight through, so its keys must already match what the
     * remote survey endpoint expects.
     */
    fun callClassesSessionSurveySubmit(
        csrftoken: String,
        classesId: Int,
        sessionId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ): Single<Response<ResponseBody>> = mServices.callClassesSessionSurveySubmit(
        csrftoken,
        classesId,
        sessionId,
        surveyId,
        surveyAnswer
    )

    /**
     * Slot
     */
    fun callClassesSlotDetail(
        classesId: Int,
        slotId: Int
    ): Single<Response<Content>> = mServices.callClassesSlotDetail(classesId, slotId)

    /**
     * Same endpoint arguments as callClassesSlotDetail, but the response is decoded as
     * LearningMaterial instead of Content.
     */
    fun callClassesSlotDetail2(
        classesId: Int,
        slotId: Int
    ): Single<Response<LearningMaterial>> = mServices.callClassesSlotDetail2(classesId, slotId)

    fun callClassesSlotList(
        classesId: Int
    ): Single<Response<SlotList>> = mServices.callClassesSlotList(classesId)

    /**
     * Slot-level survey lookup needs the class, slot and survey ids together.
     */
    fun callClassesSlotSurveyDetail(
        classesId: Int,
        slotId: Int,
        surveyId: Int
    ): Single<Response<Survey>> = mServices.callClassesSlotSurveyDetail(classesId, slotId, surveyId)

    fun callClassesSlotSurveySection(
        classesId: Int,
        slotId: Int,
        surveyId: Int
    ): Single<Response<List<SurveySection>>> = mServices.callClassesSlotSurveySection(
        classesId,
        slotId,
        surveyId
    )

    fun callClassesSlotSurveyStatus(
        classesId: Int,
        slotId: Int,
        surveyId: Int
    ): Single<Response<ResponseBody>> = mServices.callClassesSlotSurveyStatus(
        classesId,
        slotId,
        surveyId
    )

    /**
     * Slot-scoped survey submit. It needs the csrftoken because it changes server state; the
     * read-only slot survey calls above do not take one.
     */
    fun callClassesSlotSurveySubmit(
        csrftoken: String,
        classesId: Int,
        slotId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ): Single<Response<ResponseBody>> = mServices.callClassesSlotSurveySubmit(
        csrftoken,
        classesId,
        slotId,
        surveyId,
        surveyAnswer
    )

    /**
     * Survey
     */
    fun callClassesSurveyDetail(
        classesId: Int,
        surveyId: Int
    ): Single<Response<Survey>> = mServices.callClassesSurveyDetail(classesId, surveyId)

    fun callClassesSurveyList(
        classesId: Int
    ): Single<Response<SurveyList>> = mServices.callClassesSurveyList(classesId)

    fun callClassesSurveySection(
        classesId: Int,
        surveyId: Int
    ): Single<Response<List<SurveySection>>> = mServices.callClassesSurveySection(
        classesId,
        surveyId
    )

    fun callClassesSurveyStatus(
        classesId: Int,
        surveyId: Int
    ): Single<Response<ResponseBody>> = mServices.callClassesSurveyStatus(classesId, surveyId)

    /**
     * Class-level survey submit with no session or slot id; the answer map is forwarded as is.
     */
    fun callClassesSurveySubmit(
        csrftoken: String,
        classesId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ): Single<Response<ResponseBody>> = mServices.callClassesSurveySubmit(
        csrftoken,
        classesId,
        surveyId,
        surveyAnswer
    )

    /**
     * Classes SyncProgress
     */
    fun callClassesSyncProgress(
        classesId: Int
    ): Single<Response<SyncProgress>> = mServices.callClassesSyncProgress(classesId)

    /**
     * Collaborate
     */
    fun callCollaborateGroupList(
        playlistId: Int
    ): Single<Response<ArrayList<CollaborateAccountGroup>>> = mServices.callCollaborateGroupList(
        playlistId
    )

    /**
     * Returns the whole Playlist rather than a bare member list.
     */
    fun callCollaborateList(
        playlistId: Int
    ): Single<Response<Playlist>> = mServices.callCollaborateList(playlistId)

    /**
     * Competency
     */
    fun callCompetency(): Single<Response<BaseResponseList>> = mServices.callCompetency()

    /**
     * Config
     */
    fun callConfig(
        appType: String, version: String
    ): Single<Response<ConfigResponse>> = mServices.callConfig(appType, version)

    /**
     * Content Program
     */
    fun callContentProgramAbout(
        contentProgramId: Int
    ): Single<Response<ContentProviderAbout>> = mServices.callContentProgramAbout(
        contentProgramId
    )

    /**
     * Pages the content of one type within a program; the filter map narrows the results.
     */
    fun callContentProgramContentTypeDetail(
        contentProgramId: Int,
        contentTypeId: Int,
        page_index: Int,
        filter: HashMap<String, Any>
    ): Single<Response<BaseResponseList>> = mServices.callContentProgramContentTypeDetail(
        contentProgramId,
        contentTypeId,
        page_index,
        filter
    )

    fun callContentProgramContentTypeList(
        contentProgramId: Int
    ): Single<Response<List<BaseContentType>>> = mServices.callContentProgramContentTypeList(
        contentProgramId
    )

    /**
     * Detail of a single learning program.
     */
    fun callContentProgramDetail(
        contentProgramId: Int
    ): Single<Response<LearningProgram>> = mServices.callContentProgramDetail(contentProgramId)

    /**
     * Paged list. page_index and page_size go through unchanged, and filter entries are forwarded
     * as extra query values.
     */
    fun callContentProgramList(
        page_index: Int,
        page_size: Int,
        filter: HashMap<String, Any>
    ): Single<Response<BaseResponseList>> = mServices.callContentProgramList(
        page_index,
        page_size,
        filter
    )

    /**
     * Content Provider
     */
    fun callContentProviderAbout(
        providerId: Int
    ): Single<Response<ContentProviderAbout>> = mServices.callContentProviderAbout(
        providerId
    )

    /**
     * Paged like the program variant, but it takes no filter map.
     */
    fun callContentProviderContentType(
        providerId: Int,
        contentTypeId: Int,
        page_index: Int
    ): Single<Response<BaseResponseList>> = mServices.callContentProviderContentType(
        providerId,
        contentTypeId,
        page_index
    )

    fun callContentProviderContentTypeList(
        providerId: Int
    ): Single<Response<List<BaseContentType>>> = mServices.callContentProviderContentTypeList(
        providerId
    )

    fun callContentProviderDetail(
        providerId: Int
    ): Single<Response<ContentProvider>> = mServices.callContentProviderDetail(providerId)

    fun callContentProviderHighlight(
        providerId: Int
    ): Single<Response<List<Highlight>>> = mServices.callContentProviderHighlight(
        providerId
    )

    fun callContentProviderHome(
        providerId: Int
    ): Single<Response<List<HomeResponse>>> = mServices.callContentProviderHome(
        providerId
    )

    fun callContentProviderInstructor(
        providerId: Int,
        page_index: Int
    ): Single<Response<BaseResponseList>> = mServices.callContentProviderInstructor(
        providerId,
        page_index
    )

    /**
     * Same paging and filter pattern as callContentProgramList.
     */
    fun callContentProviderList(
        page_index: Int,
        page_size: Int,
        filter: HashMap<String, Any>
    ): Single<Response<BaseResponseList>> = mServices.callContentProviderList(page_index, page_size, filter)

    /**
     * Content
     */
    fun callContentRelatedMaterial(
        contentTypeId: Int,
        contentId: Int
    ): Single<Response<BaseResponseList>> = mServices.callContentRelatedMaterial(
        contentTypeId,
        contentId
    )

    /**
     * The body is typed Void, so a successful call yields a response with no payload; callers
     * should check only the status.
     */
    fun callContentRequest(
        csrftoken: String,
        flashcardId: Int
    ): Single<Response<Void>> = mServices.callContentRequest(csrftoken, flashcardId)

    /**
     * Cancels a content request by id alone, with no csrftoken parameter.
     */
    fun callContentRequestCancel(
        contentRequestId: Int
    ): Single<Response<ResponseBody>> = mServices.callContentRequestCancel(contentRequestId)

    fun callContentRequestContentTypeList(): Single<Response<ArrayList<BaseContentType>>> =
        mServices.callContentRequestContentTypeList()

    fun callContentRequestDetail(
        contentRequestId: Int
    ): Single<Response<PublicRequest>> = mServices.callContentRequestDetail(contentRequestId)

    /**
     * Page index plus a free-form filter map, both forwarded as given.
     */
    fun callContentRequestInquiryList(
        page_index: Int,
        filter: HashMap<String, Any>
    ): Single<Response<BaseResponseList>> = mServices.callContentRequestInquiryList(
        page_index,
        filter
    )

    /**
     * Same shape as the inquiry list call, with page index and filter forwarded unchanged.
     */
    fun callContentRequestKMS(
        page_index: Int,
        filter: HashMap<String, Any>
    ): Single<Response<BaseResponseList>> = mServices.callContentRequestKMS(page_index, filter)

    /**
     * Lists the accounts attached to one progress step of a request, one page at a time.
     */
    fun callContentRequestProgressStepAccount(
        contentRequestId: Int,
        progressStepId: Int,
        page_index: Int
    ): Single<Response<BaseResponseList>> = mServices.callContentRequestProgressStepAccount(
        contentRequestId,
        progressStepId,
        page_index
    )

    /**
     * Raw body response; callers read or parse the report themselves.
     */
    fun callContentRequestReport(
        contentRequestId: Int
    ): Single<Response<ResponseBody>> = mServices.callContentRequestReport(contentRequestId)

    /**
     * Takes no csrftoken even though it finishes a form; callers cannot supply one through this
     * method.
     */
    fun callContentRequestRequestFormFinish(
        contentRequestId: Int,
        requestFormId: Int
    ): Single<Response<ResponseBody>> = mServices.callContentRequestRequestFormFinish(
        contentRequestId,
        requestFormId
    )

    fun callContentRequestRequestFormSectionInformation(
        contentRequestId: Int,
        requestFormId: Int,
        requestSectionId: Int
    ): Single<Response<FormList>> = mServices.callContentRequestRequestFormSectionInformation(
        contentRequestId,
        requestFormId,
        requestSectionId
    )

    /**
     * Saves one section of a request form. The answer map is forwarded unchanged, and the token is
     * needed because this writes data.
     */
    fun callContentRequestRequestFormSectionSubmit(
        csrftoken: String,
        contentRequestId: Int,
        requestFormId: Int,
        requestSectionId: Int,
        requestFormAnswer: HashMap<String, Any>
    ): Single<Response<ResponseBody>> = mServices.callContentRequestRequestFormSectionSubmit(
        csrftoken,
        contentRequestId,
        requestFormId,
        requestSectionId,
        requestFormAnswer
    )

    fun callContentRequestRequestFormSummary(
        contentRequestId: Int,
        requestFormId: Int
    ): Single<Response<Summary>> = mServices.callContentRequestRequestFormSummary(
        contentRequestId,
        requestFormId
    )

    /**
     * Lists the user's own requests, one page at a time.
     */
    fun callContentRequestRequestList(page_index: Int): Single<Response<BaseResponseList>> =
        mServices.callContentRequestRequestList(page_index)

    /**
     * Takes no id, so the Status it returns is not tied to a single request.
     */
    fun callContentRequestStatus(): Single<Response<Status>> = mServices.callContentRequestStatus()

    /**
     * Moves a content request through a progress step described by the request body. This write
     * call requires the csrftoken.
     */
    fun callContentRequestStepAction(
        csrftoken: String,
        contentRequestId: Int,
        publicRequestStepRequestRequest: PublicRequestStepRequestRequest
    ): Single<Response<ResponseBody>> = mServices.callContentRequestStepAction(
        csrftoken,
        contentRequestId,
        publicRequestStepRequestRequest
    )

    /**
     * Course
     */
    fun callCourseCancelContent(
        csrftoken: String,
        courseId: Int,
        cancelContentRequest: CancelContentRequest
    ): Single<Response<Void>> = mServices.callCourseCancelContent(
        csrftoken,
        courseId,
        cancelContentRequest
    )

    /**
     * Unlike the other paged calls here, this one returns a Criteria object rather than a
     * BaseResponseList.
     */
    fun callCourseCriteria(
        courseId: Int,
        page_index: Int
    ): Single<Response<Criteria>> = mServices.callCourseCriteria(courseId, page_index)

    /**
     * The parameter is named classesId, but this call sits in the course group and returns course
     * dependencies.
     */
    fun callCourseDependency(
        classesId: Int
    ): Single<Response<ArrayList<Dependency>>> = mServices.callCourseDependency(classesId)

    fun callCourseDetail(
        courseId: Int
    ): Single<Response<Course>> = mServices.callCourseDetail(courseId)

    /**
     * The ordering string is forwarded untouched and decides the sort order of the discussion
     * page.
     */
    fun callCourseDiscussion(
        courseId: Int,
        page_index: Int,
        ordering: String
    ): Single<Response<BaseResponseList>> = mServices.callCourseDiscussion(
        courseId,
        page_index,
        ordering
    )

    fun callCourseDiscussionDeletePost(
        csrftoken: String,
        courseId: Int,
        discussionId: Int
    ): Single<Response<ResponseBody>> = mServices.callCourseDiscussionDeletePost(
        csrftoken,
        courseId,
        discussionId
    )

    /**
     * The edit body is a plain string map, unlike callCourseDiscussionPost, which takes a typed
     * DiscussionRequest.
     */
    fun callCourseDiscussionEditPost(
        csrftoken: String,
        courseId: Int,
        discussionId: Int,
        body: HashMap<String, String>
    ): Single<Response<Discussion>> = mServices.callCourseDiscussionEditPost(
        csrftoken,
        courseId,
        discussionId,
        body
    )

    fun callCourseDiscussionPost(
        csrftoken: String,
        courseId: Int,
        discussionRequest: DiscussionRequest
    ): Single<Response<Discussion>> = mServices.callCourseDiscussionPost(
        csrftoken,
        courseId,
        discussionRequest
    )

    /**
     * Sends a reaction on a discussion post and returns the resulting Reaction.
     */
    fun callCourseDiscussionReaction(
        csrftoken: String,
        courseId: Int,
        discussionId: Int
    ): Single<Response<Reaction>> = mServices.callCourseDiscussionReaction(
        csrftoken,
        courseId,
        discussionId
    )
}
