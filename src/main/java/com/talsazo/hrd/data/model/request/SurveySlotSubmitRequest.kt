/*
 * Pairs slot_id with a mutable HashMap of answers keyed by string, values of any type.
 */
package com.talsazo.hrd.data.model.request

import java.util.HashMap

data class SurveySlotSubmitRequest(
    val answer_list : HashMap<String, Any>,
    val slot_id: Int
)
