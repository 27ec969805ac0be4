package com.talsazo.hrd.data

import com.talsazo.hrd.data.model.request.FlashCardComponentRequest
import com.talsazo.hrd.data.model.request.ResetPasswordRequest
import com.talsazo.hrd.data.model.request.ResetPasswordRequestOTP
import com.talsazo.hrd.data.model.request.UploadUgcImageAudioSelectRequest
import com.talsazo.hrd.data.model.request.UploadUgcImageSelectRequest
import com.talsazo.hrd.data.model.request.UploadUgcImageUploadRequest
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseResponseList
import com.talsazo.hrd.data.model.response.base.BaseUpload
import com.talsazo.hrd.data.model.response.success.account.Profile
import com.talsazo.hrd.data.model.response.success.account.Token
import com.talsazo.hrd.data.model.response.success.category.SubCategory
import com.talsazo.hrd.data.model.response.success.criteria.Criteria
import com.talsazo.hrd.data.model.response.success.flashcard.UgcMainResponse
import com.talsazo.hrd.data.model.response.success.form.FormList
import com.talsazo.hrd.data.model.response.success.identification.IdentifyStatus
import com.talsazo.hrd.data.model.response.success.learningplaylist.ContentIdRequest
import com.talsazo.hrd.data.model.response.success.learningplaylist.Playlist
import com.talsazo.hrd.data.model.response.success.learningplaylist.PlaylistContentSetting
import com.talsazo.hrd.data.model.response.success.learningplaylist.UpdatePlaylistRequestImage
import com.talsazo.hrd.data.model.response.success.mylibrary.ContentDuration
import com.talsazo.hrd.data.model.response.success.publicrequest.Summary
import com.talsazo.hrd.data.model.response.success.register.Register
import com.talsazo.hrd.data.model.response.success.survey.Survey
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import com.talsazo.hrd.data.remote.Services
import com.talsazo.hrd.ui.main.content.minor.pdpa.model.response.PDPAResponse
import io.reactivex.Single
import java.util.ArrayList
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Thin facade over Services. Every method returns the Services Single unchanged, without
 * subscribing, caching or mapping errors. A non-2xx reply therefore arrives as a Response that the
 * caller must check, not as an error in the stream. Only callUpdateIdentificationSuggestion builds
 * its own request body.
 */
class DataManager(private val mServices: Services) {

    fun callRegisterDetail(): Single<Response<Register>> {
        return mServices.callRegisterDetail()
    }

    fun callRelateMaterialTagList(
        page_index: Int,
        filter: HashMap<String, Any>,
        tagId: Int,
        filterid: String,
        type: String
    ): Single<Response<BaseResponseList>> {
        return mServices.callRelateMaterialTagList(page_index, filter, tagId, filterid, type)
    }

    fun callRequestFormAnswer(requestFormId: Int): Single<Response<ResponseBody>> {
        return mServices.callRequestFormAnswer(requestFormId)
    }

    fun callRequestFormDownload(downloadId: Int): Single<Response<ResponseBody>> {
        return mServices.callRequestFormDownload(downloadId)
    }

    fun callRequestFormFinish(requestFormId: Int): Single<Response<ResponseBody>> {
        return mServices.callRequestFormFinish(requestFormId)
    }

    fun callRequestFormLearner(requestFormId: Int, page_index: Int, search: String): Single<Response<BaseResponseList>> {
        return mServices.callRequestFormLearner(requestFormId, page_index, search)
    }

    fun callRequestFormList(): Single<Response<BaseResponseList>> {
        return mServices.callRequestFormList()
    }

    fun callRequestFormSectionInformation(
        requestFormId: Int,
        sectionId: Int
    ): Single<Response<FormList>> {
        return mServices.callRequestFormSectionInformation(requestFormId, sectionId)
    }

    fun callRequestFormSectionSubmit(
        csrftoken: String,
        requestFormId: Int,
        sectionId: Int,
        requestFormAnswer: HashMap<String, Any>
    ): Single<Response<ResponseBody>> {
        // The CSRF token is the first argument of every write call in this class and is passed
        // through unchanged. Callers must supply a current token.
        return mServices.callRequestFormSectionSubmit(csrftoken, requestFormId, sectionId, requestFormAnswer)
    }

    fun callRequestFormSummary(requestFormId: Int): Single<Response<Summary>> {
        return mServices.callRequestFormSummary(requestFormId)
    }

    fun callRequestFormUpload(
        csrftoken: String,
        body: MultipartBody.Part,
        name: RequestBody
    ): Single<Response<BaseUpload>> {
        // The multipart part and the name body are forwarded as given. Callers build both,
        // including the content type.
        return mServices.callRequestFormUpload(csrftoken, body, name)
    }

    fun callRequestFormUploadDelete(csrftoken: String, uploadId: Int): Single<Response<ResponseBody>> {
        return mServices.callRequestFormUploadDelete(csrftoken, uploadId)
    }

    fun callResetPassword(resetPasswordRequest: ResetPasswordRequest): Single<Response<ResponseBody>> {
        return mServices.callResetPassword(resetPasswordRequest)
    }

    fun callResetPasswordOTP(resetPasswordRequestOTP: ResetPasswordRequestOTP): Single<Response<ResponseBody>> {
        return mServices.callResetPasswordOTP(resetPasswordRequestOTP)
    }

    fun callResetPasswordOTPCheck(referenceId: String, token: String): Single<Response<ResponseBody>> {
        return mServices.callResetPasswordOTPCheck(referenceId, token)
    }

    fun callSearch(
        page_index: Int,
        keyWord: String,
        contentTypeId: String
    ): Single<Response<BaseResponseList>> {
        return mServices.callSearch(page_index, keyWord, contentTypeId)
    }

    fun callSearchwithFilter(
        page_index: Int,
        keyWord: String,
        filtercontentId: ArrayList<Int>,
        filterData: HashMap<String, String>
    ): Single<Response<BaseResponseList>> {
        // filtercontentId and filterData are passed through without copying, so callers should not
        // mutate them until the request is built.
        return mServices.callSearchwithFilter(page_index, keyWord, filtercontentId, filterData)
    }

    fun callSelectPlaylistClassProgram(
        csrftoken: String,
        playlistId: Int,
        classProgramId: Int,
        contentIdRequest: ContentIdRequest
    ): Single<Response<PlaylistContentSetting>> {
        return mServices.callSelectPlaylistClassProgram(csrftoken, playlistId, classProgramId, contentIdRequest)
    }

    fun callShapeList(): Single<Response<BaseResponseList>> {
        return mServices.callShapeList()
    }

    fun callStickerList(): Single<Response<BaseResponseList>> {
        return mServices.callStickerList()
    }

    fun callSubCategoryChildList(categoryId: Int): Single<Response<List<SubCategory>>> {
        return mServices.callSubCategoryChildList(categoryId)
    }

    fun callSubCategoryDetailContent(
        page_index: Int,
        categoryId: Int,
        filter: HashMap<String, Any>
    ): Single<Response<BaseResponseList>> {
        // The parameter order here differs from the service call: this method takes page_index
        // before categoryId, but Services receives categoryId first. Callers pass the page index
        // first and this line swaps them, so keep both orders in mind before reordering either
        // signature.
        return mServices.callSubCategoryDetailContent(categoryId, page_index, filter)
    }

    fun callSubCategoryList(page_index: Int, filter: HashMap<String, Any>): Single<Response<BaseResponseList>> {
        // The argument order matches Services here, with page_index first and then filter.
        return mServices.callSubCategoryList(page_index,filter)
    }

    fun callSubCategorySearch(categoryId: Int, page_index: Int, keyWord: String, contentTypeId: String): Single<Response<BaseResponseList>> {
        // The argument order is category, page, keyword, content type, the same as the signature.
        return mServices.callSubCategorySearch(categoryId, page_index, keyWord, contentTypeId)
    }

    fun callSuggestionContentTypeDetail(page_index: Int, contentTypeId: Int): Single<Response<BaseResponseList>> {
        // Same swap as above: callers give page_index first, while Services expects contentTypeId
        // before page_index.
        return mServices.callSuggestionContentTypeDetail(contentTypeId, page_index)
    }

    fun callSurveyCriteria(activityId: Int, page_index: Int): Single<Response<Criteria>> {
        return mServices.callSurveyCriteria(activityId, page_index)
    }

    fun callSurveyDetail(surveyId: Int): Single<Response<Survey>> {
        return mServices.callSurveyDetail(surveyId)
    }

    fun callSurveyLearningPathScheduleSectionStatus(learningPathId: Int, learningPathSectionId: Int, slotId: Int, surveyId: Int): Single<Response<ResponseBody>> {
        // The wrapper name puts "Survey" first, but the Services method puts it after
        // "ScheduleSection". The four ids are forwarded in the same order: learning path, section,
        // slot, survey.
        return mServices.callLearningPathScheduleSectionSurveyStatus(learningPathId, learningPathSectionId, slotId, surveyId)
    }

    fun callSurveyLearningPathScheduleSectionSubmit(
        csrftoken: String,
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ): Single<Response<ResponseBody>> {
        // Maps to the Services method with "Survey" after "ScheduleSection". The token comes
        // first, the ids follow in path, section, slot, survey order, and the answer map comes
        // last.
        return mServices.callLearningPathScheduleSectionSurveySubmit(csrftoken, learningPathId, learningPathSectionId, slotId, surveyId, surveyAnswer)
    }

    fun callSurveyLearningPathScheduleStatus(learningPathId: Int, slotId: Int, surveyId: Int): Single<Response<ResponseBody>> {
        // Maps to the schedule-level Services status call, which has no section id. The order is
        // learning path, slot, survey.
        return mServices.callLearningPathScheduleSurveyStatus(learningPathId, slotId, surveyId)
    }

    fun callSurveyLearningPathScheduleSubmit(
        csrftoken: String,
        learningPathId: Int,
        slotId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ): Single<Response<ResponseBody>> {
        // Schedule-level submit without a section id. The token comes first and the answer map
        // comes last.
        return mServices.callLearningPathScheduleSurveySubmit(csrftoken, learningPathId, slotId, surveyId, surveyAnswer)
    }

    fun callSurveyLearningPathSectionStatus(learningPathId: Int, learningPathSectionId: Int, slotId: Int, surveyId: Int): Single<Response<ResponseBody>> {
        // Section-level status that is not under a schedule. It forwards to the Services method
        // named with "SectionSurvey".
        return mServices.callLearningPathSectionSurveyStatus(learningPathId, learningPathSectionId, slotId, surveyId)
    }

    fun callSurveyLearningPathSectionSubmit(
        csrftoken: String,
        learningPathId: Int,
        learningPathSectionId: Int,
        slotId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ): Single<Response<ResponseBody>> {
        // Section-level submit that is not under a schedule. The ids are forwarded in path,
        // section, slot, survey order.
        return mServices.callLearningPathSectionSurveySubmit(csrftoken, learningPathId, learningPathSectionId, slotId, surveyId, surveyAnswer)
    }

    fun callSurveyLearningPathStatus(learningPathId: Int, slotId: Int, surveyId: Int): Single<Response<ResponseBody>> {
        // Path-level status with neither a section nor a schedule. It forwards to
        // callLearningPathSurveyStatus.
        return mServices.callLearningPathSurveyStatus(learningPathId, slotId, surveyId)
    }

    fun callSurveyLearningPathSubmit(
        csrftoken: String,
        learningPathId: Int,
        slotId: Int,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ): Single<Response<ResponseBody>> {
        // Path-level submit with neither a section nor a schedule. It forwards to
        // callLearningPathSurveySubmit.
        return mServices.callLearningPathSurveySubmit(csrftoken, learningPathId, slotId, surveyId, surveyAnswer)
    }

    fun callSurveyOnboardDetail(surveyId: Int, slotId: Int, onboardId: Int): Single<Response<Survey>> {
        // The wrapper name and the Services name differ in word order, "SurveyOnboard" here versus
        // "OnboardSurvey" there. The arguments go through in the same order: survey, slot,
        // onboard.
        return mServices.callOnboardSurveyDetail(surveyId, slotId, onboardId)
    }

    fun callSurveyPublicRequestStatus(publicRequestId: Int, surveyId: Int): Single<Response<ResponseBody>> {
        // Forwards to callPublicRequestSurveyStatus. The order is the public request id, then the
        // survey id.
        return mServices.callPublicRequestSurveyStatus(publicRequestId, surveyId)
    }

    fun callSurveySection(surveyId: Int): Single<Response<List<SurveySection>>> {
        return mServices.callSurveySection(surveyId)
    }

    fun callSurveyStandaloneList(page_index: Int, filter: HashMap<String, Any>): Single<Response<BaseResponseList>> {
        return mServices.callSurveyStandaloneList(page_index, filter)
    }

    fun callSurveyStatus(surveyId: Int): Single<Response<ResponseBody>> {
        return mServices.callSurveyStatus(surveyId)
    }

    fun callSurveySubmit(
        csrftoken: String,
        surveyId: Int,
        surveyAnswer: HashMap<String, Any>
    ): Single<Response<ResponseBody>> {
        return mServices.callSurveySubmit(csrftoken, surveyId, surveyAnswer)
    }

    fun callTeamDashBoardAccountCompetency(accountId: Int): Single<Response<BaseResponseList>> {
        return mServices.callTeamDashBoardAccountCompetency(accountId)
    }

    fun callTeamDashBoardAccountContentDuration(accountId: Int): Single<Response<ContentDuration>> {
        return mServices.callTeamDashBoardAccountContentDuration(accountId)
    }

    fun callTeamDashBoardAccountContentProvider(accountId: Int, page_index: Int, search: String?): Single<Response<BaseResponseList>> {
        // search may be null and is passed through as null.
        return mServices.callTeamDashBoardAccountContentProvider(accountId, page_index, search)
    }

    fun callTeamDashBoardAccountGamification(accountId: Int): Single<Response<BaseResponseList>> {
        return mServices.callTeamDashBoardAccountGamification(accountId)
    }

    fun callTeamDashBoardAccountGamificationChallenge(accountId: Int): Single<Response<BaseResponseList>> {
        return mServices.callTeamDashBoardAccountGamificationChallenge(accountId)
    }

    fun callTeamDashBoardAccountLearningSummary(accountId: Int): Single<Response<ContentDuration>> {
        return mServices.callTeamDashBoardAccountLearningSummary(accountId)
    }

    fun callTeamDashBoardAccountList(page_index: Int, keyword: String?, filter: HashMap<String, Any>): Single<Response<BaseResponseList>> {
        // keyword may be null and is forwarded as null, while filter is required.
        return mServices.callTeamDashBoardAccountList(page_index, keyword, filter)
    }

    fun callTeamDashBoardAccountProfile(accountId: Int): Single<Response<Profile>> {
        return mServices.callTeamDashBoardAccountProfile(accountId)
    }

    fun callTeamDashBoardAccountProgress(accountId: Int): Single<Response<BaseResponseList>> {
        return mServices.callTeamDashBoardAccountProgress(accountId)
    }

    fun callTeamDashBoardAccountSession(
        accountId: Int,
        dateStart: String,
        dateEnd: String
    ): Single<Response<ArrayList<Any>>> {
        // dateStart and dateEnd are plain strings. Their format is whatever Services expects, and
        // nothing here checks it.
        return mServices.callTeamDashBoardAccountSession(accountId, dateStart, dateEnd)
    }

    fun callTeamDashBoardAccountTransaction(accountId: Int): Single<Response<BaseResponseList>> {
        return mServices.callTeamDashBoardAccountTransaction(accountId)
    }

    fun callTeamDashboardLearningPlaylistList(accountId: Int, page_index: Int): Single<Response<BaseResponseList>> {
        return mServices.callTeamDashboardLearningPlaylistList(accountId, page_index)
    }

    fun callTermsDetail(): Single<Response<PDPAResponse>> {
        return mServices.callTermsDetail()
    }

    fun callToken(): Single<Response<Token>> {
        return mServices.callToken()
    }

    fun callTransaction(): Single<Response<BaseResponseList>> {
        return mServices.callTransaction()
    }

    fun callTransactionContentTypeDetail(
        page_index: Int,
        contentTypeId: Int,
        group: String,
        filter: HashMap<String, Any>
    ): Single<Response<BaseResponseList>> {
        // Arguments are reordered here too: contentTypeId moves ahead of page_index, and group and
        // filter follow in the same order they arrive.
        return mServices.callTransactionContentTypeDetail(contentTypeId, page_index, group, filter)
    }

    fun callTransactionContentTypeList(): Single<Response<List<BaseContentType>>> {
        return mServices.callTransactionContentTypeList()
    }

    fun callUnFollowPlaylist(csrftoken: String, playlist_id: Int): Single<Response<Void>> {
        // The response type is Void, so only the status code and headers carry information.
        return mServices.callUnFollowPlaylist(csrftoken, playlist_id)
    }

    fun callUpdateComponent(
        csrftoken: String,
        flashCardId: Int,
        cardId: Int,
        body: FlashCardComponentRequest
    ): Single<Response<UgcMainResponse.FlashCardComponentResponse>> {
        // The wrapper is named callUpdateComponent, but it reaches callUpdateCardComponent. The
        // flash card id comes before the card id.
        return mServices.callUpdateCardComponent(csrftoken, flashCardId, cardId, body)
    }

    fun callUpdateIdentificationSuggestion(
        csrftoken: String,
        isSuggestion: Boolean
    ): Single<Response<IdentifyStatus>> {
        // The body is built here so callers pass only a Boolean. The service receives a one-entry
        // map whose key is "is_suggestion", so the wire field name lives only in this method.
        val data = HashMap<String, Any>()
        data["is_suggestion"] = isSuggestion
        return mServices.callUpdateIdentificationSuggestion(csrftoken, data)
    }

    fun callUpdateImageLearningPlayList(
        csrftoken: String,
        playlist_id: Int,
        updatePlaylistRequestImage: UpdatePlaylistRequestImage
    ): Single<Response<Playlist>> {
        return mServices.callUpdateImageLearningPlayList(csrftoken, playlist_id, updatePlaylistRequestImage)
    }

    fun callUpdateImageSelect(
        csrfttoken: String,
        videoId: Int,
        body: UploadUgcImageSelectRequest
    ): Single<Response<UgcMainResponse>> {
        // The parameter is spelled csrfttoken in the upload and select methods, but it is the same
        // CSRF token the other write calls take.
        return mServices.callUpdateImageSelect(csrfttoken, videoId, body)
    }

    fun callUpdateImageSelectAudio(
        csrfttoken: String,
        audioId: Int,
        body: UploadUgcImageAudioSelectRequest
    ): Single<Response<UgcMainResponse>> {
        // The path id here is an audio id, while the two video variants take a video id.
        return mServices.callUpdateImageSelectAudio(csrfttoken, audioId, body)

    }

    fun callUpdateImageUpload(
        csrfttoken: String,
        videoId: Int,
        body: UploadUgcImageUploadRequest
    ): Single<Response<UgcMainResponse>> {
        return mServices.callUpdateImageUpload(csrfttoken, videoId, body)
    }

    fun callUpdateImageUploadAudio(
        csrfttoken: String,
        audioId: Int,
        body: UploadUgcImageUploadRequest
    ): Single<Response<UgcMainResponse>> {
        // Takes the same UploadUgcImageUploadRequest as the video upload, but is keyed by the
        // audio id.
        return mServices.callUpdateImageUploadAudio(csrfttoken, audioId, body)

    }
}
