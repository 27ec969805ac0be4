package com.talsazo.hrd.data

import com.talsazo.hrd.data.model.request.ExamSubmitRequest
import com.talsazo.hrd.data.model.request.ForgotPasswordOTPRequest
import com.talsazo.hrd.data.model.request.ForgotPasswordOTPResendRequest
import com.talsazo.hrd.data.model.request.ForgotPasswordRequest
import com.talsazo.hrd.data.model.request.ResetPasswordForce
import com.talsazo.hrd.data.model.request.ReviewMessageRequest
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseProgress
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.success.account.ForgotPassword
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.course.ReviewMessage
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.dependency.Dependency
import com.talsazo.hrd.data.model.response.success.dict.DictResponse
import com.talsazo.hrd.data.model.response.success.exam.Check
import com.talsazo.hrd.data.model.response.success.exam.Exam
import com.talsazo.hrd.data.model.response.success.exam.ExamSlot
import com.talsazo.hrd.data.model.response.success.exam.ExamStart
import com.talsazo.hrd.data.model.response.success.exam.Section
import com.talsazo.hrd.data.model.response.success.explore.Explore
import com.talsazo.hrd.data.model.response.success.filter.Department
import com.talsazo.hrd.data.model.response.success.filter.Filter
import com.talsazo.hrd.data.model.response.success.flashcard.DropboxComponent
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.model.response.success.form.FormList
import com.talsazo.hrd.data.model.response.success.learningmaterial.LearningMaterial
import com.talsazo.hrd.data.model.response.success.learningplaylist.DeleteCollaborateAccount
import com.talsazo.hrd.data.model.response.success.progresslog.ProgressLog
import com.talsazo.hrd.data.model.response.success.publicrequest.Location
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
 * Every method here passes its arguments unchanged to the matching mServices call and returns that
 * Single as is. Nothing is cached, retried or mapped, and no call runs until the caller
 * subscribes. Errors and non-2xx statuses reach the caller inside the Response.
 */
class DataManager(private val mServices: Services) {
    /**
     * The result is Response<Void>, so a successful reply carries no body. Callers can only check
     * the status, unlike callDeleteLearningPlayList, which returns a ResponseBody.
     */
    fun callDeleteAccount(csrfToken: String, playlistId: Int, deleteCollaborateAccount: DeleteCollaborateAccount): Single<Response<Void>> =
        mServices.callDeleteAccount(csrfToken, playlistId, deleteCollaborateAccount)

    fun callDeleteLearningPlayList(csrftoken: String,playlist_id:Int): Single<Response<ResponseBody>> =
        mServices.callDeleteLearningPlayList(csrftoken, playlist_id)

    fun callDict(csrftoken: String): Single<Response<DictResponse>> =
        mServices.callDict(csrftoken)

    fun callDocumentDetail(documentId: Int): Single<Response<LearningMaterial>> =
        mServices.callDocumentDetail(documentId)

    fun callDocumentEnroll(contentId: Int): Single<Response<Transaction>> =
        mServices.callDocumentEnroll(contentId)

    fun callDocumentGamificationPoint(contentId: Int): Single<Response<Criteria>> =
        mServices.callDocumentGamificationPoint(contentId)

    /**
     * page_index is sent as given. This layer does not check its range.
     */
    fun callDocumentProgressLog(content_id : Int, page_index: Int): Single<Response<ProgressLog>> =
        mServices.callDocumentProgressLog(content_id, page_index)

    fun callDocumentReview(contentId: Int): Single<Response<BaseResponseList>> =
        mServices.callDocumentReview(contentId)

    /**
     * The POST and EditPost pairs share the same signature. Only the method chosen decides whether
     * a new review is created or an existing one is edited.
     */
    fun callDocumentReviewEditPost(csrftoken: String, contentId: Int, reviewMessageRequest: ReviewMessageRequest): Single<Response<ReviewMessage>> =
        mServices.callDocumentReviewEditPost(csrftoken, contentId, reviewMessageRequest)

    fun callDocumentReviewPost(csrftoken: String, contentId: Int, reviewMessageRequest: ReviewMessageRequest): Single<Response<ReviewMessage>> =
        mServices.callDocumentReviewPost(csrftoken, contentId, reviewMessageRequest)

    /**
     * The arguments go through in this exact order, and all four duration ints are the same type.
     * If two of them are swapped at the call site, the compiler will not flag it. currentPageList
     * is sent as one String, not as a list, so callers must format it before passing it in.
     */
    fun callDocumentStamp(contentId: Int, action: Int, duration: Int, durationUse: Int,durationDiff: Int, durationMax: Int, device: String, currentPageList: String): Single<Response<BaseProgress>> =
        mServices.callDocumentStamp(contentId, action, duration, durationUse, durationDiff, durationMax, device, currentPageList)

    /**
     * Download calls return the raw ResponseBody. The caller must read and close it.
     */
    fun callDownloadFile(fileUrl: String): Single<Response<ResponseBody>> =
        mServices.callDownloadFile(fileUrl)

    fun callDownloadPdf(pdfUrl: String): Single<Response<ResponseBody>> =
        mServices.callDownloadPdf(pdfUrl)

    /**
     * detail is passed through as it is, so its keys and values decide what is sent. An empty map
     * still makes the call.
     */
    fun callEditProfile(csrftoken: String, userId:Int, detail: HashMap<String, Any>): Single<Response<ResponseBody>> =
        mServices.callEditProfile(csrftoken, userId, detail)

    fun callEnrollUrl(courseEnrollUrl: String): Single<Response<Transaction>> =
        mServices.callEnrollUrl(courseEnrollUrl)

    fun callExamCheck(examId: Int): Single<Response<Check>> =
        mServices.callExamCheck(examId)

    fun callExamCriteria(examId: Int, page_index: Int): Single<Response<Criteria>> =
        mServices.callExamCriteria(examId, page_index)

    fun callExamDependency(examId: Int): Single<Response<ArrayList<Dependency>>> =
        mServices.callExamDependency(examId)

    fun callExamDetail(examId: Int): Single<Response<Exam>> =
        mServices.callExamDetail(examId)

    fun callExamEnroll(examId: Int): Single<Response<Transaction>> =
        mServices.callExamEnroll(examId)

    fun callExamFinish(examId: Int): Single<Response<ResponseBody>> =
        mServices.callExamFinish(examId)

    /**
     * filter is passed as it is alongside page_index. An empty map makes an unfiltered request for
     * that page.
     */
    fun callExamList(page_index: Int, filter: HashMap<String, Any>): Single<Response<BaseResponseList>> =
        mServices.callExamList(page_index, filter)

    fun callExamSectionAnswerDetail(examId: Int, examsSectionId: Int, examAnswerId: Int): Single<Response<Section>> =
        mServices.callExamSectionAnswerDetail(examId, examsSectionId, examAnswerId)

    fun callExamSectionDetail(examId: Int, sectionId: Int): Single<Response<Section>> =
        mServices.callExamSectionDetail(examId, sectionId)

    fun callExamSlotDetail(examId: Int, slotId: Int): Single<Response<ExamSlot>> =
        mServices.callExamSlotDetail(examId, slotId)

    fun callExamStart(examId: Int): Single<Response<ExamStart>> =
        mServices.callExamStart(examId)

    /**
     * The public name drops "Section", but this forwards to mServices.callExamSectionSubmit, so it
     * submits the answers for one section (sectionId), not the whole exam. callExamFinish is a
     * separate call. Code that searches the service for "ExamSubmit" will not find the target.
     */
    fun callExamSubmit(csrftoken: String, examId: Int, sectionId: Int, examSubmit: ExamSubmitRequest): Single<Response<ResponseBody>> =
        mServices.callExamSectionSubmit(csrftoken, examId, sectionId, examSubmit)

    fun callExplore(): Single<Response<List<Explore>>> =
        mServices.callExplore()

    fun callExternalVideoDetail(videoId: Int): Single<Response<LearningMaterial>> =
        mServices.callExternalVideoDetail(videoId)

    fun callExternalVideoEnroll(contentId: Int): Single<Response<Transaction>> =
        mServices.callExternalVideoEnroll(contentId)

    fun callExternalVideoGamificationPoint(contentId: Int): Single<Response<Criteria>> =
        mServices.callExternalVideoGamificationPoint(contentId)

    fun callExternalVideoReview(contentId: Int): Single<Response<BaseResponseList>> =
        mServices.callExternalVideoReview(contentId)

    fun callExternalVideoReviewEditPost(csrftoken: String, contentId: Int, reviewMessageRequest: ReviewMessageRequest): Single<Response<ReviewMessage>> =
        mServices.callExternalVideoReviewEditPost(csrftoken, contentId, reviewMessageRequest)

    fun callExternalVideoReviewPost(csrftoken: String, contentId: Int, reviewMessageRequest: ReviewMessageRequest): Single<Response<ReviewMessage>> =
        mServices.callExternalVideoReviewPost(csrftoken, contentId, reviewMessageRequest)

    /**
     * This has the same positional duration fields as callDocumentStamp but no page argument.
     * Callers must keep the same order: duration, durationUse, durationDiff, durationMax.
     */
    fun callExternalVideoSlotStamp(video_id: Int, action: Int, duration: Int, durationUse:Int, durationDiff:Int, durationMax: Int, device: String): Single<Response<BaseProgress>> =
        mServices.callExternalVideoSlotStamp(video_id, action, duration, durationUse, durationDiff, durationMax, device)

    fun callFilterCategory(): Single<Response<ArrayList<Filter.Option>>> =
        mServices.callFilterCategory()

    fun callFilterContentType(): Single<Response<List<BaseContentType>>> =
        mServices.callFilterContentType()

    fun callFilterInstructor(): Single<Response<ArrayList<Filter.Option>>> =
        mServices.callFilterInstructor()

    fun callFilterProvider(): Single<Response<ArrayList<Filter.Option>>> =
        mServices.callFilterProvider()

    fun callFilterRequestFormLocation(locationId: Int): Single<Response<ArrayList<Location>>> =
        mServices.callFilterRequestFormLocation(locationId)

    fun callFilterSubcategory(): Single<Response<ArrayList<SubCategory>>> =
        mServices.callFilterSubcategory()

    fun callFilterSubcategoryDetail(categoryId: Int): Single<Response<List<SubCategory>>> =
        mServices.callFilterSubcategoryDetail(categoryId)

    fun callFilterTeamDashBoardDepartment(): Single<Response<ArrayList<Department>>> =
        mServices.callFilterTeamDashBoardDepartment()

    fun callFilterTeamDashBoardPosition(): Single<Response<ArrayList<Filter.Option>>> =
        mServices.callFilterTeamDashBoardPosition()

    fun callFlashCard(flashCardId: Int): Single<Response<UgcMainResponse>> =
        mServices.callFlashCard(flashCardId)

    fun callFlashCardComponent(flashCardId: Int, cardId: Int): Single<Response<UgcMainResponse.FlashCardComponentResponse>> =
        mServices.callFlashCardComponent(flashCardId, cardId)

    fun callFlashCardDetail(flashCardId: Int): Single<Response<LearningMaterial>> =
        mServices.callFlashCardDetail(flashCardId)

    /**
     * The file part and the extra multipart fields are sent together in one request. Each value in
     * fileUpload must already be a RequestBody, so plain strings have to be wrapped before this
     * call.
     */
    fun callFlashCardDropBox(csrftoken : String, flashCardId: Int, cardId: Int, body: MultipartBody.Part, fileUpload: HashMap<String, RequestBody>): Single<Response<DropboxComponent>> =
        mServices.callFlashCardDropBox(csrftoken, flashCardId, cardId, body, fileUpload)

    fun callFlashCardEnroll(contentId: Int): Single<Response<Transaction>> =
        mServices.callFlashCardEnroll(contentId)

    fun callFlashCardGamificationPoint(contentId: Int): Single<Response<Criteria>> =
        mServices.callFlashCardGamificationPoint(contentId)

    fun callFlashCardId(csrftoken: String, flashCardResponseBody: UgcMainResponse.FlashResponseBody): Single<Response<UgcMainResponse>> =
        mServices.callFlashCardId(csrftoken, flashCardResponseBody)

    fun callFlashCardReview(contentId: Int): Single<Response<BaseResponseList>> =
        mServices.callFlashCardReview(contentId)

    /**
     * The flash card stamp sends only the current page, with no duration fields. Unlike the
     * document stamp, it takes a single Int page rather than a page-list string.
     */
    fun callFlashCardStamp(contentId: Int, action: Int, device: String, currentPage: Int): Single<Response<BaseProgress>> =
        mServices.callFlashCardStamp(contentId, action, device, currentPage)

    fun callFlashCardUGC(flashCardId: Int): Single<Response<UgcMainResponse>> =
        mServices.callFlashCardUGC(flashCardId)

    /**
     * As with callDeleteAccount, the result is Response<Void>, so only the status code tells the
     * caller whether the call succeeded.
     */
    fun callFollowPlaylist(csrftoken: String,playlist_id:Int): Single<Response<Void>> =
        mServices.callFollowPlaylist(csrftoken, playlist_id)

    /**
     * This takes a token instead of a csrftoken. It is the only password call shown here that
     * receives a token argument.
     */
    fun callForceResetPassword(token: String, resetPasswordForce: ResetPasswordForce): Single<Response<ResponseBody>> =
        mServices.callForceResetPassword(token, resetPasswordForce)

    fun callForgotPassword(forgotPasswordRequest: ForgotPasswordRequest): Single<Response<ForgotPassword>> =
        mServices.callForgotPassword(forgotPasswordRequest)

    fun callForgotPasswordOTP(forgotPasswordOTPRequest: ForgotPasswordOTPRequest): Single<Response<ForgotPassword.OTP>> =
        mServices.callForgotPasswordOTP(forgotPasswordOTPRequest)

    /**
     * The single string may be either a username or an email. This layer does not tell the two
     * apart.
     */
    fun callForgotPasswordOTPEmailUsername(usernameOrEmail: String): Single<Response<ForgotPassword>> =
        mServices.callForgotPasswordOTPEmailUsername(usernameOrEmail)

    fun callForgotPasswordOTPResend(forgotPasswordOTPResendRequest: ForgotPasswordOTPResendRequest): Single<Response<ForgotPassword.OTP>> =
        mServices.callForgotPasswordOTPResend(forgotPasswordOTPResendRequest)

    fun callFormActivityList(formId: Int, activityId: Int): Single<Response<FormList>> =
        mServices.callFormActivityList(formId, activityId)

    fun callFormActivityStatus(formId: Int, activityId: Int): Single<Response<ResponseBody>> =
        mServices.callFormActivityStatus(formId, activityId)

    /**
     * All form Submit calls take csrftoken first, while their List and Status counterparts do not.
     * formAnswer is sent without any changes.
     */
    fun callFormActivitySubmit(csrftoken: String, formId: Int, activityId: Int, formAnswer: HashMap<String, Any>): Single<Response<ResponseBody>> =
        mServices.callFormActivitySubmit(csrftoken, formId, activityId, formAnswer)

    fun callFormArticleList(formId: Int, contentId: Int): Single<Response<FormList>> =
        mServices.callFormArticleList(formId, contentId)

    fun callFormArticleStatus(formId: Int, contentId: Int): Single<Response<ResponseBody>> =
        mServices.callFormArticleStatus(formId, contentId)

    fun callFormArticleSubmit(csrftoken: String, formId: Int, contentId: Int, formAnswer: HashMap<String, Any>): Single<Response<ResponseBody>> =
        mServices.callFormArticleSubmit(csrftoken, formId, contentId, formAnswer)

    fun callFormAudioList(formId: Int, activityId: Int): Single<Response<FormList>> =
        mServices.callFormAudioList(formId, activityId)

    fun callFormAudioStatus(formId: Int, activityId: Int): Single<Response<ResponseBody>> =
        mServices.callFormAudioStatus(formId, activityId)

    fun callFormAudioSubmit(csrftoken: String, formId: Int, activityId: Int, formAnswer: HashMap<String, Any>): Single<Response<ResponseBody>> =
        mServices.callFormAudioSubmit(csrftoken, formId, activityId, formAnswer)

    fun callFormClassesList(formId: Int, classesId: Int): Single<Response<FormList>> =
        mServices.callFormClassesList(formId, classesId)

    fun callFormClassesStatus(formId: Int, classesId: Int): Single<Response<ResponseBody>> =
        mServices.callFormClassesStatus(formId, classesId)

    fun callFormClassesSubmit(csrftoken:String, formId: Int, classesId: Int, formAnswer: HashMap<String, Any>): Single<Response<ResponseBody>> =
        mServices.callFormClassesSubmit(csrftoken, formId, classesId, formAnswer)

    fun callFormCourseList(formId : Int, courseId : Int): Single<Response<FormList>> =
        mServices.callFormCourseList(formId, courseId)

    fun callFormCourseStatus(formId: Int, courseId: Int): Single<Response<ResponseBody>> =
        mServices.callFormCourseStatus(formId, courseId)

    fun callFormCourseSubmit(csrftoken: String, formId: Int, courseId: Int, formAnswer: HashMap<String, Any>): Single<Response<ResponseBody>> =
        mServices.callFormCourseSubmit(csrftoken, formId, courseId, formAnswer)

    fun callFormDocumentList(formId: Int, contentId: Int): Single<Response<FormList>> =
        mServices.callFormDocumentList(formId, contentId)

    fun callFormDocumentStatus(formId: Int, contentId: Int): Single<Response<ResponseBody>> =
        mServices.callFormDocumentStatus(formId, contentId)

    fun callFormDocumentSubmit(csrftoken: String, formId: Int, contentId: Int, formAnswer: HashMap<String, Any>): Single<Response<ResponseBody>> =
        mServices.callFormDocumentSubmit(csrftoken, formId, contentId, formAnswer)

    fun callFormExternalVideoList(formId: Int, contentId: Int): Single<Response<FormList>> =
        mServices.callFormExternalVideoList(formId, contentId)
}
