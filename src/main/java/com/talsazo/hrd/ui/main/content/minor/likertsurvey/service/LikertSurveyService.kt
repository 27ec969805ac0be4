/*
 * Retrofit interface for one survey's flow: fetch its sections, post the collected answers, then
 * fetch the result chart, each as a suspend call sending format=json unless overridden.
 */
package com.talsazo.hrd.ui.main.content.minor.likertsurvey.service

import com.talsazo.hrd.data.model.response.success.survey.LikertSurveyResultResponse
import com.talsazo.hrd.data.model.response.success.survey.SurveySection
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LikertSurveyService {

    @GET("survey/{surveyId}/section/")
    suspend fun getLikertSurvey(
        @Path("surveyId") surveyId: Int,
        @Query("format") format: String = "json"
    ): MutableList<SurveySection>

    /**
     * Answers travel as a string-to-string map in the body; with no return value, a non-2xx reply
     * shows up only as a thrown exception.
     */
    @POST("survey/{surveyId}/submit/")
    suspend fun submitLikertSurvey(
        @Body answer: Map<String, String>,
        @Path("surveyId") surveyId: Int,
        @Query("format") format: String = "json"
    )

    @GET("survey/{surveyId}/result-chart/")
    suspend fun getLikertSurveyResult(
        @Path("surveyId") surveyId: Int,
        @Query("format") format: String = "json"
    ): LikertSurveyResultResponse

}
