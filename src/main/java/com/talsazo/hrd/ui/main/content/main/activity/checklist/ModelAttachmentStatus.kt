package com.talsazo.hrd.ui.main.content.main.activity.checklist

/**
 * Upload states of a checklist attachment, stored in BaseAttachment.status next to the plain
 * status strings the presenter sets ("completed", "interrupted error", "paused", "uploading").
 */
object ModelAttachmentStatus {
    const val SUCCESSFUL_UPLOAD = "completed"
}
