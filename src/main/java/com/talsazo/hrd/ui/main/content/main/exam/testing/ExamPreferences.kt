package com.talsazo.hrd.ui.main.content.main.exam.testing

/**
 * What the onboard exam calls keep between requests: the ids and the last responses, held for as
 * long as the presenter lives.
 */
class ExamPreferences {
    var isFinishSeen: Boolean = false
    var slotDetailResponse: Any? = null
    var material: String = ""
    var nextSectionId: Int? = null
    var sectionId: Int? = null
    var onboardId: Int? = null
    var courseId: Int? = null
    var examStatusResponse: Any? = null
    var examResultDetailResponse: Any? = null
    var answerDetailResponse: Any? = null
    var sectionDetailResponse: Any? = null

    fun saveIsFinishSeen(value: Boolean) { isFinishSeen = value }
    fun saveSlotDetailResponse(value: Any?) { slotDetailResponse = value }
    fun saveNextSectionId(value: Int?) { nextSectionId = value }
    fun saveSectionId(value: Int?) { sectionId = value }
    fun saveOnboardId(value: Int) { onboardId = value }
    fun saveCourseId(newCourseId: Int) { courseId = newCourseId }
    fun saveExamStatusResponse(value: Any?) { examStatusResponse = value }
    fun saveExamResultDetailResponse(value: Any?) { examResultDetailResponse = value }
    fun saveAnswerDetailResponse(value: Any?) { answerDetailResponse = value }
    fun saveSectionDetailResponse(value: Any?) { sectionDetailResponse = value }
}

/** The material kinds a slot detail can be opened for (the materialType the screen passes). */
object MATERIAL_TYPE {
    const val PDF = "pdf"
    const val VIDEO = "video"
}

const val TYPE_PDF = "pdf"
const val TYPE_VIDEO = "video"

/** Which request a submit answers to; only ANSWER_DETAIL keeps the returned result detail. */
object RESPONSE_FROM {
    const val ANSWER_DETAIL = 1
}
