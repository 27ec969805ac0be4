/*
 * Enrollment states, each with the integer code that EnrollUtils returns and compares against
 * enroll_condition.case.
 */
package com.talsazo.hrd.util

enum class EnrollCase (
    val case: Int
) {
    // ไม่ใช่นักเรียน
    VIEW_ONLY (0),

    // นักเรียนที่ลงทะเบียนแล้ว
    ENROLLED_NOT_START (1),
    ENROLLED_START_LEARNING (2),
    ENROLLED_WAITING_APPROVE (3),
    ENROLLED_WAITING_LIST (4),
    ENROLLED_FORM_SUBMIT (5),
    ENROLLED_REJECTED (6),
    ENROLLED_EXPIRED (7),
    /**
     * Codes are not contiguous per group: enrolled states use 0–7 and 18–20.
     */
    ENROLLED_CANCEL_BY_CONTENT(18),
    ENROLLED_CONTENT_REQUEST_EXPIRED(19),
    ENROLLED_CONTENT_REQUEST_REJECTED(20),


    // นักเรียนที่มิได้ลงทะเบียน
    UNENROLLED_FULL (8),
    UNENROLLED_DEPENDENCY (9),
    UNENROLLED_OPEN (10),
    UNENROLLED_CLOSE (11),
    UNENROLLED_SCHEDULE_OPEN (12),
    UNENROLLED_SCHEDULE_UPCOMING (13),
    UNENROLLED_SCHEDULE_PASS (14),
    UNENROLLED_CONTENT_IN_CONTENT (15),
    UNENROLLED_CONTENT_CANCEL(16),
    UNENROLLED_WAITING_LIST(17),
    UNENROLLED_FREE(24)
}
