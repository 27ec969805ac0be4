/*
 * Captures LearningHistoryReportResponse in a Gson TypeToken subclass so its full type is still
 * available when JSON is deserialized.
 */
package com.talsazo.hrd.ui.main.content.minor.attachment.download

import com.talsazo.hrd.data.model.response.success.learninghistory.LearningHistoryReportResponse
import com.google.gson.reflect.TypeToken

class DownloadFilePresenterCallLearningHistoryReportStatusLambdaLambdaInlinedFromJsonTokenTypeClosure39x36x1: TypeToken<LearningHistoryReportResponse>()
