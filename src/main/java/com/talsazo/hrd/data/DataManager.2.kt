package com.talsazo.hrd.data

import com.talsazo.hrd.data.model.request.CancelContentRequest
import com.talsazo.hrd.data.model.request.CheckinMultipleRequest
import com.talsazo.hrd.data.model.request.EnrollSessionRequest
import com.talsazo.hrd.data.model.request.ExamSubmitRequest
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseQrCode
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.model.response.success.calendar.CalendarMonth
import com.talsazo.hrd.data.model.response.success.category.Category
import com.talsazo.hrd.data.model.response.success.classes.CheckIn
import com.talsazo.hrd.data.model.response.success.classes.CheckInPath
import com.talsazo.hrd.data.model.response.success.classes.Classes
import com.talsazo.hrd.data.model.response.success.classes.Curriculum
import com.talsazo.hrd.data.model.response.success.classes.ScheduleList
import com.talsazo.hrd.data.model.response.success.classes.Session
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.dependency.Dependency
import com.talsazo.hrd.data.model.response.success.ecertificate.Ecertificate
import com.talsazo.hrd.data.model.response.success.exam.Check
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.exam.ExamSlot
import com.talsazo.hrd.data.model.response.success.exam.ExamStart
import com.talsazo.hrd.data.model.response.success.exam.Section
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.model.response.success.identification.Checkpoint
import com.talsazo.hrd.data.model.response.success.identification.IdentifyStatus
import com.talsazo.hrd.data.model.response.success.identification.SendValidateOTP
import com.talsazo.hrd.data.model.response.success.identification.SendValidateStatus
import com.talsazo.hrd.data.model.response.success.identification.SendValidateStatusPhoto
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.model.response.success.learningplaylist.ContentIdRequest
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistContentSetting
import com.talsazo.hrd.data.model.response.success.learningplaylist.PostPlaylistType
import com.talsazo.hrd.data.model.response.success.messenger.Messenger
import com.talsazo.hrd.data.model.response.success.progresslog.ProgressLog
import com.talsazo.hrd.data.model.response.success.schduleconflict.CancelMultipleContentRequest
import com.talsazo.hrd.data.model.response.success.schduleconflict.ContentConflictLogRequest
import com.talsazo.hrd.data.model.response.success.schduleconflict.ContentConflictResponse
import com.talsazo.hrd.data.model.response.success.transaction.Transaction
import com.talsazo.hrd.data.remote.Services
import com.talsazo.hrd.ui.main.content.minor.pdpa.model.request.TermsAcceptRequest
import io.reactivex.Single
import java.util.ArrayList
import java.util.HashMap
import okhttp3.ResponseBody
import retrofit2.Response

// API call wrappers that forward requests to the remote services and return them as reactive singles.
@Suppress("UNUSED")
class DataManager(
    private val mServices: Services
) {
    //region GetClassesList

    fun callClassesList(page_index: Int, filter: HashMap<String, Any>): Single<Response<BaseResponseList>> {
        // Returns the Retrofit Response wrapper rather than the body, so HTTP errors such as 4xx
        // and 5xx arrive as a successful Single and callers must check isSuccessful; only
        // transport failures reach onError.
        return mServices.callClassesList(page_index, filter)
    }

    //endregion

    //region GetScheduleList

    fun callClassesScheduleList(classesId: Int): Single<Response<ScheduleList>> {
        return mServices.callClassesScheduleList(classesId)
    }

    //endregion

    //region GetScheduleDetail

    fun callClassesSessionDetail(classesId: Int, sessionId: Int): Single<Response<Session>> {
        return mServices.callClassesSessionDetail(classesId, sessionId)
    }

    //endregion

    //region GetExamDetail

    fun callClassesExamDetail(classesId: Int, slotId: Int, examId: Int): Single<Response<Exam>> {
        return mServices.callClassesExamDetail(classesId, slotId, examId)
    }

    //endregion

    //region GetExamStart

    fun callClassesExamStart(classesId: Int, slotId: Int, examId: Int): Single<Response<ExamStart>> {
        return mServices.callClassesExamStart(classesId, slotId, examId)
    }

    //endregion

    //region GetExamCheck

    fun callClassesExamCheck(classesId: Int, slotId: Int, examId: Int): Single<Response<Check>> {
        return mServices.callClassesExamCheck(classesId, slotId, examId)
    }

    //endregion

    //region GetExamSectionDetail

    fun callClassesExamSectionDetail(classesId: Int, slotId: Int, examId: Int, sectionId: Int): Single<Response<Section>> {
        // All ids are plain Ints in a fixed order (class, slot, exam, section); mixing up their
        // order compiles but queries the wrong resource.
        return mServices.callClassesExamSectionDetail(classesId, slotId, examId, sectionId)
    }

    //endregion

    //region GetExamSectionAnswerDetail

    fun callClassesExamSectionAnswerDetail(classesId: Int, slotId: Int, examId: Int, sectionId: Int, answerId: Int): Single<Response<Section>> {
        // Returns the same Section type as the plain section detail, so screens can reuse one
        // renderer for both.
        return mServices.callClassesExamSectionAnswerDetail(classesId, slotId, examId, sectionId, answerId)
    }

    //endregion

    //region GetExamSlotDetail

    fun callClassesExamDetailSlotDetail(classesId: Int, slotId: Int, examId: Int, id: Int): Single<Response<ExamSlot>> {
        // The trailing id is passed after examId, in the same order the service declares; swapping
        // the two Int arguments would not be caught by the compiler.
        return mServices.callClassesExamDetailSlotDetail(classesId, slotId, examId, id)
    }

    //endregion

    //region PostExamSectionSubmit

    fun callClassesExamSectionSubmit(srftoken: String, classesId: Int, slotId: Int, examId: Int, sectionId: Int, examSubmit: ExamSubmitRequest): Single<Response<ResponseBody>> {
        // This and the other post calls that take a token take it as the first argument and pass
        // it straight through; the token is not read or stored here, so each caller must supply a
        // current one on every call.
        return mServices.callClassesExamSectionSubmit(srftoken, classesId, slotId, examId, sectionId, examSubmit)
    }

    //endregion

    //region PostExamFinish

    fun callClassesExamFinish(classesId: Int, slotId: Int, examId: Int): Single<Response<ResponseBody>> {
        // Finishing returns a raw ResponseBody, so any result data has to be parsed by the caller.
        return mServices.callClassesExamFinish(classesId, slotId, examId)
    }

    //endregion

    //region GetExamStatus

    fun callClassesExamStatus(classesId: Int, slotId: Int, examId: Int): Single<Response<ResponseBody>> {
        // Status is also returned as a raw ResponseBody rather than a typed model.
        return mServices.callClassesExamStatus(classesId, slotId, examId)
    }

    //endregion

    //region GetScheduleQRCodeDetail

    fun callClassesQrcodeSchedule(classesId: Int, scheduleId: Int): Single<Response<BaseQrCode?>> {
        // The payload type is nullable, so body() may be null even on success, for example when no
        // QR code exists for this schedule.
        return mServices.callClassesQrcodeSchedule(classesId, scheduleId)
    }

    //endregion

    //region GetScheduleQRCodeSessionDetail

    fun callClassesQrcodeSession(classesId: Int, sessionId: Int): Single<Response<BaseQrCode?>> {
        // As with the schedule QR code, a null body is a legal success result and must be handled
        // by the caller.
        return mServices.callClassesQrcodeSession(classesId, sessionId)
    }

    //endregion

    //region GetClassCriteria

    fun callClassCriteria(classesId: Int, page_index: Int): Single<Response<Criteria>> {
        return mServices.callClassCriteria(classesId, page_index)
    }

    //endregion

    //region GetClassProgramDetail

    fun callClassesProgramDetail(classesProgramId: Int): Single<Response<Classes>> {
        return mServices.callClassesProgramDetail(classesProgramId)
    }

    //endregion

    //region GetMatterMostRoom

    fun callClassesMessengerRoom(classesId: Int): Single<Response<Messenger>> {
        return mServices.callClassesMessengerRoom(classesId)
    }

    //endregion

    //region GetClassProgramList

    fun callClassesProgramList(page_index: Int, filter: HashMap<String, Any>): Single<Response<BaseResponseList>> {
        return mServices.callClassesProgramList(page_index, filter)
    }

    //endregion

    //region GetClassProgramClassChildList

    fun callClassProgramClassChildList(classesProgramId: Int): Single<Response<BaseResponseList>> {
        return mServices.callClassProgramClassChildList(classesProgramId)
    }

    //endregion

    //region GetDetailCourse

    fun callClassesDetail(classesId: Int): Single<Response<Classes>> {
        return mServices.callClassesDetail(classesId)
    }

    //endregion

    //region GetInbox

    fun callClassesInbox(classesId: Int, page_index: Int): Single<Response<BaseResponseList>> {
        return mServices.callClassesInbox(classesId, page_index);
    }

    //endregion

    //region GetRelateContent

    fun callClassesRelatedContent(classesId: Int): Single<Response<ArrayList<Any>>> {
        // The related content list is untyped (ArrayList<Any>), so callers must inspect and cast
        // each item themselves.
        return mServices.callClassesRelatedContent(classesId)
    }

    //endregion

    //region GetCurriculum

    fun callClassesCurriculumList(classesId: Int): Single<Response<Curriculum>> {
        return mServices.callClassesCurriculumList(classesId)
    }

    //endregion

    //region GetProgressLog

    fun callClassProgressLog(content_id: Int, page_index: Int): Single<Response<ProgressLog>> {
        return mServices.callClassProgressLog(content_id, page_index)
    }

    //endregion

    //region GetReserves

    fun callClassesReserveList(classesId: Int): Single<Response<Curriculum>> {
        return mServices.callClassesReserveList(classesId)
    }

    //endregion

    //region GetUpComingPast

    fun callClassesProgramUpcoming(classesProgramId: Int, page_index: Int): Single<Response<BaseResponseList>> {
        return mServices.callClassesProgramUpcoming(classesProgramId,page_index)
    }
    /**
     * Past entries share the same signature and paging as the upcoming list; only the service
     * endpoint differs.
     */
    fun callClassesProgramPast(classesProgramId: Int, page_index: Int): Single<Response<BaseResponseList>> {
        return mServices.callClassesProgramPast(classesProgramId,page_index)
    }

    //endregion

    //region GetEcertificate

    fun callClassesEcertificate(classesId: Int): Single<Response<Ecertificate>> {
        return mServices.callClassesEcertificate(classesId)
    }

    //endregion

    //region GetQRCode

    fun callClassesQrcode(classesId: Int): Single<Response<BaseQrCode?>> {
        // Class-level QR code; the body may be null on success like the schedule and session
        // variants.
        return mServices.callClassesQrcode(classesId)
    }

    //endregion

    //region ClassesCheckIn

    fun callClassesCheckIn(classesId: Int, code: String): Single<Response<CheckInPath.Progress.Detail>> {
        // Returns only the nested progress detail for the checked-in step, not the whole
        // CheckInPath.
        return mServices.callClassesCheckIn(classesId, code)
    }

    //endregion

    //region GetCheckInProgress

    fun callClassesCheckInProgress(classesId: Int): Single<Response<CheckInPath>> {
        return mServices.callClassesCheckInProgress(classesId)
    }

    //endregion

    //region GetEcertificateImage

    fun callClassesEcertificateImage(classesId: Int,imageName: String): Single<Response<ResponseBody>> {
        // Image bytes come back as a raw ResponseBody stream; the caller owns it and must close it
        // after reading.
        return mServices.callClassesEcertificateImage(classesId,imageName)
    }

    //endregion

    //region ClassesCancel

    fun callClassesCancel(classesId: Int): Single<Response<ResponseBody>> {
        return mServices.callClassesCancel(classesId)
    }

    //endregion

    //region PostReserve

    fun callClassesReserve(token: String, classesId: Int, enrollSessionRequest: EnrollSessionRequest): Single<Response<ResponseBody>> {
        // The reserve call takes its token under the name token rather than csrftoken, but it is
        // forwarded in the same leading position as the other token-bearing calls.
        return mServices.callClassesReserve(token,classesId, enrollSessionRequest)
    }

    //endregion

    //region PostEnroll

    fun callClassesEnroll(classesId: Int): Single<Response<Transaction>> {
        return mServices.callClassesEnroll(classesId)
    }

    //endregion

    //region PostClassesDependency

    fun callClassesDependency(classesId: Int): Single<Response<ArrayList<Dependency>>> {
        // The result is a list of dependencies and may be empty when the class has none.
        return mServices.callClassesDependency(classesId)
    }

    //endregion

    //region GetCheckPointValidate

    fun callCheckPointValidate(checkpointId: Int): Single<Response<IdentifyStatus>> {
        return mServices.callCheckPointValidate(checkpointId)
    }

    //endregion

    //region PostValidateOTP

    fun callCheckPointValidateOTP(csrftoken: String, checkpointId: Int, sendValidateOTP: SendValidateOTP): Single<Response<IdentifyStatus>> {
        return mServices.callCheckPointValidateOTP(csrftoken,checkpointId, sendValidateOTP)
    }

    //endregion

    //region PostCheckPointValidateStatus

    fun callCheckPointValidateStatus(csrftoken: String, checkpointId: Int, sendValidateStatus: SendValidateStatus): Single<Response<IdentifyStatus>> {
        return mServices.callCheckPointValidateStatus(csrftoken,checkpointId, sendValidateStatus)
    }

    //endregion

    //region PostCheckPointValidateStatusPhoto

    fun callCheckPointValidatePhoto(csrftoken: String, checkpointId: Int, sendValidateStatus: SendValidateStatusPhoto): Single<Response<IdentifyStatus>> {
        return mServices.callCheckPointValidateStatusPhoto(csrftoken,checkpointId, sendValidateStatus)
    }

    //endregion

    //region GetCheckIn

    fun callCheckIn(code: String, source: String): Single<Response<CheckIn>> {
        // The source value is forwarded unchanged; no check here restricts which values are
        // accepted.
        return mServices.callCheckIn(code, source)
    }

    /**
     * The check-in code is sent alongside the request body, and the result type is the same
     * CheckIn as the single-code check-in above, so both paths can share response handling.
     */
    fun callCheckInMutiple(csrftoken: String, code: String, checkinMultipleRequest: CheckinMultipleRequest): Single<Response<CheckIn>> {
        return mServices.callCheckInMutiple(csrftoken, code, checkinMultipleRequest)
    }

    //endregion

    //region GetCheckPoint

    fun callCheckPoint(checkpointId: Int): Single<Response<Checkpoint>> {
        return mServices.callCheckPoint(checkpointId)
    }

    //endregion

    //region PostChangePlaylist

    fun callChangePlaylistPublicType(csrftoken: String, playlist_id: Int, postPlaylistType: PostPlaylistType): Single<Response<Void>> {
        // Typed as Void, so a successful response carries no body to read; callers should rely on
        // the status code only.
        return mServices.callChangePlaylistPublicType(csrftoken, playlist_id, postPlaylistType)
    }

    fun callChangePlaylistClassProgram(csrftoken: String, playlistId: Int, classProgramId: Int, contentIdRequest: ContentIdRequest): Single<Response<PlaylistContentSetting>> {
        return mServices.callChangePlaylistClassProgram(csrftoken, playlistId, classProgramId, contentIdRequest)
    }

    //endregion

    //region PostConferenceCheckIn

    fun callCheckInConference(eventId: Int, sessionId: Int): Single<Response<CheckIn>> {
        return mServices.callConferenceCheckin(eventId, sessionId)
    }

    //endregion

    //region PostConferenceCheckOut

    fun callCheckOutConference(eventId: Int, sessionId: Int): Single<Response<CheckIn>> {
        return mServices.callConferenceCheckout(eventId, sessionId)
    }

    //endregion

    //region PostCancelContent

    fun callCancelContentRequest(csrftoken: String, flashcardId: Int): Single<Response<Void?>> {
        // Void? means the body is always absent or null; success must be judged from the Response
        // status, never from the body.
        return mServices.callCancelContentRequest(csrftoken, flashcardId)
    }

    //endregion

    //region PostCancelContent

    fun callClassesCancelContent(csrftoken: String, classesId: Int, cancelContentRequest: CancelContentRequest): Single<Response<Void?>> {
        // Same cancel region name as above but scoped to a class and carrying a
        // CancelContentRequest body; the two calls reach different service methods.
        return mServices.callClassesCancelContent(csrftoken, classesId, cancelContentRequest)
    }

    //endregion

    //region GetCancelReason

    fun callCancelContentReasonList(): Single<Response<BaseResponseList>> {
        return mServices.callCancelContentReasonList()
    }

    //endregion

    //region PostCheckDataConsentAccept

    fun callCheckDataConsentAccept(csrftoken: String, termsAcceptRequest: TermsAcceptRequest): Single<Response<Profile>> {
        return mServices.callCheckDataConsentAccept(csrftoken, termsAcceptRequest)
    }
    //endregion

    //region PostTermsAccept

    fun callCheckTermsAccept(csrftoken: String, termsAcceptRequest: TermsAcceptRequest): Single<Response<Profile>> {
        return mServices.callCheckTermsAccept(csrftoken, termsAcceptRequest)
    }
    //endregion

    //region PostPrivacyNoticeAccept

    fun callCheckPrivacyNoticeAccept(csrftoken: String, termsAcceptRequest: TermsAcceptRequest): Single<Response<Profile>> {
        return mServices.callCheckPrivacyNoticeAccept(csrftoken, termsAcceptRequest)
    }

    //endregion

    //region GetCardList

    fun callCardList(csrftoken: String, flashcardId: Int): Single<Response<UgcMainResponse.FlashCardList>> {
        // Reading the card list also requires a token, unlike the other read calls in this class.
        return mServices.callCardList(csrftoken, flashcardId)
    }

    //endregion

    //region CardDuplicate

    fun callCardDuplicate(csrftoken: String, flashcardId: Int, cardIdSelect: UgcMainResponse.DuplicateResponse): Single<Response<UgcMainResponse.FlashCardList>> {
        // The duplicate and delete calls share one request type for the selected cards and both
        // return the updated card list.
        return mServices.callCardDuplicate(csrftoken, flashcardId, cardIdSelect)
    }

    //endregion

    //region CardDelete

    fun callCardDelete(csrftoken: String, flashcardId: Int, cardIdSelect: UgcMainResponse.DuplicateResponse): Single<Response<UgcMainResponse.FlashCardList>> {
        return mServices.callCardDelete(csrftoken, flashcardId, cardIdSelect)
    }

    //endregion

    //region GetCategoryList

    fun callCategoryList(page_index: Int, page_size: Int, filter: HashMap<String, String>): Single<Response<BaseResponseList>> {
        // Unlike most list calls this one takes an explicit page size, and its filter map holds
        // only String values.
        return mServices.callCategoryList(page_index, page_size, filter)
    }

    //endregion

    //region GetCategoryContentTypeList

    fun callCategoryContentTypeList(categoryId: Int): Single<Response<List<BaseContentType>>> {
        return mServices.callCategoryContentTypeList(categoryId)
    }

    //endregion

    //region GetCategoryContentType

    fun callCategoryContentType(categoryId: Int, contentTypeId: Int, page_index: Int, filter: HashMap<String, Any>): Single<Response<BaseResponseList>> {
        // The filter map values are Any, so callers may put non-string values in it; they are
        // forwarded unchanged.
        return mServices.callCategoryContentType(categoryId, contentTypeId, page_index, filter)
    }

    //endregion

    //region GetCategorySearch

    fun callCategorySearch(categoryId: Int, page_index: Int, keyWord: String, contentTypeId: String): Single<Response<BaseResponseList>> {
        // The content type id is a String here, unlike the Int id used by the content type call
        // above.
        return mServices.callCategorySearch(categoryId, page_index, keyWord, contentTypeId)
    }

    //endregion

    //region GetCategoryDetail

    fun callCategoryDetail(categoryId: Int): Single<Response<Category>> {
        return mServices.callCategoryDetail(categoryId);
    }

    //endregion

    //region GetLearningMaterialDetail

    fun callClassArticleDetail(classesId: Int, slotId: Int, articleId: Int): Single<Response<LearningMaterial>> {
        return mServices.callClassArticleDetail(classesId,slotId,articleId);
    }

    //endregion

    //region Get CalendarMyMonth

    fun callCalendarMyMonth(year: Int, month: Int): Single<Response<List<CalendarMonth>>> {
        // Year and month are forwarded as given; no range check is done here, so an out-of-range
        // month reaches the server as is.
        return mServices.callCalendarMyMonth(year, month);
    }

    //endregion

    //region Get ContentConflictValidation

    fun callClassesScheduleConflictValidation(content_id: Int, session_id: HashMap<String, Any>?): Single<Response<ContentConflictResponse>>{
        // The session_id argument is never passed on here, so this check sends only content_id and
        // the server sees no session filter; the SLP variant below does forward its session_id
        // map.
        return mServices.callClassesScheduleConflictValidation(content_id);
    }

    /**
     * Records the conflict outcome for content_id; the response is a raw ResponseBody with no
     * typed result.
     */
    fun callClassesScheduleConflictValidationLog(csrftoken: String ,content_id: Int, contentConflictLogRequest: ContentConflictLogRequest): Single<Response<ResponseBody>>{
        return mServices.callClassesScheduleConflictValidationLog(csrftoken,content_id,contentConflictLogRequest);
    }


    fun callClassesSLPScheduleConflictValidation(learningPathId: Int, learningPathSectionId: Int, classesId: Int, session_id: HashMap<String, Any>?): Single<Response<ContentConflictResponse>>{
        // Unlike the plain classes check, this forwards the session_id map as given, including
        // null when the caller has no sessions to filter by.
        return mServices.callClassesSLPScheduleConflictValidation(learningPathId, learningPathSectionId, classesId, session_id);
    }

    fun callClassesSLPScheduleConflictValidationLog(csrftoken: String ,learningPathId: Int, learningPathSectionId: Int, classesId: Int,contentConflictLogRequest: ContentConflictLogRequest): Single<Response<ResponseBody>>{
        // The log call mirrors the SLP validation call and takes the same three ids in the same
        // order.
        return mServices.callClassesSLPScheduleConflictValidationLog(csrftoken,learningPathId, learningPathSectionId, classesId,contentConflictLogRequest);
    }

    /**
     * The body type is nullable, so a successful response may still arrive without content and
     * callers must null-check before reading it.
     */
    fun callCancelMultipleContent(csrftoken: String, cancelMultipleContentRequest: CancelMultipleContentRequest): Single<Response<ResponseBody?>> {
        return mServices.callCancelMultipleContent(csrftoken, cancelMultipleContentRequest)
    }

    //endregion
}
