package com.talsazo.hrd.data.model.response.success.account

/**
 * Work experience split into months and years, as the profile and register forms send it.
 */
data class CountExperience(
    val count_experience_month: Int = 0,
    val count_experience_year: Int = 0
)
