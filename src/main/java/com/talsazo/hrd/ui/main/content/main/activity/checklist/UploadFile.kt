package com.talsazo.hrd.ui.main.content.main.activity.checklist

/**
 * A checklist row for a file being uploaded; uuid ties it to its attachment.
 */
data class UploadFile(
    val uuid: String
)
