package com.talsazo.hrd.ui.main.content.main.activity.checklist

/**
 * Response codes the checklist upload calls branch on, as DataManager.getModelResponseCode reports
 * them (the HTTP status of the response).
 */
object ModelCode {
    object BaseApiCode {
        // The call went through.
        const val CODE_SUCCESSFUL = 200
        // The server already holds this file, so it keeps its existing id.
        const val CODE_FILE_ALREADY_UPLOAD = 208
        // The resume check found the whole file already on the server.
        const val CODE_FILE_RESUME_DUPLICATED = 409
    }
}
