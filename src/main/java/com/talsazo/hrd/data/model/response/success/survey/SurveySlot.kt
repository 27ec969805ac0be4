/*
 * Holds one survey slot within a section: its ids, name, display and required flags, the Survey it
 * wraps, and optional progress and period. @Parcelize generates the Parcelable code, so instances
 * can travel in Android Bundles.
 */
package com.talsazo.hrd.data.model.response.success.survey

import android.os.Parcelable

import com.talsazo.hrd.data.model.response.base.BaseContentPeriod
import com.talsazo.hrd.data.model.response.base.BaseContentType
import com.talsazo.hrd.data.model.response.base.BaseProgress

import kotlinx.parcelize.Parcelize

/**
 * Every constructor property must be a type that Parcelize can write, so Survey and the Base types
 * must support that too.
 */
@Parcelize
data class SurveySlot(
    val id: Int,
    val section_content_type: BaseContentType?,
    val section_content_id: Int,
    val name: String,
    //Is this mandatory to be completed, or not.
    val is_required: Boolean?,
    val is_display: Boolean,
    val content: Survey,
    val progress: BaseProgress?,
    val content_period_doing: BaseContentPeriod?
) : Parcelable
