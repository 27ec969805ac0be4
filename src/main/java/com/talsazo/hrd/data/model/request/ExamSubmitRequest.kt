/*
 * Wraps exam answers as a string-keyed map of arbitrary values.
 */
package com.talsazo.hrd.data.model.request

data class ExamSubmitRequest(
    @JvmSuppressWildcards
    val submit_data: HashMap<String, Any>
)
