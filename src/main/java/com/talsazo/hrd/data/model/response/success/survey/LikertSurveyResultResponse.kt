/*
 * Gson mapping of a Likert survey result: a list of indicators, each with a name and a max, and a
 * list of double values.
 */
package com.talsazo.hrd.data.model.response.success.survey

import com.google.gson.annotations.SerializedName

data class LikertSurveyResultResponse(
    @SerializedName("indicators") val indicators: List<Indicators>? = null,
    @SerializedName("value") val value: List<Double>? = null,
) {
    data class Indicators(
        @SerializedName("max") val max: Int? = null,
        @SerializedName("name") val name: String? = null,
    )
}
